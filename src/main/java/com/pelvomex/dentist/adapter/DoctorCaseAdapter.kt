/*
 * Shows each DoctorCase in an item_advice_case row, in one of two modes chosen by isDoc, which
 * defaults to true. In doctor mode the row shows the share icon, treatment time, status, view
 * count and transfer count. In that mode the share icon starts a confirm-then-delete flow and
 * tapping the row opens EditCureCaseActivity. Otherwise those views are hidden and tapping the row
 * opens the case detail page in ConsultWebActivity. A successful delete calls the registered
 * DataChangeListener so the host can reload the list.
 */
package com.pelvomex.dentist.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.ActivityManager
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DoctorCase
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.curecase.EditCureCaseActivity
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import de.hdodenhof.circleimageview.CircleImageView

class DoctorCaseAdapter @JvmOverloads constructor(context: Context, private val isDoc: Boolean = true) :
    BaseRVAdapter<DoctorCase>(context, R.layout.item_advice_case) {
    /**
     * The listener is nullable and is set only through setDataChangeListener; if none is
     * registered, a deletion still shows its success toast but no reload is requested.
     */
    private var listener: DataChangeListener? = null
    fun setDataChangeListener(ll: DataChangeListener) {
        listener = ll
    }

    override fun bindData(viewHolder: BaseViewHolder, data: DoctorCase, type: Int, position: Int) {
        val header = viewHolder.getView(R.id.header) as CircleImageView
        val ivShare = viewHolder.getView(R.id.share) as ImageView
        val ivImg = viewHolder.getView(R.id.case_cover_img) as RoundImageView
        val scanCountUser = viewHolder.getView(R.id.scan_count_user) as TextView
        val treatTime = viewHolder.getView(R.id.tv_time) as TextView
        val caseStatus = viewHolder.getView(R.id.tv_status) as TextView
        val scanCount = viewHolder.getView(R.id.scan_count) as TextView
        val transfer = viewHolder.getView(R.id.transfer) as TextView
        val tvDistance = viewHolder.getView(R.id.tv_distance) as TextView
        tvDistance.visibility = View.GONE
        GlideUtil.loadUrl(mContext, data.ossDoctorHeadImage, header)
        GlideUtil.loadUrl(mContext, data.ossMainImageUrl, ivImg)
        viewHolder.setText(R.id.tv_name, data.doctorName.toString())
        viewHolder.setText(R.id.tv_clinic_name, data.hospitalName)
        viewHolder.setText(R.id.title, data.title)
        treatTime.text = data.treatmentDate
        caseStatus.text = data.statusStr
        scanCount.text = data.browseVolume.toString()
        scanCountUser.text = data.browseVolume.toString()
        // The label is joined to externalNeeds by string concatenation, so an externalNeeds of 12
        // shows as 引流量：12.
        transfer.text = "引流量：" + data.externalNeeds
        TextLabelUtil.applyLabel(caseStatus, data.status)
        // All five views are reset on every bind, which keeps recycled rows consistent with this
        // adapter's mode.
        ivShare.visibility = if (isDoc) View.VISIBLE else View.GONE
        treatTime.visibility = if (isDoc) View.VISIBLE else View.GONE
        caseStatus.visibility = if (isDoc) View.VISIBLE else View.GONE
        scanCount.visibility = if (isDoc) View.VISIBLE else View.GONE
        transfer.visibility = if (isDoc) View.VISIBLE else View.GONE
        // scanCountUser receives the same browseVolume as scanCount but is hidden in both modes,
        // as is tvDistance.
        scanCountUser.visibility = View.GONE
        ivShare.setClickListener {
            val manager = ActivityManager.get()
            // The dialog is built on ActivityManager's top activity rather than on mContext; the
            // delete request runs only from the positive button, while the negative button only
            // dismisses the dialog.
            MDDialog.get(manager.getTopActivity()).message("要删除此案例吗？")
                .positiveAction("删除", DialogInterface.OnClickListener { _, _ ->
                    KotlinNetApi.deleteCase(data.objectId)
                        .subscribe(object : BaseSubscriber<String>() {
                            override fun onNext(t: String) {
                                ToastUtil.show("删除成功")
                                // This runs only after the delete request emits a result, so the
                                // host is asked to refresh only on success.
                                listener?.requestDataChanged()
                            }

                            override fun onError(ex: ApiException?) {}
                        })
                })
                .negativeAction("取消", DialogInterface.OnClickListener { dialoger, _ ->
                    dialoger.dismiss()
                })
                .build()
        }
        viewHolder.itemView.setClickListener {
            if (isDoc) { //编辑病例
                // Passes patientName, 0L, 0 and the case objectId; the two zero values are the
                // same for every row.
                EditCureCaseActivity.start(mContext, data.patientName, 0L, 0, data.objectId)
            } else { //进入案例详情
                // Opens the page with an empty first string, a URL built by appending objectId to
                // H5Urls.case_detail_url (an id of 42 gives case_detail_url + "42"), and false.
                ConsultWebActivity.start(
                    mContext,
                    "", H5Urls.case_detail_url + data.objectId, false
                )
            }
        }
    }

    /**
     * The host implements this to reload its data; requestDataChanged fires once for each
     * successful deletion.
     */
    interface DataChangeListener {
        fun requestDataChanged()
    }
}
