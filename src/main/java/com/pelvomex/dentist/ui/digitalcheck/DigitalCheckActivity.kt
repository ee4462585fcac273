/*
 * Shows one patient's header with avatar, name and sex/age, then fetches the "evaluationitems"
 * dictionary labels and builds one hidden fragment per label inside a shared container. When the
 * label adapter reports a checked item, switchFragment shows the fragment whose type code matches
 * that label and hides the others. Codes "ALL_ROUND" and "INTRAORAL" get FragmentMouthImages and
 * every other code gets FragmentCheckReport. The visible fragment is kept in curFragment, and both
 * "action_refresh" bus events and activity results are forwarded only to it.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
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
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.ui.curecase.RelatedProductsActivity
import com.pelvomex.dentist.ui.digitalcheck.doctor.FragmentCheckReport
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.qrscanlibrary.app.CaptureActivity

import de.hdodenhof.circleimageview.CircleImageView

import kotterknife.bindView

/**
 * Opened through start(), which supplies the check id and the patient parcel that init reads back.
 */
class DigitalCheckActivity : BaseActivity() {
    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    private val headView: CircleImageView by bindView(R.id.head_view)
    private val tvName: TextView by bindView(R.id.tv_name)
    private val tvDetails: TextView by bindView(R.id.tv_details)
    private val scanReports: TextView by bindView(R.id.scan_reports)
    private val rvLabel: RecyclerView by bindView(R.id.rv_label)
    private val relatedPro: ImageView by bindView(R.id.img_related_product)
    private lateinit var labelAdapter: BaseRVAdapter<DictionaryBean>
    /**
     * Label last reported as checked by the adapter; it stays null until the first check, and
     * switchFragment does nothing while it is null.
     */
    private var currentDicBean: DictionaryBean? = null
    /**
     * Holds one fragment per filtered label in list order, either restored by tag or newly added;
     * switchFragment walks all of them.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * Falls back to 0 when the "checkId" extra is absent.
     */
    private var checkId: Long = 0
    private var patientInfo: CariesPatient? = null
    /**
     * Starts as a plain Fragment of neither handled type, so refresh events and activity results
     * are ignored until some label's fragment has been shown.
     */
    private var curFragment: Fragment = Fragment()

    override fun getContentViewID(): Int {
        return R.layout.activity_digital_check
    }

    override fun getTitleText(): String {
        return "开始检查"
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, true)
        checkId = intent.getLongExtra("checkId", 0)
        patientInfo = intent.getParcelableExtra("patientInfo")
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_scan_black, 0, 0, 0)
        // Scanning opens the capture screen and closes this one, so it is not left on the back
        // stack.
        titleRight1.setClickListener {
            CaptureActivity.start(mContext)
            finish()
        }
        scanReports.setClickListener {
            DigitalReportsActivity.start(mContext, checkId, patientInfo!!)
        }
        // initRecyclerView must run before getLabels, because the network callback calls setData
        // on the lateinit labelAdapter.
        initRecyclerView()
        updateUserInfo()
        getLabels()
        // The observer is tied to this activity's lifecycle and reloads only the fragment
        // currently shown.
        LiveEventBus.get<Any>("action_refresh").observe(this, Observer {
            (curFragment as? FragmentMouthImages)?.getCheckInfoDetail()
            (curFragment as? FragmentCheckReport)?.getCheckInfoDetail()
        })
        relatedPro.setClickListener {
            RelatedProductsActivity.start(mContext, checkId, true)
        }
    }

    private fun updateUserInfo() {
        patientInfo?.let {
            GlideUtil.loadUrl(mContext, it.headerImage, headView, R.drawable.ic_header_default_boy)
            TextUtil.setPatientName(tvName, it.name)
            // Joins the sex text and the age with a slash, then adds the year suffix.
            tvDetails.text =
                SexUtil.getSex(it.sex) + "/" + it.age + "岁"
        }
    }

    private fun initRecyclerView() {
        labelAdapter = object : BaseRVAdapter<DictionaryBean>(mContext, R.layout.item_mouth_self_test) {
            override fun bindData(viewHolder: BaseViewHolder, data: DictionaryBean, type: Int, position: Int) {
                val imageView = viewHolder.getView(R.id.background) as RoundImageView
                val tvText = viewHolder.getView(R.id.text) as TextView
                tvText.text = data.detail
                viewHolder.itemView.setOnClickListener {
                    // Tapping the already-checked label changes nothing, so the visible fragment
                    // is not reloaded.
                    if (getCheckedIndex() != position) {
                        setCheckedIndex(position)
                    }
                }

                // The checked label is drawn bold and white on the primary colour; every other
                // label is plain black on gray.
                if (getCheckedIndex() == position) {
                    tvText.typeface = Typeface.DEFAULT_BOLD
                    imageView.setImageResource(R.color.colorPrimary)
                    tvText.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    tvText.typeface = Typeface.DEFAULT
                    imageView.setImageResource(R.color.color_gray)
                    tvText.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                }
            }

            // The checked flag is not used; the index alone picks the label whose fragment becomes
            // visible.
            override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
                currentDicBean = get(checkedIndex)
                switchFragment()
            }
        }

        rvLabel.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvLabel.addItemDecoration(LinearItemDecoration(mContext, 6, 0))
        rvLabel.adapter = labelAdapter
    }

    private fun getLabels() {
        showProgress(null)
        DictionaryApi
            .getDicByKinds("evaluationitems")
            .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                override fun onNext(t: BasePageEntity<DictionaryBean>?) {
                    hideProgress()
                    // Skips all view and fragment work if the screen is closing by the time the
                    // response arrives.
                    if (isFinishing || isDestroyed) return
                    if (t != null) {
                        // With null or empty content the list stays empty and no fragments are
                        // created.
                        if (!t.content.isNullOrEmpty()) {
                            // labels whose detail mentions "颜值" are left out
                            val filteredList = t.content
                                ?.filter { bean -> !bean!!.detail.contains("颜值") }
                                ?.toMutableList()
                            labelAdapter.setData(filteredList)
                            for (it in filteredList!!) {
                                // After the activity is recreated, the fragment manager already
                                // holds fragments tagged with each label code, so these are reused
                                // rather than added again.
                                val restored = supportFragmentManager.findFragmentByTag(it.code)
                                if (restored != null) {
                                    fragments.add(restored)
                                    continue
                                }
                                // This local shadows the curFragment field, so the field is not
                                // changed while fragments are built.
                                val curFragment: Fragment
                                // image items get the image fragment, everything else the report fragment
                                curFragment = when(it.code){
                                    "ALL_ROUND" ,"INTRAORAL"-> FragmentMouthImages.newInstance(checkId, it!!.code)
                                    else -> FragmentCheckReport.newInstance(checkId, it!!.code)
                                }
                                fragments.add(curFragment)
                                // Each fragment is added hidden under its label code as tag;
                                // commit only schedules the transaction.
                                supportFragmentManager.beginTransaction().add(R.id.items_container, curFragment, it.code).hide(curFragment).commit()
                            }

                            // The 100 ms delay gives the scheduled add transactions time to run
                            // before checking index 0 leads to switchFragment showing the first
                            // label's fragment. The image fragments also receive the patient's
                            // name and id here.
                            rvLabel.postDelayed({
                                if (isFinishing || isDestroyed) return@postDelayed
                                labelAdapter.setCheckedIndex(0)
                                for (fragment in fragments) {
                                    if(fragment is FragmentMouthImages){
                                        patientInfo?.let {
                                            fragment.setPatientInfo(it.name,it.objectId)
                                        }

                                    }
                                }
                            }, 100)
                        }
                    }
                }

                // On failure only the progress indicator is cleared; the label list and fragment
                // container stay empty.
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }
            })
    }

    /**
     * Each fragment gets its own show or hide transaction, matched by comparing its type code with
     * the checked label's code. For example, if "INTRAORAL" is checked, the FragmentMouthImages
     * created with that code is shown, becomes curFragment and reloads its details, while all
     * others are hidden. If no fragment matches, all are hidden and curFragment keeps its earlier
     * value.
     */
    fun switchFragment() {
        if (supportFragmentManager == null) return
        if (currentDicBean != null) {
            val code = currentDicBean!!.code
            for (fragment in fragments) {
                if (fragment is FragmentMouthImages) {
                    if (fragment.imgType == code) {
                        supportFragmentManager.beginTransaction().show(fragment).commit()
                        curFragment = fragment
                        fragment.getCheckInfoDetail()
                    } else {
                        supportFragmentManager.beginTransaction().hide(fragment).commit()
                    }
                }

                if (fragment is FragmentCheckReport) {
                    if (fragment.getImgType() == code) {
                        supportFragmentManager.beginTransaction().show(fragment).commit()
                        curFragment = fragment
                        fragment.getCheckInfoDetail()
                    } else {
                        supportFragmentManager.beginTransaction().hide(fragment).commit()
                    }
                }
            }
        }
    }

    /**
     * Results are passed on only to the visible fragment, since that is the one that could have
     * launched the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(curFragment is  FragmentMouthImages){
            (curFragment as FragmentMouthImages).activityResult(requestCode, resultCode, data)
        }
        if(curFragment is  FragmentCheckReport){
            (curFragment as FragmentCheckReport).activityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Both extras are written under the keys that init reads back.
         */
        fun start(context: Context, checkId: Long, user: CariesPatient) {
            val intent = Intent(context, DigitalCheckActivity::class.java)
            intent.putExtra("checkId", checkId)
            intent.putExtra("patientInfo", user)
            context.startActivity(intent)
        }
    }
}
