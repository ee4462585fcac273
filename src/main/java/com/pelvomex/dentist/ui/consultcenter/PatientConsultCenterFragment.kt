/*
 * Consult-center tab for a patient. It hides the toolbar's back arrow, sets the title, and places
 * PatientConsultRecordFragment.newInstance(true) in its container. The record fragment is added
 * only when the container is empty, so a child restored after recreation is not added a second
 * time. commitNow applies it synchronously. lazyLoad does nothing.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.os.Bundle
import android.view.View
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.FragmentPatientConsultCenterBinding

class PatientConsultCenterFragment : BaseBindingFragment<FragmentPatientConsultCenterBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): PatientConsultCenterFragment {
            return PatientConsultCenterFragment()
        }
    }

    override fun lazyLoad() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolBar.backView.visibility = View.GONE
        binding.toolBar.tvTitle.text= "会诊中心"
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val fragment = PatientConsultRecordFragment.newInstance(true)
            childFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        }
    }


}
