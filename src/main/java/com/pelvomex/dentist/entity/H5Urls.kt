/*
 * Builds the web page addresses the app opens or shares. Every address starts with the web server
 * address from HttpManager followed by "/m/#", so each route sits after the hash. Values are
 * computed once, when the object is first used. Entries ending in "/" or "=" expect an id or value
 * appended. Entries containing %d or %s are templates whose placeholders must be filled in order.
 */
package com.pelvomex.dentist.entity

import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.libnetwork.HttpManager

object H5Urls {
    /**
     * Read once at initialization, so a later change to apiServerWeb does not reach any address
     * below.
     */
    private val h5_host = HttpManager.instance().apiServerWeb+"/m/#"

    /**
     * case_share_url below resolves to exactly the same route as this one.
     */
    val case_detail_url = "$h5_host/doctorCaseDetail/"

    val consult_detail_url = "$h5_host/user/consulationDetail?detailId="

    val consult_center_list = h5_host + "/consultationCenterList?activeTab="

    //标签详情
    val tag_detail_url = "$h5_host/tagDetail/"
    //问题标签详情
    val problem_tag_detail_url = "$h5_host/problemTagDetail/"

    //分享病例
    val case_share_url = "$h5_host/doctorCaseDetail/"
    // 医院详情
    val hospital_detail_url = "$h5_host/hospitalDetail/"


    @Deprecated("use doctor.h5Url instead")
    val doctor_detail_url = "$h5_host/doctorDetail/"
    // 首页标签推广详情
    val home_page_tag_url = "$h5_host/tagDetail/"

    //电子牙签分享
    val e_tooth_share_url = "$h5_host/questionAnswerDetail/share/"
    //视频分享
    val share_video_url = "$h5_host/shareVideo?title=%s&videoUrl=%s&posterUrl=%s"
    //报告单分享
    val share_check_report_url = "$h5_host/checkReportDetail/share/%d?isShare=true&code=${SpUtil.getHospitalCode()}"

    val doctor_consult_scheme_url = "$h5_host/schemeQuotation?consultationId=" // 医生填写方案报价链接

    val kmj_doctor_history_training_record = "$h5_host/historyTrainingRecords/doctor/" // 医生查看历史训练记录链接
    val kmj_patient_history_training_record = "$h5_host/historyTrainingRecords/patient/" // 患者查看历史训练记录链接
    /**
     * Two placeholders: the numeric id first, then the status text.
     */
    val kmj_doctor_view_training_score = "$h5_host/trainingScore/doctor/%d?status=%s" // 医生查看口面功能得分
    val kmj_patient_view_training_score = "$h5_host/trainingScore/patient/%d?status=%s" //患者查看口面功能得分
    val kmj_project_training_demo_video_url = "$h5_host/trainingProjectDetail/%d" // 训练项目详情页
    val kmj_doctor_daily_training_records = "$h5_host/scoreRecords/doctor/%d" //医生查看每日训练记录和分数
    val kmj_patient_daily_training_records = "$h5_host/scoreRecords/patient/%d" //患者查看每日训练记录和分数

    val kmj_ping_ce_url = "$h5_host/oralFacialTest" //口面评测
    val kmj_1_min_knowabout = "$h5_host/oralFacialIntro" // 张口呼吸和1分钟了解口面体功能
    //更多头侧报告
    val head_side_report = "$h5_host/headSideReportPage/%d"

    /**
     * Unlike head_side_report, this expects a string (%s) rather than a number.
     */
    val bone_age_report = "$h5_host/headSideBoneAgeReportPage/%s"

    //积分介绍
    val integration_detail = "$h5_host/integrationIntro"

    //个人统计
    val personalStatistics = "$h5_host/personalStatistics"
    //患者统计
    val patientStatistics = "$h5_host/patientStatistics"
    //营收统计
    val revenueStatistics = "$h5_host/revenueStatistics"
    //患者充值
    val patientRecharge = "$h5_host/recharge/recharge"
    //极速开单
    val quickXManage = "$h5_host/recharge/sales"
}
