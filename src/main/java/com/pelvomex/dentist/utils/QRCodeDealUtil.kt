/*
 * Acts on scanned QR code text. Text wrapped in braces is parsed with Gson into a QRCodeBean, and
 * its type code picks which screen or dialog opens, passing either uuid or objectId.
 * parseHospitalCode separately returns whatever follows the last "=" in a string.
 */
package com.pelvomex.dentist.utils

import android.content.Context
import com.google.gson.Gson
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.dentist.entity.QRCodeBean
import com.pelvomex.dentist.func.ecoin.ECoinDeductionActivity
import com.pelvomex.dentist.ui.consultcenter.freecheck.ScanNewPatientActivity
import com.pelvomex.dentist.ui.curerecord.AddPatientActivity
import com.pelvomex.dentist.ui.curerecord.PatientInfoActivity2
import com.pelvomex.dentist.ui.digitalcheck.ScanAddPatientDigitalActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientIndexActivity
import com.pelvomex.dentist.ui.login.LoginPcActivity
import com.pelvomex.moduleshop.dialog.ServiceCodeCostDialog

/**
 * @Description: 二维码扫描后处理
 *
 */
object QRCodeDealUtil {

    /**
     * 解析二维码，Json格式
     */
    fun parseQRCode(context: Context, codeJson: String) {
        // Only text that starts with { and ends with } is parsed; anything else does nothing, and
        // so does an unlisted type. Malformed JSON between the braces is not caught here, so
        // Gson's exception reaches the caller.
        if (codeJson.startsWith("{") && codeJson.endsWith("}")) {
            val bean = Gson().fromJson<QRCodeBean>(codeJson, QRCodeBean::class.java)
            bean?.let {
                // Types 002, 003 and 006 convert objectId with toLong without a check. Type 009
                // skips a null objectId, and types 007 and 010 pass it unconverted.
                when(bean.type) {
                    "001" ->{
                        //pc端登录
                        LoginPcActivity.start(context, bean.uuid)
                    }
                    "002" ->{
                        //扫码就诊：Id是患者档案Id
                        PatientInfoActivity2.start(context, bean.objectId.toLong(), bean.type)
                    }
                    "003" ->{
                        //扫码填写资料:Id是预约就诊ConsId
                        ScanNewPatientActivity.start(context, bean.objectId.toLong())
                    }
                    "006" ->{
                        //扫码建档
                        AddPatientActivity.start(context, bean.objectId.toLong())
                    }
                    "007" ->{
                        //收费码
                        val dialog = ServiceCodeCostDialog(context)
                        dialog.setData(bean.objectId)
                        dialog.show()
                    }
                    "008" ->{
                        //建档
                        ScanAddPatientDigitalActivity.start(context, bean.uuid, "FREE_CONSULTATION")
                    }
                    "009" ->{
                        bean.objectId?.let {
                            PatientIndexActivity.start(context, it.toLong())
                        }
                    }
                    "010" ->{
                        ECoinDeductionActivity.start(context, bean.objectId)
                    }
                }
            }
        }
    }

    /**
     * 解析医院二维码
     */
    fun parseHospitalCode(json: String): String{
        try {
            // lastIndexOf gives -1 when there is no "=", so the whole string is returned; for
            // example, "a=1=xy" gives "xy".
            val indexOf = json.lastIndexOf("=")
            return json.substring(indexOf + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("解析失败，请核验格式是否正确")
        }
        return ""
    }
}
