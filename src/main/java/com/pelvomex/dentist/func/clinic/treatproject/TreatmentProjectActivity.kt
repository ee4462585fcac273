/*
 * Shows treatment projects in a paged list filtered by a category chosen in a side navigation
 * list. The navigation starts with a single preselected placeholder entry and is filled by the
 * cost-type query issued in initData. Tapping another entry stores its objectId as categoryId and
 * calls refresh. loadHttpData then sends categoryId with the current page to the view model, whose
 * results return through the observed LiveData into setData. The title's right button opens the
 * keyword search screen.
 */
package com.pelvomex.dentist.func.clinic.treatproject

import android.content.Context
import android.content.Intent
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CostType
import com.pelvomex.dentist.entity.TreatmentProject
import com.pelvomex.dentist.entity.TreatmentRequestBean
import kotterknife.bindView

class TreatmentProjectActivity : BaseListActivity<TreatmentProject>() {
    private val recyclerViewNav by bindView<RecyclerView>(R.id.list_navigation)
    private lateinit var viewModel: TreatProjectViewModel
    /**
     * Category filter sent with every page request; it stays null until the user picks an entry
     * from the navigation list.
     */
    private var categoryId: String? = null
    lateinit var navAdapter: BaseRVAdapter<CostType>

    override fun initEvents() {
        // Assigned here rather than in init, so loadHttpData relies on initEvents having run
        // before the first page is loaded.
        viewModel = ViewModelProvider(this).get(TreatProjectViewModel::class.java)
        initUI()
        initData()
    }

    private fun initUI() {
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_search_title,
            0
        )
        titleRight1.setClickListener {
            SearchTreatProActivity.start(mContext)
        }
        // The navigation adapter is built here, before initData starts the query whose result
        // calls updateNavData on navAdapter.
        initNavData()
    }

    private fun initData() {
        viewModel.treatmentLiveData.observe(
            this,
            Observer<BasePageEntity<TreatmentProject>> { entity -> setData(entity) })
        viewModel.costTypeLiveData.observe(this, object : Observer<java.util.ArrayList<CostType>?>{
            override fun onChanged(list: java.util.ArrayList<CostType>?) {
                updateNavData(list)
            }
        })
        viewModel.queryCostTypeList()
    }

    private fun initNavData() {
        navAdapter = object : BaseRVAdapter<CostType>(this, R.layout.item_treatment_project_nav) {
            override fun bindData(viewHolder: BaseViewHolder, data: CostType, itemType: Int, position: Int) {
                viewHolder.getView<TextView>(R.id.tv_name).let {tv ->
                    tv as CheckedTextView
                    tv.text = data.name
                    // Selecting a different category reloads the project list
                    viewHolder.itemView.setClickListener {
                        // Tapping the row that is already selected does nothing, so the list is
                        // not reloaded for the same category.
                        if (!getCheckStatus(position)) {
                            updatePosCheckStatus(position)
                            updateContentData(get(position).objectId)
                        }
                    }
                    // Checked state is reapplied on every bind because rows are recycled; the
                    // selected row uses 15sp text and the others 13sp.
                    tv.isChecked = getCheckStatus(position)
                    if (tv.isChecked){
                        tv.textSize = 15f
                    }else{
                        tv.textSize = 13f
                    }
                }
            }
        }
        navAdapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE)
        // Preselects row 0, which the placeholder added next occupies, so the unfiltered entry
        // starts out highlighted.
        navAdapter.updatePosCheckStatus(0)
        navAdapter.addData(CostType().apply {
            this.name = "全部"
        })
        recyclerViewNav.layoutManager = layoutManager
        recyclerViewNav.addItemDecoration(LinearItemDecoration(mContext, 0, 0).apply {
            this.setShowPadding(false,false,false,false)
        })
        recyclerViewNav.adapter = navAdapter
    }

    private fun updateNavData(list: java.util.ArrayList<CostType>?) {
        // The server list has no placeholder, so one is inserted at index 0 to keep row 0, the
        // preselected row, as the unfiltered entry; a null list skips the insert and setData
        // receives null.
        list?.add(0, CostType().apply {
            this.name = "全部"
        })
        navAdapter.setData(list)
    }

    fun updateContentData(categoryId: String?) {
        // Prevents a reload for an unchanged category: moving from null to id "5" stores it and
        // refreshes, while picking "5" again does nothing.
        if (this.categoryId != categoryId) {
            this.categoryId = categoryId
            refresh()
        }
    }


    override fun getTitleText(): String {
        return "治疗项目"
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_treatment_project
    }

    override fun loadHttpData() {
        val bean = TreatmentRequestBean()
        // Keywords are not set here; this screen filters by categoryId only, unlike the search
        // screen.
        bean.categoryId = categoryId
        bean.page = mPage
        bean.size = DEFAULT_SIZE
        viewModel.queryTreatmentList(bean)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 24).apply {
            setShowPadding(true, true, true, true)
        }
    }

    override fun getNoDataBgColor(): Int {
        return ContextCompat.getColor(mContext, R.color.white)
    }

    override fun getAdapter(): BaseRVAdapter<TreatmentProject> {
        return object :BaseRVAdapter<TreatmentProject>(mContext,R.layout.item_treatment_project_content){
            override fun bindData(viewHolder: BaseViewHolder, data: TreatmentProject, itemType: Int, position: Int) {
                viewHolder.getView<TextView>(R.id.tv_name).let {tv ->
                    tv as TextView
                    tv.text = data.name
                }

                viewHolder.getView<TextView>(R.id.tv_type_name).let {tv ->
                    tv as TextView
                    tv.text = data.categoryName
                }
                viewHolder.getView<TextView>(R.id.tv_price).let {tv ->
                    tv as TextView
                    tv.text = "${data.price}/${data.unit}"
                }
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,TreatmentProjectActivity::class.java))
        }
    }
}
