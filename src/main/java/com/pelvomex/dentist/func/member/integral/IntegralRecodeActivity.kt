/*
 * Shows a list of point changes for one record id on top of BaseListActivity, which this class
 * feeds through its overrides. start() puts id and isDoctor into the Intent. initEvents reads them
 * back, creates the MemberViewModel and subscribes to its list LiveData. loadHttpData then asks
 * the view model to run the query, and each list it emits goes whole to setData. Because viewModel
 * is lateinit, initEvents must run before loadHttpData.
 */
package com.pelvomex.dentist.func.member.integral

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
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.IntegralChangeRecode
import com.pelvomex.dentist.func.member.MemberViewModel
import com.pelvomex.dentist.utils.TextLabelUtil

class IntegralRecodeActivity : BaseListActivity<IntegralChangeRecode>() {

    /**
     * Assigned only in initEvents; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MemberViewModel

    private var id: Long = 0

    private var isDoctor: Boolean = false

    companion object {

        /**
         * The keys "id" and "isDoctor" must match the ones read in initEvents and onCreate and
         * written in onSaveInstanceState.
         */
        @JvmStatic
        fun start(context: Context, id: Long, isDoctor: Boolean) {
            val intent = Intent(context, IntegralRecodeActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isDoctor", isDoctor)
            context.startActivity(intent)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate so the fields hold their values before base-class setup
        // runs; initEvents later assigns the Intent extras to the same fields.
        savedInstanceState?.let {
            isDoctor = it.getBoolean("isDoctor")
            id = it.getLong("id")
        }
        super.onCreate(savedInstanceState)
    }

    override fun getAdapter(): BaseRVAdapter<IntegralChangeRecode> {
        return object : BaseRVAdapter<IntegralChangeRecode>(mContext, R.layout.item_integral_recode) {
            /**
             * Any argument may be null, and the safe calls then skip the work. The colored change
             * value is written only when data is present.
             */
            override fun bindData(viewHolder: BaseViewHolder?, data: IntegralChangeRecode?, itemType: Int, position: Int) {
                val tvChangeIntegral = viewHolder?.getView<TextView>(R.id.tv_changeIntegral)
                viewHolder?.setText(R.id.tv_integral_type, data?.operationTypeStr)
                data?.let { TextLabelUtil.integralRecode(tvChangeIntegral, data.operationType, data.changeIntegral) }
                viewHolder?.setText(R.id.tv_operationTime, data?.operationTimeStr)
                viewHolder?.setText(R.id.tv_operate_name, "操作员：${data?.operatorName}")
            }
        }
    }

    override fun initEvents() {
        viewModel = ViewModelProvider(this).get(MemberViewModel::class.java)
        // A missing extra gives id 0 and isDoctor false, and these values go unchanged into the
        // query.
        id = intent.getLongExtra("id", 0)
        isDoctor = intent.getBooleanExtra("isDoctor", false)
        // The query has no page arguments, so each emission is the full list and replaces what
        // setData shows.
        viewModel.integralChangeRecodeLiveData().observe(this, object : Observer<ArrayList<IntegralChangeRecode>> {
            override fun onChanged(t: ArrayList<IntegralChangeRecode>) {
                setData(t)
            }

        })
    }

    override fun loadHttpData() {
        viewModel.queryIntegralChangeRecode(id, isDoctor)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The divider is transparent with thickness 1, and padding is enabled on all four sides.
        return LinearItemDecoration(mContext, Color.TRANSPARENT, 1).apply {
            setShowPadding(true, true, true, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isDoctor", isDoctor)
        outState.putLong("id", id)
        super.onSaveInstanceState(outState)
    }

    override fun getTitleText(): String {
        return "积分记录"
    }


}
