/*
 * Lists the user's feedback entries page by page through BaseListActivity, which calls
 * loadHttpData and renders rows with the adapter from getAdapter. Both the add button and the
 * title-bar action open EditFeedbackActivity in write mode, while tapping a row opens that entry
 * read-only by its objectId. An empty result swaps the list for the no-data layout.
 */
package com.pelvomex.dentist.ui.feedback

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.FeedbackData
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class FeedbackListActivity : BaseListActivity<FeedbackData>() {
    override fun getContentViewID(): Int {
        return R.layout.activity_feedback_list
    }

    override fun getTitleText(): String = "建议反馈"

    override fun initEvents() {
        findViewById<Button>(R.id.btn_add_feedback).setOnClickListener {
            addFeedback()
        }

        titleRight1.setOnClickListener {
            addFeedback()
        }
    }

    private fun addFeedback() {
        // Only the "bool" flag is set. The editor therefore reads objectId as 0 and loads
        // dictionary labels instead of a detail.
        gotoActivity(EditFeedbackActivity::class.java, Bundle().apply {
            putBoolean("bool", true)
        })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 0,12).apply {
            setShowPadding(false,true,false,true)
        }
    }

    override fun getAdapter(): BaseRVAdapter<FeedbackData> {
        return object : BaseRVAdapter<FeedbackData>(mContext, R.layout.item_feed_back) {
            /**
             * Each row shows the formatted create time, a status label coloured colorPrimary when
             * replied or black3 otherwise, and the content. The click listener is set again on
             * every bind, so it opens whichever entry the recycled view currently holds.
             */
            override fun bindData(viewHolder: BaseViewHolder, data: FeedbackData, type: Int, position: Int) {
                val tvStatus = viewHolder.getView<TextView>(R.id.tv_fb_status)
                viewHolder.setText(R.id.tv_fb_time, TimeUtil.getYMD3(data.createTime))
                tvStatus.text = if(data.replied) "已回复" else "未回复"
                tvStatus.setTextColor(if(data.replied) ContextCompat.getColor(mContext, R.color.colorPrimary) else ContextCompat.getColor(mContext, R.color.black3))
                viewHolder.setText(R.id.tv_fb_content, data.content)
                viewHolder.itemView.setOnClickListener {
                    // Without "bool" the editor defaults editMode to false and fetches this
                    // objectId's detail.
                    gotoActivity(EditFeedbackActivity::class.java, Bundle().apply {
                        putLong("objectId", data.objectId)
                    })
                }
            }
        }
    }

    override fun loadHttpData() {
        // mPage and DEFAULT_SIZE come from BaseListActivity; this method only fetches the page and
        // hands it to setData.
        KotlinNetApi.getFeedbackList(mPage, BaseListActivity.DEFAULT_SIZE)
            .subscribe(object : BaseSubscriber<BasePageEntity<FeedbackData>>(){
                override fun onNext(t: BasePageEntity<FeedbackData>) {
                    val layout = findView<LinearLayout>(R.id.no_data_layout)
                    // An empty page hides the list and clears the title action text, though the
                    // click listener from initEvents stays attached. A non-empty page restores
                    // both the list and the text.
                    if (t.content.isEmpty()) {
                        layout.visibility = View.VISIBLE
                        listContainer.visibility = View.GONE
                        titleRight1.text = ""
                    } else {
                        layout.visibility = View.GONE
                        listContainer.visibility = View.VISIBLE
                        setData(t)
                        titleRight1.text = "我要反馈"
                    }
                }

                override fun onError(ex: ApiException?) {
                    // Errors go to BaseListActivity's showError, and the visibility of the list
                    // and the no-data layout is left unchanged.
                    showError()
                }

            })
    }
}
