/*
 * Shows a clinic notice's rich-text body, loaded by id from HospitalApi. start puts the id and
 * title into the launching intent, and getTitleText reads both back. init uses id, which is set
 * only inside getTitleText, so it needs the base class to call getTitleText before init.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.dentist.databinding.ActivityClinicNotifyDetailBinding
import com.pelvomex.dentist.entity.HospitalNotice
import com.pelvomex.dentist.nets.HospitalApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class ClinicNotifyDetailActivity : BaseBindingActivity<ActivityClinicNotifyDetailBinding>() {

    private var id = 0L

    override fun getTitleText(): String {
        // If the "id" extra is missing, id stays 0 and that value is sent to the request.
        id = intent.getLongExtra("id", 0L)
        // The non-null assertion throws if the "title" extra is missing. start always supplies it.
        return intent.getStringExtra("title")!!
    }

    override fun init() {
        // The progress indicator is hidden on both the error and success paths, so it never stays
        // visible after a reply.
        showProgress(null)
        HospitalApi.getNoticeDetail(id).subscribe(object : BaseSubscriber<HospitalNotice>() {
            override fun onError(ex: ApiException) {
                hideProgress()
            }

            override fun onNext(t: HospitalNotice?) {
                hideProgress()
                // A null notice leaves the web view empty.
                t?.let {
                    binding.webView.showRichText(it.content)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Long, title: String) {
            val intent = Intent(context, ClinicNotifyDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("title", title)
            }
            context.startActivity(intent)
        }
    }
}
