/*
 * Builds its content from DialogIntegrationRulesBinding in onCreate, which runs on the first show.
 * The window then takes the full width with a wrapped height (MATCH_PARENT, WRAP_CONTENT), and the
 * OK button only dismisses.
 */
package com.pelvomex.moduleshop.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.databinding.DialogIntegrationRulesBinding

/**
 * description: e牙金使用规则弹窗，点击确定关闭
 */
class IntegrationRulesDialog(context: Context) : Dialog(context, R.style.ShareDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogIntegrationRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(-1, -2)
        binding.btnOk.setOnClickListener { dismiss() }
    }
}
