/*
 * Shows the password login form: mobile, password and, only in the clinic build, a clinic code
 * row, each prefilled from stored preferences once the view exists. The host reads the entries
 * through the getters and can push a scanned clinic code in with setClinicCode. The scan button
 * only opens the capture screen and reads no result here. The bound views exist only after
 * onCreateView inflates the layout, so the getters and setClinicCode must not be called before
 * that.
 */
package com.pelvomex.dentist.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.ClearEditText
import com.pelvomex.dentist.R
import com.pelvomex.qrscanlibrary.app.CaptureActivity
import kotterknife.bindView

class LoginFragmentPassword :Fragment(){

    private val etMobile by bindView<ClearEditText>(R.id.et_mobile)

    private val inputPwd by bindView<ClearEditText>(R.id.input_pwd)

    private val ckBox1 by bindView<CheckBox>(R.id.ck_box1)

    private val etClinicCode by bindView<ClearEditText>(R.id.et_clinic_code)

    private val itemClinicCode by bindView<FrameLayout>(R.id.item_clinic_code)

    private val qrScanBtn by bindView<ImageView>(R.id.qr_scan)

    companion object {
        @JvmStatic fun newInstance() = LoginFragmentPassword()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_password,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clinic code row is shown and prefilled from the stored hospital code only when the
        // current version is CLINIC; otherwise GONE removes the row from the layout entirely.
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            itemClinicCode.visibility = View.VISIBLE
            etClinicCode.setText(SpUtil.getHospitalCode())
        } else {
            itemClinicCode.visibility = View.GONE
        }
        // The empty-string default leaves a field blank when nothing was saved under that key.
        etMobile.setText(SpUtil.getKeyValue("login_phone",""))
        inputPwd.setText(SpUtil.getKeyValue("password",""))
        // Toggle password visibility and keep the cursor at the end
        ckBox1.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                inputPwd.transformationMethod =  HideReturnsTransformationMethod.getInstance()
            }else{
                inputPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method moves the cursor, so it is put back after the
            // last character, e.g. position 8 for an 8-character password.
            inputPwd.setSelection(inputPwd.text!!.length)
        }
        qrScanBtn.setClickListener {
            CaptureActivity.start(requireContext())
        }
    }


    fun getClinicCode() = etClinicCode.text.toString()

    fun getMobile() = etMobile.text.toString()

    fun getPassword() = inputPwd.text.toString()




    /**
     * The cursor goes after the last character of the new code, e.g. position 6 for a 6-character
     * code.
     */
    fun setClinicCode(code : String) {
        etClinicCode.setText(code)
        etClinicCode.setSelection(code.length)
    }

}
