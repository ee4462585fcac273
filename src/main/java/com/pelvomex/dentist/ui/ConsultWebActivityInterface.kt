/*
 * Bridges a WebView page to native screens: each @JavascriptInterface method is callable from page
 * script, either returning session data (token, refresh token, clinic code, last location) or
 * acting for the page (opening screens, paying, sharing, chatting, calling, showing media). Most
 * actions start from the activity passed in, and do nothing once it is null; a few use the top
 * activity from ActivityManager instead. Payment goes through one PayUtils made at construction,
 * so results reach the callback given to the constructor. Dialogs and payment are posted with
 * runOnUiThread because WebView calls these methods on a background thread, not the main thread.
 */
package com.pelvomex.dentist.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.pelvomex.baselibrary.utils.ActivityManager
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.LoginUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.ui.consultcenter.CheckListActivity4Patient
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity
import com.pelvomex.dentist.ui.curecase.CureCaseListActivity
import com.pelvomex.dentist.ui.ipmtc.ClinicActivity
import com.pelvomex.dentist.ui.kmj.doctor.KMJTrainingActivity
import com.pelvomex.dentist.ui.kmj.patient.KMJTrainingActivity as KmjTrainingActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewDiagnoseReportsActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity
import com.pelvomex.dentist.ui.recharge.RechargeActivity
import com.pelvomex.dentist.utils.AiChatUtil
import com.pelvomex.dentist.utils.VtiViewUtil
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import com.pelvomex.modulecommon.location.LocationUtil
import com.pelvomex.modulecommon.views.ImageScanDialog
import com.pelvomex.moduleshop.entity.AppPayBody
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity
import com.pelvomex.moduleshop.util.PayStatusCallBack
import com.pelvomex.moduleshop.util.PayUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the hosting activity and a PayUtils built once from it and the callback, so every payOrder
 * call reports through the same callback.
 */
class ConsultWebActivityInterface(act:Activity, callBack: PayStatusCallBack) {
    private var activity: Activity? =act
    private var payUtil: PayUtils = PayUtils(act, callBack)
    /**
     * Null or empty gives 0; otherwise Kotlin toLong parses the text, so "42" gives 42 and
     * non-numeric text such as "12a" throws NumberFormatException back into the calling method.
     */
    private fun getLongId(id:String?):Long{
        return if(id.isNullOrEmpty()){
            0
        }else{
            id.toLong()
        }
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    fun getToken():String{
        // Reads the stored token twice and joins the head and the token with no separator, so a
        // head "H " and a token "T" give "H T".
        return SpUtil.getToken().tokenHead + SpUtil.getToken().token
    }
    /**
     * 获取RefreshToken
     */
    @JavascriptInterface
    fun getRefreshToken():String{
        return SpUtil.getToken().refreshToken
    }
    @JavascriptInterface
    fun getClinicCode():String{
        return SpUtil.getHospitalCode()
    }
    @JavascriptInterface
    fun getLat():Double{
        val loc =  LocationUtil.getLastLocation()
        // Falls back to 0.0 when there is no last known location or it has no latitude; getLng
        // below does the same for longitude.
        return loc?.latitude?:0.0
    }
    @JavascriptInterface
    fun getLng():Double{
        val loc =  LocationUtil.getLastLocation()
        return loc?.longitude?:0.0
    }
    /**
     * 关闭窗口
     */
    @JavascriptInterface
    fun onBackPressed(){
        activity?.finish()
    }

    /**
     * 查看剩余次数
     */
    @JavascriptInterface
    fun viewRemainTimes(){
        activity?.let {
            val intent = Intent()
            intent.setClass(it, RechargeActivity::class.java)
            it.startActivity(intent)
        }
    }

    /**
     * 标记病历
     */
    @JavascriptInterface
    fun markReports(objectId: String) {
        activity?.let{
            // The parsed id goes with the fixed arguments true and 1; an empty id opens the
            // preview with id 0.
            PreviewReportsActivity.start(it,getLongId(objectId),true, 1)
        }

    }
    /**
     * 查看诊断报告
     */
    @JavascriptInterface
    fun viewDiagnoseReport(diagnoseId: String) {
        activity?.let{
            PreviewDiagnoseReportsActivity.start(it,getLongId(diagnoseId))
        }

    }

    /**
     * 支付
     */
    @JavascriptInterface
    fun payOrder(orderId: String) {
        activity?.let{
            // Builds the pay body with the page's order id and the constant 3, and starts payment
            // on the main thread.
            it.runOnUiThread{
                val pay = AppPayBody(orderId, 3)
                payUtil.pay(pay)
            }
        }
    }
    /**
     * 聊天
     */
    @JavascriptInterface
    fun chatToDoctor(easeMobId: String, hospitalName:String) {
        // Passes the held activity even when it is null; AiChatUtil receives only the chat id.
        AiChatUtil.chat2Doctor(activity,easeMobId)
    }
    /**
     * 查看检查报告
     */
    @JavascriptInterface
    fun viewCheckArchivements(checkId: String) {
        activity?.let{
            // Starts the check list from the held activity with a first argument of 0 and the
            // parsed check id.
            CheckListActivity4Patient.start(activity!!, 0, getLongId(checkId))
        }

    }
    /**
     * 查看所有门诊
     */
    @JavascriptInterface
    fun gotoMouthClinic(tagId: String?) {
        activity?.let{
            ClinicActivity.start(activity!!,getLongId(tagId))
        }

    }
    /**
     * 查看所有医生
     */
    @JavascriptInterface
    fun gotoMouthDoctor(tagId: String) {
        activity?.let{
            MulPlatFormDoctorListActivity.start(
                activity!!,
                "全部医生",
                if (OwnApplication.getInstance().user_2.hospital == null) 0 else OwnApplication.getInstance().user_2.hospital.objectId,
                "DOCTOR",
                "DOCTOR_SELECT_DETAIL"
            )
        }
    }
    /**
     * 查看我的病历
     */
    @JavascriptInterface
    fun viewCase() {
        activity?.let{
            CureCaseListActivity.start(activity!!,false)
        }
    }
    /**
     * 查看商品详情
     */
    @JavascriptInterface
    fun viewProductDetail(productId: String) {
        activity?.let{
            ProductDetailActivity.start(activity!!,productId)
        }
    }
    /**
     * 查看诊所详情
     */
    @JavascriptInterface
    fun viewHospitalDetail(id: String) = ActivityManager.get().topActivity.let{
        ClinicDetailActivity.start(getLongId(id),it)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun showSharePanel(str: String) {
        // Throws JSONException on malformed text. Each optional string key becomes null when it is
        // absent, and wechatMoment defaults to false.
        val data = JSONObject(str)
        val linkUrl = if (data.has("linkUrl")) data.getString("linkUrl") else null
        val title = if (data.has("title")) data.getString("title") else null
        val desc = if (data.has("desc")) data.getString("desc") else null
        val mainImgUrl = if (data.has("mainImgUrl")) data.getString("mainImgUrl") else null
        val miniProgramPath = if (data.has("miniProgramPath")) data.getString("miniProgramPath") else null
        val wechatMoment = if (data.has("wechatMoment")) data.getBoolean("wechatMoment") else false
        // ShareInfo is tied to the top activity, while the icon bitmap is decoded from the held
        // activity's resources.
        val shareInfo = ShareInfo(ActivityManager.get().topActivity)
        activity?.let { act ->
            shareInfo.title = title
            shareInfo.desc = desc
            shareInfo.coverUrl = mainImgUrl
            shareInfo.defaultBitmap = BitmapFactory.decodeResource(act.resources, R.mipmap.app_icon)
            shareInfo.miniProgramPath = miniProgramPath
            shareInfo.url = "$linkUrl&udd=${OwnApplication.getInstance().user_2.objectId}"
            // Shows the share dialog on the main thread, attached to whichever activity is on top
            // at that moment.
            act.runOnUiThread { ShareDialog(ActivityManager.get().topActivity as Activity, shareInfo, wechatMoment).show() }
        }
    }

    @JavascriptInterface
    fun login(){
        activity?.let { act ->
            LoginUtil.setReLogin(true)
            LoginUtil.login(act)
        }
    }

    @JavascriptInterface
    fun videoChat(easeMobId:String,name:String){
        activity?.let {
            AiChatUtil.videoChat2Patient(it,easeMobId,name )
        }

    }
    @JavascriptInterface
    fun viewCT(reportId: String, downUrl: String) {
       activity?.let {
           VtiViewUtil.view3D(it,reportId,downUrl, null, null, null)
       }
    }

    /**
     * 打开第三方地图
     */
    @JavascriptInterface
    fun openMap(lat:Double, lng:Double, address:String, name:String){
        LogUtil.i("WebCall", "openMap")
        try {
            // Builds a geo URI from the given values, so lat 31.2, lng 121.5 and address "X" give
            // "geo:31.2,121.5?q=X".
            val uri = Uri.parse("geo:$lat,$lng?q=$address")
            activity?.apply {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }catch (ex:Exception){
            // Only a missing map app shows a toast; other exceptions are caught and nothing is
            // shown.
            if(ex is ActivityNotFoundException)
                ToastUtil.show("未发现可用地图应用")
        }
    }
    @JavascriptInterface
    fun gotoTrainingPage(
        patientName: String,
        patientId: String?,
        virtualUserId: String?,
        stageId: String?,
        isDoctor: Boolean
    ) {
        // isDoctor chooses between the doctor-side training screen and the patient-side one, which
        // is imported under an alias. Both get the patient name plus the parsed patient and stage
        // ids, each 0 when absent.
        activity?.let{

            if (isDoctor) {
                KMJTrainingActivity.start(
                    it, patientName, getLongId(patientId), getLongId(
                        stageId
                    )
                )
            } else {
                KmjTrainingActivity.start(
                    it, patientName, getLongId(patientId), getLongId(
                        stageId
                    )
                )
            }
        }
    }
    @JavascriptInterface
    fun viewDoctorDetail(doctorId: String) {
        activity?.let{
            DoctorDetailActivity.start(it,getLongId(doctorId))
        }
    }

    /**
     * 查看图片或者视频
     */
    @JavascriptInterface
    fun viewMedia(url:String, type:String){
        activity?.let{
            // The type must be exactly "img" or "video"; any other value does nothing.
            if(type=="img"){
                it.runOnUiThread { ImageScanDialog(it, url).show() }
            }else if(type=="video"){
                VideoPlayActivity.start(it, url)
            }
        }
    }
    @JavascriptInterface
    fun callPhone(phoneNumber: String) {
        LogUtil.i("WebCall", "callPhone1")
        activity?.let {
            LogUtil.i("WebCall", "callPhone2")
            it.runOnUiThread{
                // The call dialog is created on the main thread with the number and the activity.
                CallDialog(phoneNumber,it)
            }
        }
    }
    @JavascriptInterface
    fun chat2ManualDoctor() {
        // Reads the last doctor stored as JSON. If the key has no value, or Gson returns null, no
        // chat starts; otherwise it chats using that doctor's easemobId.
        SpUtil.getKeyValue("key_last_doctor")?.let{
            val self = Gson().fromJson(it, Doctor::class.java)
            self?.let{selfDoctor ->
                AiChatUtil.chat2Doctor(activity,selfDoctor.easemobId)
            }
        }

    }
}
