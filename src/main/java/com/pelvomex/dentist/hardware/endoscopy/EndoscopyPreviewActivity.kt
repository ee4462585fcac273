/*
 * Shows the live image stream from a wireless endoscope on a TextureView and lets the user capture
 * JPEG stills, with an optional tooth-position watermark, or record MP4 video; each capture is
 * stored as a database record keyed by the current device MAC. EndoscopyClient reports frames,
 * motion-sensor data, key presses, firmware version and update progress through the
 * EndoscopyDataCallback methods. onImageReceive draws each frame using an angle that
 * onSensorReceive derives, and keeps the frame in mBitmap, which saveImage and the video renderer
 * read. Setup happens in a fixed order: intent extras are read first; only after storage
 * permission is granted are the layout inflated, the client created and the views and data
 * initialised. The reported firmware version is compared with stored online versions to either
 * offer an update or open the key socket. onDestroy posts usage time and captured image paths over
 * LiveEventBus and stops the client.
 */
package com.pelvomex.dentist.hardware.endoscopy

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.utils.DialogUtil
import com.pelvomex.baselibrary.utils.FileUtil
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.NetworkUtil
import com.pelvomex.baselibrary.utils.PermissionUtil
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.views.LoadingDialog
import com.pelvomex.baselibrary.views.slideview.HorizontalSlideAdapter
import com.pelvomex.baselibrary.views.slideview.HorizontalSlideView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivityEndoscopyPreviewBinding
import com.pelvomex.dentist.entity.UpdateInfo
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord
import com.pelvomex.dentist.entity.hardware.IPMTCDevice
import com.pelvomex.dentist.entity.hardware.IpmtcUseInfo
import com.pelvomex.dentist.listeners.ChooseToothPositionListener
import com.pelvomex.dentist.sqlites.EndoscopyRecordService
import com.pelvomex.dentist.sqlites.IPMTCDeviceService
import com.pelvomex.dentist.sqlites.ServiceFactory
import com.pelvomex.dentist.ui.EndoscopyPhotoActivity
import com.pelvomex.dentist.utils.EndoscopyFileUtil
import com.pelvomex.dentist.views.DialogToothPositionAdults
import com.pelvomex.dentist.views.DialogToothPositionChild
import com.pelvomex.dentist.views.EndoscopyImageScanDialog
import com.pelvomex.endoscopylibrary.client.EndoscopyClient
import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback
import com.pelvomex.endoscopylibrary.client.EndoscopyInfo
import com.pelvomex.endoscopylibrary.encode.BitmapRenderer
import com.pelvomex.endoscopylibrary.encode.EncodeAndMux
import com.pelvomex.endoscopylibrary.encode.OnVideoGenerateListener
import com.pelvomex.endoscopylibrary.entity.EndData
import com.pelvomex.endoscopylibrary.entity.KeyEvent
import com.pelvomex.endoscopylibrary.utils.AccGyroSensorUtils
import com.pelvomex.endoscopylibrary.utils.SoundPlayManager
import com.pelvomex.endoscopylibrary.wifi.direct.WiFiDirectLog
import com.pelvomex.endoscopylibrary.wifi.direct.WiFiDirectScanService
import com.pelvomex.libbaiduspeech.SpeechManager

import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.max
import kotlin.math.sqrt

/**
 * The activity is its own listener for the client, the texture surface, the video encoder and the
 * tooth-position dialogs, so all of their events land in the shared fields below.
 */
class EndoscopyPreviewActivity : AppCompatActivity(), EndoscopyDataCallback, TextureView.SurfaceTextureListener,
    OnVideoGenerateListener, ChooseToothPositionListener {

    /**
     * Assigned only inside the storage-permission callback, so code that can run earlier, such as
     * onResume, must check isInitialized before using it.
     */
    lateinit var mBinding: ActivityEndoscopyPreviewBinding
    private lateinit var ipmtcDeviceService: IPMTCDeviceService

    /**
     * Toggled by the orientation button; it changes the angle mapping in getReRotateAngel, adds a
     * ±90 degree offset in 1x view, and is passed to updateDevice.
     */
    private var isHorizontal = false
    /**
     * Selects both the TextureView size and which rotation path onSensorReceive and rotationBitmap
     * take.
     */
    private var bigEyeSight = true  //大视野-true, 1倍视野-false

    private lateinit var imagePath: String
    private lateinit var mp4Path: String

    private lateinit var endoscopyRecordService: EndoscopyRecordService

    var client: EndoscopyClient? = null

    /**
     * Smoothed accelerometer readings; 0.0 in a slot means no sample yet, so the next reading is
     * stored unchanged instead of being averaged.
     */
    private var mAccVal = DoubleArray(3) { 0.0 }
    /**
     * Rotation in degrees, written by onSensorReceive and read when drawing frames and when
     * rotating saved or recorded images.
     */
    private var rotateAngel = 0f

    //陀螺仪部分开始-----------------------------------
    private val sensorUtil = AccGyroSensorUtils()

    /**
     * Set from the MEMS chip name in sensor data; it switches the angle mapping for the ±90 degree
     * cases in getReRotateAngel and is passed to getRotationAngel.
     */
    private var isAfter3S = false

    /**
     * True while recording: every drawn frame is also queued to the renderer, the gallery button
     * is blocked, and the mode slider is held at video.
     */
    private var takeVideo = false
    private var renderer: BitmapRenderer? = null
    private var encoder: EncodeAndMux? = null

    private var timestampStart: Long = 0
    /**
     * Looked up by MAC in initData; its remark is copied into every saved record, and it stays
     * null when no MAC is known.
     */
    private var curIpmtcDevice: IPMTCDevice? = null

    /**
     * Empty means saved images get no text; set by checkedToothPosition.
     */
    private var toothPosString: String = ""

    /**
     * Derived from the slider as position + 1, so position 0 gives photos and position 1 gives
     * video.
     */
    private var takeMode = 1        // 1拍照，2录像模式

    /**
     * Latest decoded frame; saveImage reads it on a worker thread, and while it is null a save
     * does nothing.
     */
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private lateinit var paint: Paint

    private var current = false

    /**
     * Set once when the power key is pressed; it keeps finish from being requested twice and makes
     * onDestroy choose the power-down model in direct mode.
     */
    private var shutdown = false//判断是否按开关机键退出界面
    /**
     * Target number of shots in the current burst; each "downcam" key press raises it by 4.
     */
    private var count = 0//持续意念拍摄次数
    /**
     * Shots already taken in the current burst; the handler stops once it reaches count.
     */
    private var takingCount = 0//正在拍摄次数
    /**
     * True while the burst handler loop runs, so another key press only raises count instead of
     * starting a second loop.
     */
    private var continueTaking = false//是否在连续拍照
    private lateinit var imageAdapter: EndImageAdapter
    /**
     * Paths saved during this session in capture order; at most the first 50 are posted in
     * onDestroy.
     */
    private var mPictureList = ArrayList<String>()

    /**
     * Derived from the firmware version and passed to initKeySocket and updateDevice, including
     * from the update dialog.
     */
    internal var isBefore2S = false
    /**
     * While true, incoming frames are dropped; it is set when the user confirms an update and
     * cleared on error or restart.
     */
    internal var sdkUpdating = false//是否正在更新固件
    /**
     * Fixed in onCreate from the Wi-Fi Direct connection state; it decides whether startCmd is
     * sent when the surface appears and what onDestroy tells the scan service.
     */
    private var isDirectMode = false
    /**
     * Time of the last direct-address or IP event, used by onReceiveIpAddress for its 2000 ms gap
     * check.
     */
    private var lastReceiveIpTimestamp: Long = 0

    /**
     * Shared by the waiting, update-progress and update-result states; onEndoscopyRestart clears
     * it and onSdkUpdate recreates it when needed.
     */
    internal var loadingDialog: LoadingDialog? = null

    //语音识别部分
    lateinit var speechManager: SpeechManager

    /**
     * Nothing here touches mBinding, because the layout is inflated only in the permission
     * callback; the loading dialog stays up until the first frame or a successful direct address
     * hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Direct mode is decided once here and never re-evaluated while the screen is open.
        val wiFiDirectScanService = WiFiDirectScanService.getInstance()
        if (wiFiDirectScanService != null && wiFiDirectScanService.isConnected) {
            isDirectMode = true
        }

        // The dialog can be dismissed by the user; onImageLost and a failed direct address show it
        // again.
        loadingDialog = LoadingDialog(this).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setCustomTitle("正在等待图像...")
        }
        loadingDialog?.showLoading()

        StatusBarUtil.setStatusBarColor(this, R.color.black)

        initDirs()

        requestPermission()
        initRecognition()
    }

    /**
     * Mirror mode comes from the sensor utility's self-mode flag; the checkbox sets it to the
     * opposite of its checked state, and when true images are flipped horizontally.
     */
    private fun needInvert(): Boolean {
        return sensorUtil.isSelfMode
    }

    /**
     * patientName is read with a non-null assertion, so the intent must carry that extra; start()
     * always puts it, with an empty default, and patientId falls back to 0.
     */
    private fun initDirs() {
        patientName = intent.getStringExtra("patientName")!!
        patientId = intent.getLongExtra("patientId", 0)
        needBackImages = intent.getBooleanExtra("needBackImages", true)
        imagePath = EndoscopyFileUtil.getImagePath(patientName, patientId)
        mp4Path = EndoscopyFileUtil.getVideoPath(patientName, patientId)
    }

    /**
     * If storage permission is denied, no layout is set and no client is created, so only the
     * loading dialog from onCreate is shown.
     */
    private fun requestPermission() {
        PermissionUtil.request(this, object : PermissionUtil.PermissionCallback {
            override fun result(isGranted: Boolean) {
                if (isGranted) {
                    mBinding = ActivityEndoscopyPreviewBinding.inflate(layoutInflater)
                    setContentView(mBinding.root)
                    try {
                        // Any exception while creating the client or setting up views and data
                        // ends the screen with a toast.
                        client = EndoscopyClient(EndoscopyInfo.APP_DENTIST, this@EndoscopyPreviewActivity, isDirectMode)

                        initViews()
                        initData()
                    } catch (e: Exception) {
                        showToast("没有收到图像")
                        finish()
                    }
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The click listeners wired here use fields that initData creates, such as the dialogs and
     * imageAdapter, but they only read them when clicked, so initData can run afterwards.
     */
    private fun initViews() {
        // A non-opaque view lets the transparent areas left by the per-frame CLEAR show the layout
        // underneath the rotated image.
        mBinding.textureView.isOpaque = false
        mBinding.textureView.surfaceTextureListener = this

        // Toggles between a full-width view 350dp tall and a square sized from the last frame.
        // Example for the square: measured width 1080, frame 640x480 gives scales 1080/640 =
        // 1.6875 and 1080/480 = 2.25; the smaller is 1.6875, so the side is min(1080, 810) = 810.
        mBinding.bigEyeSight.setOnClickListener {
            bigEyeSight = !bigEyeSight
            val layoutParams = mBinding.textureView.layoutParams
            if (bigEyeSight) {
                // -1 is MATCH_PARENT.
                layoutParams.width = -1
                layoutParams.height = ScreenUtil.dp2px(350f)
                mBinding.textureView.layoutParams = layoutParams
                mBinding.bigEyeSight.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_eye_sight_1x, 0, 0
                )

            } else {
                val width = mBinding.textureView.measuredWidth
                val height = mBinding.textureView.measuredWidth
                val bitmapWidth = mBitmap!!.width
                val bitmapHeight = mBitmap!!.height
                val scaleWidth = width / bitmapWidth.toFloat()
                val scaleHeight = height / bitmapHeight.toFloat()
                val realScale = scaleWidth.coerceAtMost(scaleHeight)
                val realWidth = (bitmapWidth * realScale).toInt().coerceAtMost((bitmapHeight * realScale).toInt())
                layoutParams.width = realWidth
                layoutParams.height = realWidth
                mBinding.textureView.layoutParams = layoutParams
                mBinding.bigEyeSight.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_eye_sight_2x, 0, 0
                )
            }
        }

        mBinding.back.setOnClickListener {
            finish()
        }

        // Both dialogs are dismissed first and the adult chart is opened; changeToothMode then
        // swaps between adult and child.
        mBinding.toothPosView.setOnClickListener {
            dialogChild.dismiss()
            dialogAdult.dismiss()
            dialogAdult.show()
        }

        mBinding.switchOrientation.setOnClickListener {
            orientationChanged = true

            // The button label names the orientation it will switch to, not the current one.
            isHorizontal = !isHorizontal
            mBinding.switchOrientation.text = if (isHorizontal) "竖屏" else "横屏"
        }

        mBinding.checkModel.setOnCheckedChangeListener { buttonView, isChecked ->
            sensorUtil.isSelfMode = !isChecked
        }

        // The hardware single-shot key and the burst handler both call performClick on this
        // button, so they follow the same photo or video mode as a tap.
        mBinding.menuBtnClick.setOnClickListener {
            if (takeMode == 1) {
                saveImage()
                // The refresh is posted 300 ms later while saveImage writes on its own thread, so
                // the new record appears only if its insert has finished by then.
                updateLastImage()
            } else {
                saveVideo()
            }
        }

        // The gallery screen cannot be opened while a recording is running.
        mBinding.layoutLastImg.setOnClickListener {
            if (takeVideo) {
                showToast("视频录制中...")
            } else {
                val intent = Intent(this, EndoscopyPhotoActivity::class.java)
                intent.putExtra("pass_object", OwnApplication.getInstance().curEndMAC)
                startActivity(intent)
            }
        }

        // While recording, any swipe snaps the slider back to video; otherwise the mode follows
        // the new position.
        mBinding.slideView.setOnSelectedPositionChangedListener(object : HorizontalSlideView.OnSelectedPositionChangedListener{
            override fun selectedPositionChanged(position: Int) {
                if (takeVideo){
                    mBinding.slideView.moveToPosition(1)
                    takeMode = 2
                } else {
                    takeMode = position + 1
                }
            }
        })
    }

    /**
     * Refreshes the last-capture thumbnail and the image strip from the database: a video record
     * gets a frame taken from the file, a picture is loaded with Glide, and no record at all shows
     * plain white.
     */
    private fun updateLastImage() {
        mBinding.lastImg.postDelayed({
            val endoscopyRecord = endoscopyRecordService.queryForLast(OwnApplication.getInstance().curEndMAC)
            if (endoscopyRecord != null) {
                if (endoscopyRecord.type == "video") {
                    val bitmap = ThumbnailUtils.createVideoThumbnail(endoscopyRecord.path, 3)
                    mBinding.lastImg.setImageBitmap(bitmap)
                } else {
                    GlideUtil.loadUrl(this@EndoscopyPreviewActivity, endoscopyRecord.path, mBinding.lastImg)
                }
            } else {
                mBinding.lastImg.setImageDrawable(ColorDrawable(Color.WHITE))
            }

            // Only picture records go into the strip, which is hidden when there are none.
            val endos = endoscopyRecordService.queryAllByDevice(OwnApplication.getInstance().curEndMAC).filter { it.type != "video" }
            imageAdapter.setData(endos)
            mBinding.recyclerView.visibility = if (endos.isEmpty()) View.GONE else View.VISIBLE
        }, 300)

    }

    /**
     * Used by hardware keys to force a mode; it moves the slider as well, so the two stay in step.
     */
    internal fun changeMode(takePhotos: Boolean) {
        if (takePhotos) {
            takeMode = 1
            mBinding.slideView.moveToPosition(0)
        } else {
            takeMode = 2
            mBinding.slideView.moveToPosition(1)
        }
    }

    /**
     * The start time recorded here is what onDestroy measures usage from; the database services
     * must be set before updateLastImage or any save runs.
     */
    private fun initData() {
        timestampStart = System.currentTimeMillis()

        val dbService = ServiceFactory.getInstance(this)
        endoscopyRecordService = dbService.endoscopyRecordService
        ipmtcDeviceService = dbService.ipmtcDeviceService

        // When no device MAC is stored yet, the BSSID of the current Wi-Fi connection is used as
        // the device key for records and lookups.
        if (OwnApplication.getInstance().curEndMAC.isNullOrEmpty()) {
            val wiFiDevice = NetworkUtil.getWifiInfo(this)
            if (wiFiDevice != null) {
                OwnApplication.getInstance().curEndMAC = wiFiDevice.bssid
            }
        }

        val curEndMAC = OwnApplication.getInstance().curEndMAC
        if (!curEndMAC.isNullOrEmpty()) {
            curIpmtcDevice = ipmtcDeviceService.queryDevice(curEndMAC)
        }

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL

        // The sound player is initialised here because saveImage plays a shutter sound after each
        // write.
        SoundPlayManager.init(this)

        // Both tooth charts report back to this activity through changeToothMode and
        // checkedToothPosition.
        dialogAdult = DialogToothPositionAdults(this).also { it.setListener(this) }
        dialogChild = DialogToothPositionChild(this).also { it.setListener(this) }

        mBinding.slideView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val menuBeans = listOf("拍照", "录像")

        // The slider starts at position 0, which matches the initial takeMode of 1.
        mBinding.slideView.setInitPos(0)
        mBinding.slideView.setItemCount(3)
        mBinding.slideView.adapter = HorizontalSlideAdapter(this, menuBeans, false).apply {
            setItemClickListener(object : HorizontalSlideAdapter.ItemClickListener {
                override fun onItemClick(position: Int, item: String) {
                    // Tapping an item follows the same rule as swiping: while recording, the
                    // slider is held at video.
                    if (takeVideo){
                        mBinding.slideView.moveToPosition(1)
                        takeMode = 2
                    } else {
                        mBinding.slideView.moveToPosition(position)
                        takeMode = position + 1
                    }
                }
            })
        }

        imageAdapter = EndImageAdapter(this)
        mBinding.recyclerView.apply {
            adapter = imageAdapter
            layoutManager = LinearLayoutManager(this@EndoscopyPreviewActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SimpleItemDecoration(this@EndoscopyPreviewActivity, 4, false, false, false, false))
        }

        // Tapping a thumbnail opens a viewer over the whole strip list at that index; long presses
        // do nothing.
        imageAdapter.setItemClickCallback(object : ItemClickCallback<EndoscopyRecord?> {
            override fun onItemClick(view: View, data: EndoscopyRecord?, pos: Int) {
                EndoscopyImageScanDialog(this@EndoscopyPreviewActivity, imageAdapter.dataList, pos).show()
            }

            override fun onItemLongClick(view: View, data: EndoscopyRecord?, pos: Int) {
            }
        })
    }

    /**
     * current gates frame drawing, sensor handling, key events and version checks, so they only
     * take effect while the screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        current = true
        // onResume can run before the permission callback has inflated the layout and before
        // initData has created the adapter, so both are checked first.
        if (::mBinding.isInitialized && ::imageAdapter.isInitialized) updateLastImage()
    }

    override fun onPause() {
        super.onPause()
        current = false
    }

    private lateinit var dialogChild: DialogToothPositionChild
    private lateinit var dialogAdult: DialogToothPositionAdults

    /**
     * Usage time is counted in whole seconds from initData; for example, 125,400 ms gives 125.
     */
    override fun onDestroy() {
        val duration = ((System.currentTimeMillis() - timestampStart) / 1000L).toInt()
        LogUtil.d("IPMTCRecord", "send stop use info,duration is:$duration s")
        ipmtcUseInfo.useTime = duration
        LiveEventBus.get<Any>("ipmtc_use_time").post(ipmtcUseInfo)

        // Only the first 50 captured paths are sent; for example, with 73 captures, paths 0 to 49
        // are posted.
        if (mPictureList.isNotEmpty() && needBackImages){
            val timePre =System.currentTimeMillis()
            val imagePaths = arrayListOf<String>()
            if (mPictureList.size > 50){
                mPictureList.subList(0,50).forEach {
                    imagePaths.add(it)
                }
            } else {
                imagePaths.addAll(mPictureList)
            }
            LogUtil.w("IpmtcBack", "cost time for ${System.currentTimeMillis() - timePre} ms")
            LiveEventBus.get<Any>("ipmtc_back_images").post(imagePaths)
        }

        // In direct mode, leaving through the power key puts the scan service into power-down
        // mode, and any other exit marks the use as finished.
        if (isDirectMode) {
            if (shutdown) {
                WiFiDirectLog.d("PreviewActivity user power down")
                WiFiDirectScanService.getInstance().setPowerDownModel()
            } else {
                WiFiDirectLog.d("PreviewActivity user back page")
                WiFiDirectScanService.getInstance().setFinishUseModel()
            }
        }
        // This activity is detached as the data callback before the command stream is ended.
        client?.setDataCallback(null)
        client?.endCmd()

        // A recording that is still running is stopped here, so onFinish or onError may still be
        // called afterwards.
        if (takeVideo) {
            encoder?.stop()
        }

        // The last frame is recycled, and releaseRecorder only drops the renderer and encoder
        // references.
        mBitmap?.recycle()
        mBitmap = null
        mCanvas = null
        releaseRecorder()

        // Clears pending burst steps so the handler does not click views after the activity is
        // gone.
        continueTakingHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * A failed address lookup shows the waiting dialog and a successful one hides it; the
     * timestamp starts the gap measured by onReceiveIpAddress.
     */
    override fun onGetDirectAddress(getSuccess: Boolean) {
        lastReceiveIpTimestamp = System.currentTimeMillis()
        runOnUiThread {
            if (!getSuccess) {
                loadingDialog?.showLoading()
            } else {
                loadingDialog?.hideLoading()
            }
        }
    }

    /**
     * If 2000 ms or more pass between events in direct mode, Wi-Fi is disconnected. Example: the
     * last event at 10,000 and this one at 12,500 give 2500, so it disconnects. The timestamp is
     * updated on every call.
     */
    override fun onReceiveIpAddress() {
        val now = System.currentTimeMillis()
        val interval = now - lastReceiveIpTimestamp
        if (interval >= 2000) {
            if (isDirectMode) {
                WiFiDirectScanService.getInstance().disconnectWiFi()
            }
        }
        lastReceiveIpTimestamp = now
    }

    override fun onImageLost() {
        runOnUiThread { loadingDialog?.showLoading() }
    }

    /**
     * Decoding and drawing run on the calling thread, and only the dialog change is posted to the
     * UI thread; frames are ignored while paused or during a firmware update, and bytes that fail
     * to decode are skipped.
     */
    override fun onImageReceive(fId: Int, bytes: ByteArray) {
        if (current && !sdkUpdating) {
            runOnUiThread { loadingDialog?.hideLoading() }
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if (bmp != null) {
                // mBitmap is replaced before the canvas is locked, so a capture uses the newest
                // frame even when lockCanvas returns null because the surface is not ready and the
                // method returns early.
                mBitmap = bmp
                mCanvas =
                    mBinding.textureView.lockCanvas() ?: return

                mCanvas!!.let {
                    // Clearing to transparent removes the previous frame, because the rotated
                    // image does not cover the whole canvas.
                    it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    try {

                        val matrix = sensorUtil.getTransformedMatrix(
                            mBitmap!!, mCanvas, rotateAngel, needInvert(), bigEyeSight
                        )
                        it.drawBitmap(mBitmap!!, matrix, null)
                        mBinding.textureView.unlockCanvasAndPost(it)
                        if (takeVideo) {
                            // The recorded frame goes through rotationBitmap, the same transform
                            // used for saved stills, and is queued only when a renderer exists.
                            renderer?.enqueueBitmap(rotationBitmap(mBitmap!!))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private var orientationChanged: Boolean = false

    /**
     * Parses a version split by "-" into three parts for the label, then reads the number after
     * the first "V" with dots removed. Example: "X-IPMTC3S-V3.0.8" shows "iPMTC3S | V3.0.8" and
     * gives 308 for comparison.
     */
    override fun onReceiveLocalSdkVersion(version: String?) {
        if (!current) {
            return
        }
        LogUtil.d("EndTagUpdate", "onReceiveLocalSdkVersion:$version")
        if (version != null) {
            runOnUiThread {
                mBinding.tvVersion.visibility = View.VISIBLE
                val versionStr = version.split("-")
                if (versionStr.size == 3) {
                    val versionUiStr = versionStr[1].replace("I", "i")
                    ipmtcUseInfo.version = versionUiStr
                    mBinding.tvVersion.text = "$versionUiStr | ${versionStr[2]}"
                }
            }

            try {
                val localVersion = version.uppercase(Locale.CHINA)
                // the index is taken from the original string, not the upper-cased one
                val localVersionIndex = version.indexOf("V")
                val finalLocalVersion = localVersion.substring(localVersionIndex + 1).replace(".", "").toInt()
                val onLineVerAllStr: String
                // The checks run from most to least specific because "IPMTC2ST" also contains
                // "IPMTC2S" and "IPMTC2"; each branch stores a model code under key "2", and the
                // same codes are used below to pick the update entry.
                if (version.contains("IPMTC4S")) {
                    isBefore2S = false
                    SpUtil.saveKeyValue("2", "7")
                    onLineVerAllStr = SpUtil.getKeyValue("RHMG-IPMTC4S").uppercase(Locale.CHINA)
                } else if (version.contains("IPMTC2ST")) {
                    isBefore2S = false
                    SpUtil.saveKeyValue("2", "6")
                    onLineVerAllStr = SpUtil.getKeyValue("RHMG-IPMTC2ST").uppercase(Locale.CHINA)
                } else if (version.contains("IPMTC3S")) {
                    isBefore2S = false
                    SpUtil.saveKeyValue("2", "5")
                    onLineVerAllStr = SpUtil.getKeyValue("RHMG-IPMTC3S").uppercase(Locale.CHINA)
                } else if (version.contains("IPMTC2S")) {
                    // For 2S hardware, a local version below 200 is treated as pre-2S; for
                    // example, 198 gives true and 201 gives false.
                    isBefore2S = finalLocalVersion < 200
                    SpUtil.saveKeyValue("2", "4")
                    onLineVerAllStr = SpUtil.getKeyValue("RHMG-IPMTC2S").uppercase(Locale.CHINA)
                } else if (version.contains("IPMTC2")) {
                    isBefore2S = true
                    SpUtil.saveKeyValue("2", "3")
                    onLineVerAllStr = SpUtil.getKeyValue("RHMG-IPMTC2").uppercase(Locale.CHINA)
                } else {
                    isBefore2S = true
                    SpUtil.saveKeyValue("2", "2")
                    onLineVerAllStr = SpUtil.getKeyValue("RHMG-IPMTC1").uppercase(Locale.CHINA)
                }

                // The online string stored for the model is parsed the same way as the local one,
                // from after its first "V" with dots removed, and is compared as an integer.
                val onlineVerIndex = onLineVerAllStr.indexOf("V")
                val verOnLineStr = onLineVerAllStr.substring(onlineVerIndex + 1)
                val finalOnlineVersion = verOnLineStr.replace(".", "").toInt()

                if (finalLocalVersion < finalOnlineVersion) {//小于云端的版本更新
                    LogUtil.i("EndTagUpdate", "发现窥镜新版本，需要升级！$finalLocalVersion → $finalOnlineVersion")

                    // 2S hardware, other than 2ST, is never updated here; it goes straight to
                    // normal key handling even when it is older.
                    if (version.contains("IPMTC2S") && !version.contains("IPMTC2ST")) {
                        client?.endUpdate()
                        client?.initKeySocket(isBefore2S)
                        LogUtil.i("EndTagUpdate", "2S硬件不需要升级！")
                        return
                    }

                    val ipmtcUpdateList = SpUtil.getList("ipmtcUpdateInfo", UpdateInfo::class.java)
                    // Without stored update entries the method stops here and makes no endUpdate
                    // or initKeySocket call.
                    if (ipmtcUpdateList.isNullOrEmpty()) {
                        return
                    }

                    val ipmtcType = when {
                        version.contains("IPMTC2ST") -> "6"
                        version.contains("IPMTC2S") -> "4"
                        version.contains("IPMTC2") -> "3"
                        version.contains("IPMTC3S") -> "5"
                        version.contains("IPMTC4S") -> "7"
                        else -> "2"
                    }
                    val mUpdateInfo = ipmtcUpdateList.firstOrNull { it.type.equals(ipmtcType) }

                    if (mUpdateInfo != null) {
                        // The dialog is built on the UI thread because this callback runs on
                        // whatever thread the client uses.
                        runOnUiThread(LocalVersionUpdateRunnable(mUpdateInfo, this@EndoscopyPreviewActivity, version))
                    }
                } else {
                    client?.endUpdate()
                    client?.initKeySocket(isBefore2S)
                    LogUtil.i("EndTagUpdate", "窥镜版本无需升级！")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e("EndTagUpdate", "on receive local version error:${e.message}")
                client?.endUpdate()
                client?.initKeySocket(isBefore2S)
            }
        }
    }

    /**
     * The progress text is written into the dialog title, and a new dialog is created if
     * onEndoscopyRestart had cleared the previous one.
     */
    override fun onSdkUpdate(progress: String) {
        runOnUiThread {
            loadingDialog ?: let {
                loadingDialog = LoadingDialog(this).apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                }
            }
            loadingDialog?.also {
                it.setCustomTitle("固件升级中...$progress")
                it.showLoading()
            }
        }
    }

    /**
     * An update error restores normal operation: the update session ends, the key socket is opened
     * and frames are drawn again.
     */
    override fun onUpdateError(errorMsg: String?) {
        if (errorMsg != null){
            showToast(errorMsg)
        }
        client?.endUpdate()
        client?.initKeySocket(isBefore2S)
        sdkUpdating = false

        runOnUiThread {
            loadingDialog?.hideLoading()
        }
    }

    /**
     * After a successful update the device restarts, so the screen closes; the dialog reference is
     * cleared before finish.
     */
    override fun onEndoscopyRestart() {
        runOnUiThread {
            loadingDialog?.also {
                it.setCustomTitle("升级成功！")
                it.hideLoading()
            }

            loadingDialog = null
            sdkUpdating = false
            finish()
        }
    }

    /**
     * In wide view, each axis is averaged with the previous value, divided by 4 and truncated,
     * then snapped by getReRotateAngel. Example: previous ax 400 and new ax 420 give 410, and 410
     * / 4 = 102. In 1x view a direct angle is used, shifted by 90 degrees when horizontal, with
     * the sign depending on mirror mode.
     */
    override fun onSensorReceive(endData: EndData) {
        if (!current) {
            return
        }

        if (bigEyeSight) {
            LogUtil.i("EndTagSensor", "original Data is: ax:${endData.ax},ay:${endData.ay},az:${endData.az}")
            // A stored 0.0 counts as no sample, so a real zero reading also makes the next value
            // be taken raw instead of averaged.
            mAccVal[0] = if (mAccVal[0] == 0.toDouble()) {
                endData.ax.toDouble()
            } else {
                (mAccVal[0] * 1 + endData.ax) / (1 + 1)
            }
            mAccVal[1] = if (mAccVal[1] == 0.toDouble()) {
                endData.ay.toDouble()
            } else {
                (mAccVal[1] * 1 + endData.ay) / (1 + 1)
            }
            mAccVal[2] = if (mAccVal[2] == 0.toDouble()) {
                endData.az.toDouble()
            } else {
                (mAccVal[2] * 1 + endData.az) / (1 + 1)
            }

            val angel = sensorUtil.getRotateAngle((mAccVal[0] / 4).toInt(), (mAccVal[1] / 4).toInt(), (mAccVal[2] / 4).toInt())

            //调整处理角度
            getReRotateAngel(angel)
            LogUtil.i("EndTagSensor", "after adjust:angel = $rotateAngel")
        } else {
            rotateAngel = sensorUtil.getRotationAngel(endData.ax, endData.ay, endData.az, isAfter3S)
            if (isHorizontal) {
                if (needInvert()) {
                    rotateAngel += 90f
                } else {
                    rotateAngel -= 90f
                }
            }
        }

        // A battery value of 0 is treated as not reported and leaves the indicator unchanged.
        if (endData.battery != 0) {
            runOnUiThread {
                mBinding.batteryView.visibility = View.VISIBLE
                mBinding.batteryView.setPower(endData.battery)
                mBinding.tvBatteryValue.text = endData.battery.toString()
            }
        }

        if (endData.ver != null) {
            runOnUiThread {
                mBinding.tvVersion.visibility = View.VISIBLE

                // Uses the same three-part label rule as onReceiveLocalSdkVersion and also records
                // the label in the usage info.
                val versionStr = endData.ver!!.split("-")
                if (versionStr.size == 3) {
                    val versionUiStr = versionStr[1].replace("I", "i")
                    mBinding.tvVersion.text = "$versionUiStr | ${versionStr[2]}"
                    ipmtcUseInfo.version = versionUiStr
                }
            }
        }

        if (endData.MEMS != null) {
            // isAfter3S is true only for this exact chip name; a null MEMS field leaves the
            // previous value.
            isAfter3S = endData.MEMS == "SC7A20TR"
        }

        // The key is kept in the usage info that onDestroy posts.
        if (!endData.secretKey.isNullOrEmpty()){
            ipmtcUseInfo.securityKey = endData.secretKey!!
        }
    }

    /**
     *      旋转角度
     *       ^
     *       |
     *       |
     *       |
     *       |
     * ---------------->
     *       |
     *       |
     *       |****
     *       |*  *
     *
     * @param angelTemp 根据标准方向，需要设置旋转的角度
     */
    private fun getReRotateAngel(angelTemp: Float) {
        // Only the exact values 0, -180, -90 and 90 are remapped; any other angle is kept.
        // Example: 0 becomes -180 in portrait and 90 when horizontal, and -90 in portrait with
        // isAfter3S becomes -270.
        rotateAngel = angelTemp
        if (rotateAngel == 0f) {
            rotateAngel = if (isHorizontal) {
                90f
            } else {
                -180f
            }
        } else if (rotateAngel == -180f) {
            rotateAngel = if (isHorizontal) {
                -90f
            } else {
                0f
            }
        } else if (rotateAngel == -90f) {
            rotateAngel = if (isHorizontal) {
                if (isAfter3S) {
                    0f
                } else {
                    -180f
                }
            } else {
                if (isAfter3S) {
                    -90f - 180f
                } else {
                    -90f
                }
            }
        } else if (rotateAngel == 90f) {
            rotateAngel = if (isHorizontal) {
                if (isAfter3S) {
                    -180f
                } else {
                    0f
                }
            } else {
                if (isAfter3S) {
                    90f - 180f
                } else {
                    90f
                }
            }
        }
    }

    /**
     * "downcam" forces photo mode and extends a burst, "downcamSing" acts like one tap of the
     * capture button in the current mode, and a power-down key closes the screen once; channel
     * changes are only logged.
     */
    override fun onKeyEventReceive(keyEvent: KeyEvent?) {
        if (!current) {
            return
        }

        if (keyEvent != null) {
            if (!keyEvent.sw2.isNullOrEmpty()){

                if (keyEvent.sw2 == "downcam") {
                    LogUtil.d("EndTagKey", "press picture down")
                    changeMode(true)
                    continuousShooting()
                }
                if (keyEvent.sw2 == "downcamSing") {
                    runOnUiThread {
                        mBinding.menuBtnClick.performClick()
                    }
                }
            }

            if (keyEvent.sw3?.isNotEmpty() == true) {
            }

            if (!keyEvent.power.isNullOrEmpty()) {
                if (keyEvent.power!!.contains("down") && !shutdown) {//电源键被按下了
                    shutdown = true
                    LogUtil.d("EndTagKey", "press power down")
                    runOnUiThread {
                        finish()
                    }
                }
            }

            if (!keyEvent.WiFi_CH.isNullOrEmpty()){
                if (keyEvent.WiFi_CH!!.contains("Direct")){//切换到Direct模式了
                    LogUtil.d("EndTagKey", "change to Direct mode")
                } else {
                    LogUtil.d("EndTagKey", "change to wifi mode")
                }
            }
        }
    }

    /**
     * Each press adds 4 shots to the target. Example: one press takes 4 shots 500 ms apart; a
     * second press after 2 shots raises count to 8, so 6 more follow. A running loop is not
     * restarted.
     */
    private fun continuousShooting() {
        LogUtil.i("EndTagKey", "点击事件持续拍照")
        count += 4
        if (!continueTaking){
            continueTakingHandler.sendEmptyMessage(-1)
        }
    }

    /**
     * Runs on the main looper, so performClick happens on the UI thread. Message -1 starts the
     * loop, 1 takes one shot and schedules the next, and 0 resets all burst state.
     */
    private val continueTakingHandler: Handler = object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                -1 ->{
                    continueTaking = true
                    sendEmptyMessage(1)
                }
                0 ->{
                    count = 0
                    takingCount = 0
                    continueTaking = false
                    // Dropping queued messages ensures no leftover step fires after the reset.
                    removeCallbacksAndMessages(null)
                }
                1 ->{
                    if (takingCount < count){
                        mBinding.menuBtnClick.performClick()
                        takingCount ++

                        LogUtil.i("EndTagKey", "拍照一次：$takingCount")
                        sendEmptyMessageDelayed(1, 500)
                    } else {
                        sendEmptyMessage(0)
                    }
                }
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Collects the firmware label and key during the session; onDestroy adds the duration and
     * posts it.
     */
    private val ipmtcUseInfo = IpmtcUseInfo()

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    /**
     * Outside direct mode the command stream starts only once there is a surface to draw on; in
     * direct mode no start command is sent here.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (!isDirectMode) {
            client?.startCmd()
        }
    }

    /**
     * Called when the encoder finishes; the file is recorded as a video (type 2) and passed to the
     * media scanner. outputPath is asserted non-null.
     */
    override fun onFinish(outputPath: String?) {
        releaseRecorder()
        showToast("录制完成")

        saveData2DB(2, outputPath!!)
        FileUtil.scanMedia(this, outputPath)
    }

    override fun onError(e: java.lang.Exception?) {
        releaseRecorder()
        showToast("录制出错:${e?.message}")
    }

    /**
     * Only drops the references; stopping the encoder is done separately in saveVideo and
     * onDestroy.
     */
    private fun releaseRecorder() {
        renderer = null
        encoder = null
    }

    /**
     * Each call toggles recording. Starting creates the renderer and encoder on a new thread and
     * writes VID_<millis>.mp4 under mp4Path; frames are queued only once the renderer exists.
     * Stopping runs encoder.stop on another thread, and onFinish then releases the recorder.
     */
    private fun saveVideo() {
        takeVideo = !takeVideo
        if (takeVideo) {
            Thread {
                if (renderer == null) {
                    renderer = BitmapRenderer()
                }
                encoder = EncodeAndMux(renderer!!)

                encoder?.apply {
                    setOnVideoGenerateListener(this@EndoscopyPreviewActivity)
                    setOutputFilePath("$mp4Path/VID_${System.currentTimeMillis()}.mp4")
                    startEncodeToMP4()
                }
            }.start()
            showToast("开始录制")
            mBinding.timer.visibility = View.VISIBLE
            mBinding.timer.base = SystemClock.elapsedRealtime()
            mBinding.timer.start()
        } else {
            mBinding.timer.visibility = View.INVISIBLE
            mBinding.timer.base = SystemClock.elapsedRealtime()
            mBinding.timer.stop()

            Thread {
                encoder?.stop()
            }.start()
        }
    }

    /**
     * 增加水印
     */
    private fun addWaterWaveBitmap(bmp: Bitmap): Bitmap{
        // The image is first rotated and mirrored like the preview, then, if a tooth position is
        // set, copied with the text drawn at the bottom right. Example: a 640x480 image, 60 px
        // text and 21 px padding put the baseline start at (559, 459). The alpha of 99 out of 255
        // makes the text translucent.
        val finalBitmap = rotationBitmap(bmp)


        val w = finalBitmap.width
        val h = finalBitmap.height

        if (toothPosString.isNotEmpty()) {
            val p = Paint(Paint.ANTI_ALIAS_FLAG)

            p.color = Color.parseColor("#ffffff")
            p.alpha = 99
            p.style = Paint.Style.FILL
            p.textSize = ScreenUtil.sp2px(20f).toFloat()

            val bound = Rect()
            p.getTextBounds(toothPosString, 0, toothPosString.length, bound)
            val boundWidth = bound.width()
            val boundHeight = bound.height()

            val padding = ScreenUtil.dp2px(8f)

            val newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(newBitmap)
            /** 在 0，0坐标开始画入原图bitmap  */
            canvas.drawBitmap(finalBitmap, 0f, 0f, null)

            /** 添加文字  */
            canvas.drawText(toothPosString, (w - boundWidth - padding).toFloat(), (h - padding).toFloat(), p)

            canvas.save()
            canvas.restore()
            return newBitmap
        } else return finalBitmap
    }

    private fun rotationBitmap(bitmap: Bitmap): Bitmap {
        // This local mBitmap shadows the field, so the activity's latest frame is not changed
        // here.
        var mBitmap: Bitmap
        val matrix = Matrix()


        if (bigEyeSight) {
            var rotateAngelTag = rotateAngel
            matrix.reset()
            matrix.postScale(1f, 1f)
            // Mirroring reverses the direction of rotation, so ±90 is swapped to keep the image
            // upright after the flip.
            if (needInvert()) {
                matrix.postScale(-1f, 1f)
                if (rotateAngelTag == -90f) {
                    rotateAngelTag = 90f
                } else if (rotateAngelTag == 90f) {
                    rotateAngelTag = -90f
                }
            }

            matrix.postRotate(rotateAngelTag)

            // With a rotation matrix, createBitmap returns a bitmap sized to the rotated bounds,
            // so its dimensions can differ from the source.
            mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } else {
            // In 1x view the frame is rotated by the negative angle about its centre, optionally
            // mirrored, scaled, and then a centred square with the view's width is cut out.
            val originWidth = bitmap.width
            val originHeight = bitmap.height
            val screenWidth = mBinding.textureView.width
            val sqrt = sqrt(2f)

            //需要缩放的倍数
            val scale = (sqrt * (screenWidth / 2f) * 2).let { need ->
                return@let max(need / originWidth, need / originHeight)
            }
            matrix.postRotate(-rotateAngel, originWidth / 2f, originHeight / 2f)
            matrix.postTranslate((originWidth * scale).toInt() / 2f - screenWidth / 2f, (originHeight * scale).toInt() / 2f - screenWidth / 2f)

            if (needInvert()) {
                matrix.postScale(-1f, 1f, screenWidth / 2f, screenWidth / 2f)
            }

            matrix.postScale(scale, scale, screenWidth / 2f, screenWidth / 2f)

            val bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true)
            mBitmap = Bitmap.createBitmap(bitmap2, (bitmap2.width - screenWidth) / 2, (bitmap2.height - screenWidth) / 2, screenWidth, screenWidth)
        }

        return mBitmap
    }

    private var patientName = ""
    private var patientId: Long = 0
    private var needBackImages: Boolean = true

    /**
     * Runs on a new thread and uses whichever frame mBitmap holds when it starts; after writing
     * JPEG quality 90 it plays the shutter sound, adds the path to the session list, inserts a
     * picture record, recycles the watermarked copy and adds the file to the gallery.
     */
    private fun saveImage() {
        Thread {
            try {
                mBitmap?.let { bitmap ->
                    val imagePathFile = File(imagePath)
                    if (!imagePathFile.exists()) {
                        imagePathFile.mkdirs()
                    }
                    val imageVar = "IMG_${System.currentTimeMillis()}.jpg"
                    val file = File(imagePathFile, imageVar)
                    val fos = FileOutputStream(file)
                    val decodeByteBitmap = addWaterWaveBitmap(bitmap)
                    decodeByteBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                    fos.flush()
                    fos.close()
                    SoundPlayManager.play()
                    LogUtil.i("saveImage", "path = ${file.absolutePath}")
                    mPictureList.add(file.absolutePath)

                    saveData2DB(1, file.absolutePath)
                    decodeByteBitmap.recycle()
                    FileUtil.saveFileToGallery(this, file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Can be called from any thread because the toast is posted to the UI thread.
     */
    private fun showToast(msg: String) {
        runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }

    /**
     * fileType 1 is stored as "pic" and any other value as "video"; every record starts as not
     * uploaded, and insert errors are only printed. It is called from saveImage's worker thread
     * and from onFinish.
     */
    private fun saveData2DB(fileType: Int, path: String) {
        val endoscopyRecord = EndoscopyRecord()
        endoscopyRecord.macAddress = OwnApplication.getInstance().curEndMAC
        endoscopyRecord.deviceRemark = curIpmtcDevice?.remark
        endoscopyRecord.lastUseTime = System.currentTimeMillis()
        endoscopyRecord.userNickname = patientName
        endoscopyRecord.patientId = patientId
        endoscopyRecord.path = path
        endoscopyRecord.type = if (fileType != 1) "video" else "pic"
        endoscopyRecord.isUpload = false
        try {
            endoscopyRecordService.insert(endoscopyRecord)
            LogUtil.i("EndoscopyDetail:", "saveScanUserPicture()：$endoscopyRecord")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches which tooth chart is open, dismissing the other and showing the target only if it
     * is not already visible.
     */
    override fun changeToothMode(isChangeToChild: Boolean) {
        if (isChangeToChild) {
            dialogAdult.dismiss()
            if (!dialogChild.isShowing) {
                dialogChild.show()
            }
        } else {
            dialogChild.dismiss()
            if (!dialogAdult.isShowing) {
                dialogAdult.show()
            }
        }
    }

    /**
     * A null or empty position turns off the watermark and resets the button to its unset look;
     * otherwise the position is shown and used for later captures.
     */
    override fun checkedToothPosition(position: String?) {
        if (position.isNullOrEmpty()) {
            toothPosString = ""
            mBinding.toothPosView.text = "设置牙位"
            mBinding.toothPosView.setTextColor(ContextCompat.getColor(this, R.color.black1))
            mBinding.toothPosView.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_end_tooth_pos, 0, 0
            )
        } else {
            toothPosString = position
            mBinding.toothPosView.text = "设置牙位:$position"
            mBinding.toothPosView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            mBinding.toothPosView.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_end_tooth_pos_checked, 0, 0
            )
        }
    }

    /**
     * Audio permission is requested separately from storage, so refusing it only shows a toast and
     * preview keeps working.
     */
    private fun initRecognition() {
        PermissionUtil.request(this, RecognitionPermissionCallback(this),
            Manifest.permission.RECORD_AUDIO)
    }

    private class RecognitionPermissionCallback(var activity: EndoscopyPreviewActivity?) :
        PermissionUtil.PermissionCallback {
        override fun result(isGranted: Boolean) {
            if (!isGranted) {
                activity?.showToast("语音识别权限未打开")
            } else {
                // speechManager is set only when audio permission is granted, with the voice
                // commands wired by InitRecognitionPermissionCallback.
                activity?.let { InitRecognitionPermissionCallback(it).result(true) }
            }
        }

    }

    /**
     * Lists the numbered change notes. If the device version lacks "IPM" (any case) or there is no
     * URL, both buttons leave and exit the app; otherwise "cancel" resumes normal key handling and
     * "update now" sets sdkUpdating, which stops drawing frames, and starts the update.
     */
    private class LocalVersionUpdateRunnable(var mUpdateInfo: UpdateInfo, var activity: EndoscopyPreviewActivity?, var version: String) : Runnable {

        override fun run() {
            val contentBuilder = StringBuilder("发现新的版本：${mUpdateInfo.version}\n更新内容如下：\n")
            mUpdateInfo.info?.forEachIndexed { index, s ->
                contentBuilder.append((index + 1).toString() + "." + s + "\n")
            }
            if (!version.contains("IPM", true) || mUpdateInfo.url.isNullOrEmpty()) {//旧版本无法升级
                contentBuilder.append("\n请前往官网下载最新版客户端升级驱动版本！")
                contentBuilder.append("\n当前版本无法在线更新:${mUpdateInfo.version}\n点击确定取消更新！")

                activity?.also {
                    val click = {
                        it.onBackPressed()
                        OwnApplication.getInstance().exitApp()
                    }

                    DialogUtil.showWarning(it, "提示", contentBuilder.toString(), "确定", {
                        click()
                    }, object : DialogUtil.OnCancelListener {
                        override fun cancel() {
                            click()
                        }
                    })
                }
            } else {
                activity?.also {
                    DialogUtil.showWarning(it, "提示", contentBuilder.toString(), "取消", {
                        it.client?.endUpdate()
                        it.client?.initKeySocket(it.isBefore2S)
                    }, "立即更新", {
                        it.sdkUpdating = true
                        if (mUpdateInfo.fileName?.contains("IP_MTC1") == true) {
                            if (it.isBefore2S) {
                                it.client?.updateDevice(it.isHorizontal, "${mUpdateInfo.version}:${mUpdateInfo.url}")
                            } else {
                                // The URL is split on ":" and needs more than four parts: part 1
                                // minus its first two characters is the user, part 2 holds
                                // password and IP around "@", and part 3 holds the port before "/"
                                // and the file name after it.
                                val strArray = mUpdateInfo.url!!.split(":")
                                if (strArray.size > 4) {
                                    val userName = strArray[1].substring(2)
                                    val pwd = strArray[2].split("@")[0]
                                    val ip = strArray[2].split("@")[1]
                                    val port = strArray[3].split("/")[0].toInt()
                                    val fileName = strArray[3].substringAfter("/")

                                    it.client?.updateDevice(ip, port, userName, pwd, it.isHorizontal, fileName)
                                }
                            }
                        } else {
                            var ip = ""
                            var userName = ""
                            var port = 0
                            var fileName = ""
                            var pwd = ""
                            // In debug builds fixed connection values are used instead of parsing
                            // the URL.
                            if (OwnApplication.debug){
                                ip = "203.0.113.10"
                                userName = "ftp_user"
                                pwd = "FTP_PASSWORD_PLACEHOLDER"
                                port = 21
                                fileName = "RHMG-IP_MTC_B-V3.0.8-20211119.img"
                            } else {
                                val url = mUpdateInfo.url
                                val strArray = url!!.split(":")
                                if (strArray.size > 4) {
                                    userName = strArray[1].substring(2)
                                    pwd = strArray[2]
                                    val pwdIp = pwd.split("@")
                                    pwd = pwdIp[0]
                                    ip = pwdIp[1]

                                    port = strArray[3].split("/")[0].toInt()
                                    fileName = strArray[3].substringAfter("/")

                                }
                            }
                            // When the URL has four or fewer parts, this call still runs with the
                            // empty defaults from above.
                            it.client?.updateDevice(ip, port, userName, pwd, it.isHorizontal, fileName)
                        }
                    })
                }
            }
        }

    }

    companion object {
        /**
         * The defaults always put all three extras, which satisfies the non-null read of
         * patientName in initDirs.
         */
        fun start(context: Context, patientName: String = "", patientId: Long = 0, needBackImages: Boolean = true) {
            Intent(context, EndoscopyPreviewActivity::class.java).run {
                putExtra("patientName", patientName)
                putExtra("patientId", patientId)
                putExtra("needBackImages", needBackImages)
                context.startActivity(this)
            }
        }
    }
}
