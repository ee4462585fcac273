/*
 * Shows tag groups fetched from the server, each as a titled row of selectable labels, with a
 * keyword search box. Picks from every row go into one shared list. The confirm button posts that
 * list on the "tag_info" LiveEventBus channel and closes the screen. The list survives reloads, so
 * a tag picked before a new search stays picked.
 */
package com.pelvomex.dentist.ui.kmj.doctor

import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.SelectTagInfo
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.LabelsView

class IssuesSelectActivity : BaseListActivity<SelectTagInfo>() {

    /**
     * Only the label listeners change this list, and a tag is added only when it is not already
     * present. Nothing on this screen clears it, so it keeps picks across rows and searches until
     * it is posted.
     */
    private val selectedTags = arrayListOf<TagBean>()
    override fun getContentViewID(): Int {
        return R.layout.activity_issures_select
    }

    override fun initEvents() {

        findView<Button>(R.id.btn_ok).setOnClickListener {
            // Subscribers to "tag_info" get every tag picked so far. An empty list is posted as is
            // if nothing was picked.
            LiveEventBus.get<Any>("tag_info").post(selectedTags)
            finish()
        }
    }

    override fun searchAble(): Boolean = true

    override fun getSearchHint(): String {
        return "请输入关键字进行搜索"
    }

    override fun getTitleText(): String {
      return "选择问题"
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return LinearItemDecoration(mContext, 0, 1)
    }


    override fun loadHttpData() {

        // Fetches tag groups matching the current keywords and passes the whole result to setData.
        KMJService.doctorGetTag(keyWords).subscribe(object : BaseSubscriber<List<SelectTagInfo>>() {
            override fun onNext(t: List<SelectTagInfo>) {
                setData(t)
            }

            // Errors show the request-error panel in the list.
            override fun onError(ex: ApiException?) {
                showError()
            }
        })

    }

    override fun getAdapter(): BaseRVAdapter<SelectTagInfo> {
        return object :BaseRVAdapter<SelectTagInfo>(mContext,R.layout.item_mult_select_title_labels){

            override fun bindData(viewHolder: BaseViewHolder, tagInfo: SelectTagInfo, type: Int, position: Int) {
                var nameView=viewHolder.getView<TextView>(R.id.tv_name)
                val labsView=viewHolder.getView<LabelsView>(R.id.labs_view)
                nameView.text=tagInfo.name

                // Each label shows its tag's name. Labels are set before selections below, because
                // those selection indices point into this tags list.
                labsView.setLabels(tagInfo.tags) { label, position, data ->
                    data.name

                }
                // Selecting casts the label data to TagBean before adding it. Deselecting removes
                // the matching entry, and does nothing if the tag is not in the list.
                labsView.setOnLabelSelectChangeListener { label, data, isSelect, position ->
               if (isSelect){
                   if (!selectedTags.contains(data)) selectedTags.add(data as TagBean)
               }else{
                   selectedTags.remove(data)
               }

                }
                // A re-bound row shows its tags that are already picked as selected.
                labsView.setSelects(tagInfo.tags.indices.filter { selectedTags.contains(tagInfo.tags[it]) })
            }

        }
    }
}
