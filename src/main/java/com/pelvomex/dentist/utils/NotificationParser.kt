/*
 * Routes a message-center notification to a screen chosen by its type string, passing businessId,
 * patientId, patientName or url where a screen needs them. Three types post the string
 * "gotoConsultCenter0" on the default EventBus instead of starting a screen. A null bean, a null
 * type or an unlisted type does nothing. Every screen is started from the Context passed in.
 */
package com.pelvomex.dentist.utils

import android.content.Context
import android.content.Intent
import com.pelvomex.baselibrary.uis.activities.BaseWebActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.MsgCenterBean
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.MessageCenterActivity
import com.pelvomex.dentist.ui.PatientCheckReportsDetailActivity
import com.pelvomex.dentist.ui.curecase.CureCaseListActivity
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Patient
import com.pelvomex.dentist.ui.curerecord.DoctorCureRecordActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.NewBookListActivity
import com.pelvomex.dentist.ui.ipmtc.IpmtcActivity
import com.pelvomex.dentist.ui.kmj.doctor.KMJPatientListActivity
import com.pelvomex.dentist.ui.kmj.patient.KMJPatientHomeActivity
import com.pelvomex.moduleshop.ui.coupon.MyCouponListActivity
import com.pelvomex.moduleshop.ui.order.OrderListActivity
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 通知公告解析
 *
 */
object NotificationParser {

    fun parse(mContext: Context, msgBean: MsgCenterBean?) {
        if (msgBean == null) return
        //通知类型
        val type = msgBean.type
        //跳转url
        val url = msgBean.url
        //相关业务id
        val businessId = msgBean.businessId
        LogUtil.d("通知类型：$type")
        // The check comes after logging, so a null type still appears in the log before the method
        // returns.
        if (type == null) return
        when(type) {
            "REPORT" ->{
                LogUtil.d("检查报告详情跳转：$businessId")
                // A businessId of 0 is treated as no report, and nothing opens.
                if (businessId == 0L) return
                PatientCheckReportsDetailActivity.start(mContext, businessId)
            }
            "EASEMOB" ->{
                MessageCenterActivity.start(mContext, 1)
            }
            "URL" ->{
                //链接
                BaseWebActivity.start(mContext, "", url)
            }
            "ORDINARY" ->{
                // ORDER_REFUND opens this same order list with argument 0.
                OrderListActivity.start(mContext, 0)
            }
            "DOCTOR_ADD_TREATMENT" ->{
                CureListActivity4Patient.start(0L, mContext)
            }
            "BOOK" ->{
                val patientId = msgBean.patientId
                // A missing patientId is passed as 0L, and the patient name is passed as it is.
                NewBookListActivity.start(
                    mContext,
                    patientId ?: 0L,
                    msgBean.patientName, false
                )
            }
            "IPMTC" ->{
                mContext.startActivity(Intent(mContext, IpmtcActivity::class.java))
            }
            "BOOK_DOCTOR" ->{
                mContext.startActivity(Intent(mContext, DoctorCureRecordActivity::class.java))
            }
            "ORDER_REFUND" ->{
                OrderListActivity.start(mContext, 0)
            }
            "COUPON" ->{
                MyCouponListActivity.start(mContext)
            }

            "MRC_01" ->{
                mContext.startActivity(Intent(mContext, KMJPatientHomeActivity::class.java))
            }
            "MRC_02" ->{
                mContext.startActivity(Intent(mContext, KMJPatientListActivity::class.java))
            }
            
            //咨询类通知 start
            "CASE_NEEDS" -> {
                // The three consult web screens share H5Urls.consult_center_list and differ only
                // by the number appended: 2 here, 0 for CONSULTATION_CASE_02 and 1 for
                // CONSULATION_FORWARD.
                ConsultWebActivity.start(mContext, "", H5Urls.consult_center_list + 2, false)
            }
            "CASE_AUDIT" -> {
                CureCaseListActivity.start(mContext, true)
            }
            "CONSULATION_AUDIT" -> {
                // No screen is started here; whichever EventBus subscriber takes String events
                // handles it. CONSULTATION_CASE_01 posts the same string.
                EventBus.getDefault().post("gotoConsultCenter0")
            }
            "CONSULTATION_CASE_01" ->{
                EventBus.getDefault().post("gotoConsultCenter0")
            }
            "CONSULTATION_CASE_02" ->{
                ConsultWebActivity.start(mContext, "", H5Urls.consult_center_list + 0, false)
            }
            "CONSULATION_FORWARD" -> {
                ConsultWebActivity.start(mContext, "", H5Urls.consult_center_list + 1, false)
            }
            //咨询类通知 end
        }
    }
}
