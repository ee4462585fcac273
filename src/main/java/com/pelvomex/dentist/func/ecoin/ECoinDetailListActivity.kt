/*
 * Lists a paged history of e-coin changes. Each row shows the time, the counterpart's nickname
 * with a note, and a signed amount. BaseListActivity drives the paging by calling loadHttpData
 * with mPage and DEFAULT_SIZE. The integrationPage observer, registered in initEvents, passes each
 * returned page to setData. The boolean "doctor" extra, read in onCreate, chooses which view-model
 * query runs.
 */
package com.pelvomex.dentist.func.ecoin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.IntegrationLog
import com.pelvomex.dentist.viewmodels.IntegrationViewModel

class ECoinDetailListActivity : BaseListActivity<IntegrationLog>() {

    private lateinit var mViewModel: IntegrationViewModel
    /**
     * This stays false unless the launcher passes doctor=true, and it is also false when the extra
     * is missing.
     */
    private var isDoctor = false

    override fun getContentViewID(): Int {
        return R.layout.activity_ecoin_detail_list
    }

    override fun getTitleText(): String {
        return "e牙金明细"
    }

    companion object {
        @JvmStatic
        fun start(context: Context, doctor: Boolean) {
            val intent = Intent(context, ECoinDetailListActivity::class.java)
            intent.putExtra("doctor", doctor);
            context.startActivity(intent)
        }
    }

    override fun getAdapter(): BaseRVAdapter<IntegrationLog> {
        return object : BaseRVAdapter<IntegrationLog>(mContext, R.layout.item_e_coin_record) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: IntegrationLog,
                itemType: Int,
                position: Int
            ) {
                val textView = viewHolder.getView(R.id.tv_count) as TextView?
                viewHolder.setText(R.id.tv_time, TimeUtil.getYMDHMS3(data.createTime!!))
                viewHolder.setText(R.id.tv_from, "${data.relationNickName} ${data.note}")
                // The raw change is written first and positive values are then rewritten with a
                // plus sign. So 5 shows as "+5", -3 keeps its own minus as "-3", and 0 shows as
                // "0".
                textView?.text = "${data.integrationChange!!}"

                // Zero falls into the else branch and takes the same color as negative values.
                if (data.integrationChange!! > 0) {
                    textView?.text = "+${data.integrationChange}"
                    textView!!.setTextColor(Color.parseColor("#FF0EC060"))
                } else {
                    textView!!.setTextColor(Color.parseColor("#FFF94848"))
                }
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadHttpData chooses its query from this flag.
        isDoctor = intent.getBooleanExtra("doctor", false)
    }

    override fun initEvents() {
        // mViewModel is lateinit and is created only here, so loadHttpData must not run before
        // initEvents.
        mViewModel = ViewModelProvider(this).get(IntegrationViewModel::class.java)
        mViewModel.integrationPage.observe(
            this,
            androidx.lifecycle.Observer<BasePageEntity<IntegrationLog>> { basePageEntity ->
                setData(basePageEntity)
            })
    }

    override fun loadHttpData() {
        // Both queries take the same page number and page size. Only the view-model method
        // differs.
        if (isDoctor) {
            mViewModel.getIntegrationPage4Clinic(mPage, DEFAULT_SIZE);
        } else {
            mViewModel.getIntegrationPage(mPage, DEFAULT_SIZE);
        }
    }
}
