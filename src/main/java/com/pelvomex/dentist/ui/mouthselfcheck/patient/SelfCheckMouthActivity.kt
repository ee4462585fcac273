/*
 * Runs the oral self-check screen for one selected patient. Picking a patient stores it and loads
 * the evaluation items from the dictionary service into a horizontal tab row. Checking a tab
 * records that item, shows its name and note, and swaps the fragment in the container according to
 * the item's code. Fragments report back through ReportStateCallBack to show or recolour the
 * generate-report button and to show or hide the share panel. A "share_pub_view" event can also
 * show that panel with report data, and the button and activity results are both routed to
 * whichever fragment is current.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.patient

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.sharePubView.SharePubViewData
import com.pelvomex.dentist.func.patient.AddOrEditPatientByUserActivity
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.ui.mouthselfcheck.inf.ReportStateCallBack
import com.pelvomex.dentist.views.ReportSharePubView
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView

/**
 * 自测口腔
 */
class SelfCheckMouthActivity : BaseActivity(), ReportStateCallBack {

    private val titleBarBg by bindView<ImageView>(R.id.title_bar_bg)
    private val virtualUserView by bindView<SwitchPatientView>(R.id.simpleUserView)
    private val appBarLayout by bindView<ConstraintLayout>(R.id.app_bar_layout)
    private val infoName by bindView<TextView>(R.id.info_name)
    private val infoMore by bindView<TextView>(R.id.info_more)
    private val infoContent by bindView<TextView>(R.id.info_content)
    private val rvLabel by bindView<RecyclerView>(R.id.rv_label)
    private val fragmentContainer by bindView<FrameLayout>(R.id.items_container)
    private val reportSharePubView by bindView<ReportSharePubView>(R.id.report_share_pub_view)
    private val btnGenerateReport by bindView<Button>(R.id.btn_generate_report)


    /**
     * The fragment most recently placed in the container by switchFragment. The report button and
     * onActivityResult both route to it.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set only by the patient picker. Its age decides tab styling and item filtering, and its
     * objectId is passed to the fragments.
     */
    private var patient: Patient? = null
    /**
     * The item of the checked tab, set in notifyItemChecked. switchFragment does nothing while it
     * is null.
     */
    private var currentDicBean: DictionaryBean? = null


    private lateinit var labelAdapter:BaseRVAdapter<DictionaryBean>


    override fun getContentViewID(): Int {
        return R.layout.activity_self_check_mouth
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)

        // Acts only once tabs are loaded. The checked item is posted on "tag_info" after a 400 ms
        // delay, and the detail screen is opened straight away.
        infoMore.setOnClickListener {
            if (labelAdapter.dataList.isNotEmpty()) {
                LiveEventBus.get<Any>("tag_info").postDelay(
                    labelAdapter.get(labelAdapter.checkedIndex),400)
                gotoActivity(InfoDetailActivity::class.java, null)
            }
        }


        initRecyclerView()
        // Storing the patient before getTestItems matters because the item filter and the tab
        // styling both read patient.age. An empty patient list opens the add-patient dialog
        // instead.
        virtualUserView.setPatientCheckedListener(this, { patient ->
            this.patient = patient
            getTestItems()
        }, 1, false, null).setLightMode(true).setPatientEmptyListener{
            showAddVirtualUserDialog(AddOrEditPatientByUserActivity::class.java, 1,true)
        }

        initReportPubView()
        initGenerateReport()
    }


    private fun initGenerateReport(){
        // The button starts hidden. Fragments reveal it later through showCommitReportBtn.
        showCommitReportBtn(false)
        // Sends addCheckInfo to the current fragment only if it is one of these two types. A
        // SelfCheckMouthHealthFragment or AiTestFragment handles it; any other fragment, such as
        // the face-beauty one, gets no call.
        btnGenerateReport.setClickListener {
            if (currentFragment!=null){
                if (currentFragment is SelfCheckMouthHealthFragment){
                    (currentFragment as SelfCheckMouthHealthFragment).addCheckInfo()
                }
                if (currentFragment is AiTestFragment){
                    (currentFragment as AiTestFragment).addCheckInfo()
                }
            }
        }
    }

    private fun initReportPubView(){
        showSharePubView(false)
        // The observer is tied to this activity's lifecycle. When isShow is true the panel becomes
        // visible even if report or report.patient is null; in that case only setData is skipped.
        LiveEventBus.get("share_pub_view",
            SharePubViewData::class.java).observe(this, Observer { data->
                if (data.isShow){
                    showSharePubView(true)
                    data.report?.let { report ->
                        report.patient?.let { reportPatient ->
                            reportSharePubView.setData(this, report, reportPatient.objectId, data.coverImageUrl,
                                data.h5Url, data.miniProgramPath)
                        }
                    }
                }else {
                    showSharePubView(false)
                }
        })
    }

    private fun initRecyclerView() {
        labelAdapter =
            object :
                BaseRVAdapter<DictionaryBean>(mContext, R.layout.item_mouth_self_test) {
                override fun bindData(
                    holder: BaseViewHolder,
                    item: DictionaryBean,
                    type: Int,
                    position: Int
                ) {
                    val background = holder.getView<RoundImageView>(R.id.background)
                    val text = holder.getView<TextView>(R.id.text)
                    text.setText(item.detail)
                    // A click changes checkedIndex only when a different tab is tapped.
                    holder.itemView.setOnClickListener {
                        if (checkedIndex != position) {
                            checkedIndex = position
                        }
                    }

                    // The checked tab is styled by age. At age 16 it gets the adults background
                    // with yellow_dark text; at age 15 or under it gets the children background
                    // with white text.
                    if (checkedIndex == position) {
                        //选中
                        text.typeface = Typeface.DEFAULT_BOLD
                        background.setImageResource(
                            if (patient!!.age>15)R.drawable.bg_self_test_tab_adults
                            else R.drawable.bg_self_test_tab_children
                        )
                        text.setTextColor(
                            if (patient!!.age>15)ContextCompat.getColor(mContext,
                                R.color.yellow_dark)
                            else ContextCompat.getColor(mContext, R.color.white)
                        )
                    } else {
                        text.typeface = Typeface.DEFAULT
                        background.setImageResource(R.color.color_gray)
                        text.setTextColor(
                            ContextCompat.getColor(mContext, R.color.black1)
                        )
                    }
                }

                // Gets the bean at the checked index and stores it before calling switchFragment,
                // because switchFragment reads currentDicBean.
                override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
                    val dicBean = labelAdapter.get(checkedIndex)
                    currentDicBean= dicBean
                    infoName.text = dicBean.detail
                    infoContent.text = dicBean.mark

                    switchFragment()
                }

            }
        rvLabel.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvLabel.addItemDecoration(LinearItemDecoration(mContext, 6, 0))
        rvLabel.adapter=labelAdapter
    }

    internal fun switchFragment() {
        // Hides the button and share panel first, so state left over from the previous item never
        // shows over the new one.
        showCommitReportBtn(false)
        showSharePubView(false)
        fragmentContainer.removeAllViews()
        currentDicBean?.let { dicBean ->
            val code = dicBean.code
            var fragment: Fragment
            // The fragment is chosen by item code. "ALL_ROUND" and "INTRAORAL" open the health
            // fragment, and "LEVEL_OF_APPEARANCE" opens the face-beauty fragment. Any other code
            // opens AiTestFragment with the whole patient. Only the health and AI fragments get
            // this activity as their callback, so only they can toggle the button and panel.
            when (code) {
                "ALL_ROUND","INTRAORAL"->{
                    fragment = SelfCheckMouthHealthFragment.newInstance(false, patient?.objectId!!,
                        code,false,false).apply {
                            setReportStateCallBack(this@SelfCheckMouthActivity)
                        }
                }
                "LEVEL_OF_APPEARANCE" -> {
                    fragment = SelfCheckFaceBeautyFragment.newInstance(code, patient?.objectId!!,false)
                }
                else-> {
                    fragment = AiTestFragment.newInstance(false, code, patient!!,false).
                    apply {
                        setReportStateCallBack(this@SelfCheckMouthActivity)
                    }
                }
            }




            // The fragment is tagged with the item code. The commit is asynchronous, but
            // currentFragment is updated at once.
            supportFragmentManager.beginTransaction().replace(R.id.items_container,
                fragment, dicBean.code).commit()
            currentFragment = fragment
        }
    }


    @Deprecated("不再区分成人儿童，统一蓝色")
    private fun changeChildStyle(child: Boolean) {
        // Picks the children or adults title-bar background from the flag.
        titleBarBg.setImageResource(
            if (child) R.drawable.bg_title_bar_children else
                R.drawable.bg_title_bar_adults
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the current fragment after the base class has handled it.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取评估项目
     */
    private fun getTestItems() {
        // Shows progress and hides it on both the error path and the success path. On error, or on
        // null or empty content, the tabs stay as they were.
        showProgress(null)
        DictionaryApi.getDicByKinds("evaluationitems").subscribe(object :
            BaseSubscriber<BasePageEntity<DictionaryBean>>() {
            override fun onError(ex: ApiException?) {
                hideProgress()
            }

            override fun onNext(t: BasePageEntity<DictionaryBean>?) {
                hideProgress()
                t?.let {
                    it.content?.takeIf {list-> list.isNotEmpty() }?.apply {
                        //分岁数展示评估项目
                        val itemsList = mutableListOf<DictionaryBean>()
                        for (bean in this) {
                            // Patients over 15 lose any item whose detail contains "颜值"; younger
                            // patients keep every item. For example, age 30 with four items, one
                            // of them matching, gives three tabs.
                            if (patient!!.age > 15) {
                                if (!bean.detail.contains("颜值")) {
                                    itemsList.add(bean)
                                }
                            } else {
                                itemsList.add(bean)
                            }
                        }
                        // Replaces the tab data, then selects the first tab by setting
                        // checkedIndex to 0.
                        labelAdapter.setData(itemsList)
                        labelAdapter.checkedIndex=0
                    }
                }
            }
        })

    }


    override fun showCommitReportBtn(flag: Boolean) {
       // GONE, rather than INVISIBLE, removes the button from the layout so it takes no space.
       if (flag){
           btnGenerateReport.visibility= View.VISIBLE
       }else{
           btnGenerateReport.visibility= View.GONE
       }
    }

    override fun setCommitReportBtnEnable(flag: Boolean) {
        // Only the background colour changes: colorPrimary when enabled and light gray when
        // disabled. Clicks still reach the fragment either way.
        if (flag){
            btnGenerateReport.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }else{
            btnGenerateReport.setBackgroundColor(Color.parseColor("#eaeaec"))
        }
    }

    override fun showSharePubView(flag: Boolean) {
        // Visibility is switched between VISIBLE and GONE, so a hidden panel takes no layout
        // space.
        if (flag){
            reportSharePubView.visibility= View.VISIBLE
        }else{
            reportSharePubView.visibility= View.GONE
        }
    }

}
