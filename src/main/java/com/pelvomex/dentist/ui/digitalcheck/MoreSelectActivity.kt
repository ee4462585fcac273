/*
 * Shows a searchable list of organizations next to five two-option condition groups and sends the
 * user's choices back to the caller as a result Intent. Initial choices come in as Intent extras
 * in initEvents: the condition groups are restored after a short delay, and the organization is
 * checked in onNext once its row has loaded. Each keystroke in the search box replaces keyWords
 * and reloads the list through loadHttpData. The OK button puts an extra only for each group with
 * a checked option, plus the chosen organization's objectId, and then leaves the screen.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.ConditionSelectAdapter
import com.pelvomex.dentist.entity.Organization
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

class MoreSelectActivity : BaseListActivity<Organization>() {

    private val rv1: RecyclerView by bindView(R.id.rv1)
    private val rv2: RecyclerView by bindView(R.id.rv2)
    private val rv3: RecyclerView by bindView(R.id.rv3)
    private val rv4: RecyclerView by bindView(R.id.rv4)
    private val rv5: RecyclerView by bindView(R.id.rv5)
    private val btnReset: TextView by bindView(R.id.btn_reset)
    private val btnOk: TextView by bindView(R.id.btn_ok)

    /**
     * One adapter per condition group, created in initEvents. Each holds a yes/no pair where index
     * 0 means true and index 1 means false.
     */
    private lateinit var dealtAdapter: ConditionSelectAdapter
    private lateinit var propertyAdapter: ConditionSelectAdapter
    private lateinit var readAdapter: ConditionSelectAdapter
    private lateinit var checkAdapter: ConditionSelectAdapter
    private lateinit var reportAdapter: ConditionSelectAdapter
    /**
     * Organization to preselect, taken from the Intent. It stays set until a loaded page contains
     * a row with this objectId, and is then cleared so later loads do not apply it again.
     */
    private var oriId: Long? = null

    override fun getAdapter(): BaseRVAdapter<Organization> {
        // Rows show the organization name with a check icon that is visible only while that
        // position is checked. The adapter is put into single-choice mode in initEvents.
        return object : BaseRVAdapter<Organization>(mContext, R.layout.item_single_text_checkable) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: Organization,
                type: Int,
                position: Int,
            ) {
                viewHolder.setText(R.id.text_view, data.name)
                val ivCheckStatus = viewHolder.getView(R.id.iv_check_status) as ImageView
                if (getCheckStatus(position)) {
                    ivCheckStatus.visibility = View.VISIBLE
                } else {
                    ivCheckStatus.visibility = View.GONE
                }
                viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Uses the position captured when the row was bound to change that row's
                        // checked state in the adapter.
                        updatePosCheckStatus(position)
                    }
                })
            }
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_more_select
    }

    override fun loadHttpData() {
        // Asks for up to 500 organizations per page, filtered by the current keyWords.
        KotlinNetApi.searchOrganizationList(mPage, 500, keyWords)
            .subscribe(object : BaseSubscriber<BasePageEntity<Organization>>() {
                override fun onError(ex: ApiException?) {
                    showError()
                }

                override fun onNext(t: BasePageEntity<Organization>) {
                    // setData runs before the oriId lookup, so indexOfFirst searches a dataList
                    // that already includes this response.
                    setData(t)
                    // The organization passed in is checked once, when its row first arrives.
                    oriId?.let { id ->
                        val index = mAdapter.dataList.indexOfFirst { it.objectId == id }
                        if (index >= 0) {
                            oriId = null
                            mAdapter.updatePosCheckStatus(index)
                        }
                    }
                }
            })
    }

    override fun getSearchHint(): String? {
        return "请输入单位关键字进行搜索"
    }

    override fun getTitleText(): String? {
        return "精准筛选"
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun initEvents() {
        // A null flag means the caller passed no such extra, so that group starts with nothing
        // checked. This keeps "not set" distinct from false.
        var isDealt: Boolean?= null
        var ipmtcUser: Boolean?= null
        var patientRead: Boolean?= null
        var isChecked: Boolean?= null
        var isReported: Boolean?= null
        if(intent.hasExtra("dealt")){
            isDealt = intent.getBooleanExtra("dealt", false)
        }
        if(intent.hasExtra("ipmtcUser")){
            ipmtcUser = intent.getBooleanExtra("ipmtcUser", false)
        }
        if(intent.hasExtra("patientRead")){
            patientRead = intent.getBooleanExtra("patientRead", false)
        }
        if(intent.hasExtra("isChecked")){
            isChecked = intent.getBooleanExtra("isChecked", false)
        }
        if(intent.hasExtra("isReported")){
            isReported = intent.getBooleanExtra("isReported", false)
        }
        if(intent.hasExtra("oriId")){
            // The default 0 is never used, because this line runs only when the extra exists.
            oriId = intent.getLongExtra("oriId", 0)
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each change, including a deletion, resets keyWords and calls refresh, so the list
            // reloads for every character typed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyWords = s.toString()
                refresh()
            }
        })

        dealtAdapter = ConditionSelectAdapter(mContext);
        propertyAdapter = ConditionSelectAdapter(mContext);
        readAdapter = ConditionSelectAdapter(mContext);
        checkAdapter = ConditionSelectAdapter(mContext);
        reportAdapter = ConditionSelectAdapter(mContext);

        val data1 = listOf("已成交", "未成交")
        val data2 = listOf("IPMTC用户", "非IPMTC用户")
        val data3 = listOf("已读", "未读")
        val data4 = listOf("已检", "未检")
        val data5 = listOf("已报告", "未报告")

        // Each group gets choose mode, a span count of 2 and its recycler view before its two
        // labels are set. This is all in place before the delayed restore below runs.
        dealtAdapter.setChooseMode(true).setSpanCount(2).bindRecyclerView(rv1).setData(data1)

        propertyAdapter.setChooseMode(true).setSpanCount(2).bindRecyclerView(rv2).setData(data2)

        readAdapter.setChooseMode(true).setSpanCount(2).bindRecyclerView(rv3).setData(data3)

        checkAdapter.setChooseMode(true).setSpanCount(2).bindRecyclerView(rv4).setData(data4)

        reportAdapter.setChooseMode(true).setSpanCount(2).bindRecyclerView(rv5).setData(data5)

        // Restore the filters passed in: index 0 means "yes", index 1 means "no"
        btnOk.postDelayed(object : Runnable {
            // Runs 100 ms later from btnOk's message queue, after all five adapters have been
            // bound and filled above. For example, dealt=false checks index 1 of the first group.
            override fun run() {
                isDealt?.let {
                    dealtAdapter.updatePosCheckStatus(if (it) 0 else 1)
                }
                ipmtcUser?.let {
                    propertyAdapter.updatePosCheckStatus(if (it) 0 else 1)
                }
                patientRead?.let {
                    readAdapter.updatePosCheckStatus(if (it) 0 else 1)
                }
                isChecked?.let {
                    checkAdapter.updatePosCheckStatus(if (it) 0 else 1)
                }
                isReported?.let {
                    reportAdapter.updatePosCheckStatus(if (it) 0 else 1)
                }
            }
        }, 100)
        // Lets only one organization be checked, so mAdapter.checkedIndex points to a single row.
        mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE)

        // Clears every group and the organization choice, then resets the OK button text. It does
        // not return a result, so the caller sees the change only after OK is pressed.
        btnReset.setClickListener {
            dealtAdapter.clearAllChecked()
            propertyAdapter.clearAllChecked()
            readAdapter.clearAllChecked()
            checkAdapter.clearAllChecked()
            reportAdapter.clearAllChecked()
            mAdapter.clearAllChecked()
            btnOk.text = "确定"
        }
        btnOk.setClickListener {
            val resultData = Intent()
            // A negative checkedIndex means nothing is chosen, so the key is left out and the
            // caller gets no value for it. Index 0 is sent as true and index 1 as false, which
            // mirrors how initEvents reads these extras.
            if (dealtAdapter.checkedIndex >= 0) {
                resultData.putExtra("dealt", dealtAdapter.checkedIndex == 0)
            }
            if (propertyAdapter.checkedIndex >= 0) {
                resultData.putExtra("ipmtcUser", propertyAdapter.checkedIndex == 0)
            }
            if (readAdapter.checkedIndex >= 0) {
                resultData.putExtra("patientRead", readAdapter.checkedIndex == 0)
            }
            if (checkAdapter.checkedIndex >= 0) {
                resultData.putExtra("isChecked", checkAdapter.checkedIndex == 0)
            }
            if (reportAdapter.checkedIndex >= 0) {
                resultData.putExtra("isReported", reportAdapter.checkedIndex == 0)
            }
            if (mAdapter.checkedIndex >= 0) {
                // Looks up the checked row in the current data list and returns its objectId under
                // the same key initEvents reads.
                resultData.putExtra("oriId", mAdapter.get(mAdapter.checkedIndex).objectId)
            }
            setResult(RESULT_OK, resultData)
            // Closes the screen after setResult, so the caller receives RESULT_OK with the Intent
            // built above.
            onBackPressed()
        }
        // Turns off nested scrolling for the organization list inside this screen's layout.
        listContainer.recyclerView.isNestedScrollingEnabled = false
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Both numeric arguments are zero and every padding side is switched off.
        return LinearItemDecoration(mContext, 0, 0).apply {
            setShowPadding(false, false, false, false)
        }
    }

}
