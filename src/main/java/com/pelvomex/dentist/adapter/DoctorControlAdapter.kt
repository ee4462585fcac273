package com.pelvomex.dentist.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvomex.baselibrary.adapter.BaseBindingAdapter
import com.pelvomex.baselibrary.entities.HospitalStaff
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ItemDoctorControlBannerBinding
import com.pelvomex.dentist.databinding.ItemDoctorControlMenuBinding
import com.pelvomex.dentist.databinding.ItemDoctorControlTitleBinding
import com.pelvomex.dentist.entity.DoctorMenu
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.func.clinic.customer.CustomerActivity
import com.pelvomex.dentist.func.clinic.treatproject.TreatmentProjectActivity
import com.pelvomex.dentist.func.visit.list.PatientVisitListActivity
import com.pelvomex.dentist.ui.ClinicDynamicActivity
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.MessageCenterActivity
import com.pelvomex.dentist.ui.SettingActivity
import com.pelvomex.dentist.ui.consultcenter.AuditCheckListActivity
import com.pelvomex.dentist.ui.curecase.CureCaseListActivity
import com.pelvomex.dentist.ui.curerecord.DoctorCureRecordActivity
import com.pelvomex.dentist.ui.digitalcheck.PatientListActivity
import com.pelvomex.dentist.ui.doctor.arrange.OrderArrangeActivity
import com.pelvomex.dentist.ui.doctor.coupon.CouponListActivity
import com.pelvomex.dentist.ui.doctor.quickcheck.QuickCheckListActivity
import com.pelvomex.dentist.ui.feedback.FeedbackListActivity
import com.pelvomex.dentist.ui.ipmtc.DoctorIpmtcUserActivity
import com.pelvomex.dentist.ui.kmj.doctor.KMJPatientListActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.CheckReportsActivity
import com.pelvomex.dentist.ui.school.ESchoolListActivity
import com.pelvomex.dentist.ui.wallet.WalletActivity
import com.pelvomex.moduleshop.adapter.ShopHomeBannerHolder
import com.pelvomex.moduleshop.entity.AdInfoEntity

class DoctorControlAdapter(context: Context) : BaseBindingAdapter<DoctorMenu>(context) {
    private var doctorInfo: HospitalStaff? = null
    private var advertisements: List<AdInfoEntity>? = null
    private val typeBanner = 1
    private val typeMenuTitle = 2
    private val typeMenu = 3

    override fun setData(data: MutableList<DoctorMenu>?) {
        // placeholder item at position 0 for the banner header
        data?.add(0, DoctorMenu())
        super.setData(data)
    }


    fun getLayoutManager(): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(mContext, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 4 else if (get(position).isTitle) 4 else 1
            }

        }
        return gridLayoutManager
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) typeBanner else {
            if (get(position).isTitle) typeMenuTitle else typeMenu
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        viewType: Int
    ): ViewBinding {
        return if (viewType == typeBanner) {
            ItemDoctorControlBannerBinding.inflate(inflater!!, parent, false)
        } else if (viewType == typeMenuTitle) {
            ItemDoctorControlTitleBinding.inflate(inflater!!, parent, false)
        } else {
            ItemDoctorControlMenuBinding.inflate(inflater!!, parent, false)
        }
    }

    override fun bindData(binding: ViewBinding?, data: DoctorMenu?, viewType: Int) {
        if (binding is ItemDoctorControlBannerBinding) {
            doctorInfo?.let {
                var name = it.name

                if (name.length > 8) {
                    name = name.substring(0, 8) + "..."
                }
                binding.doctorName.text = "欢迎您，$name！"
                GlideUtil.loadUrl(mContext, it.ossHeadImage, binding.doctorHeader)
            }
            if (advertisements.isNullOrEmpty()) {
                binding.doctorBanner.visibility = View.GONE
            } else {

                binding.doctorBanner.visibility = View.VISIBLE
                binding.doctorBanner.setIndicatorGravity(1)
                    .setAutoPlay(true).setLoop(true)
                    .setDelayTime(4000).setPages(advertisements, ShopHomeBannerHolder())
                    .start()
            }
        }
        if (binding is ItemDoctorControlTitleBinding) {
            binding.tvTitle.text = data?.title
        }
        if (binding is ItemDoctorControlMenuBinding) {
            binding.name.text = data?.title
            GlideUtil.loadUrl(mContext, data?.iconOssUrl,binding.icon)
            if (data != null) {
                binding.redDot.visibility = if (data.unRead > 0) View.VISIBLE else View.GONE
            } else {
                binding.redDot.visibility = View.GONE
            }
            binding.root.setClickListener {
                when (data?.name) {
                    "myPatient" -> {
                        mContext.startActivity(
                            Intent(
                                mContext, com.pelvomex.dentist.ui.doctor.patientsmanage.PatientListActivity()::class.java
                            )
                        )
                    }
                    "customer"->{
                        CustomerActivity.start(mContext)
                    }
                    "hospitalDynamic" -> {
                        OwnApplication.getInstance().user_2.hospital?.let {
                            ClinicDynamicActivity.start(mContext, true, it.objectId)
                        }
                    }

                    "caseManage" -> {
                        CureCaseListActivity.start(mContext)

                    }
                    "operational" -> {

                    }
                    "writeReport" -> {
                        mContext.startActivity(Intent(mContext, CheckReportsActivity::class.java))
                    }
                    "faceDiagnose" -> {
                        MessageCenterActivity.start(mContext, 1)
                    }

                    "caseConsult" -> {
                        ConsultWebActivity.start(
                            mContext,
                            "",
                            H5Urls.consult_center_list + "2",
                            false
                        )
                    }

                    "consuming" -> {

                    }

                    "digital" -> {
                        PatientListActivity.start(
                            mContext,
                            "FREE_CONSULTATION"
                        )
                    }

                    "aiAssistantApp" -> {
                        val authentication = SpUtil.getToken()
                        val urlAiAssistantApp =
                            data.url!!.replace("refreshToken=","refreshToken=${authentication.refreshToken}")
                                .replace("token=","token=${authentication.token}")
                        ConsultWebActivity.start(
                            mContext,
                            "Ai助手",
                            urlAiAssistantApp,
                            true,
                        )
                    }

                    "FreeClinicActivity" -> {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                QuickCheckListActivity::class.java
                            )
                        )
                    }

                    "eSchool" -> {
                        mContext.startActivity(Intent(mContext, ESchoolListActivity::class.java))
                    }

                    "communicate" -> {
                        PatientListActivity.start(
                            mContext,
                            "COMMUNICATE"
                        )
                    }

                    "smsCoupon" -> {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                CouponListActivity::class.java
                            )
                        )
                    }

                    "workSchedule" -> {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                OrderArrangeActivity::class.java
                            )
                        )
                    }

                    "myConsultation" -> {
                        ConsultWebActivity.start(
                            mContext,
                            "",
                            H5Urls.consult_center_list + "0",
                            false
                        )
                    }

                    "returnVisit" -> {
                        PatientVisitListActivity.start(mContext, null)
                    }

                    "appointment" -> {
                        DoctorCureRecordActivity.start(mContext, 2)

                    }
                    "allPatient"->{
                        com.pelvomex.dentist.ui.doctor.patientsmanage.PatientListActivity.start(mContext,false,true)
                    }

                    "treatmentItem" -> {
                        TreatmentProjectActivity.start(mContext)
                    }

                    "fastSale" -> {
                        ConsultWebActivity.start(
                            mContext,
                            "快销管理",
                            H5Urls.quickXManage,
                            false
                        )

                    }

                    "revenue" -> {

                    }

                    "personalStatistics" -> {
                        ConsultWebActivity.start(
                            mContext,
                            "个人业绩",
                            H5Urls.personalStatistics,
                            false
                        )

                    }

                    "patientStatistics" -> {
                        ConsultWebActivity.start(
                            mContext,
                            "患者统计",
                            H5Urls.patientStatistics,
                            false
                        )

                    }

                    "revenueStatistics" -> {
                        ConsultWebActivity.start(
                            mContext,
                            "营收统计",
                            H5Urls.revenueStatistics,
                            false
                        )

                    }

                    "audit" -> {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                AuditCheckListActivity::class.java
                            )
                        )
                    }

                    "wallet" -> {
                        mContext.startActivity(Intent(mContext, WalletActivity::class.java))
                    }

                    "patientRecharge" -> {
                        ConsultWebActivity.start(
                            mContext,
                            "患者充值",
                            H5Urls.patientRecharge,
                            false
                        )
                    }

                    "storehouse" -> {

                    }

                    "purchase" -> {

                    }

                    "stock" -> {

                    }

                    "product" -> {

                    }

                    "system" -> {

                    }

                    "setting" -> {
                        mContext.startActivity(Intent(mContext, SettingActivity::class.java))
                    }
                    "omt" -> {
                        mContext.startActivity(Intent(mContext, KMJPatientListActivity::class.java))

                    }


                    "AdviceFeedback" -> {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                FeedbackListActivity::class.java
                            )
                        )
                    }
                    "ipmtcUserManage" -> {
                        mContext.startActivity(
                            Intent(
                                mContext,
                                DoctorIpmtcUserActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }

    fun updateUnRead(name: String?, redDotNum: Int) {
        try {
            dataList?.let {
                for (i in it.indices) {
                    val menu = it[i]
                    if (menu.name.equals(name, ignoreCase = false)) {
                        menu.unRead = redDotNum
                        notifyItemChanged(i)
                        return
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setDoctorInfo(doctorInfo: HospitalStaff?) {
        this.doctorInfo = doctorInfo
    }

    fun setAdvertisements(ads: List<AdInfoEntity>?) {
        advertisements = ads
        notifyItemChanged(0)
    }
}
