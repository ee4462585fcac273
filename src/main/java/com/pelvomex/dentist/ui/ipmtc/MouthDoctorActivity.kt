/*
 * Shows a doctor list filtered by a horizontal row of tags, a region picker and a sort menu, with
 * the list itself hosted in a MouthDoctorFragment. init reads the clinic and the preselected tag
 * from the launching intent, builds the tag adapter, wraps the fragment container in the drop-down
 * menu, attaches the fragment and then requests the tags. The tag, region and sort choices live in
 * fields shared by every callback, and each change pushes all of them plus the clinic id to the
 * fragment through refreshData.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.DropMenuAdapter
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.DropDownMenu
import com.pelvomex.moduleshop.util.AddressPickUtil

/**
 * IPMTC口腔医生列表
 */
open class MouthDoctorActivity : BaseActivity() {
    private var clinicId: Long = 0
    protected lateinit var fragmentContainer: FrameLayout
    private lateinit var dropDownMenu: DropDownMenu
    /**
     * Selected tag id; 0 means none is preselected, which makes getTags check the first tag.
     */
    protected var tagId: Long = 0
    /**
     * Matches entry 0 of the sort menu, so the list starts sorted by distance.
     */
    protected var sort = "distance"
    /**
     * Set by the address picker; it stays 0 until a region is chosen.
     */
    protected var regionId: Long = 0
    private lateinit var addressPickUtil: AddressPickUtil
    protected lateinit var tagAdapter: BaseRVAdapter<TagBean>
    private lateinit var curFragment: MouthDoctorFragment
    override fun getContentViewID(): Int {
        return R.layout.activity_clinic_children
    }

    override fun getTitleText(): String? {
        return "口腔医生"
    }

    override fun init(savedInstanceState: Bundle?) {
        tagId = intent.getLongExtra("tagId", 0)
        clinicId = intent.getLongExtra("objectId", 0)
        val tvSearch = findViewById<TextView>(R.id.tv_title_right)
        tvSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_base_search, 0)
        tvSearch.setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putInt("category", 2) //搜索医生
            bundle.putLong("clinicId", clinicId)
            gotoActivity(SearchActivity::class.java, bundle)
        }
        dropDownMenu = findViewById(R.id.dropDownMenu)
        fragmentContainer = findViewById(R.id.fragment_container)
        // Order matters: the tag adapter must exist before getTags fills it, and curFragment is
        // lateinit, so initFragment has to run before any tag, sort or region callback reaches
        // refreshData, or that call throws.
        initTagAdapter()
        initDropDownMenu()
        initFragment()
        getTags(null) //获取牙科标签
    }

    private fun initTagAdapter() {
        tagAdapter = object : BaseRVAdapter<TagBean>(mContext, R.layout.item_tag_label) {
            override fun bindData(viewHolder: BaseViewHolder, data: TagBean, type: Int, position: Int) {
                val tv = viewHolder.getView<TextView>(R.id.text)
                val padding = ScreenUtil.dp2px(10f)
                tv.setPadding(padding, padding / 2, padding, padding / 2)
                tv?.let {
                    it.text = data.name
                    // The tag at checkedIndex gets the blue background and all others the light
                    // gray one, each with its own text colour.
                    it.setBackgroundResource(if (checkedIndex == position) R.drawable.shape_label_bg_blue else R.drawable.shape_label_bg_gray_light)
                    it.setTextColor(if (checkedIndex == position) -0x1 else -0x1000000)
                    it.setOnClickListener { view: View? -> setCheckedIndex(position) }
                }
            }

            // Runs when the adapter reports a tag as checked: that tag's objectId becomes the
            // filter and the fragment reloads.
            override fun notifyItemChecked(position: Int, checked: Boolean) {
                val item = tagAdapter[position]
                tagId = item.objectId
                refreshData()
            }
        }
        val labelList = findView(R.id.labelList) as RecyclerView
        labelList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        labelList.adapter = tagAdapter
        val itemDecoration = SimpleItemDecoration(mContext, 10)
        itemDecoration.setInterval(16, 0, 16, 0)
        labelList.addItemDecoration(itemDecoration)
    }

    private fun initDropDownMenu() {
        val titles = listOf("区域", "选择排序")
        val menuView1 = TextView(mContext)
        val listView = ListView(mContext)
        val type = listOf("离我最近", "评价最高")
        val adapter = DropMenuAdapter(mContext, type)
        listView.dividerHeight = 0
        listView.adapter = adapter
        listView.onItemClickListener =
            OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                adapter.setCheckedIndex(i)
                dropDownMenu.setTabText(type[i])
                dropDownMenu.closeMenu()
                // Maps the clicked row to a sort key: row 0 (nearest) gives "distance", and any
                // other row, here row 1 (highest rated), gives "score".
                sort = if (i == 0) "distance" else "score"
                refreshData()
            }
        val rootView = findView(R.id.rootView) as LinearLayout
        // The container is detached from its layout before being handed to the drop-down menu as
        // content, since an Android view can have only one parent.
        rootView.removeView(fragmentContainer)
        val menuViews = listOf<View>(menuView1, listView)
        dropDownMenu.setDropDownMenu(titles, menuViews, fragmentContainer)
        addressPickUtil = AddressPickUtil(mContext)
        addressPickUtil.addOnPickerResult(object : AddressPickUtil.OnPickerResult {
            override fun onResult(regId: Long, address: String) {
                // Only the last dash-separated part of the picked address is shown on the region
                // tab, e.g. "A-B-C" shows "C", while the id goes into regionId for the reload.
                val titles = address.split("-")
                dropDownMenu.getTabAt(0).text = titles[titles.size - 1]
                regionId = regId
                refreshData()
            }
        })
        // The region tab toggles the address picker rather than opening a drop-down panel.
        dropDownMenu.getTabAt(0).setOnClickListener(View.OnClickListener { view: View? ->
            if (addressPickUtil.isShow) {
                addressPickUtil.dismiss()
            } else {
                addressPickUtil.showPicker()
            }
        })
    }

    /**
     * 根据年龄组查询标签
     */
    open fun getTags(ageGroup: Int?, needAll: Boolean = true) {
        // init calls this with a null age group and the default needAll.
        showProgress(null)
        IpmtcApi.getTagList(ageGroup, 5, 0, 150, needAll)
            .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>?>() {
                override fun onNext(pageEntity: BasePageEntity<TagBean>?) {
                    hideProgress()
                    if (pageEntity != null) {
                        tagAdapter.setData(pageEntity.content)
                        if (pageEntity.content.isNotEmpty()) {
                            // With a preselected tag, the check goes to the tag whose objectId
                            // matches, e.g. ids [3, 7, 9] and tagId 7 give index 1; without one,
                            // the first tag is checked.
                            val checkedIndex = if (tagId > 0) pageEntity.content.indexOfFirst { it.objectId == tagId } else 0
                            tagAdapter.checkedIndex = checkedIndex
                        }
                    }
                }

                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
    }

    /**
     * 初始化Fragment
     */
    open fun initFragment() {
        // Reuses a fragment already in the container, as after the activity is recreated, and
        // otherwise creates one from the intent's tag and clinic; add is skipped when the fragment
        // is already attached.
        curFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? MouthDoctorFragment
            ?: MouthDoctorFragment.newInstance(tagId, clinicId)
        val ft = supportFragmentManager.beginTransaction()
        if (!curFragment.isAdded) ft.add(R.id.fragment_container, curFragment).commit()
    }

    open fun refreshData() {
        // The name filter is always null from this activity.
        curFragment.refreshData(tagId, regionId, sort, null, clinicId)
    }

    companion object {
        /**
         * Writes the extras that init reads: clinicId under "objectId", and tagId, where the
         * default 0 means no preselected tag.
         */
        fun start(context: Context, clinicId: Long, tagId: Long = 0) {
            val intent = Intent(context, MouthDoctorActivity::class.java)
            intent.putExtra("objectId", clinicId)
            intent.putExtra("tagId", tagId)
            context.startActivity(intent)
        }
    }
}
