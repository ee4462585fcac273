/*
 * Lists the reviews of one item page by page. start() passes bizId and bizType as extras, and
 * initEvents reads them, creates the ServiceViewModel and observes its list and error data.
 * loadHttpData asks the ViewModel for page mPage. Pages reach the list through setData, and
 * failures reach it through showError.
 */
package com.pelvomex.moduleshop.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.moduleshop.adapter.ProductCommentAdapter
import com.pelvomex.moduleshop.entity.CommentEntity
import com.pelvomex.moduleshop.viewmodel.ServiceViewModel

class ProductCommentListActivity : BaseListActivity<CommentEntity>() {
    /**
     * Both stay null when start() was given null or the extras are missing, and then loadHttpData
     * sends no request.
     */
    private var bizId: String? = null
    private var bizType: String? = null
    private lateinit var mViewModel: ServiceViewModel

    override fun getAdapter(): BaseRVAdapter<CommentEntity> {
        return ProductCommentAdapter(this)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 16)
    }


    override fun getTitleText(): String {
        return "商品评价"
    }

    override fun initEvents() {
        bizId = intent.getStringExtra("bizId")
        bizType = intent.getStringExtra("bizType")
        mViewModel = ViewModelProvider(this)[ServiceViewModel::class.java]

        // Each page that arrives is handed to the base list's setData.
        mViewModel.commentListLiveData.observe(this, Observer {
            setData(it)
        })
        // A failed page request ends the refresh and shows the request error.
        mViewModel.exceptionLiveData.observe(this, Observer {
            showError()
        })

        listContainer.setBackgroundColor(Color.WHITE)
    }


    companion object {
        fun start(context: Context, bizId: String?, bizType: String?) {
            val intent = Intent(context, ProductCommentListActivity::class.java).apply {
                putExtra("bizId", bizId)
                putExtra("bizType", bizType)
            }
            context.startActivity(intent)
        }
    }

    override fun loadHttpData() {
        if (!bizId.isNullOrEmpty() && !bizType.isNullOrEmpty()) {
            // mPage and DEFAULT_SIZE come from BaseListActivity. The checks above ensure that both
            // extras are non-empty here.
            mViewModel.getCommentList(bizId!!, bizType!!, mPage, DEFAULT_SIZE)
        }
    }

}
