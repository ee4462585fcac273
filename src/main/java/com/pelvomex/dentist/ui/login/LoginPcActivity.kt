/*
 * Approves a login on another device from a scanned QR code. start passes the scanned uuid in the
 * intent. Pressing the allow button reads the worker flag and two stored ids, clears those ids,
 * and sends them through scanQr with the uuid and the stored refresh token. The activity closes
 * only when the request succeeds; on error it hides the progress and stays open.
 */
package com.pelvomex.dentist.ui.login

import android.content.Context
import android.content.Intent
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.dentist.databinding.ActivityLoginPcBinding
import com.pelvomex.dentist.entity.QRScanLoginParam
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class LoginPcActivity : BaseBindingActivity<ActivityLoginPcBinding>(){


    override fun init() {
        // A missing uuid extra becomes an empty string instead of null.
        val uuid = intent.getStringExtra("uuid") ?: ""
        val isDoctor = SpUtil.getBooleanValue("isWorkDoctor")
        binding.btnAllowLogin.setOnClickListener {
            // Both ids stay null unless a non-empty value was stored, so an absent id is sent as
            // null.
            var doctorId = null as? Long?
            var assistantIds = null as? Long?
            val checkInfoId = SpUtil.getKeyValue("checkInfoId", "")
            val consultationId = SpUtil.getKeyValue("consultationId", "")
            // Stored ids are sent once and then cleared
            if (checkInfoId.isNotEmpty()) {
                doctorId = checkInfoId.toLong()
                SpUtil.saveKeyValue("checkInfoId","")
            }
            if (consultationId.isNotEmpty()) {
                assistantIds = consultationId.toLong()
                SpUtil.saveKeyValue("consultationId","")
            }
            postData(uuid, isDoctor, doctorId, assistantIds)
        }
    }

    private fun postData(uuid : String,isDoctor : Boolean,doctorId : Long?,assistantId : Long?) {
        showProgress(null)
        // The refresh token is read at send time, not when the screen opens.
        KotlinNetApi.scanQr(QRScanLoginParam(uuid, isDoctor, doctorId, assistantId,SpUtil.getToken().refreshToken))
            .subscribe(object :
                BaseSubscriber<String>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: String) {
                    hideProgress()
                    finish()
                }
            })

    }

    override fun getTitleText(): String {
        return ""
    }

    companion object {
        fun start(context : Context,uuid: String) {
            val intent = Intent(context,LoginPcActivity::class.java)
            intent.putExtra("uuid",uuid)
            context.startActivity(intent)
        }
    }


}
