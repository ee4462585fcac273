/*
 * Shows a searchable, paged list of organizations alongside two choice grids (a fixed three-option
 * status grid and a grid of doctor names), and returns the picks to the caller as result extras.
 * Boolean extras from the launching intent preselect the grids, and the doctor grid is filled from
 * a view model each time the screen resumes. The confirm button turns the checked positions into
 * extras, sets RESULT_OK and closes the screen, while the reset button clears every selection.
 */
package com.pelvomex.dentist.ui.doctor.quickcheck

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.ConditionSelectAdapter
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Organization
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.viewmodels.QuickCheckViewModel
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView

class QuickCheckFilterActivity: BaseListActivity<Organization>() {

    private val rv1: RecyclerView by bindView(R.id.rv1)
    private val rv2: RecyclerView by bindView(R.id.rv2)
    private val btnReset: TextView by bindView(R.id.btn_reset)
    private val btnOk: TextView by bindView(R.id.btn_ok)

    private lateinit var adapter1: ConditionSelectAdapter
    private lateinit var adapter2: ConditionSelectAdapter
    /**
     * Holds the doctors in the same order as the names given to adapter2, so a checked position in
     * adapter2 indexes straight into this list.
     */
    private val mDoctorList = mutableListOf<Doctor>()

    override fun getAdapter(): BaseRVAdapter<Organization> {

        return object : BaseRVAdapter<Organization>(mContext, R.layout.item_single_text_checkable) {

            /**
             * Each row shows the organization name and a check mark that is visible only when this
             * position is checked. Tapping a row toggles the check through the adapter's choose
             * mode.
             */
            override fun bindData(viewHolder: BaseViewHolder, data: Organization, type: Int, pos: Int) {
                viewHolder.setText(R.id.text_view, data.name)
                val mCheckStatusImageView: ImageView = viewHolder.getView(R.id.iv_check_status)
                if (getCheckStatus(pos)) {
                    mCheckStatusImageView.visibility = View.VISIBLE
                } else {
                    mCheckStatusImageView.visibility = View.GONE
                }

                viewHolder.itemView.setOnClickListener {
                    updatePosCheckStatus(pos)
                }
            }
        }
    }

    override fun loadHttpData() {
        // Requests page mPage with a page size of 150, filtered by the current keyWords.
        KotlinNetApi.searchOrganizationList(mPage, 150, keyWords)
            .subscribe(object : BaseSubscriber<BasePageEntity<Organization>>() {
                override fun onNext(t: BasePageEntity<Organization>) {
                    setData(t)
                }

                override fun onError(ex: ApiException?) {
                    showError()
                }
            })
    }

    override fun initEvents() {

        // Each value stays null when its extra is absent, so a grid is preselected only when the
        // caller sent that extra.
        var dealt: Boolean? = null
        var ipmtcUser: Boolean? = null
        var patientRead: Boolean? = null

        if(intent.hasExtra("dealt")){
            dealt = intent.getBooleanExtra("dealt", false)
        }

        if (intent.hasExtra("ipmtcUser")) {
            ipmtcUser = intent.getBooleanExtra("ipmtcUser", false)
        }

        if (intent.hasExtra("patientRead")) {
            patientRead = intent.getBooleanExtra("patientRead", false)
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every edit replaces keyWords with the full field text and reloads the organization
            // list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyWords = s.toString()
                refresh()
            }

        })


        adapter1 = ConditionSelectAdapter(mContext)
        adapter2 = ConditionSelectAdapter(mContext)

        // The position of each label here is what the confirm handler maps to a status code, so
        // reordering these labels changes the codes sent back.
        adapter1.setChooseMode(true)
            .setSpanCount(3)
            .bindRecyclerView(rv1)
            .setData(listOf("已完成", "进行中", "已关闭"))
        adapter2.setChooseMode(true)
            .setSpanCount(3)
            .bindRecyclerView(rv2)

        // Preselect the conditions passed in the intent after a short delay
        btnOk.postDelayed({
            // true checks position 0 and false checks position 1. For example, dealt=false checks
            // the second status option.
            if(dealt!=null){
                adapter1.updatePosCheckStatus(if(dealt) 0 else 1)
            }

            if(ipmtcUser!=null){
                adapter2.updatePosCheckStatus(if(ipmtcUser) 0 else 1)
            }



        },100)


        // Single-choice mode lets getCheckedIndex return the one checked organization.
        mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE)
        btnReset.setClickListener {
            adapter1.clearAllChecked()
            adapter2.clearAllChecked()
            mAdapter.clearAllChecked()
            btnOk.text = "确定"

        }

        btnOk.setClickListener {

            val intent = Intent().apply {
                // Positions 0, 1 and 2 map to FINISH, DOING and CLOSE. Any other non-negative
                // index would put a null "status" extra.
                if (adapter1.getCheckedIndex() >= 0) {
                    val status=when (adapter1.getCheckedIndex()) {
                        0 -> "FINISH"
                        1 -> "DOING"
                        2 -> "CLOSE"
                        else -> null
                    }
                    putExtra("status",status)
                }
                if (adapter2.getCheckedIndex() >= 0) {
                    // This relies on mDoctorList matching adapter2's order, which onResume keeps
                    // by building both from the same list.
                    putExtra("doctorId", mDoctorList[adapter2.getCheckedIndex()].objectId)
                }

                if (mAdapter.getCheckedIndex() >= 0) {
                    // Only the selected organization's name is returned, not its id.
                    putExtra("oriName", mAdapter.get(mAdapter.getCheckedIndex()).name)
                }

            }
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        val quickCheckViewModel: QuickCheckViewModel = ViewModelProvider(this).get(QuickCheckViewModel::class.java)
        // Removing earlier observers first stops each resume from adding another observer on this
        // owner.
        quickCheckViewModel?.doctorMutableLiveData()?.removeObservers(this)
        quickCheckViewModel?.doctorMutableLiveData()?.observe(this, Observer { entity ->
            mDoctorList.clear()
            mDoctorList.addAll(entity.content)
            val list: MutableList<String> = arrayListOf()
            // If the response is empty, mDoctorList is cleared but adapter2 keeps its previous
            // names. This lets the two fall out of step.
            if (!mDoctorList.isNullOrEmpty()) {
                for (item in mDoctorList) {
                    // Any doctor with a null name makes this throw.
                    list.add(item.name!!)
                }
                adapter2.setData(list)
            }
        })
        // Runs after the observer is attached, so the result reaches the observer. It asks for
        // page 0 with up to 150 entries.
        quickCheckViewModel!!.queryPersonalList(0, 150, "2,9", null)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = LinearItemDecoration(mContext, 0, 0)
        // All four padding flags are false, so the divider is drawn without padding.
        decoration.setShowPadding(false, false,false,false)
        return decoration
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_quick_check_filter
    }

    /**
     * Returning true turns on the search field (etSearch) whose listener is attached in
     * initEvents.
     */
    override fun searchAble(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return "精准筛选"
    }

    override fun getSearchHint(): String {
        return "请输入单位关键字进行搜索"
    }
}
