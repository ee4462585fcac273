/*
 * Shows a patient's name, hospital name and a QR image that encodes the patient id. start packs
 * three extras under keys that init reads back, so the keys on both sides must stay identical.
 * init puts the id, as a string, into a JSON object with a fixed type field and draws that JSON
 * text as a square bitmap.
 */
package com.pelvomex.dentist.func.member.qr

import android.content.Context
import android.content.Intent
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.dentist.databinding.ActivityPatientQrBinding
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator
import org.json.JSONException
import org.json.JSONObject

class PatientQrActivity : BaseBindingActivity<ActivityPatientQrBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, objectId: Long?, patientName: String?, hospitalName: String?) {
            val intent = Intent(context, PatientQrActivity::class.java).apply {
                putExtra("objectId", objectId)
                putExtra("patientName", patientName)
                putExtra("hospitalName", hospitalName)
            }
            context.startActivity(intent)
        }
    }

    override fun init() {
        // If start was given a null id, no long can be read back and patientId falls back to 0.
        patientId = intent.getLongExtra("objectId", 0L)
        patientName = intent.getStringExtra("patientName")
        hospitalName = intent.getStringExtra("hospitalName")

        binding.tvName.text = patientName
        binding.tvHospitalName.text = hospitalName

        val info = JSONObject()
        try {
            // For example, id 42 gives the text {"objectId":"42","type":"009"}.
            info.put("objectId", patientId.toString())
            info.put("type","009")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A 160dp width converted to pixels is used for both sides, so the QR image is square.
        val w = ScreenUtil.dp2px(160f)
        val bitmap = QRCodeGenerator.createQRImage(info.toString(), w, w, "0")
        binding.imgQr.setImageBitmap(bitmap)
    }

    /**
     * These fields are filled from the intent in init before anything reads them.
     */
    private var patientId: Long = 0
    private var patientName: String? = ""
    private var hospitalName: String? = ""
    private fun jsonData() {
    }

    override fun getTitleText(): String {
        return "就诊二维码"
    }
}
