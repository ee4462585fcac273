/*
 * Shows one doctor's advice in a bottom sheet where it can be viewed, edited, given a different
 * tag or deleted. The caller passes the advice and age group through the chained setters before
 * the sheet is shown. onCreateView then binds the views in initEvent and fills them in updateUI.
 * The save button's text works as the mode flag: "修改" means read-only and "保存" means editing, and
 * both the tag row and checkBtnState check it. A picked tag comes back through onActivityResult
 * into selectTagBean, which saving copies onto the advice. A successful delete or save dismisses
 * the sheet and notifies the callback.
 */
package com.pelvomex.dentist.ui.curerecord

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hyphenate.util.DensityUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DoctorAdvice
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.func.select.doctoradvice.DoctorAdviceSelectActivity
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class DialogEditDoctorAdvice : BottomSheetDialogFragment() {

    /**
     * Its bounds are set in onCreate because setCompoundDrawables draws using the drawable's
     * bounds, and without them the arrow would have zero size.
     */
    private lateinit var arrowDrawable: Drawable
    private lateinit var tvType: TextView
    private var callback: EditCallback? = null
    private lateinit var delView: TextView
    private lateinit var editView: EditText
    private lateinit var saveView: Button
    private var advice: DoctorAdvice? = null
    /**
     * This is passed to the tag picker unchanged and stays 2 unless setAgeGroup is called.
     */
    private var ageGroup = 2

    /**
     * Seeded from the advice in setAdvice and replaced by the picker result; saving copies its
     * objectId and name onto the advice.
     */
    private var selectTagBean: TagBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        arrowDrawable = this.resources.getDrawable(R.drawable.ic_triangle_right_gray)
        arrowDrawable.setBounds(0, 0, arrowDrawable.intrinsicWidth, arrowDrawable.intrinsicHeight)
    }

    fun setEditCallback(callback: EditCallback) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_edit_doctors_advice, null)
        // initEvent must run before updateUI, because updateUI reads the lateinit views that
        // initEvent assigns.
        initEvent(rootView)
        updateUI()
        return rootView
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after the framework restores view state, so the field shows the stored advice
        // content instead of any restored text. With no advice set, the text is cleared.
        editView.setText(advice?.content)
    }

    private fun updateUI() {
        advice?.run {
            // Only advice whose belong is "SELF" gets delete and save controls. Any other advice
            // is read-only, with delete INVISIBLE so it keeps its space and save GONE.
            if (belong == "SELF") {
                delView.visibility = View.VISIBLE
                saveView.visibility = View.VISIBLE
                checkBtnState()
            } else {
                delView.visibility = View.INVISIBLE
                saveView.visibility = View.GONE
                editView.isEnabled = false
                editView.setBackgroundColor(Color.WHITE)
                editView.setPadding(0,0,0,0)
            }
            editView.setText(content)
            tvType.text = tagName
        }
    }

    fun checkBtnState() {
        // While the button reads "修改" the advice is shown read-only; otherwise it is editable
        if (saveView.text.toString() == "修改") {
            editView.setBackgroundColor(Color.WHITE)
            editView.setPadding(0,0,0,0)
            editView.isEnabled = false
        } else {
            tvType.setCompoundDrawables(null, null, arrowDrawable, null)
            editView.setBackgroundResource(R.drawable.shape_rect_round_gray_fill_4dp)
            val padding = DensityUtil.dip2px(context, 12f)
            editView.setPadding(padding, padding, padding, padding)
            editView.isEnabled = true
        }
    }

    /**
     * Returns this so calls can be chained. Because tagName goes through toString, a null tagName
     * becomes the text "null" in the seeded TagBean.
     */
    fun setAdvice(advice: DoctorAdvice): DialogEditDoctorAdvice {
        this.advice = advice
        selectTagBean = TagBean().apply {
            objectId=advice.tagId
            name=advice.tagName.toString()
        }
        return this
    }

    fun setAgeGroup(ageGroup: Int): DialogEditDoctorAdvice {
        this.ageGroup = ageGroup
        return this
    }

    private fun initEvent(rootView: View) {
        rootView.findViewById<View>(R.id.back_view).setClickListener {
            dismissAllowingStateLoss()
        }
        delView = rootView.findViewById(R.id.del_view)
        editView = rootView.findViewById(R.id.edit_view)
        saveView = rootView.findViewById(R.id.save_button)
        tvType = rootView.findViewById(R.id.tv_type)
        tvType.setClickListener {
            // The picker opens only in editing mode. Passing this fragment sends its result to
            // this fragment's onActivityResult.
            if (saveView.text.toString() == "保存") {
                DoctorAdviceSelectActivity.start(this, ageGroup, selectTagBean)
            }
        }
        delView.setClickListener {
            advice?.run {
                // Nothing happens without an advice. onError is empty, so a failed delete leaves
                // the sheet open with no message.
                KotlinNetApi.deleteDoctorAdvice(objectId)
                    .subscribe(object : BaseSubscriber<String>() {
                        override fun onError(ex: ApiException) {
                        }

                        override fun onNext(t: String) {
                            dismissAllowingStateLoss()
                            callback?.onEditSuccess()
                        }
                    })
            }
        }
        saveView.setClickListener {
            advice?.run {
                // The first tap switches from read-only to editing mode, and the next tap saves.
                if (saveView.text.toString() == "修改") {
                    saveView.text = "保存"
                    checkBtnState()
                } else {
                    // The advice is changed in place before the request is sent, so these values
                    // stay on the held object even if the request fails.
                    content = editView.text.toString().trim()
                    id = objectId
                    selectTagBean?.let { bean ->
                        tagId = bean.objectId
                        tagName = bean.name
                    }
                    // Inside run, this means the advice, so the qualified reference is the same
                    // object that was just changed.
                    KotlinNetApi.modifyDoctorAdvice(this@DialogEditDoctorAdvice.advice!!)
                        .subscribe(object : BaseSubscriber<String>() {
                            override fun onError(ex: ApiException) {
                            }

                            override fun onNext(t: String) {
                                dismissAllowingStateLoss()
                                callback?.onEditSuccess()
                            }
                        })
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the request code must match. A result without a tagBean extra
        // keeps the earlier selection.
        if (resultCode == Activity.RESULT_OK && requestCode == DoctorAdviceSelectActivity.ADVICE_SELECT_REQUEST_CODE) {
            val parcelableExtra = data?.getParcelableExtra<TagBean>("tagBean")
            if (parcelableExtra != null) {
                selectTagBean = parcelableExtra
                tvType.text = selectTagBean?.name
            }
        }
    }

    /**
     * Called after a successful delete or save, once the sheet has been dismissed.
     */
    interface EditCallback {
        fun onEditSuccess()
    }
}
