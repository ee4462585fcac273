/*
 * Runs a full-screen photo session in which the patient takes up to eight mouth and face shots,
 * one for each slot picked on a horizontal slider. A CaptureFragment in the surface holder
 * supplies the camera and reports each shot through onTakeSuccess. A gallery pick comes back
 * through onActivityResult and follows the same path. Each file path is stored in imgPathArray
 * under the selected slot, and changeModel switches between live preview and review. Confirming
 * posts the whole array on the "mouth_images" LiveEventBus key and closes the screen.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.views.slideview.HorizontalSlideAdapter
import com.pelvomex.baselibrary.views.slideview.HorizontalSlideView
import com.pelvomex.dentist.R
import com.pelvomex.modulecommon.camera.CaptureFragment
import com.pelvomex.modulecommon.utils.PictureSelectorUtil

import kotterknife.bindView

class CameraMouthActivity : BaseActivity(), CaptureFragment.PictureTakeSuccessCallback {

    private val icBack:ImageView by bindView(R.id.ic_back)
    private val tipsText: TextView by bindView(R.id.tips_text)
    private val ivGuideSilence: ImageView by bindView(R.id.iv_guide_silence)
    private val animationView: LottieAnimationView by bindView(R.id.animation_view)

    private val ivPreview: ImageView by bindView(R.id.iv_preview)
    private val surfaceHolder: FrameLayout by bindView(R.id.surface_holder)
    private lateinit var captureFragment: CaptureFragment
    private val switchCamera: TextView by bindView(R.id.switch_camera)
    private val btnRePic: TextView by bindView(R.id.btn_re_pic)
    private val btnTakeOk: TextView by bindView(R.id.btn_take_ok)

    private val layoutOkNot: LinearLayout by bindView(R.id.layout_ok_not)

    private val slideView: HorizontalSlideView by bindView(R.id.slide_view)
    private val btnCapture: ImageView by bindView(R.id.btn_capture)

    private val btn_gallery: TextView by bindView(R.id.btn_gallery)

    /**
     * Slider labels, one for each slot. Init trims the list to the first max entries, so a slot
     * index is also the index into tipsData and the key in imgPathArray.
     */
    private var positionData = listOf(
        "正面咬颌照",
        "上颌颌面照",
        "下颌颌面照",
        "左侧咬颌照",
        "右侧咬颌照",
        "正面照",
        "微笑照",
        "侧面照"
    )

    /**
     * Guidance texts indexed by slot. updateTips ignores any index outside 0..size-1.
     */
    private var tipsData = listOf(
        "请在光源良好情况下对牙齿正面咬颌面进行拍照",
        "请在光源良好情况下对牙齿上颌颌面进行拍照",
        "请在光源良好情况下对牙齿下颌颌面进行拍照",
        "请在光源良好情况下对牙齿左侧咬颌进行拍照",
        "请在光源良好情况下对牙齿右侧咬颌进行拍照",
        "请将你的脸正面对准圆圈进行拍照",
        "请将你的脸正面对准圆圈进行微笑拍照",
        "请将你的脸侧面对准圆圈进行拍照"
    )

    /**
     * <pos:int,path>
     */
    private var imgPathArray: SparseArrayCompat<String>? = null
    /**
     * The slot that is selected now. onTakeSuccess stores the next photo under this key, and the
     * slider listener updates it.
     */
    private var picPosition: Int = 0


    companion object {
        /**
         * The pos extra is the slot the slider opens on, and max limits how many slots are
         * offered. Init reads them with defaults of 0 and 8.
         */
        fun startActivity(context: Context, position: Int, max: Int) {
            val intent = Intent(context, CameraMouthActivity::class.java)
            intent.putExtra("pos", position)
            intent.putExtra("max", max)
            context.startActivity(intent)
        }
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_camera_mouth
    }

    override fun init(savedInstanceState: Bundle?) {
        // Reuses a fragment already attached to the surface holder before creating a new one. It
        // is added only when not yet attached, so a second camera fragment is not stacked.
        captureFragment = supportFragmentManager.findFragmentById(R.id.surface_holder) as? CaptureFragment
            ?: CaptureFragment.newInstance(null);
        captureFragment.setPictureTakeSuccessCallback(this)
        if (!captureFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.surface_holder, captureFragment)
                .commit()
        }
        icBack.setOnClickListener {
            onBackPressed()
        }
        // Selecting a slot first resets its stored path to an empty string. A revisited slot
        // therefore counts as having no photo until a new one is taken.
        slideView.setOnSelectedPositionChangedListener {
            picPosition = it
            imgPathArray?.put(picPosition, "")
            updateTips(picPosition)
        }
        slideView.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        var position = intent.getIntExtra("pos", 0)
        val max = intent.getIntExtra("max", 8)
        // max must lie in 0..8, because subList(0, max) throws outside the list size. For example,
        // max = 5 keeps only the five mouth views on the slider.
        positionData = positionData.subList(0, max)
        // Capacity is max. Slider callbacks that fire before this line are skipped by the
        // null-safe calls.
        imgPathArray = SparseArrayCompat(max)
        slideView.setInitPos(position)
        slideView.setItemCount(3)
        val adapter = HorizontalSlideAdapter(this, positionData)
        adapter.setItemClickListener { itemPosition, _ ->
            slideView.moveToPosition(itemPosition);
        }
        slideView.adapter = adapter

        initEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, because requestWindowFeature must run before any content
        // view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    private fun updateTips(position: Int) {
        if (position < 0 || position > tipsData.size - 1) {
            return
        }
        tipsText.text = tipsData.get(position)

        // Slots 5 to 7 are face shots and play the Lottie animation. Slots 0 to 4 show a static
        // mouth guide instead. For example, position 6 hides the guide image and starts the
        // animation.
        if (position > 4) {
            ivGuideSilence.visibility = View.GONE
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
        } else {
            ivGuideSilence.visibility = View.VISIBLE

            animationView.visibility = View.GONE
            var res = R.drawable.bg_guide_mouth_front
            when (position) {
                0 -> {
                    res = R.drawable.bg_guide_mouth_front
                }
                1 -> {
                    res = R.drawable.bg_guide_mouth_top
                }

                2 -> {
                    res = R.drawable.bg_guide_mouth_bottom
                }
                3 -> {
                    res = R.drawable.bg_guide_mouth_left
                }
                4 -> {
                    res = R.drawable.bg_guide_mouth_right
                }
            }
            ivGuideSilence.setImageResource(res)
        }
    }

    private fun initEvents() {
        switchCamera.setOnClickListener {
            captureFragment.switchCamera()
        }
        btnRePic.setOnClickListener {
            changeModel(false)
        }

        // Posts the whole sparse array, including slots reset to empty strings, to observers of
        // mouth_images.
        btnTakeOk.setOnClickListener {
            finish()
            LiveEventBus.get<Any>("mouth_images").post(imgPathArray)
        }

        // Errors from takePicture are only printed, so the screen stays in preview. A successful
        // shot returns through onTakeSuccess.
        btnCapture.setOnClickListener {
            try {
                captureFragment.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        btn_gallery.setOnClickListener {
            // Request code 1234 is the one that onActivityResult matches.
            PictureSelectorUtil.showImages(this, 1234, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1234 -> {
                    // The compressPath of every picked item is collected, but only the first is
                    // used. It is stored under the current slot just like a camera shot.
                    val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    val images = arrayListOf<String>()
                    if (result != null && result.isNotEmpty()) {
                        for (media in result) {
                            images.add(media.compressPath)
                        }
                    }
                    onTakeSuccess(images[0])
                }
            }
        }
    }

    /**
     * Shared end point for camera and gallery. It shows the file, switches to review mode and
     * records the path under the slot selected at that moment.
     */
    override fun onTakeSuccess(filePath: String) {
        GlideUtil.loadUrl(this, filePath, ivPreview)
        changeModel(true)
        imgPathArray?.put(picPosition,filePath)
    }

    /**
     * true shows the preview image and the retake/confirm buttons, disables capture and stops the
     * camera preview. false does the reverse. Retaking only flips the mode, and the old path stays
     * in imgPathArray until it is replaced.
     */
    private fun changeModel(viewPicture: Boolean) {
        layoutOkNot.visibility = if (viewPicture) View.VISIBLE else View.GONE
        ivPreview.visibility = if (viewPicture) View.VISIBLE else View.GONE

        surfaceHolder.visibility = if (viewPicture) View.GONE else View.VISIBLE

        switchCamera.visibility = if (viewPicture) View.GONE else View.VISIBLE

        btnCapture.isEnabled = !viewPicture
        captureFragment.startPreview(!viewPicture)
    }
}
