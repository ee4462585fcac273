/*
 * Lists the user's favorite doctors in a paged list. Each load sends the last known location with
 * the page number and page size to the favorite-doctor request. Each returned page goes to
 * setData, and a failure calls showError instead.
 */
package com.pelvomex.dentist.fragments

import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.DoctorListAdapter
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.location.LocationUtil

class MyFavoriteDoctorFragment : BaseListFragment<Doctor>() {

    override fun getAdapter(): BaseRVAdapter<Doctor> {
        return DoctorListAdapter(mContext)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 12).apply {
            setShowPadding(true, true, true, true)
        }
    }

    override fun loadHttpData() {
        // The location is read again on every load, so later pages use the newest known position.
        // With none, both coordinates stay 0.0.
        val location = LocationUtil.getLastLocation()
        var latitude = 0.0
        var longitude = 0.0
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
        }
        // mPage and DEFAULT_SIZE come from BaseListFragment and pick which page of favorites to
        // fetch.
        KotlinNetApi.myFavouriteDoctorList(latitude, longitude, mPage, DEFAULT_SIZE)
            .subscribe(object : BaseSubscriber<BasePageEntity<Doctor>>() {
                override fun onNext(t: BasePageEntity<Doctor>) {
                    setData(t)
                }

                // A failure shows the request-error panel; setData is not called for this page.
                override fun onError(ex: ApiException) {
                    showError()
                }
            })
    }

    override fun getLayoutResId(): Int = R.layout.common_list_container

    companion object {
        @JvmStatic
        fun newInstance(): MyFavoriteDoctorFragment = MyFavoriteDoctorFragment()
    }
}
