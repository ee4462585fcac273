/*
 * Shows a list of DoctorAdvice items in a RecyclerView and, when the "param2" argument is true,
 * reveals an add view and a delete icon on each row. newInstance packs the arguments, onCreate
 * unpacks them into fields, and initView then binds the views, builds the adapter and subscribes
 * to the "action_select_advices" bus event. That event's payload replaces the adapter's whole data
 * set.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DoctorAdvice
import androidx.lifecycle.Observer
import android.widget.ImageView
import android.widget.TextView

@Deprecated("no longer used")
class DoctorAdviceFragment : BaseFragment() {
    private var param1: String? = null
    /**
     * Read from the "param2" argument in onCreate; initView and every bindData call branch on it,
     * so it has to be set before the view is built.
     */
    private var editMode: Boolean = false
    private lateinit var adviceListView: RecyclerView
    private lateinit var addAdviceView: View
    private lateinit var adapter: BaseRVAdapter<DoctorAdvice>

    override fun initView(view: View) {
        addAdviceView = view.findViewById(R.id.view_add_doctor_advice)
        adviceListView = view.findViewById(R.id.advice_list)
        // Must run after adviceListView is assigned and before observeData, because the observer
        // writes into the lateinit adapter.
        setupAdapter()
        if (editMode) {
            addAdviceView.visibility = View.VISIBLE
            // In edit mode a tap on the list opens AdvicesListActivity, the screen whose selection
            // arrives back through the bus event.
            adviceListView.setClickListener {
                startActivity(Intent(mContext, AdvicesListActivity::class.java))
            }
        } else {
            addAdviceView.visibility = View.GONE
        }
        observeData()
    }

    private fun setupAdapter() {
        adapter = object :
            BaseRVAdapter<DoctorAdvice>(mContext, R.layout.item_cure_record_doctor_advice) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: DoctorAdvice,
                type: Int,
                position: Int
            ) {
                val timeView = viewHolder.getView<TextView>(R.id.tv_time)
                val contentView = viewHolder.getView<TextView>(R.id.tv_content)
                val delView = viewHolder.getView<ImageView>(R.id.iv_del)
                // Only edit mode makes the delete icon visible and wires it to delData for this
                // row's item.
                if (editMode) {
                    delView.visibility = View.VISIBLE
                    delView.setClickListener {
                        delData(data)
                    }
                }
            }
        }
        adviceListView.adapter = adapter
        adviceListView.layoutManager = LinearLayoutManager(mContext)
    }

    // Shows the advices chosen on the selection screen.
    private fun observeData() {
        // Passing the fragment as owner ties the subscription to its lifecycle; the payload is
        // cast to List<DoctorAdvice> and handed whole to setData.
        LiveEventBus.get<Any>("action_select_advices")
            .observe(this, Observer { it as List<DoctorAdvice>;adapter.setData(it) });
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields keep their defaults: param1 stays null and editMode stays
        // false.
        arguments?.let {
            param1 = it.getString("param1")
            editMode = it.getBoolean("param2")
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_doctor_advice

    override fun lazyLoad() {

    }

    companion object {
        /**
         * Creates a new instance of this fragment with the given parameters.
         *
         * @param param1 Parameter 1.
         * @param editMode Whether advices can be added and removed.
         * @return A new instance of fragment DoctorAdviceFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, editMode: Boolean) =
            DoctorAdviceFragment().apply {
                // These keys must match the ones onCreate reads, and the edit flag is stored under
                // "param2".
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putBoolean("param2", editMode)
                }
            }
    }
}
