/*
 * Runs a screen for an iPMTC device reached through its own Wi-Fi or a Wi-Fi Direct link. It shows
 * the device's online state and details, the recent local images, the coin balance, the guide
 * videos and the monthly report reminder. onViewCreated sets up the view model, the local
 * services, the click listeners and the event observers. After that, onResume and network
 * broadcasts re-run the online check, which hands a device to IpmtcViewModel; its live data then
 * fills the connected panel. Use events from LiveEventBus are stored locally, then uploaded in a
 * batch, and a successful upload triggers a coin prompt and refreshAllData. The last device MAC
 * saved in SpUtil is shared state that most methods read.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.app.Activity
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.NetworkUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.showToast
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.EndImgGroupAdapter
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.FragmentIpmtcCleanBinding
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.ShareVideo
import com.pelvomex.dentist.entity.hardware.IPMTCDevice
import com.pelvomex.dentist.entity.hardware.IpmtcUseInfo
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord
import com.pelvomex.dentist.func.ecoin.ECoinActivity
import com.pelvomex.dentist.hardware.endoscopy.EndoscopyPreviewActivity
import com.pelvomex.dentist.listeners.NetworkChangeCallback
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.receiver.NetworkStateReceiver
import com.pelvomex.dentist.sqlites.EndoscopyRecordService
import com.pelvomex.dentist.sqlites.IPMTCDeviceService
import com.pelvomex.dentist.sqlites.ServiceFactory
import com.pelvomex.dentist.sqlites.VisibleBrushRecordService
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.VideoPlayActivity
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity
import com.pelvomex.dentist.viewmodels.IntegrationViewModel
import com.pelvomex.dentist.viewmodels.IpmtcViewModel
import com.pelvomex.dentist.views.dialog.AlertIpmtcDialog
import com.pelvomex.dentist.views.dialog.ECoinTipsDialog
import com.pelvomex.endoscopylibrary.wifi.direct.WiFiDirectScanService
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

/**
 * IPMTC防龈管理
 */
class IpmtcCleanFragment : BaseBindingFragment<FragmentIpmtcCleanBinding>(),
    NetworkChangeCallback {
    /**
     * Local record services are assigned in initData, so every method that uses them must run
     * after onViewCreated.
     */
    private lateinit var endoscopyService: EndoscopyRecordService
    private lateinit var recordsAdapter: EndImgGroupAdapter
    /**
     * Fixed at 1: getTypString therefore always returns "clean", and every stored use record gets
     * type 1.
     */
    private val mType = 1
    private lateinit var visibleBrushRecordService: VisibleBrushRecordService
    private lateinit var ipmtcDeviceService: IPMTCDeviceService
    /**
     * Created in registerNetworkChangeReceiver and released in onDestroyView, so there is one
     * registration per view lifetime.
     */
    private var mNetworkReceiver: NetworkStateReceiver? = null

    /**
     * 防龈管理
     */
    private var viewModel: IpmtcViewModel? = null

    /**
     * The init calls must keep this order. initViewModel needs viewModel, and initData assigns the
     * services that the event observers and the online check use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(IpmtcViewModel::class.java)
        initViewModel()
        initData()
        initEvents()
        observeData()
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshAllData()
            // Hides the spinner after 500 ms whether or not the refresh requests have finished.
            binding.swipeRefreshLayout.postDelayed({ binding.swipeRefreshLayout.isRefreshing = false }, 500)
        }
    }

    /**
     * Nothing is deferred; all loading starts in onViewCreated.
     */
    override fun lazyLoad() {}

    override fun onResume() {
        super.onResume()
        // recordsAdapter is built in initRecordsList during onViewCreated, which always comes
        // before onResume, so the lateinit adapter is ready here.
        updateLocalImages()
        updateOnlineStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterNetworkChangeReceiver()
    }

    /**
     * The adapter filters by getTypString(), which is "clean" here. EndoscopyGalleryActivity is
     * opened with the same type, so the list and the full gallery stay consistent.
     */
    private fun initRecordsList() {
        recordsAdapter = EndImgGroupAdapter(mContext)
        recordsAdapter.setGenerateReportMode(false)
        recordsAdapter.setSimplify(true)
        recordsAdapter.setIpmtcType(getTypString())
        binding.rvRecords.layoutManager = LinearLayoutManager(mContext)
        val deviation = LinearItemDecoration(mContext, 0, 6)
        deviation.setShowPadding(true, true, true, true)
        binding.rvRecords.addItemDecoration(deviation)
        binding.rvRecords.adapter = recordsAdapter
    }

    private fun initViewModel() {
        // Fills the connected panel each time queryIpmtcDevice posts a device. The rename click
        // listener is set again on every emission, so it always edits the most recently posted
        // device.
        viewModel?.getOnlineIpmtcDeviceLiveData()?.observe(viewLifecycleOwner) { device ->
            if (device != null) {
                binding.includeConnected.tvName.text =
                    "昵称：" + (if (device.remark.isNullOrEmpty()) "" else device.remark)
                binding.includeConnected.tvLastUseTime.text =
                    "最近:" + if (device.lastUseTime == 0L) "" else TimeUtil.getYMDHMS3(device.lastUseTime)
                binding.includeConnected.tvWifiName.text =
                    "设备wifi：" + if (device.ssidName.isNullOrEmpty()) "" else device.ssidName

                binding.includeConnected.tvModifyName.setClickListener {
                    // An empty SSID means there is no bound device behind the panel, so renaming
                    // is refused with a toast.
                    if (device.ssidName.isNullOrEmpty()) {
                        showToast("设备已解除绑定")
                        return@setClickListener
                    }
                    CommonDialog(mContext).setTitle("重命名")
                        .setMessage("您将修改" + device.remark + "设备的名称")
                        .setShowEdit(true, "请输入重命名")
                        .setButtonText("确认", "取消")
                        .setButtonAction(object : CommonDialog.ViewClickListener {
                            override fun onPositiveClick(view: View, content: String) {
                                // The label updates at once from the dialog text. The stored
                                // remark is changed through modifyName, and its result arrives on
                                // modifyNicknameLiveData below.
                                binding.includeConnected.tvName.text = "昵称：" + content
                                device.remark = content
                                viewModel?.modifyName(ipmtcDeviceService, device)
                            }

                            override fun onNegativeClick(view: View) {}
                        }).create()
                }
            }
        }
        viewModel?.modifyNicknameLiveData()?.observe(viewLifecycleOwner) {
            // Only a true result shows a toast; a false result gives no feedback.
            if (it) {
                ToastUtil.show("修改成功")
            }
        }
    }

    private fun initData() {
        endoscopyService = ServiceFactory.getInstance(context).endoscopyRecordService
        visibleBrushRecordService =
            ServiceFactory.getInstance(context).visibleBrushRecordService
        // Must be assigned before initDefaultData, which queries this service.
        ipmtcDeviceService = ServiceFactory.getInstance(mContext).ipmtcDeviceService
        //确定设备mac地址
        initDefaultData()
        binding.ipmtcReportsView.setEditable(false)
        binding.ipmtcReportsView.setResourceType("IPMTC")
        binding.ipmtcReportsView.setDeviceNo(SpUtil.getLastIpmtcMacAddress())
        registerNetworkChangeReceiver()
        initRecordsList()
        initCharts()
        getLatestIpmtcReportTime()
        getIntegration()
        getStepVideos()
    }

    /**
     * iPMTC默认数据
     */
    private fun initDefaultData() {
        //默认选中上次的一个可连接设备
        if (SpUtil.getLastIpmtcMacAddress().isNullOrEmpty()) {
            // Only fills a missing value, so a MAC the user chose earlier is never overwritten
            // here.
            SpUtil.saveLastIpmtcMacAddress(ipmtcDeviceService.queryLastUseDevice())
        }
    }

    private fun initEvents() {
        binding.btnStartCheck.setClickListener {
            // The preview needs either the device's own Wi-Fi or a live Wi-Fi Direct connection. A
            // missing or unconnected Wi-Fi Direct service shows the connect instructions instead.
            if (!NetworkUtil.isIPMTCWiFi(mContext)) {
                if (WiFiDirectScanService.getInstance() == null) {
                    showIpmtcConnectDialog()
                    return@setClickListener
                }
                if (!WiFiDirectScanService.getInstance().isConnected) {
                    showIpmtcConnectDialog()
                    return@setClickListener
                }
            }
            // On this brand the preview is not started at once: it starts from the dialog's
            // button, after a hint about mobile data.
            if (Build.BRAND.contains("vivo")) {
                MDDialog.get(requireActivity())
                    .title("提示")
                    .message("系统检测到您当前为vivo手机,若iPMTC页面没有图像，请关闭数据流量，再从此处进入使用")
                    .positiveAction("我知道了", DialogInterface.OnClickListener { _, _ -> startIpmtcPreview() })
                    .build()
                return@setClickListener
            }
            startIpmtcPreview()
        }
        binding.tvCoinRules.setClickListener {
            ConsultWebActivity.start(mContext, "", H5Urls.integration_detail, false)
        }
        binding.coinExchange.setClickListener {
            ECoinActivity.start(mContext)
        }
        binding.tvAllRecord.setClickListener {
            EndoscopyGalleryActivity.start(mContext, getTypString())
        }
        binding.btnVideoCall.setClickListener {
            MulPlatFormDoctorListActivity.start(mContext, "问题咨询", 0, null, "VIDEO_CHAT_DOCTOR")
        }
        binding.btnMsgChat.setClickListener {
            MulPlatFormDoctorListActivity.start(mContext, "问题咨询", 0, null, "TEXT_CHAT_DOCTOR")
        }
        binding.tvTitle.text = "iPMTC防龈管理"
        binding.tvTitleRight.setOnClickListener { switchShowState() }
        binding.include1.ipmtcFunRoot.setOnClickListener { switchShowState() }
        // Each item in the pop-up function panel closes the panel after it acts; the video items
        // get their listeners later, in getStepVideos.
        binding.include1.item3.setClickListener {
            IpmtcListActivity.start(mContext)
            switchShowState()
        }
    }

    private fun initCharts() {
        val ipmtcDeviceService =
            ServiceFactory.getInstance(context).ipmtcDeviceService
        // Seeds the record switch with the device stored under the saved MAC; this can be null if
        // no device is saved.
        binding.switchRecord.setDefaultRecord(
            ipmtcDeviceService.queryDevice(SpUtil.getLastIpmtcMacAddress()),
            true
        )
    }

    private fun updateLocalImages() {
        // ivLastImage is given R.drawable.ic_default_ipmtc_base as its fallback image.
        GlideUtil.loadUrl(
            context,
            "",
            binding.ivLastImage,
            R.drawable.ic_default_ipmtc_base
        )
        // Reloads the adapter's records; the section is shown only if the reloaded list holds at
        // least one image.
        recordsAdapter.getRecords()
        val images = recordsAdapter.getDataList()
        if (images.isNullOrEmpty()) {
            binding.layoutLatestWeekPhotos.visibility = View.GONE
        } else {
            binding.layoutLatestWeekPhotos.visibility = View.VISIBLE
        }
    }

    /**
     * Reloads every server-backed and local part of the screen. Pull-to-refresh and both upload
     * events call it.
     */
    fun refreshAllData() {
        getStepVideos()
        getIntegration()
        binding.ipmtcReportsView.refreshData()
        binding.switchRecord.refresh(SpUtil.getLastIpmtcMacAddress())
        updateLocalImages()
    }

    private fun getIntegration() {
        // The view model is scoped to this fragment, so repeated calls return the same instance.
        // The observer is registered before the fetch, so the result is displayed when it arrives.
        val viewModel = ViewModelProvider(this).get(
            IntegrationViewModel::class.java
        )
        viewModel.integration.observe(viewLifecycleOwner) { IntegrationNum: String? ->
            binding.tvFamilyCoin.text =
                "我的e牙金：${IntegrationNum}"
        }
        viewModel.getIntegration()
    }

    /**
     * 获取视频
     */
    private fun getStepVideos() {
        // Wires the two video items from the dictionary entries. Only the codes "clean" and
        // "brush" are used and others are ignored. On error or a null page the items keep the
        // listeners they already had.
        DictionaryApi.getDicByKinds("ipmtcVideo")
            .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>?>() {
                override fun onError(ex: ApiException) {}
                override fun onNext(t: BasePageEntity<DictionaryBean>?) {
                    if (t != null) {
                        for (bean in t.content) {
                            when (bean.code) {
                                "clean" -> binding.include1.item2.setClickListener {
                                    showVideo(
                                        "牙菌斑清洁仪视频介绍",
                                        "",
                                        bean.detail
                                    )
                                    switchShowState()
                                }

                                "brush" -> binding.include1.item1.setClickListener {
                                    showVideo("可视牙刷视频介绍", "", bean.detail)
                                    switchShowState()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Opens the player with the given title, cover and URL; every other ShareVideo field is fixed.
     */
    fun showVideo(title: String, coverImage: String, videoUrl: String) {
        VideoPlayActivity.start(
            mContext, ShareVideo(
                title, null, coverImage,
                videoUrl, 2, null
            )
        )
    }

    /**
     * Prompts for a report when no last report exists, or when its month differs from the current
     * one. Errors are only logged, so no prompt appears.
     */
    private fun getLatestIpmtcReportTime() {
        IpmtcApi.getLastIpmtcReportTime()
            .subscribe(object : BaseSubscriber<JsonObject?>() {
                override fun onError(ex: ApiException) {
                    LogUtil.i("TAG", "onError: ")
                }

                override fun onNext(t: JsonObject?) {
                    if (t == null) {
                        showUploadReportDialog(
                            "生成报告提醒",
                            "您本月还未上传口腔报告给医生，快使用iPMTC拍照上传报告给医生吧~",
                            "现在就去", "取消"
                        )
                        return
                    }
                    // Months are compared as strings from TimeUtil.getYM. For example, a checkTime
                    // from the previous month gives a value different from nowTime, so the prompt
                    // is shown.
                    val lastIpmtcReportTime = t["checkTime"].asLong
                    val time = TimeUtil.getYM(lastIpmtcReportTime)
                    val nowTime = TimeUtil.getYM(System.currentTimeMillis())
                    LogUtil.d(
                        "IpmtcReportTime",
                        "last ipmtc report time is:$time ,now time is:$nowTime"
                    )
                    if (time != nowTime) {
                        showUploadReportDialog(
                            "生成报告提醒",
                            "您本月还未上传口腔报告给医生，快使用iPMTC拍照上传报告给医生吧~",
                            "现在就去", "取消"
                        )
                    }
                }
            })
    }

    private fun showUploadReportDialog(
        title: String,
        message: String,
        positiveBtnTxt: String?,
        negativeBtnTxt: String?
    ) {
        // Waits 300 ms before showing the dialog. isAdded guards against showing it after the
        // fragment has been detached during the delay.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            // If the user ticked the dialog's checkbox earlier today, today's date is stored under
            // this key and the prompt is skipped. On the next day the dates differ and the prompt
            // returns.
            val date = SpUtil.getKeyValue("uploadIpmtcReportDate")
            val date1 = TimeUtil.getYMD(System.currentTimeMillis())
            if (date != null && date == date1) {
                return@postDelayed
            }
            AlertIpmtcDialog(requireActivity()).setTitle(title)
                .setMessage(message)
                .setButtonText(positiveBtnTxt, negativeBtnTxt)
                .setButtonAction(object : AlertIpmtcDialog.ViewClickListener {
                    override fun onPositiveClick(
                        view: View,
                        content: String,
                        checked: Boolean
                    ) {
                        // The positive button opens the gallery for the current type, where the
                        // report is made; either button stores today's date only when the box is
                        // ticked.
                        EndoscopyGalleryActivity.start(mContext, getTypString())
                        if (checked) {
                            SpUtil.saveKeyValue(
                                "uploadIpmtcReportDate",
                                TimeUtil.getYMD(System.currentTimeMillis())
                            )
                        }
                    }

                    override fun onNegativeClick(view: View, checked: Boolean) {
                        if (checked) {
                            SpUtil.saveKeyValue(
                                "uploadIpmtcReportDate",
                                TimeUtil.getYMD(System.currentTimeMillis())
                            )
                        }
                    }
                }).create()
        }, 300)
    }

    private fun observeData() {
        // Registered against the view's lifecycle rather than the fragment's own. Each use event
        // stores its record first, then uploads every pending record for the current device in one
        // batch, including ones left over from earlier failed uploads.
        LiveEventBus.get<Any>("ipmtc_use_time").observe(viewLifecycleOwner, Observer { o ->
            if (o is IpmtcUseInfo) {
                //计录使用清洗上报数据
                var visibleBrushRecord = VisibleBrushRecord()
                // Each record stores the use duration and key from the event, together with the
                // saved device MAC, this screen's type and the current user.
                visibleBrushRecord.createTime = System.currentTimeMillis()
                visibleBrushRecord.duration = o.useTime
                visibleBrushRecord.macAddress = SpUtil.getLastIpmtcMacAddress()
                visibleBrushRecord.type = mType
                visibleBrushRecord.secretKey = o.securityKey
                visibleBrushRecord.userId = OwnApplication.getInstance().user_2.objectId
                visibleBrushRecord.version = o.version
                visibleBrushRecordService.insert(visibleBrushRecord)
                // Pending records are selected by the saved MAC, so records from another device
                // are not sent in this batch.
                val list = visibleBrushRecordService.queryAllNeedUploads(
                    SpUtil.getLastIpmtcMacAddress()
                )

                LogUtil.d("IPMTCRecord", "unUpload record is:" + list.size)
                if (!list.isNullOrEmpty()) {
                    //批量上传数据
                    KotlinNetApi.addVisibleBrashRecords(list)
                        .subscribe(object : BaseSubscriber<String?>() {
                            override fun onError(ex: ApiException) {
                            }

                            // Deletes only the records that were in this batch, and only after the
                            // server accepts them. The server's reply string is forwarded as the
                            // coin amount.
                            override fun onNext(t: String?) {
                                ToastUtil.show("iPMTC数据上传完毕")
                                refreshAllData()
                                visibleBrushRecordService.delete(list)
                                LiveEventBus.get<Any>("ipmtc_upload_ok").post(t)
                            }
                        })
                }
            }
        })
        // Expects the coin amount as a numeric string. For example, "5" shows the coin dialog,
        // while "0" or an empty string shows nothing. The screen is refreshed in every case.
        LiveEventBus.get<Any>("ipmtc_upload_ok").observe(viewLifecycleOwner) { o ->
            if (o != null) {
                val jiFen = o as String
                if (jiFen.isNotEmpty() && Integer.parseInt(jiFen) > 0) {
                    val eCoinTipsDialog = ECoinTipsDialog(jiFen)
                    // The dialog is shown only while the fragment is attached to an activity.
                    activity?.let { eCoinTipsDialog.show(it.supportFragmentManager, "") }
                }
            }
            refreshAllData()
        }
    }

    /**
     * Type 0 maps to "brush" and any other value to "clean".
     */
    fun getTypString(): String {
        return if (mType == 0) "brush" else "clean"
    }

    private fun updateOnlineStatus() {
        // Network broadcasts can arrive while there is no view, so the method returns early until
        // binding is usable.
        if (!isViewInitialized) return
        val wifiDirectConnect =
            WiFiDirectScanService.getInstance() != null && WiFiDirectScanService.getInstance().isConnected
        // The device counts as online when the phone is on the device's Wi-Fi or has a connected
        // Wi-Fi Direct link.
        if (!NetworkUtil.isIPMTCWiFi(OwnApplication.getInstance().applicationContext) && !wifiDirectConnect) {
            binding.onlineStatus.text = "可视牙刷离线"
            binding.btnStartCheck.setImageResource(R.drawable.ipmtc_status2_offline)
            binding.onlineStatus.setBackgroundResource(R.drawable.shape_label_bg_gray)
            updateIpmtcInfo(false)
        } else {
            binding.onlineStatus.text = "可视牙刷在线"
            binding.btnStartCheck.setImageResource(R.drawable.ipmtc_status2_online)
            binding.onlineStatus.setBackgroundResource(R.drawable.shape_label_bg_green)
            updateIpmtcInfo(true)
        }
    }

    private fun updateIpmtcInfo(onLine: Boolean) {
        if (onLine) {
            binding.includeConnected.lineConnected.visibility = View.VISIBLE
            binding.includeDisconnect.tvDisconnect.visibility = View.GONE
            val wifiInfo = NetworkUtil.getWifiInfo(mContext)
            val device = IPMTCDevice()
            if (wifiInfo != null) {
                // Android returns the SSID wrapped in double quotes, so they are removed before
                // the SSID is stored or compared.
                device.ssidName = wifiInfo.ssid.replace("\"".toRegex(), "")
                device.macAddress = wifiInfo.bssid
                device.lastUseTime = System.currentTimeMillis()
                device.remark = device.ssidName
            }
            // When the current Wi-Fi is not a "RHMG_IPMTC" network, such as a Wi-Fi Direct link,
            // the details come from the stored device under the saved MAC. If nothing is stored,
            // the device stays blank.
            if (device.ssidName.isNullOrEmpty() || !device.ssidName.contains("RHMG_IPMTC")) {
                //非IPMTC设备连接的话,取最后使用的IPMTC设备的值
                val dbDevice = ipmtcDeviceService.queryDevice(SpUtil.getLastIpmtcMacAddress())
                if (dbDevice != null) {
                    device.ssidName = dbDevice.ssidName
                    device.macAddress = dbDevice.macAddress
                    device.lastUseTime = dbDevice.lastUseTime
                    device.remark = dbDevice.remark
                }
            }
            // curEndMAC is shared app-wide. It is set to the online device's MAC here and cleared
            // when offline.
            OwnApplication.getInstance().curEndMAC = device.macAddress
            viewModel?.queryIpmtcDevice(ipmtcDeviceService, device)
        } else {
            OwnApplication.getInstance().curEndMAC = ""
            //离线状态下,取已经绑定的设备信息
            if (SpUtil.getLastIpmtcMacAddress().isNullOrEmpty()) {
                binding.includeConnected.lineConnected.visibility = View.GONE
                binding.includeDisconnect.tvDisconnect.visibility = View.VISIBLE
            } else {
                binding.includeConnected.lineConnected.visibility = View.VISIBLE
                binding.includeDisconnect.tvDisconnect.visibility = View.GONE
                val device = IPMTCDevice()
                device.macAddress = SpUtil.getLastIpmtcMacAddress()
                viewModel?.queryIpmtcDevice(ipmtcDeviceService, device)
            }
        }
    }

    /**
     * Both network callbacks re-run the online check, so the panel follows connectivity changes
     * while the view exists.
     */
    override fun onNetworkEnable() {
        updateOnlineStatus()
    }

    override fun onNetworkDisable() {
        updateOnlineStatus()
    }

    private fun registerNetworkChangeReceiver() {
        // This fragment is passed in as the NetworkChangeCallback and listens for
        // connectivity-change broadcasts.
        mNetworkReceiver = NetworkStateReceiver(this)
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context?.registerReceiver(mNetworkReceiver, filter)
    }

    private fun unregisterNetworkChangeReceiver() {
        // Matched with the registration made in initData during onViewCreated.
        context?.unregisterReceiver(mNetworkReceiver)
    }


    /**
     * Tells the user how to switch to the device's Wi-Fi, the precondition checked in initEvents.
     */
    private fun showIpmtcConnectDialog() {
        MDDialog.get(activity as Activity)
            .title("请连接牙窥镜WI-FI")
            .message("① 切换Wi-Fi选择界面\n\n② 选择RHMG开头Wi-Fi\n\n③ 返回本界面使用iPMTC")
            .positiveAction("我知道了", null)
            .build()
    }


    fun startIpmtcPreview() {
        // Wi-Fi Direct scanning is stopped before the preview opens.
        if (WiFiDirectScanService.getInstance() != null) {
            WiFiDirectScanService.getInstance().stopScanDevices()
        }

        val wifiInfo = NetworkUtil.getWifiInfo(mContext)
        if (wifiInfo != null) {
            val device = IPMTCDevice()
            device.ssidName = wifiInfo.ssid.replace("\"".toRegex(), "")
            device.macAddress = wifiInfo.bssid
            device.lastUseTime = System.currentTimeMillis()
            device.remark = device.ssidName
            // Only "RHMG_IPMTC" networks are saved as devices. insertOrUpdate refreshes the
            // lastUseTime of a known device, so it becomes the last-used device.
            if (device.ssidName.contains("RHMG_IPMTC")) {
                OwnApplication.getInstance().curEndMAC = device.macAddress
                ipmtcDeviceService.insertOrUpdate(device)
            }
        }
        val patient = SpUtil.getSelectPatient(
            Patient::class.java
        )
        // Without a selected patient, the preview opens with an empty name and an id of 0.
        var patientName = ""
        var patientId = 0L
        if (patient != null) {
            patientName = patient.name!!
            patientId = patient.objectId!!
        }
        activity?.let {
            EndoscopyPreviewActivity.start(it, patientName, patientId, false)
        }
    }

    fun switchShowState() {
        // Only GONE counts as hidden, so an INVISIBLE panel is treated as open and gets hidden.
        if (binding.include1.ipmtcFunRoot.visibility == View.GONE) {
            binding.include1.ipmtcFunRoot.visibility = View.VISIBLE
        } else {
            binding.include1.ipmtcFunRoot.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): IpmtcCleanFragment {
            return IpmtcCleanFragment()
        }
    }
}
