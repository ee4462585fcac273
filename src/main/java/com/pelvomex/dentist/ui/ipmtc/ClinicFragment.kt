/*
 * Shows a paged list of hospitals from HospitalApi, filtered by the tagId, regId, sort and name
 * fields. newInstance arguments set the starting tagId and param2. refreshData replaces all four
 * filters and then calls refresh. loadHttpData asks for page mPage of DEFAULT_SIZE using the
 * current filters. A successful result goes to setData, and an ApiException goes to showError.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.ClinicListAdapter
import com.pelvomex.dentist.nets.HospitalApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

/**
 * iPMTC门诊信息
 */
class ClinicFragment : BaseListFragment<Hospital>() {

    /**
     * This stays null until refreshData sets it. ClinicActivity passes null.
     */
    private var name: String? = null

    private var tagId: Long = 0
    private var param2: String? = null
    /**
     * The sort "distance" and region 2509 are used until refreshData first replaces them.
     */
    private var sort = "distance"
    private var regId: Long = 2509

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, tagId stays 0 and param2 stays null.
        arguments?.let {
            tagId = it.getLong(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getAdapter(): BaseRVAdapter<Hospital> {
        return ClinicListAdapter(mContext)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 12).apply {
            // Padding is turned on for all four sides.
            setShowPadding(true, true, true, true)
        }
    }

    fun refreshData(tagId: Long, regionId: Long, sort: String, name: String?) {
        this.tagId = tagId
        this.regId = regionId
        this.sort = sort
        this.name = name
        // The fields are assigned before refresh so that the reload uses the new filters.
        refresh()
    }

    override fun loadHttpData() {
        // Each request reads the fields at the time of the call, so a refreshData in between
        // changes the next page's filters.
        HospitalApi.getHospitalList(mPage, DEFAULT_SIZE, regId, tagId, 0, sort, name)
                .subscribe(object : BaseSubscriber<BasePageEntity<Hospital>>() {
                    override fun onNext(pageEntity: BasePageEntity<Hospital>) {
                        setData(pageEntity)
                    }

                    override fun onError(ex: ApiException) {
                        showError()
                    }
                })
    }

    override fun getLayoutResId() = R.layout.fragment_clinic

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(tagId: Long, param2: String) =
                ClinicFragment().apply {
                    arguments = Bundle().apply {
                        putLong(ARG_PARAM1, tagId)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
