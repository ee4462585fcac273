/*
 * Shows the available e-coin amount passed in by the launcher. When that amount is non-empty, it
 * also shows a QR code for a JSON payload that holds the current user's objectId and a fixed type
 * field. A missing or empty amount shows 0 and leaves the QR image unset.
 */
package com.pelvomex.dentist.func.ecoin

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivityEcoinPayQrBinding
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator

import org.json.JSONException
import org.json.JSONObject

class ECoinPayQrActivity : BaseBindingActivity<ActivityEcoinPayQrBinding>() {

    private var eCoinNum: String? = ""

    companion object {
        @JvmStatic
        fun start(context: Context, eCoinNum: String) {
            val intent = Intent(context, ECoinPayQrActivity::class.java)
            intent.putExtra("eCoinNum", eCoinNum);
            context.startActivity(intent)
        }
    }

    override fun getTitleText(): String {
        return "付款码"
    }

    override fun init() {
        eCoinNum = intent.getStringExtra("eCoinNum");
        // isNullOrEmpty covers both a missing extra and an empty string.
        if (eCoinNum.isNullOrEmpty()) {
            binding.tvECoinCount.text = "可用e牙金：0"
        } else {
            binding.tvECoinCount.text = "可用e牙金：$eCoinNum"
            val jsonObject = JSONObject()
            // If put throws JSONException, the trace is printed and the code continues with
            // whatever fields were already added, possibly an empty object.
            try {
                val user = OwnApplication.getInstance().getUser_2()
                jsonObject.put("objectId", user.objectId)
                jsonObject.put("type", "010")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The QR image is square: 160 dp on each side, converted to pixels for the generator.
            val size = ScreenUtil.dp2px(160f)
            val bitmap: Bitmap? =
                QRCodeGenerator.createQRImage(jsonObject.toString(), size, size, "0")
            binding.imgQr.setImageBitmap(bitmap)
        }
    }

}
