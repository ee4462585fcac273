/*
 * Shows a paged list of a clinic's posts on top of BaseListActivity. start passes the hospital id
 * and an edit flag. init reads both before handing off to super.init, and the overrides then
 * supply the layout, adapter, decoration, title action and page loading. In edit mode, a title
 * action opens DynamicEditActivity, and the adapter is also told it can edit.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.ClinicDynamicAdapter
import com.pelvomex.dentist.entity.ClinicDynamic
import com.pelvomex.dentist.nets.HospitalApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class ClinicDynamicActivity : BaseListActivity<ClinicDynamic>() {
    companion object {
        fun start(
            context: Context,
            editable: Boolean = false,
            hospitalId: Long
        ) {
            // The keys "objectId" and "bool" must match the ones init reads.
            Intent(context, ClinicDynamicActivity::class.java).apply {
                putExtra("objectId", hospitalId)
                putExtra("bool", editable)
                context.startActivity(this)
            }
        }
    }

    private var hospitalId: Long = 0L
    private var editable: Boolean = false

    override fun getContentViewID(): Int {
        return R.layout.activity_clinic_dynamic_acticity
    }

    override fun getTitleText(): String {
        return "门诊动态"
    }

    override fun init(savedInstanceState: Bundle?) {
        // These are read before super.init runs, so hospitalId and editable already hold their
        // intent values during the base setup. A missing extra defaults to 0 or false.
        hospitalId = intent.getLongExtra("objectId", 0)
        editable = intent.getBooleanExtra("bool", false)
        super.init(savedInstanceState)
    }

    override fun initEvents() {
        // Only edit mode gets the publish action, which opens DynamicEditActivity with no extras.
        // Otherwise the right title is hidden.
        if (editable) {
            titleRight1.text = "发布动态"
            titleRight1.setClickListener {
                gotoActivity(DynamicEditActivity::class.java, null)
            }
        } else {
            titleRight1.visibility = View.GONE
        }
    }

    override fun getAdapter(): BaseRVAdapter<ClinicDynamic> {
        // The same editable flag reaches the adapter, so the rows and the title action agree on
        // edit mode.
        return ClinicDynamicAdapter(mContext, editable)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        val decoration = LinearItemDecoration(mContext, 0, 12)
        decoration.setShowPadding(false, true, false, true)
        return decoration
    }

    override fun loadHttpData() {
        // Requests page mPage of DEFAULT_SIZE posts for hospitalId and hands each result to
        // setData.
        HospitalApi.getHospitalDynamic(hospitalId, mPage, DEFAULT_SIZE)
            .subscribe(object : BaseSubscriber<BasePageEntity<ClinicDynamic>>(){
                override fun onNext(t: BasePageEntity<ClinicDynamic>) {
                    setData(t)
                }

                // On error the list shows the request-error panel.
                override fun onError(ex: ApiException) {
                    showError()
                }
            })
    }
}
