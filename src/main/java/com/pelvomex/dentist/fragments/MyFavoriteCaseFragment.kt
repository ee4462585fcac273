/*
 * Shows the user's favorite cases in a two-column grid. A load first asks the server for the saved
 * ids of type "CASE" and stores them in idList. refreshData then sends those ids, the page number,
 * the page size and the last known location to the case-list request, and hands the returned page
 * to setData. An empty id list shows an empty list without making the second request, and either
 * request failing calls showError.
 */
package com.pelvomex.dentist.fragments

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.DoctorCaseAdapter
import com.pelvomex.dentist.entity.DoctorCase
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.location.LocationUtil

class MyFavoriteCaseFragment : BaseListFragment<DoctorCase>() {
    private var isFirstLoad = true
    /**
     * Holds the ids from the most recent id request. refreshData reads it to build the id filter
     * for the case-list request.
     */
    private var idList = ArrayList<String>()

    override fun getAdapter(): BaseRVAdapter<DoctorCase> {
        return DoctorCaseAdapter(mContext, false)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, so the cases come out as a grid of pairs.
        return GridLayoutManager(mContext, 2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridItemDecoration(mContext, 12, 12).apply {
            setPadding(true, true, true, true)
        }
    }

    override fun loadHttpData() {
        if (isFirstLoad) {
            KotlinNetApi.getSocialIdList("CASE")
                .subscribe(object : BaseSubscriber<List<String>?>() {
                    override fun onNext(t: List<String>?) {
                        // A null id result leaves idList unchanged and skips refreshData, so no
                        // page is shown for this load.
                        if (t != null) {
                            idList = t as ArrayList<String>
                            refreshData()
                        }
                    }

                    override fun onError(ex: ApiException) {
                        showError()
                    }
                })
        } else {
            refreshData()
        }
    }

    private fun refreshData() {
        // With no favorites, the list is shown empty and no case-list request is sent.
        if (idList.isEmpty()) {
            setData(emptyList())
        } else {
            // Favorite case ids are sent as one comma-separated string
            val builder = StringBuilder()
            // Each id is followed by a comma, so a trailing comma remains: ids "7" and "9" give
            // "7,9,".
            idList.forEach { id ->
                builder.append(id).append(",")
            }
            val location = LocationUtil.getLastLocation()
            // When there is no last known location, 0.0 is sent for both coordinates.
            var latitude = 0.0
            var longitude = 0.0
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
            }
            // The two null arguments leave those filters unset. mPage and DEFAULT_SIZE, both from
            // BaseListFragment, pick the page to fetch.
            KotlinNetApi.patientGetDoctorCaseList(
                mPage,
                DEFAULT_SIZE,
                null,
                null,
                builder.toString(),
                latitude = latitude,
                longitude = longitude
            )
                .subscribe(object : BaseSubscriber<BasePageEntity<DoctorCase>>() {
                    override fun onNext(t: BasePageEntity<DoctorCase>) {
                        setData(t)
                    }

                    // A failed request shows the request-error panel; setData is not called.
                    override fun onError(ex: ApiException) {
                        showError()
                    }
                })
        }
    }

    override fun getLayoutResId(): Int = R.layout.common_list_container

    companion object {
        @JvmStatic
        fun newInstance(): MyFavoriteCaseFragment = MyFavoriteCaseFragment()
    }
}
