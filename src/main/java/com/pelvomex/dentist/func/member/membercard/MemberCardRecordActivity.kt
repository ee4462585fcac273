/*
 * Lists the stored-value card changes for one patient, one page at a time, on top of
 * BaseListActivity. start() puts patientId and isDoctor into the Intent, and initEvents reads
 * them, gets the MemberViewModel and observes its page LiveData. loadHttpData queries with the
 * base class's current mPage and DEFAULT_SIZE, and each page entity that arrives is handed to
 * setData. viewModel is lateinit, so initEvents must run before loadHttpData. Each row shows
 * principal and gift money changes, and each is colored by TextLabelUtil from its own amount.
 */
package com.pelvomex.dentist.func.member.membercard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.MemberCardAmountRecode
import com.pelvomex.dentist.func.member.MemberViewModel
import com.pelvomex.dentist.utils.TextLabelUtil

class MemberCardRecordActivity : BaseListActivity<MemberCardAmountRecode>() {
    private var isDoctor: Boolean = false
    private var patientId: Long = 0
    private lateinit var viewModel: MemberViewModel

    companion object {
        @JvmStatic
        fun start(context: Context, patientId: Long, isDoctor: Boolean) {
            val intent = Intent(context, MemberCardRecordActivity::class.java)
            intent.putExtra("patientId", patientId)
            intent.putExtra("isDoctor", isDoctor)
            context.startActivity(intent)
        }

    }

    /**
     * Both values come back from saved state before super.onCreate, under the same keys
     * onSaveInstanceState writes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            isDoctor = savedInstanceState.getBoolean("isDoctor")
            patientId = savedInstanceState.getLong("patientId")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initEvents() {
        // A missing extra gives 0 and false, and these values overwrite anything restored in
        // onCreate.
        patientId = intent.getLongExtra("patientId", 0)
        isDoctor = intent.getBooleanExtra("isDoctor", false)
        viewModel = ViewModelProvider(this).get(MemberViewModel::class.java)
        // Each emission is one page wrapped in BasePageEntity and passed as-is to setData, which
        // receives the whole entity rather than a bare list.
        viewModel.memberCardAmountRecode().observe(this, object : Observer<BasePageEntity<MemberCardAmountRecode>> {
            override fun onChanged(p0: BasePageEntity<MemberCardAmountRecode>) {
                setData(p0)
            }
        })
    }

    override fun loadHttpData() {
        // mPage and DEFAULT_SIZE belong to BaseListActivity, so this requests whichever page the
        // base class is currently tracking, at its default size.
        viewModel.queryMemberCardAmountRecode(patientId, mPage, DEFAULT_SIZE, isDoctor)
    }

    override fun getAdapter(): BaseRVAdapter<MemberCardAmountRecode> {
        return object : BaseRVAdapter<MemberCardAmountRecode>(mContext, R.layout.item_member_card_record) {
            /**
             * Unlike the points list, the color calls run even when data is null, and they then
             * receive a null amount.
             */
            override fun bindData(viewHolder: BaseViewHolder?, data: MemberCardAmountRecode?, itemType: Int, position: Int) {
                val tvPrincipal = viewHolder?.getView<TextView>(R.id.tv_principal)
                val tvGiftMoney = viewHolder?.getView<TextView>(R.id.tv_gift_money)
                viewHolder?.setText(R.id.tv_operate_type, data?.operateTypeString)
                viewHolder?.setText(R.id.tv_operationTime, data?.operationTimeStr)
                viewHolder?.setText(R.id.tv_operate_name, "操作员：${data?.operatorName}")
                // The principal and gift money views are handled the same way: the label text is
                // set first, and then the view is colored by its own change amount.
                tvPrincipal?.text = "本金：${data?.storeMoneyChange}"
                TextLabelUtil.cardRecodeColor(tvPrincipal, data?.storeMoneyChange)
                tvGiftMoney?.text = "馈赠金：${data?.giftMoneyChange}"
                TextLabelUtil.cardRecodeColor(tvGiftMoney, data?.giftMoneyChange)
            }
        }
    }

    /**
     * Transparent divider of thickness 1 with padding on all four sides, the same as the points
     * list.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration = LinearItemDecoration(mContext, Color.TRANSPARENT, 1).apply {
        setShowPadding(true, true, true, true)
    }

    /**
     * Writes the same keys that onCreate reads back, before delegating to super.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isDoctor", isDoctor)
        outState.putLong("patientId", patientId)
        super.onSaveInstanceState(outState)
    }

    override fun getTitleText(): String {
        return "储值卡消费记录"
    }
}
