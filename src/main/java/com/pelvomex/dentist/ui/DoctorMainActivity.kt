/*
 * init builds the menu list in code, then requests both the menu groups and the workbench ads.
 * Both answers go into the same DoctorControlAdapter: menus through setData, ads through
 * setAdvertisements. The adapter is given the stored staff record before anything is shown.
 */
package com.pelvomex.dentist.ui

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.DoctorControlAdapter
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivityDoctorMainBinding
import com.pelvomex.dentist.entity.DoctorMenu
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.dentist.viewmodels.ADViewModel
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

/**
 * 医生工作台: the server's workbench menus (UserService.getDoctorMenus) in a grid, each group a title
 * row followed by its entries; DoctorControlAdapter opens the screen of each entry's name. The
 * banner row greets the staff member and shows the workbench ads. switch_edition goes back to the
 * patient side (MainActivity).
 */
class DoctorMainActivity : BaseBindingActivity<ActivityDoctorMainBinding>() {
    private lateinit var adapter: DoctorControlAdapter

    override fun getTitleText(): String = "工作台"

    override fun init() {
        adapter = DoctorControlAdapter(this)
        adapter.setDoctorInfo(OwnApplication.getInstance().user_2?.hospitalStaff)
        // The list is created here and added below the toolbar with RelativeLayout.BELOW, filling
        // the rest of the root. The adapter supplies its own layout manager.
        val menuList = RecyclerView(this)
        menuList.layoutManager = adapter.getLayoutManager()
        menuList.adapter = adapter
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.BELOW, R.id.toolBar)
        binding.root.addView(menuList, params)
        binding.switchEdition.setClickListener {
            gotoActivity(MainActivity::class.java, null, true)
        }
        getMenus()
        val viewModel = ViewModelProvider(this).get(ADViewModel::class.java)
        // A null answer passes null content on to the adapter.
        viewModel.drIndexLiveData.observe(this) { adapter.setAdvertisements(it?.content) }
        viewModel.getDrIndexAd(null)
    }

    private fun getMenus() {
        showProgress(null)
        UserApi.getDoctorMenus().subscribe(object : BaseSubscriber<List<DoctorMenu>>() {
            // On failure only the progress is hidden; the list keeps its earlier content.
            override fun onError(ex: ApiException?) {
                hideProgress()
            }

            override fun onNext(groups: List<DoctorMenu>?) {
                hideProgress()
                // Each group becomes a title row followed by its visible entries.
                val menus = mutableListOf<DoctorMenu>()
                // Only entries whose hidden is 0 are kept, at both levels, and a hidden group
                // drops with all its children. For example, groups A (children a1 visible, a2
                // hidden) and B (hidden) give [A, a1]. A null answer gives an empty list.
                groups?.filter { it.hidden == 0 }?.forEach { group ->
                    group.isTitle = true
                    menus.add(group)
                    menus.addAll(group.children.filter { it.hidden == 0 })
                }
                adapter.setData(menus)
            }
        })
    }
}
