/*
 * Shows all tags of one age group as selectable labels inside a single list row and returns the
 * chosen tags. The age group and type come from the arguments set by newInstance. loadHttpData
 * wraps the whole fetched page in a one-element list, so the adapter binds one LabelsView that
 * holds every tag. selectedTags is the shared state: a "selected_tags" event replaces it, binding
 * uses it to preselect labels, the label listener adds to or removes from it, and the confirm
 * button posts it on "tag_info" before finishing the host activity.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.LabelsView

/**
 * The first key holds the age group and the second holds the type.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 类描述：多选标签
 */
class MultiSelectLabelFragment : BaseListFragment<List<TagBean>>() {

    private var type = 0
    /**
     * Defaults to 1 only when the fragment has no arguments; newInstance always sets it.
     */
    private var ageGroup: Int = 1
    var selectedTags = arrayListOf<TagBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ageGroup = it.getInt(ARG_PARAM1)
            type = it.getInt(ARG_PARAM2)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = LinearItemDecoration(mContext, 0, 1)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findView(R.id.btn_ok) as Button).setOnClickListener {
            // The tags are posted with a 200 ms delay and the host activity finishes right away.
            LiveEventBus.get<Any>("tag_info").postDelay(selectedTags,200)
            activity?.finish()
        }
        // Observation is tied to this fragment's lifecycle, and the received list itself becomes
        // selectedTags, so later toggles change that same list. The cast assumes the payload is an
        // ArrayList of TagBean.
        LiveEventBus.get<Any>("selected_tags").observe(this) {
            selectedTags = it as ArrayList<TagBean>
        }
    }

    override fun getAdapter(): BaseRVAdapter<List<TagBean>> = object : BaseRVAdapter<List<TagBean>>(mContext, R.layout.item_multi_select_labels) {
        override fun bindData(holder: BaseViewHolder, item: List<TagBean>, viewType: Int, position: Int) {
            holder.getView<LabelsView>(R.id.labs_view).let { labsView ->
                labsView.setLabels(item, object : LabelsView.LabelTextProvider<TagBean?> {
                    override fun getLabelText(label: TextView?, position: Int, data: TagBean?): CharSequence? {
                        // Each label shows the tag's name, and data is assumed non-null.
                        return data!!.name
                    }
                })
                // For each selected tag, holds the index of the first label with the same
                // objectId. With label ids [5, 8, 9] and selected [9, 5] it becomes [2, 0];
                // selected tags missing from this page add nothing.
                val startIndex = arrayListOf<Int>()

                selectedTags.forEach { t ->
                    for ((index, tagBean) in item.withIndex()) {
                        if (t.objectId == tagBean.objectId) {
                            startIndex.add(index)
                            break
                        }
                    }
                }
                // The preselection is applied before this bind's change listener is attached.
                labsView.setSelects(startIndex);
                labsView.setOnLabelSelectChangeListener(object :LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                        if(isSelect){
                            selectedTags.add(data as TagBean)
                        }else{
                            // Removal depends on TagBean equality, while preselection above
                            // matched by objectId.
                            selectedTags.remove(data)
                        }
                    }
                });

            }
        }
    }

    /**
     * 获取数据
     */
    override fun loadHttpData() {
        KotlinNetApi.tagListForHome(
            0,
            150,
            true,
            ageGroup,
            keyWords,
            null
        )
            .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
                override fun onNext(t: BasePageEntity<TagBean>?) {
                    if (t != null) {
                        // One row holds the whole page; a null response is skipped and the list
                        // stays as it was.
                        setData(listOf(t.content))
                    }
                }

                override fun onError(ex: ApiException?) {
                    showError()
                }
            })
    }


    override fun getSearchHint(): String = "请输入关键字进行搜索"
    /**
     * Turns on the search box, whose keywords are sent with the tag request.
     */
    override fun searchAble(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.fragment_multi_select_search_list

    companion object {
        /**
         * 创建指定年龄段和类型的实例
         */
        @JvmStatic
        fun newInstance(ageGroup: Int,type:Int) =
            MultiSelectLabelFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, ageGroup)
                    putInt(ARG_PARAM2, type)
                }
            }
    }
}
