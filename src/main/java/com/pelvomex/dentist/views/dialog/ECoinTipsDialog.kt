package com.pelvomex.dentist.views.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.DialogECoinTipsBinding

/**
 * 获得e牙金提示：shows the e-coin amount just earned (for example after iPMTC records were
 * uploaded) over a firework animation; the button closes it.
 */
class ECoinTipsDialog() : DialogFragment() {

    /**
     * The amount travels in the arguments so it survives the fragment being recreated.
     */
    constructor(eCoin: String) : this() {
        arguments = Bundle().apply { putString("eCoin", eCoin) }
    }

    private var binding: DialogECoinTipsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogECoinTipsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.tvCoin.text = "+${arguments?.getString("eCoin") ?: ""}"
        binding.btnOk.setClickListener { dismiss() }
        binding.imageFirework.playAnimation()
        return binding.root
    }

    /**
     * Only the dialog's own layout shows: the window background is transparent.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        binding?.imageFirework?.cancelAnimation()
        binding = null
        super.onDestroyView()
    }
}
