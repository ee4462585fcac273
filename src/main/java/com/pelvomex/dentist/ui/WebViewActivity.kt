/*
 * start puts the title and the address into the intent, and getTitleText and init read them back
 * under the same keys. A missing extra becomes an empty string in both places.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.dentist.databinding.ActivityWebBinding

/**
 * Shows one web page (the protocols linked from login, register and settings) under the given
 * title.
 */
class WebViewActivity : BaseBindingActivity<ActivityWebBinding>() {

    override fun getTitleText(): String = intent.getStringExtra(TITLE) ?: ""

    override fun init() {
        binding.webview.loadUrl(intent.getStringExtra(URL) ?: "")
    }

    companion object {
        /**
         * The keys are private, so start is the only way to pass these values in.
         */
        private const val TITLE = "title"
        private const val URL = "url"

        @JvmStatic
        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }
}
