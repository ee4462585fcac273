/*
 * Shows a keyword search over treatment projects as a paged list. The base list screen supplies
 * the search box, paging and refresh, and loadHttpData turns the current keywords and page into a
 * request. TreatProjectViewModel posts each page to a LiveData, and the observer set up in
 * initEvents feeds it back into setData. The view model must exist before the base class starts,
 * so init assigns it ahead of super.init.
 */
package com.pelvomex.dentist.func.clinic.treatproject

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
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
import com.pelvomex.dentist.entity.TreatmentProject
import com.pelvomex.dentist.entity.TreatmentRequestBean

class SearchTreatProActivity : BaseListActivity<TreatmentProject>() {

    private lateinit var viewModel: TreatProjectViewModel
    override fun init(savedInstanceState: Bundle?) {
        // Assigned before super.init so that initEvents and loadHttpData find it set if the base
        // setup calls them; reading a lateinit property before assignment would throw.
        viewModel = ViewModelProvider(this).get(TreatProjectViewModel::class.java)
        super.init(savedInstanceState)
    }
    override fun initEvents() {
        tvCancel.setClickListener { finish() }
        // Each page posted by the view model, null included, goes straight to setData of the base
        // list.
        viewModel.treatmentLiveData.observe(
            this,
            Observer<BasePageEntity<TreatmentProject>> { entity -> setData(entity) })
    }

    override fun getAdapter(): BaseRVAdapter<TreatmentProject> {
        return object : BaseRVAdapter<TreatmentProject>(mContext, R.layout.item_treatment_project_content_search) {
            override fun bindData(viewHolder: BaseViewHolder, data: TreatmentProject, itemType: Int, position: Int) {
                viewHolder.getView<TextView>(R.id.tv_name).let {tvName ->
                    tvName as TextView
                    tvName.text = data.name
                }
                viewHolder.getView<TextView>(R.id.tv_type_name).let {tv ->
                    tv as TextView
                    tv.text = data.categoryName
                }
                viewHolder.getView<TextView>(R.id.tv_price).let {tv ->
                    tv as TextView
                    // Price and unit are joined with a slash, so a price of 200 with unit "tooth"
                    // shows as "200/tooth".
                    tv.text = "${data.price}/${data.unit}"
                }
            }
        }
    }

    override fun loadHttpData() {
        // Only keywords and paging are filled in, and categoryId is left at the request bean's
        // default, unlike the category screen.
        val bean = TreatmentRequestBean()
        bean.keywords = keyWords
        bean.page = mPage
        bean.size = DEFAULT_SIZE
        viewModel.queryTreatmentList(bean)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 0, 0).apply {
            setShowPadding(true,false,false,false)
        }
    }

    override fun getSearchHint(): String {
        return "请输治疗项目名称"
    }

    override fun getNoDataText(): String {
        return "暂时没有数据"
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_search_treat_pro
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchTreatProActivity::class.java))
        }
    }

}
