package com.pelvomex.dentist.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.FragmentHomeFragmentClinicBinding
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.MouthHealthMsg
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.entity.UnReadMsgCount
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.DoctorAdvicesActivity
import com.pelvomex.dentist.ui.MainActivity
import com.pelvomex.dentist.ui.MessageCenterActivity
import com.pelvomex.dentist.ui.consultcenter.CheckListActivity4Patient
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Patient
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.NewBookListActivity
import com.pelvomex.dentist.ui.etooth.EToothPreviewActivity
import com.pelvomex.dentist.ui.ipmtc.IpmtcActivity
import com.pelvomex.dentist.ui.kmj.patient.KMJPatientHomeActivity
import com.pelvomex.dentist.ui.mouthselfcheck.patient.SelfCheckMouthActivity
import com.pelvomex.dentist.viewmodels.ADViewModel
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import com.pelvomex.moduleshop.adapter.ShopHomeBannerHolder
import com.pelvomex.moduleshop.entity.AdInfoEntity
import com.pelvomex.moduleshop.entity.ShopInfo
import com.pelvomex.qrscanlibrary.app.CaptureActivity

/**
 * 诊所首页
 */
class HomeFragmentClinic : BaseBindingFragment<FragmentHomeFragmentClinicBinding>() {
    private var shopInfo: ShopInfo? = null
    private val clinicFragment by lazy {
        childFragmentManager.findFragmentById(R.id.fragment_clinic_brief) as? ClinicDetailHeaderFragment
            ?: ClinicDetailHeaderFragment.newInstance(false, true)
    }

    private lateinit var tagAdapterTop: BaseRVAdapter<TagBean>
    private lateinit var rvAdapterImportant: BaseRVAdapter<MouthHealthMsg>
    override fun lazyLoad() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!clinicFragment.isAdded) childFragmentManager.beginTransaction().add(R.id.fragment_clinic_brief, clinicFragment).commit()
        binding.swipeRefreshLayout.setOnRefreshListener {
            (requireActivity() as MainActivity).scanIpmtcWiFi()
            refreshAll()
            Handler().postDelayed({ binding.swipeRefreshLayout.isRefreshing = false }, 1000)
        }
        binding.share.visibility = View.VISIBLE
        binding.share.setOnClickListener {
            OwnApplication.getInstance().user_2?.hospital?.let {
                val shareInfo = ShareInfo(mContext)
                shareInfo.title = shopInfo?.showName
                shareInfo.desc = it.showName
                shareInfo.coverUrl = shopInfo?.logoPathOssUrl
                shareInfo.url = H5Urls.hospital_detail_url + it.objectId + shareInfo.h5PublicParams
                shareInfo.miniProgramPath = shopInfo?.miniProgramPath
                ShareDialog(requireActivity(), shareInfo, false).show()
            }
        }
        binding.ivMessage.setOnClickListener { gotoActivity(MessageCenterActivity::class.java, null) }
        binding.ivScan.setOnClickListener { CaptureActivity.start(mContext) }
        binding.btn1.setOnClickListener { gotoActivity(SelfCheckMouthActivity::class.java, null) }
        binding.btn2.setOnClickListener { gotoActivity(KMJPatientHomeActivity::class.java, null) }
        binding.btn3.setOnClickListener { }
        binding.btn4.setOnClickListener { startActivity(Intent(mContext, EToothPreviewActivity::class.java)) }
        binding.layoutIpmtc1.setOnClickListener {
            IpmtcActivity.start(mContext, 0)
        }
        binding.layoutIpmtc2.setOnClickListener {
            IpmtcActivity.start(mContext, 0)
        }
        binding.layoutIpmtc3.setOnClickListener {
            mContext.startActivity(Intent(mContext, KMJPatientHomeActivity::class.java))
        }
        binding.btnVideoCall.setOnClickListener {
            MulPlatFormDoctorListActivity.start(mContext, "问题咨询", 0, null, "VIDEO_CHAT_DOCTOR")
        }
        binding.btnMsgChat.setOnClickListener {
            MulPlatFormDoctorListActivity.start(mContext, "问题咨询", 0, null, "TEXT_CHAT_DOCTOR")
        }
        initTagList()
        getTagList()
        getAdList()
        getHospitalDetail()
        observeData()
    }

    private fun getHospitalDetail() {
        OwnApplication.getInstance().user_2?.let {
            if (it.hospital == null) {
                return
            }
            clinicFragment.getHospitalDetail(it.hospital.objectId, object : ClinicDetailHeaderFragment.ShopInfoCallback {
                override fun onGetShopInfo(shopInfo: ShopInfo) {
                    binding.suggestProductsView.getProducts(shopInfo.objectId.toString())
                    binding.doctorTeamView.getCurrentClinicDoctors(shopInfo.objectId, 0)
                    this@HomeFragmentClinic.shopInfo = shopInfo
                }

            })
            binding.doctorCaseView.getDoctorCaseList(0, it.hospital.objectId)
            clinicFragment.getHospitalNoticeList()
        }
    }

    fun refreshAll() {
        getTagList()
        getHospitalDetail()
        getAdList()
        getMsgCount()
    }

    /**
     * 观察消息
     */
    private fun observeData() {
        LiveEventBus
            .get<Any>("array_list")
            .observe(this, Observer<Any?> { it ->
                val observeMsgListSuccess = it as List<MouthHealthMsg>
                rvAdapterImportant.setData(observeMsgListSuccess)
            })
    }

    override fun onResume() {
        super.onResume()
        getMsgCount()
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragmentClinic()
    }

    fun pull2Refresh(enable: Boolean) {
        binding?.swipeRefreshLayout?.isEnabled = enable
    }

    /**
     * 头部轮播
     */
    private fun getAdList() {
        val viewModel = ViewModelProvider(this).get(ADViewModel::class.java)
        viewModel.exceptionLiveData.observe(viewLifecycleOwner, Observer<ApiException> {
            binding.adImage.visibility = View.GONE
        })
        viewModel.adLiveData.observe(viewLifecycleOwner, Observer<BasePageEntity<AdInfoEntity>> { data ->
            if (data.content.isNotEmpty()) {
                binding.adImage.setIndicatorGravity(0)
                    .setAutoPlay(true).setLoop(true).setDelayTime(4000)
                    .setPages(data.content, ShopHomeBannerHolder()).start()
            } else {
                binding.adImage.visibility = View.GONE
            }
        })
        viewModel.getHomePageAd(null, null)
    }

    private fun getMsgCount() {
        val unreadEmMsg: Int = EMClient.getInstance().chatManager().unreadMessageCount
        KotlinNetApi.unReadCount().subscribe(object : BaseSubscriber<UnReadMsgCount>() {
            override fun onNext(t: UnReadMsgCount) {
                binding.ivMessage.setShowMsg(unreadEmMsg + t.MEDICAL + t.SYSTEM > 0)
            }

            override fun onError(ex: ApiException) {
            }
        })
    }

    /**
     * 获取标签列表
     */
    private fun getTagList() {
        KotlinNetApi.homeTagCategoryList(0, 150, true, 2, null)
            .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
                override fun onNext(t: BasePageEntity<TagBean>?) {
                    t?.let { tagAdapterTop.setData(it.content) }
                }

                override fun onError(ex: ApiException) {
                }
            })
    }

    private fun initTagList() {
        tagAdapterTop = object : BaseRVAdapter<TagBean>(mContext, R.layout.item_tag_label) {
            override fun bindData(viewHolder: BaseViewHolder, data: TagBean, type: Int, position: Int) {
                val tv = viewHolder.getView<TextView>(R.id.text)
                val padding = ScreenUtil.dp2px(6f)
                val paddingH = ScreenUtil.dp2px(10f)
                tv?.apply {
                    setPadding(paddingH, padding, paddingH, padding)
                    text = data.categoryName
                    setBackgroundResource(if (checkedIndex == position) R.drawable.shape_label_bg_blue else R.drawable.shape_label_bg_gray_light)
                    setTextColor(if (checkedIndex == position) -0x1 else ContextCompat.getColor(mContext, R.color.black2))
                    setClickListener {
                        checkedIndex = position
                        ConsultWebActivity.start(mContext, "", H5Urls.home_page_tag_url + data.objectId + "?isCategory=true", false)
                    }
                }
            }
        }
        val layoutManager1 = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        val itemDecoration = LinearItemDecoration(mContext, 10, 0)
        itemDecoration.setShowPadding(false, false, false, false)
        binding.tagList.layoutManager = layoutManager1
        binding.tagList.addItemDecoration(itemDecoration)
        binding.tagList.adapter = tagAdapterTop

        // 消息入口
        rvAdapterImportant = object : BaseRVAdapter<MouthHealthMsg>(mContext, R.layout.item_mouth_health_msg) {
            override fun bindData(viewHolder: BaseViewHolder, data: MouthHealthMsg, type: Int, position: Int) {
                val tv = viewHolder.getView<TextView>(R.id.tv_unred_msg)
                if (data.unReadNum > 0) {
                    tv.visibility = View.VISIBLE
                    tv.text = data.unReadNum.toString()
                } else {
                    tv.visibility = View.GONE
                }
                viewHolder.setText(R.id.tv_title, data.name)
                if (data.lastTime > 0) {
                    viewHolder.setText(R.id.tv_last_time, "最近 " + TimeUtil.getYMD3(data.lastTime))
                } else {
                    viewHolder.setText(R.id.tv_last_time, "最近未更新")
                }
                viewHolder.itemView.setClickListener {
                    when (position) {
                        0 -> CheckListActivity4Patient.start(mContext, 0, 0)
                        1 -> NewBookListActivity.start(mContext, 0, null, false)
                        2 -> DoctorAdvicesActivity.start(mContext)
                        3 -> CureListActivity4Patient.start(0, mContext)
                    }
                }
            }
        }
        val layoutManagerI = GridLayoutManager(mContext, 2)
        val itemDecorationI = GridItemDecoration(mContext, 0, 10)
        itemDecoration.setShowPadding(false, false, false, false)
        binding.rvImportantEntry.layoutManager = layoutManagerI
        binding.rvImportantEntry.addItemDecoration(itemDecorationI)
        binding.rvImportantEntry.adapter = rvAdapterImportant
    }
}
