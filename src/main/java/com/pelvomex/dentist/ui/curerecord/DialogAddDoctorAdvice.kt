/*
 * A bottom-sheet form for adding a doctor's advice entry, made of an advice type and free text.
 * The advice type is picked on a separate selection screen. That screen's result comes back
 * through onActivityResult into selectTagBean and the type label. Save checks both inputs and then
 * hands the text and chosen type to the SubmitCallback set by the caller.
 */
package com.pelvomex.dentist.ui.curerecord

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.func.select.doctoradvice.DoctorAdviceSelectActivity

class DialogAddDoctorAdvice : BottomSheetDialogFragment() {

    /**
     * Passed unchanged to the selection screen each time the type label is tapped, so a value set
     * through setAgeGroup affects later taps.
     */
    private var ageGroup: Int = 2
    private lateinit var tvType: TextView
    private lateinit var editView: EditText
    private var callback: SubmitCallback? = null
    /**
     * Stays null until a selection result arrives, and while it is null Save is refused.
     */
    private var selectTagBean: TagBean? = null

    interface SubmitCallback {
        fun onSubmit(advice: String, selectTagBean: TagBean?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_add_doctors_advice, null).apply {
            // This runs while the view is created, so the lateinit views exist before any
            // selection result touches tvType.
            initEvent(this)
        }
    }

    fun setAgeGroup(ageGroup: Int): DialogAddDoctorAdvice {
        this.ageGroup = ageGroup
        return this
    }

    fun setCallback(callback: SubmitCallback): DialogAddDoctorAdvice {
        this.callback = callback
        return this
    }

    private fun initEvent(rootView: View) {
        editView = rootView.findViewById(R.id.edit_view)
        tvType = rootView.findViewById(R.id.tv_type)
        tvType.setClickListener {
            // The fragment itself is passed so the result returns to its onActivityResult, along
            // with the current selection.
            DoctorAdviceSelectActivity.start(this, ageGroup, selectTagBean)
        }
        rootView.findViewById<View>(R.id.back_view).setClickListener {
            dismiss()
        }
        rootView.findViewById<View>(R.id.save_view).setClickListener {
            if (selectTagBean == null) {
                ToastUtil.show("请选择医嘱类型")
                return@setClickListener
            }
            // Only an empty string is rejected, so text made only of whitespace passes.
            if (editView.text.toString().isEmpty()) {
                ToastUtil.show("请输入医嘱内容")
                return@setClickListener
            }
            // The sheet does not dismiss itself here, and with no callback set a valid Save does
            // nothing.
            callback?.onSubmit(editView.text.toString(), selectTagBean)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // result of the advice type selection screen
                DoctorAdviceSelectActivity.ADVICE_SELECT_REQUEST_CODE -> {
                    selectTagBean =
                        data?.getParcelableExtra("tagBean")
                    tvType.text = selectTagBean?.name
                }
            }
        }
    }
}
