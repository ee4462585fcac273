/*
 * Shows locally stored photo records grouped first by calendar day and then by device, and lets
 * the user upload a checked set as one check record for a chosen patient. Records come either from
 * the local record service, filtered by the device picked in the selector, or from a list posted
 * on the "pass_obj" bus event. Both paths end in groupByData, which passes the nested lists to
 * setData. When the adapter reports checked images, the activity opens patient selection, waits
 * for a "patient_change" event, uploads the files through OSS and then submits the returned keys.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.EndImgGroupAdapter
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord
import com.pelvomex.dentist.entity.hardware.IPMTCDevice
import com.pelvomex.dentist.func.patient.SelectPatientByUserActivity
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.sqlites.EndoscopyRecordService
import com.pelvomex.dentist.sqlites.IPMTCDeviceService
import com.pelvomex.dentist.sqlites.ServiceFactory
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

class EndoscopyGalleryActivity : BaseListActivity<List<EndoscopyRecord>>() {

    private var editMode = false
    /**
     * MAC address used to filter loadHttpData; null means every device, and only the picker
     * changes it.
     */
    var currentDevice: String? = null
    /**
     * Set when a non-empty list arrives on "pass_obj", so the next loadHttpData keeps that list
     * instead of reloading from the database; loadHttpData clears it, so only one reload is
     * skipped.
     */
    private var hasData = false
    var patientId: Long? = null
    private lateinit var layoutSelection: FrameLayout
    private lateinit var optionsLayout: LinearLayout
    private var ipmtcType = "clean"
    lateinit var tvSelection: TextView
    private lateinit var opSelectAll: TextView
    private lateinit var opDelete: TextView
    /**
     * Checked images waiting for a patient; the observer sets this to null before uploading, so a
     * later "patient_change" with no new check uploads nothing.
     */
    private var pendingImages: List<EndoscopyRecord>? = null
    /**
     * Keeps the "patient_change" observer registered once for this activity; without this guard,
     * each check would add another observer.
     */
    private var patientObserverAdded = false
    private lateinit var endoscopyService: EndoscopyRecordService
    lateinit var ipmtcDeviceService: IPMTCDeviceService

    override fun getContentViewID(): Int {
        return R.layout.activity_endoscopy_gallery
    }

    override fun getTitleText(): String {
        return "口腔拍照记录"
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 12, false, false, false, true)
    }

    override fun getAdapter(): BaseRVAdapter<List<EndoscopyRecord>> {
        // Read from the extra that start puts on the intent, then passed to the adapter.
        ipmtcType = intent.getStringExtra("ipmtcType")
        val endoscopyAdapter = EndImgGroupAdapter(mContext)
        endoscopyAdapter.setSimplify(false)
        endoscopyAdapter.setGenerateReportMode(false)
        endoscopyAdapter.setIpmtcType(ipmtcType)
        endoscopyAdapter.setImageCheckCallback(object : EndImgGroupAdapter.ImageCheckCallback {

            override fun onImageChecked(images: List<EndoscopyRecord>) {
                pendingImages = images
                // The chooser opens on every check, but the observer below is only added on the
                // first check and is bound to this activity's lifecycle.
                SelectPatientByUserActivity.start(this@EndoscopyGalleryActivity, 0, false, 0)
                if (patientObserverAdded) return
                patientObserverAdded = true
                LiveEventBus.get<Any>("patient_change")
                    .observe(this@EndoscopyGalleryActivity) { any ->
                        pendingImages?.let { checked ->
                            pendingImages = null
                            val patient = any as Patient
                            patientId = patient.id
                            uploadImages(checked)
                        }
                    }
            }

        })
        return endoscopyAdapter

    }

    /**
     * Collects file paths in record order, uploads them with the COMMON uploader, then submits the
     * returned keys as a single check record.
     */
    fun uploadImages(records: List<EndoscopyRecord>) {
        showProgress("图片上传中...")
        val files = ArrayList<String>()
        records.forEach {
            files.add(it.path)
        }
        OSSUploader.get(OSSUploader.TYPE.COMMON)
            .uploadFiles(files, object : OSSUploadCallback {

                // Each key in keyList becomes one KtImage of type "OTHER", in the same order as
                // keyList.
                override fun onSuccess(keyList: MutableList<String>?, ossImgKeys: List<OssImgKey>?) {
                    if (keyList != null) {
                        val images = java.util.ArrayList<KtImage>()
                        for (s in keyList) {
                            KtImage(imageType = "OTHER", url = s).let {
                                images.add(it)
                            }
                        }
                        showProgress("提交中...")
                        val submitData = CheckInfoDetail()
                        submitData.atts = images
                        submitData.resource = "IPMTC"
                        submitData.selfCheckType = "INTRAORAL"
                        submitData.needReport = true
                        // The device number comes from the stored "currentMac" preference, not
                        // from the uploaded records.
                        submitData.deviceNo = SpUtil.getKeyValue("currentMac")
                        // Set only when a patient was chosen; otherwise the patientId of the new
                        // CheckInfoDetail is left unchanged.
                        patientId?.let {
                            submitData.patientId = it
                        }

                        KotlinNetApi.addCheckInfos(submitData)
                            .subscribe(object : BaseSubscriber<CheckInfoDetail>() {

                                override fun onNext(t: CheckInfoDetail) {
                                    hideProgress()
                                    showToast("成功")
                                    // A successful submit closes the screen by going back.
                                    onBackPressed()
                                }

                                // On a submit failure, only the progress dialog is hidden and no
                                // message is shown.
                                override fun onError(ex: ApiException?) {
                                    hideProgress()
                                }

                            })

                    }
                }

                override fun onFail(error: String?) {
                    hideProgress()
                    showToast(error ?: "图片上传失败")
                }

                override fun onProgress(percentMessage: String?, percent: Int) {

                }

            })
    }

    override fun initEvents() {
        layoutSelection = findViewById(R.id.layout_selection)
        tvSelection = findViewById(R.id.select_options)
        optionsLayout = findViewById(R.id.options)
        opSelectAll = findViewById(R.id.select_all)
        opDelete = findViewById(R.id.delete)
        endoscopyService = ServiceFactory.getInstance(mContext).getEndoscopyRecordService()
        ipmtcDeviceService = ServiceFactory.getInstance(mContext).getIpmtcDeviceService()

        // mAdapter is the EndImgGroupAdapter built in getAdapter, so these casts depend on
        // getAdapter returning that type.
        opSelectAll.setClickListener {
            (mAdapter as EndImgGroupAdapter).selectAll()
        }
        opDelete.setClickListener {
            (mAdapter as EndImgGroupAdapter).deleteItems()
        }

        titleRight1.text = "编辑"
        titleRight1.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.shop_text_blue
            )
        )
        // The label text holds the toggle state; each branch updates the options bar, editMode,
        // the label and the adapter's edit mode together.
        titleRight1.setClickListener {
            if (titleRight1.text.toString() == "编辑") {
                optionsLayout.visibility = View.VISIBLE
                editMode = true
                titleRight1.text = "取消编辑"
                (mAdapter as EndImgGroupAdapter).setEditMode(true)
            } else {
                optionsLayout.visibility = View.GONE
                editMode = false
                titleRight1.text = "编辑"
                (mAdapter as EndImgGroupAdapter).setEditMode(false)
            }
        }

        tvSelection.setClickListener {
            // An unsaved IPMTCDevice is inserted at index 0 as the all-devices row, so picker
            // indexes line up with list. For example, with two stored devices the picker shows
            // three rows, and row 2 maps to list[2], the second stored device.
            val list = ipmtcDeviceService.queryAll()
            val defaultDevice = IPMTCDevice()
            defaultDevice.remark = "全部设备"
            list.add(0, defaultDevice)
            val pickerView = OptionsPickerBuilder(
                mContext,
                OnOptionsSelectListener { options1, optionsY, options2, v ->
                    tvSelection.text = (list[options1] as IPMTCDevice).pickerViewText
                    // The filter is cleared when the displayed text equals the default row's
                    // remark; any other row filters by that device's macAddress.
                    currentDevice = if (tvSelection.text == "全部设备") {
                        null
                    } else {
                        (list[options1] as IPMTCDevice).macAddress
                    }
                    // Called after currentDevice changes so the list is rebuilt with the new
                    // filter.
                    refresh()
                }
            )
                .setTitleText("") //顶部标题
                .setDividerColor(Color.GRAY) //间隔颜色
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18).build<Any>()
            pickerView.setPicker(list)
            pickerView.show()
        }

        // A posted list replaces the shown data. If it is non-empty, pull-to-refresh is disabled
        // and the device selector is hidden, because that data did not come from the filtered
        // database query.
        LiveEventBus.get<Any>("pass_obj").observe(this, Observer {
            // The cast assumes the payload is a list of EndoscopyRecord.
            val images = it as ArrayList<EndoscopyRecord>
            groupByData(images)
            if (images.isNotEmpty()) {
                hasData = true
                listContainer.setEnableRefresh(false)
                layoutSelection.visibility = View.GONE
            }
        })

    }

    override fun loadHttpData() {
        // If a posted list set hasData, this call skips the database once and only stops the
        // refresh indicator.
        if (!hasData) {
            val allImages = if (currentDevice == null) {
                endoscopyService.queryAllPic()
            } else {
                endoscopyService.queryAllByDevice(currentDevice)
            }
            groupByData(allImages)
            showRefresh(false)
        } else {
            hasData = false
            showRefresh(false)
        }
    }

    /**
     * Groups records first by day, then by device within each day. LinkedHashMap keeps groups in
     * the order first seen in allData. Example: A(day1, X), B(day2, X), C(day1, Y), D(day1, X)
     * gives [[A, D], [C], [B]].
     */
    private fun groupByData(allData: List<EndoscopyRecord>?) {
        var ret = ArrayList<List<EndoscopyRecord>>()
        // A null or empty input still calls setData, with an empty list, which clears the display.
        if (!allData.isNullOrEmpty()) {
            val sortTimeMap = LinkedHashMap<String, MutableList<EndoscopyRecord>>()
            allData.forEach {
                // Records share a day group when TimeUtil.getYMD gives the same string for their
                // createTime.
                val timeStr = TimeUtil.getYMD(it.createTime)
                LogUtil.i("SORT", "groupByData: timeStr = $timeStr")
                val records =
                    if (sortTimeMap.containsKey(timeStr)) sortTimeMap[timeStr]!! else ArrayList()
                records.add(it)
                sortTimeMap[timeStr] = records
            }
            if (sortTimeMap.isNotEmpty()) {
                for (entry in sortTimeMap) {
                    val records = entry.value
                    val sortDeviceMap = LinkedHashMap<String, MutableList<EndoscopyRecord>>()
                    records.forEach {
                        val deviceName =
                            if (it.deviceRemark.isNullOrEmpty()) it.macAddress else it.deviceRemark
                        val list = if (sortDeviceMap.containsKey(deviceName)) sortDeviceMap[deviceName]!! else ArrayList()
                        list.add(it)
                        sortDeviceMap[deviceName] = list
                    }
                    for (list in sortDeviceMap) {
                        ret.add(list.value)
                    }
                }
            }
        }
        setData(ret)
    }


    companion object {
        /**
         * Puts the ipmtcType extra that getAdapter reads when it builds the adapter.
         */
        fun start(context: Context, ipmtcType: String) {
            val intent = Intent(context, EndoscopyGalleryActivity::class.java)
            intent.putExtra("ipmtcType", ipmtcType)
            context.startActivity(intent)
        }
    }
}
