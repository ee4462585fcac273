/*
 * Loads pages of doctors for the tag, region, sort, name and clinic filters held in its fields.
 * The arguments from newInstance seed the tag and clinic; after that, the host calls refreshData,
 * which overwrites every filter and triggers a reload. loadHttpData, invoked by the list base
 * class, sends the current page number with those filters and either hands the result to setData
 * or shows the error state.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.DoctorListAdapter
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.nets.DoctorApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

/**
 * 口腔医生列表
 */
class MouthDoctorFragment : BaseListFragment<Doctor>() {
    private var tagId: Long = 0
    private var clinicId: Long = 0
    private var sort = "distance"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refresh on resume is switched off, so new filters arrive through refreshData.
        setRefreshOnResume(false)
        arguments?.run {
            tagId = getLong(ARG_PARAM1)
            // Missing arguments leave both ids at 0.
            clinicId = getLong(ARG_PARAM2, 0)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_clinic
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = LinearItemDecoration(mContext, 16, 12)
        decoration.setShowPadding(true, true, true, true)
        return decoration
    }

    override fun getAdapter(): BaseRVAdapter<Doctor> {
        return DoctorListAdapter(mContext)
    }

    private var name: String? = null
    private var regId: Long = 0
    fun refreshData(tagId: Long, regionId: Long, sort: String, name: String?, clinicId: Long) {
        this.tagId = tagId
        this.regId = regionId
        this.sort = sort
        this.name = name
        this.clinicId = clinicId
        // Every filter is assigned before refresh, so the load it starts uses the new values.
        refresh()
    }

    override fun loadHttpData() {
        DoctorApi.getDoctorList(
            mPage,
            DEFAULT_SIZE,
            regId,
            tagId.toString(),
            clinicId,
            "DOCTOR",
            sort,
            name,
            null
        )
            .subscribe(object : BaseSubscriber<BasePageEntity<Doctor>>() {
                public override fun onNext(pageEntity: BasePageEntity<Doctor>) {
                    setData(pageEntity)
                }

                override fun onError(ex: ApiException) {
                    showError()
                }
            })
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreate.
         */
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(tagId: Long, clinicId: Long): MouthDoctorFragment {
            val fragment = MouthDoctorFragment()
            val args = Bundle()
            args.putLong(ARG_PARAM1, tagId)
            args.putLong(ARG_PARAM2, clinicId)
            fragment.arguments = args
            return fragment
        }
    }
}
