/*
 * Shows a two-column grid of cases, paged from the network, in one of two modes chosen by the
 * launching intent. In doctor mode the filter bar is hidden, an add button opens
 * AddCureCaseActivity, and loadHttpData asks for the doctor's own list. Otherwise the list is
 * narrowed by a distance range picked in a popup and by tag ids received on the "tag_info" event,
 * and the request carries the last known location. Every filter change, and every data-change
 * callback from the adapter, calls refresh() to reload the list.
 */
package com.pelvomex.dentist.ui.curecase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.DoctorCaseAdapter
import com.pelvomex.dentist.entity.DoctorCase
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.SelectLabelsActivity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.location.LocationUtil

import kotterknife.bindView

class CureCaseListActivity : BaseListActivity<DoctorCase>() {

    companion object {
        /**
         * With the default extras a bare call opens doctor mode; in patient mode a doctorId of 0
         * makes loadHttpData filter by hospitalId instead.
         */
        fun start(context: Context, isDoctor: Boolean = true, doctorId: Long = 0, hospitalId: Long = 0) {
            val intent = Intent(context, CureCaseListActivity::class.java)
            intent.putExtra("bool", isDoctor)
            intent.putExtra("doctorId", doctorId)
            intent.putExtra("hospitalId", hospitalId)
            context.startActivity(intent)
        }
    }

    private val layoutSelect by bindView<LinearLayout>(R.id.layout_select)
    private val btnSelect1 by bindView<TextView>(R.id.btn_select1)
    internal val btnSelect2 by bindView<TextView>(R.id.btn_select2)

    private var doctorId: Long = 0
    private var hospitalId: Long = 0

    private lateinit var popupWindow: ListPopupWindow
    /**
     * Distance in metres sent as the range filter; null means no distance limit, which is what the
     * popup's first entry selects.
     */
    internal var range: Int? = null
    /**
     * Holds the objectId of the last TagBean received, as a string; it is null after any event
     * that does not carry a TagBean.
     */
    private var treatmentIds: String? = null
    private var isDoctor = true

    /**
     * Keeps the last TagBean received so it can be posted back to the label picker as the current
     * selection.
     */
    private var checkedTags: TagBean = TagBean()

    override fun init(savedInstanceState: Bundle?) {
        isDoctor = intent.getBooleanExtra("bool", true)
        doctorId = intent.getLongExtra("doctorId", 0)
        hospitalId = intent.getLongExtra("hospitalId", 0)
        // Reads the extras before delegating to super.init, so they are already set for whatever
        // the base class runs from there.
        super.init(savedInstanceState)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return GridItemDecoration(mContext, 12, 12).apply { setPadding(true, true, true, true) }
    }

    private fun initPopupWindow() {
        popupWindow = ListPopupWindow(this)
        val list = listOf("全部", "500米", "1000米", "2000米", "5000米")
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list)

        // -1 and -2 are the Android values for MATCH_PARENT and WRAP_CONTENT, so the popup is as
        // wide as its anchor allows and as tall as its rows.
        popupWindow.width = -1
        popupWindow.height = -2
        popupWindow.setAdapter(adapter)
        popupWindow.anchorView = layoutSelect

        popupWindow.setOnItemClickListener { _, _, i, _ ->
            btnSelect2.text = adapter.getItem(i)
            // The index follows the order of the list, so tapping index 2 shows "1000米" on the
            // button and sets range to 1000, while index 0 clears the limit.
            range = when (i) {
                1 -> 500
                2 -> 1000
                3 -> 2000
                4 -> 5000
                else -> null
            }
            popupWindow.dismiss()
            refresh()
        }
    }

    private fun observe() {
        // Observed with this activity as lifecycle owner. A payload that is not a TagBean clears
        // the tag filter but leaves checkedTags unchanged, and either case reloads the list.
        LiveEventBus.get<Any>("tag_info").observe(this, Observer<Any> {
            treatmentIds = if (it is TagBean) {
                checkedTags = it
                it.objectId.toString()
            } else {
                null
            }
            refresh()
        })
    }

    /**
     * Position 1 highlights the tag button, dims the distance button and opens the label picker;
     * position 2 does the reverse and shows the distance popup; any other value does nothing.
     */
    private fun updateSelectStatus(position: Int) {
        when (position) {
            1 -> {//按照标签
                btnSelect1.run {
                    setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    setBackgroundResource(R.drawable.shape_rect_round_primary_fill_45dp)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_select_more_white, 0)
                }
                btnSelect2.run {
                    setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                    setBackgroundResource(R.drawable.shape_rect_round_disable_45dp)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_select_more_gray, 0)
                }

                SelectLabelsActivity.start(mContext, 1, "治疗项目")
                // Sends the current selection to the picker under "selected_tags", posted 50 ms
                // after the start call.
                LiveEventBus.get<Any>("selected_tags").postDelay(checkedTags, 50)
            }
            2 -> {//按照距离
                btnSelect2.run {
                    setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    setBackgroundResource(R.drawable.shape_rect_round_primary_fill_45dp)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_select_more_white, 0)
                }
                btnSelect1.run {
                    setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                    setBackgroundResource(R.drawable.shape_rect_round_disable_45dp)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_select_more_gray, 0)
                }
                // popupWindow is lateinit; clicks are only handled after initEvents has run
                // initPopupWindow, so it is set by then.
                popupWindow.show()
            }
        }
    }

    override fun initEvents() {
        observe()

        btnSelect1.setClickListener { updateSelectStatus(1) }
        btnSelect2.setClickListener { updateSelectStatus(2) }
        // The filter bar only applies to the patient queries, so doctors never see it.
        layoutSelect.visibility = if (isDoctor) View.GONE else View.VISIBLE

        initPopupWindow()

        if (isDoctor) {
            titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
            titleRight1.setClickListener {
                AddCureCaseActivity.start(mContext, "新建", 0)
            }
        }
    }

    override fun getAdapter(): BaseRVAdapter<DoctorCase> {
        return DoctorCaseAdapter(mContext, isDoctor).apply {
            // Lets the adapter request a full reload after it changes an item.
            setDataChangeListener(object : DoctorCaseAdapter.DataChangeListener {
                override fun requestDataChanged() {
                    refresh()
                }
            })
        }
    }

    override fun loadHttpData() {
        // Doctor mode sends only the page and size, so range and treatmentIds have no effect here.
        if (isDoctor) {
            // Every branch handles results the same way: a page goes to setData and an
            // ApiException shows the error state.
            KotlinNetApi.getDoctorCaseList(mPage, DEFAULT_SIZE).subscribe(object : BaseSubscriber<BasePageEntity<DoctorCase>>() {
                override fun onNext(data: BasePageEntity<DoctorCase>) {
                    setData(data)
                }

                override fun onError(ex: ApiException) {
                    showError()
                }
            })
        } else {
            val location = LocationUtil.getLastLocation()
            // Without a last known location, both coordinates are sent as 0.0.
            val latitude = location?.latitude ?: 0.0
            val longitude = location?.longitude ?: 0.0
            // A positive doctorId narrows the list to that doctor; otherwise hospitalId is sent,
            // even when it is still 0.
            if (doctorId > 0) {
                KotlinNetApi.patientGetDoctorCaseList(mPage, DEFAULT_SIZE, doctorId = doctorId, range = range, treatmentIds = treatmentIds,
                        latitude = latitude, longitude = longitude).subscribe(object : BaseSubscriber<BasePageEntity<DoctorCase>>() {
                    override fun onNext(data: BasePageEntity<DoctorCase>) {
                        setData(data)
                    }

                    override fun onError(ex: ApiException) {
                        showError()
                    }
                })
            } else {
                KotlinNetApi.patientGetDoctorCaseList(mPage, DEFAULT_SIZE, hospitalId = hospitalId,
                        range = range, treatmentIds = treatmentIds,
                        latitude = latitude, longitude = longitude).subscribe(object : BaseSubscriber<BasePageEntity<DoctorCase>>() {
                    override fun onNext(data: BasePageEntity<DoctorCase>) {
                        setData(data)
                    }

                    override fun onError(ex: ApiException) {
                        showError()
                    }
                })
            }
        }
    }

    override fun getContentViewID() = R.layout.activity_cure_case_list

    override fun getTitleText() = "案例"
}
