/*
 * Lists the records of e-coin changes page by page, with the current balance shown above the list.
 * BaseListActivity drives the paging: loadHttpData requests page mPage from IntegrationViewModel.
 * Its LiveData is observed in initEvents: each page goes to setData and the balance goes to
 * tv_coin_count. The "doctor" extra, set by start, chooses between the clinic endpoints and the
 * ordinary endpoints. Tapping the header background opens a web page with details.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.IntegrationLog
import com.pelvomex.dentist.viewmodels.IntegrationViewModel

class ECoinListActivity : BaseListActivity<IntegrationLog>() {

    private lateinit var mViewModel: IntegrationViewModel
    private var isDoctor: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, the value stays false and the non-clinic endpoints are used.
        isDoctor = intent.getBooleanExtra("doctor", false)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 0)
    }

    override fun getAdapter(): BaseRVAdapter<IntegrationLog> {
        return object : BaseRVAdapter<IntegrationLog>(mContext, R.layout.item_e_coin_record) {
            override fun bindData(viewHolder: BaseViewHolder, data: IntegrationLog, itemType: Int, position: Int) {
                val textView = viewHolder.getView(R.id.tv_count) as TextView?
                viewHolder.setText(R.id.tv_time, TimeUtil.getYMDHMS3(data.createTime!!))
                // The source line is the nickname, a space, then the note. A null part is written
                // out as "null" by Kotlin string concatenation.
                viewHolder.setText(R.id.tv_from, data.relationNickName + " " + data.note)
                textView?.text = data.integrationChange!!.toString()
                // Positive changes get a "+" prefix and green text, and all other values are shown
                // as plain numbers in red. For example, 5 shows as "+5" in green, -3 as "-3" in
                // red, and 0 as "0" in red.
                if (data.integrationChange!! > 0) {
                    textView?.text = ("+" + data.integrationChange)
                    textView!!.setTextColor(Color.parseColor("#FF0EC060"))
                } else {
                    textView!!.setTextColor(Color.parseColor("#FFF94848"))
                }
            }
        }
    }

    override fun initEvents() {
        // mViewModel is lateinit and is assigned only here, so loadHttpData depends on the base
        // class calling initEvents first.
        mViewModel = ViewModelProvider(this).get(IntegrationViewModel::class.java)
        mViewModel.integrationPage.observe(this, object : Observer<BasePageEntity<IntegrationLog>> {
            override fun onChanged(t: BasePageEntity<IntegrationLog>) {
                // Each page the ViewModel emits is handed to the base list class.
                setData(t);
            }
        })
        mViewModel.integration.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                // A null balance leaves the count view empty.
                findView<TextView>(R.id.tv_coin_count).text = t;
            }
        })
        findViewById<ImageView>(R.id.main_bg).setClickListener {
            // Opens the detail page from H5Urls.integration_detail in ConsultWebActivity.
            ConsultWebActivity.start(mContext, "", H5Urls.integration_detail, false)
        }
    }

    override fun loadHttpData() {
        // Each load requests both the page and the balance again, so loading later pages also
        // refreshes the balance.
        if (isDoctor) {
            mViewModel.getIntegrationPage4Clinic(mPage, DEFAULT_SIZE);
            mViewModel.getIntegration4Clinic()
        } else {
            mViewModel.getIntegrationPage(mPage, DEFAULT_SIZE);
            mViewModel.getIntegration()
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_ecoin_list
    }

    override fun getTitleText(): String {
        return "e牙金"
    }

    companion object {
        @JvmStatic
        fun start(context: Context, doctor: Boolean) {
            val intent = Intent(context, ECoinListActivity::class.java)
            intent.putExtra("doctor", doctor)
            context.startActivity(intent)
        }
    }

}
