/*
 * Edits an existing treatment case by reusing the add-case screen and filling it from the server.
 * start packs the patient fields and the case id into the intent. init first runs the parent
 * setup, then adds a share button that starts out hidden. When the intent carries a positive
 * "objectId", init fetches the case detail, stores it in the inherited request, and updateData
 * copies it into the inherited form views and child fragments. The share handler reads request
 * only when tapped, so it shares whatever detail has been loaded by then.
 */
package com.pelvomex.dentist.ui.curecase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DoctorCaseDetail
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import kotterknife.bindView

class EditCureCaseActivity : AddCureCaseActivity() {

    private val layoutErrInfo: LinearLayout by bindView(R.id.view_err_info)
    private val errReason: TextView by bindView(R.id.err_reason)

    companion object {
        fun start(
            context: Context,
            patientName: String,
            patientId: Long,
            virtualUserId: Long,
            caseId: Long
        ) {
            val cureIntent = Intent(context, EditCureCaseActivity::class.java)
            cureIntent.putExtra("patientName", patientName)
            cureIntent.putExtra("patientId", patientId)
            cureIntent.putExtra("virtualUserId", virtualUserId)
            // The case id goes under "objectId", which init reads back with a default of 0.
            cureIntent.putExtra("objectId", caseId)
            context.startActivity(cureIntent)
        }
    }

    override fun getTitleText() = "编辑案例"

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Puts the share icon on the right; the click handler below builds ShareInfo from
        // request's title, project name, main image, H5 URL and mini program path.
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_share_white, 0)
        titleRight1.setClickListener {
            val shareInfo = ShareInfo(mContext)
            shareInfo.title = request.title + "案例"
            shareInfo.desc = request.treatmentProjectName
            shareInfo.coverUrl = request.ossMainImageUrl
            shareInfo.url = request.h5Url
            shareInfo.miniProgramPath = request.miniProgramPath
            val shareDialog = ShareDialog(this, shareInfo, true)
            shareDialog.show()
        }
        // The button stays hidden unless updateData finds status "PASS", so it also stays hidden
        // if the fetch fails.
        titleRight1.visibility = View.GONE

        val caseId = intent.getLongExtra("objectId", 0L)

        // If the extra is missing, getLongExtra returns 0 and nothing is fetched, so the form
        // keeps whatever state the parent set up.
        if (caseId > 0) {
            showProgress(null)
            KotlinNetApi.getCaseDetail(caseId)
                .subscribe(object : BaseSubscriber<DoctorCaseDetail>() {
                    override fun onNext(t: DoctorCaseDetail) {
                        hideProgress()
                        // This replaces the parent's request with the fetched detail; later saves
                        // and the share click both read from this object.
                        request = t
                        updateData()
                    }

                    // On failure only the progress indicator is closed, so the form stays unfilled
                    // and no message appears here.
                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
        }
    }

    private fun updateData() {

        // Only "NOPASS" shows the rejection panel with its reason; any other status leaves the
        // panel as the layout set it.
        if (request.status == "NOPASS") {
            layoutErrInfo.visibility = View.VISIBLE
            errReason.text = request.noPassReason
        }
        if (request.status == "PASS")
            titleRight1.visibility = View.VISIBLE

        addMainImage.setImage(request.ossMainImageUrl, false)
        itemCaseTitle.text = request.title
        itemNumber.text = request.orderNo.toString()
        etCaseDesc.setText(request.description)
        etPatientRemark.setText(request.mainAppeal)


        itemCaseName.text = request.patientName
        itemSex.setGender(request.patientSex)
        itemAge.text = request.patientAge

        itemProject.text = request.treatmentProjectName
        // The treatment project is shown but disabled, and its right icon is set to 0, so the
        // project cannot be chosen again while editing.
        itemProject.isEnabled = false
        itemProject.setRightIcon(0)

        updateStageTemplate()
        itemStarts.text = request.treatmentDate

        // The child fragments get the stage data, linked goods and promotional videos directly
        // from the fetched detail.
        cureStageFragment.setData(request.treatmentType, request.stage)
        relateProductsFragment.setProducts(request.goods)
        relateEducationFragment.setVideos(request.promotionalVideoSet)
    }

}
