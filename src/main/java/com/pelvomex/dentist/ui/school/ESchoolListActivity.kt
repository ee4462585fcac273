/*
 * Shows a searchable, paged list of courses that is filtered by a two-level category tree. The
 * first load fetches the categories. When they arrive, loadCategory is turned off, the parent tabs
 * are filled and the first tab is selected. Choosing a parent either shows its children as
 * single-choice labels, where the checked label picks the category, or uses the parent itself.
 * Each choice stores mCategoryId and calls refresh, which brings loadHttpData back to fetch
 * courses. Tapping a course plays its video and reports it as read.
 */
package com.pelvomex.dentist.ui.school

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.imageview.ShapeableImageView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.VideoPlayActivity
import com.pelvomex.dentist.viewmodels.SchoolViewModel
import com.pelvomex.libnetwork.exception.ApiException

class ESchoolListActivity : BaseListActivity<SchoolArticles>() {

    private lateinit var mViewModel: SchoolViewModel
    /**
     * Stays true until the first category result arrives. loadHttpData uses it to choose between
     * fetching categories and fetching courses, so it must be cleared before updateCategory calls
     * refresh.
     */
    private var loadCategory = true
    private lateinit var mLabelAdapter: BaseRVAdapter<Category>
    /**
     * Holds the category whose courses are requested. It stays null until a category is chosen,
     * and it is still null when the category list comes back empty, so the course request is then
     * sent with a null id.
     */
    private var mCategoryId: String? = null
    private lateinit var tabParent: CommonTabLayout
    private lateinit var rvLabels: RecyclerView
    /**
     * Holds the top-level categories in tab order, and a tab position is used directly as an index
     * into this list.
     */
    private var mCategoryList = ArrayList<Category>()

    override fun getAdapter(): BaseRVAdapter<SchoolArticles> {
        return object : BaseRVAdapter<SchoolArticles>(mContext, R.layout.item_e_school) {
            override fun bindData(viewHolder: BaseViewHolder?, data: SchoolArticles?, itemType: Int, position: Int) {
                val ivCover = viewHolder?.getView<ShapeableImageView>(R.id.iv_cover)
                val tvTitle = viewHolder?.getView<TextView>(R.id.tv_title)
                val tvSubTitle = viewHolder?.getView<TextView>(R.id.tv_sub_title)
                val tvStatus = viewHolder?.getView<TextView>(R.id.tv_status)
                val tvViewCount = viewHolder?.getView<TextView>(R.id.tv_view_count)
                //渲染
                GlideUtil.loadUrl(mContext, data?.imageOssUrl, ivCover)
                tvTitle?.text = data?.title
                tvSubTitle?.text = data?.description
                tvStatus?.text = "免费"
                tvViewCount?.text = "${data?.viewCount}人学习"
            }
        }.apply {
            setItemClickCallback(object : ItemClickCallback<SchoolArticles> {
                override fun onItemClick(view: View?, data: SchoolArticles?, pos: Int) {
                    // Opens the player with the course's file URL and title, then tells the view
                    // model that the course was read.
                    VideoPlayActivity.start(mContext, data!!.coursewareOssUrl!!, data.title!!)
                    mViewModel.readArticle(data.objectId)
                }

                override fun onItemLongClick(view: View?, data: SchoolArticles?, pos: Int) {
                }
            })
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 0)
    }

    override fun initEvents() {
        tabParent = findView(R.id.tab_parent)
        rvLabels = findView(R.id.rv_labels)
        initParentTab()
        initChildTab()

        mViewModel = ViewModelProvider(this).get(SchoolViewModel::class.java)
        // Any ApiException posted by the view model is shown only as a toast with its message.
        mViewModel.exceptionLiveData.observe(this, Observer<ApiException> {
            showToast(it.message)
        })
        // Clearing loadCategory first matters because updateCategory ends in refresh, and
        // loadHttpData must then request courses rather than categories again.
        mViewModel.categoryLiveData.observe(this, Observer {
            loadCategory = false
            updateCategory(it)
        })
        // Each page of courses from the view model is handed to setData from the base list
        // activity.
        mViewModel.articleLiveData.observe(this, Observer<BasePageEntity<SchoolArticles>> { pageEntity ->
            setData(pageEntity)
        })
    }

    /** Also called for the first tab once categories arrive (setting currentTab does not call it). */
    private lateinit var tabSelectListener: OnTabSelectListener

    private fun initParentTab() {
        tabSelectListener = object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Clears the courses of the previous tab before the new category's list loads.
                mAdapter.clearData()

                mLabelAdapter.clearData()
                // Unchecks any label left from the previous tab. notifyItemChecked returns early
                // on a negative index, so this step loads nothing.
                mLabelAdapter.setCheckedIndex(-1)
                // A missing or empty children list hides the label row.
                if (!mCategoryList[position].children.isNullOrEmpty()) {
                    rvLabels.visibility = View.VISIBLE
                    mLabelAdapter.setData(mCategoryList[position].children)
                    // The first child label starts out checked. Through notifyItemChecked, a
                    // parent with children a1 and a2 then loads a1's courses, unless mCategoryId
                    // already holds a1's objectId.
                    mLabelAdapter.setCheckedIndex(0)
                } else {
                    // a category without children lists its own courses
                    rvLabels.visibility = View.GONE
                    mCategoryId = mCategoryList[position].objectId
                    refresh()
                }
            }

            override fun onTabReselect(position: Int) {
            }
        }
        tabParent.setOnTabSelectListener(tabSelectListener)
    }

    private fun initChildTab() {
        mLabelAdapter = object : BaseRVAdapter<Category>(mContext, R.layout.item_common_label) {
            override fun bindData(viewHolder: BaseViewHolder, data: Category, itemType: Int, position: Int) {
                val tvLabel = viewHolder.getView<TextView>(R.id.label)
                //渲染
                tvLabel.text = data.name
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                // The checked state sets both the text colour and the background, so a rebind
                // reflects the current selection. A click makes this position the checked index.
                val textColor = ContextCompat.getColor(mContext, if (getCheckStatus(position)) R.color.colorPrimary else R.color.black3)
                val bgRes = if (getCheckStatus(position)) R.drawable.shape_label_bg_blue_light else R.drawable.shape_label_bg_gray_light
                tvLabel.setTextColor(textColor)
                tvLabel.setBackgroundResource(bgRes)
                viewHolder.itemView.setOnClickListener { setCheckedIndex(position) }
            }

            // Turns a label check into a course load for that child category.
            override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
                if (checkedIndex < 0) {
                    return
                }
                val category: Category? = mLabelAdapter.dataList[checkedIndex]
                // Checking the category that is already shown does nothing, so repeated taps on
                // the same label send no request.
                if (mCategoryId == category?.objectId) {
                    return
                }
                mCategoryId = category?.objectId
                refresh()
            }
        }
        // Single-choice mode, so one checked label at a time stands for mCategoryId.
        mLabelAdapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE)
        rvLabels.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvLabels.adapter = mLabelAdapter
        rvLabels.addItemDecoration(SimpleItemDecoration(mContext, 10, true, false, true, false))
    }

    private fun updateCategory(list: List<Category>) {
        // An empty list still loads courses. loadCategory is already false, so refresh requests
        // them with the current mCategoryId, and the tabs stay as they were.
        if (list.isEmpty()) {
            refresh()
            return
        }
        // The list is replaced, not appended to, so tab positions keep matching the list indexes.
        mCategoryList.clear()
        mCategoryList.addAll(list)
        val tabEntities = ArrayList<CustomTabEntity>()
        mCategoryList.forEach {
            // Each tab is built from its category name alone, and both icon getters return 0.
            tabEntities.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return it.name!!
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }
            })
        }
        tabParent.setTabData(tabEntities)
        // The first tab is selected, and its courses load, whenever categories are loaded.
        tabParent.currentTab = 0
        tabSelectListener.onTabSelect(0)
    }

    /**
     * The base list calls this for loads and refreshes. The first call fetches the categories, and
     * later calls fetch page mPage of courses for mCategoryId with the current search keywords.
     */
    override fun loadHttpData() {
        if (loadCategory) {
            mViewModel.getCategories()
        } else {
            mViewModel.getSchoolArticles(mCategoryId, mPage, DEFAULT_SIZE, keyWords)
        }
    }

    override fun getTitleText(): String {
        return "e学院"
    }

    /**
     * Turns on the search that supplies keyWords to the course request.
     */
    override fun searchAble(): Boolean {
        return true
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_eschool_list
    }
}
