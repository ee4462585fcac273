/*
 * Shows a label picker whose dictionary kind and result key are chosen from the "title" extra. It
 * fetches the entries through DictionaryApi and shows each entry's detail text in labsView. On
 * confirm, it gathers the selected labels plus any typed extra text, posts that list to
 * LiveEventBus under liveKey, and closes. liveKey is only set in init, so the confirm handler
 * posts under whatever key the title produced.
 */
package com.pelvomex.dentist.ui.doctor

import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityDictionarySelectBinding
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler

/**
 * Function :过敏源、其他治疗史选择
 */
class DictionarySelectActivity: BaseBindingActivity<ActivityDictionarySelectBinding>() {

    companion object {
        fun start(context: Context, title: String) {
            val intent = Intent(context, DictionarySelectActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * LiveEventBus key for the result. It stays as initialised when the title matches none of the
     * three cases.
     */
    private var liveKey = ""

    override fun init() {
        titleRight1.text = "确认"
        titleRight1.setClickListener {
            val list = arrayListOf<String>()
            list.addAll( binding.labsView.getSelectLabelDatas<String>())
            // Typed text is trimmed and added only if something remains; for example, "  pollen "
            // adds "pollen" and "   " adds nothing.
            if(binding.etOthers.editableText.toString().trim().isNotEmpty()){
                list.add(binding.etOthers.editableText.toString().trim())
            }
            // The list is posted with a 150 ms delay, and the activity closes right after posting.
            LiveEventBus.get<Any>(liveKey).postDelay(list, 150)
            onBackPressed()
        }
        // The title picks both the request kind and the bus key, and these differ for two titles
        // (for example, "其他治疗史" requests "historyOfDisease" but posts to
        // "historyOfOTHERDiseases"). Any other title leaves both as initialised.
        val kinds = when(intent.getStringExtra("title")){
            "过敏源" ->{
                liveKey = "allergicSource"
                "allergicSource"
            }
            "其他治疗史" ->{
                liveKey = "historyOfOTHERDiseases"
                "historyOfDisease"
            }
            "口腔治疗史" ->{
                liveKey = "historyOfMouthDiseases"
                "historyOfOralDiseases"
            }
            else -> ""
        }
        showProgress("加载中...")
        DictionaryApi.getDicByKinds(kinds).compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>>(){
                // An error only hides the progress; the label view stays empty and no message is
                // shown.
                override fun onError(ex: ApiException) {
                    hideProgress()
                }

                override fun onNext(t: BasePageEntity<DictionaryBean>?) {
                    hideProgress()
                    // The labels are the entries' detail strings, in the order the response lists
                    // them.
                    t?.let {
                        val list = arrayListOf<String>()
                        t.content.forEach {bean ->
                            list.add(bean.detail)
                        }
                        binding.labsView.setLabels(list)
                    }
                }
            })
    }

    override fun getTitleText(): String {
        return intent.getStringExtra("title")
    }
}
