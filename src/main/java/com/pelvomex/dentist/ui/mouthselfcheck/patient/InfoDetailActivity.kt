/*
 * Displays the detail and mark fields of a DictionaryBean received on the "tag_info" LiveEventBus
 * key. It observes that key for the lifetime of this activity.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.patient

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.dentist.databinding.ActivityInfoDetailBinding
import com.pelvomex.dentist.entity.DictionaryBean

class InfoDetailActivity : BaseBindingActivity<ActivityInfoDetailBinding>() {
    override fun getTitleText(): String {
        return ""
    }

    override fun init() {
        LiveEventBus
            .get<Any>("tag_info")
            .observe(this, Observer {
                // Senders must post a DictionaryBean on tag_info, since any other type fails this
                // cast.
                var bean = it as DictionaryBean
                binding.name.text = bean.detail
                binding.content.text = bean.mark
            })
    }
}
