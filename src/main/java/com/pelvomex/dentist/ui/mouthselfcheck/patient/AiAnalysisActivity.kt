/*
 * Runs an AI analysis screen: it reads an analysis type from the launching intent, loads the
 * "evaluationitemsForConsultation" dictionary, and picks the entry whose detail contains the name
 * mapped from that type. The chosen entry fills the header and decides which fragment is placed in
 * the container for the selected patient. The fragment is rebuilt whenever the patient picker
 * reports a patient. switchFragment reads both the chosen entry and the selected patient, so both
 * must be set before a fragment can show. Activity results are passed on to the current fragment.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView

/**
 * AI智能分析
 *
 */
class AiAnalysisActivity : BaseActivity() {

    /**
     * Defaults to 2, which is also the fallback when the intent has no "analysisType" extra.
     */
    private var analysisType: Int = 2

    companion object {
        /**
         * In getDictionary, 2 and 4 each map to a specific dictionary name, and every other value
         * maps to "CT".
         */
        fun start(context: Context, analysisType: Int) {
            context.startActivity(Intent(context, AiAnalysisActivity::class.java).apply {
                putExtra("analysisType", analysisType)
            })
        }
    }

    private val titleBarBg by bindView<ImageView>(R.id.title_bar_bg)
    private val virtualUserView by bindView<SwitchPatientView>(R.id.simpleUserView)
    private val appBarLayout by bindView<ConstraintLayout>(R.id.app_bar_layout)

    private val infoName: TextView by bindView(R.id.info_name)
    private val infoMore: TextView by bindView(R.id.info_more)
    private val infoContent: TextView by bindView(R.id.info_content)
    private val rvLabel: RecyclerView by bindView(R.id.rv_label)
    private val fragmentContainer by bindView<FrameLayout>(R.id.items_container)

    override fun getContentViewID(): Int { return R.layout.activity_self_check_mouth }

    override fun getTitleText(): String { return "" }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)

        analysisType = intent.getIntExtra("analysisType", 2)
        rvLabel.visibility = View.GONE

        // Posts the current entry on the "tag_info" channel with a 400 ms delay and then opens
        // InfoDetailActivity. Before the dictionary loads, the posted entry is null.
        infoMore.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                LiveEventBus
                    .get<Any>("tag_info")
                    .postDelay(currentDicBean,400)
                gotoActivity(InfoDetailActivity::class.java,null)
            }
        })

        // Patients aged 15 or under count as children: age 15 gets the children's title background
        // and age 16 gets the adults'. Every pick rebuilds the fragment.
        virtualUserView.setPatientCheckedListener(this, object : SwitchPatientView.PatientCheckedListener{
            override fun onUserChecked(patient: Patient) {
                currentUser = patient
                changeChildStyle(currentUser!!.age <= 15)
                switchFragment()
            }
        },1,false,null)

        getDictionary()
    }


    private var currentFragment: Fragment? = null
    private var currentUser: Patient? = null
    /**
     * 切换Tab
     */
    private fun switchFragment() {
        fragmentContainer.removeAllViews()
        // Nothing is replaced while no dictionary entry is chosen, but the container views are
        // cleared first anyway.
        currentDicBean?.let {
            val isChild = currentUser!!.age<=15
            // "ALL_ROUND" and "INTRAORAL" get the mouth-health fragment with the child flag and
            // patient id. "LEVEL_OF_APPEARANCE" gets the face-beauty fragment. Any other code gets
            // AiTestFragment with the whole patient.
            val frag: Fragment = when (it.code) {
                "ALL_ROUND", "INTRAORAL" -> {
                    SelfCheckMouthHealthFragment.newInstance(
                        isChild,
                        currentUser?.objectId!!,
                        it.code!!,
                        false
                    )
                }
                "LEVEL_OF_APPEARANCE" -> {
                    SelfCheckFaceBeautyFragment.newInstance(
                        it.code!!,
                        currentUser?.objectId!!
                    )
                }
                else -> {
                    AiTestFragment.newInstance(isChild,it.code!!,currentUser!!)
                }
            }
            // Replace drops whatever fragment was in the container, and the new one is tagged with
            // the entry code.
            supportFragmentManager.beginTransaction().replace(R.id.items_container, frag,it.code).commit()
            currentFragment = frag
        }
    }

    private fun changeChildStyle(isChild: Boolean) {
        titleBarBg.setImageResource(
            if (isChild) R.drawable.bg_title_bar_children else R.drawable.bg_title_bar_adults
        )
    }

    override fun onActivityResult(requestCode: Int,resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the hosted fragment also sees results delivered to this activity.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Set only by the dictionary response. It becomes null again when no entry matches.
     */
    private var currentDicBean: DictionaryBean? = null
    private fun getDictionary() {
        showProgress(null)
        val kind = "evaluationitemsForConsultation"
        DictionaryApi.getDicByKinds(kind).subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>?>(){
            override fun onNext(pageEntity: BasePageEntity<DictionaryBean>?) {
                hideProgress()
                // A null or empty page leaves the header unchanged and adds no fragment.
                if(pageEntity?.content.isNullOrEmpty()){
                   return
                }
                // Pick the dictionary entry whose detail matches the analysis type
                val name = when(analysisType){
                    2 -> "AI口腔全景"// 口腔全景照
                    4 -> "头颅侧位片"
                    else -> "CT"
                }
                val dicBean = pageEntity?.content?.firstOrNull { it.detail.contains(name) }
                currentDicBean = dicBean
                // With no match, the header keeps its earlier text and no fragment is shown.
                if (dicBean != null) {
                    infoName.text = dicBean.detail
                    infoContent.text = dicBean.mark
                    switchFragment()
                }
            }
            override fun onError(ex: ApiException?) {
                // On failure only the progress indicator is hidden.
                hideProgress()
            }
        })
    }
}
