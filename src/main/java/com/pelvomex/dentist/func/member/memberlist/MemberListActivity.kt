/*
 * Shows a paged list of member records, each row with its hospital name, patient name and card
 * label, and opens the member detail screen when a row is tapped. initEvents builds the view model
 * and observes its member card list, passing every emitted list to setData. loadHttpData only asks
 * the view model for the page at mPage with DEFAULT_SIZE items, so the rows reach the adapter
 * through that observer rather than as a return value. Because viewModel is lateinit, initEvents
 * must have run before loadHttpData is called.
 */
package com.pelvomex.dentist.func.member.memberlist

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.MemberInfo
import com.pelvomex.dentist.func.member.MemberViewModel
import com.pelvomex.dentist.func.member.memberdetail.MemberDetailActivity

class MemberListActivity : BaseListActivity<MemberInfo>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberListActivity::class.java))
        }
    }

    override fun getContentViewID(): Int {
        return super.getContentViewID()
    }

    override fun getAdapter(): BaseRVAdapter<MemberInfo> {
        return object : BaseRVAdapter<MemberInfo>(mContext, R.layout.item_member_list) {

            override fun bindData(holder: BaseViewHolder?, data: MemberInfo?, itemType: Int, position: Int) {
                holder?.setText(R.id.clinic_name, data?.hospitalName)
                // The name goes through toString, unlike the clinic name, so a null patient name
                // shows as the text "null".
                holder?.setText(R.id.patient_name, data?.patientName.toString())
                // The label is cleared explicitly so a recycled row never keeps the previous
                // item's text. For example, card name "Gold" and number "123" show "Gold NO.123".
                if (data?.cardNumber.isNullOrEmpty()) {
                    holder?.setText(R.id.member_type, "")
                } else {
                    holder?.setText(R.id.member_type, "${data?.cardName} NO.${data?.cardNumber}")

                }
                // The listener is set again on every bind, so each row captures the data of the
                // item it currently shows.
                holder?.itemView?.setClickListener {
                    MemberDetailActivity.start(mContext, data?.patientId, data?.patientName, data?.hospitalName, false)
                }
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {

        return LinearItemDecoration(mContext, 0, 1).apply {
            setShowPadding(true, true, true, true)
        }
    }

    /**
     * Set in initEvents and read by loadHttpData.
     */
    private lateinit var viewModel: MemberViewModel

    override fun initEvents() {
        viewModel = ViewModelProvider(this)[MemberViewModel::class.java]
        viewModel.memberCardListLiveData().observe(this, Observer {
            setData(it)
        })
    }

    override fun loadHttpData() {
        viewModel.queryMemberCardList(null, mPage, DEFAULT_SIZE)
    }

    override fun getTitleText(): String {
        return "会员信息"
    }
}
