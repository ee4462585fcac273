/*
 * Lists one age group's custom tags as a flat, searchable list. Tapping a tag opens
 * AddCustomLabelActivity for it, and a long press asks whether to delete it. The age group comes
 * from the arguments set in newInstance and is read in onCreate before any load. loadHttpData
 * fetches the grouped tags for that age group and the search keywords, flattens them into TagBean
 * rows and hands them to setData. delTag calls doctorDeleteTag under a progress indicator and
 * calls refresh() on success.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.SelectTagInfo
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class CustomLabelManageFragment : BaseListFragment<TagBean>() {
    /**
     * This value stays 1 only when the fragment has no arguments at all.
     */
    private var ageGroup = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle exists but lacks the key, Bundle.getInt returns 0.
            ageGroup = it.getInt(ARG_PARAM1)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return LinearItemDecoration(mContext, 0, 1)
    }

    override fun getAdapter(): BaseRVAdapter<TagBean> {
        return object : BaseRVAdapter<TagBean>(mContext, R.layout.item_single_text) {
            override fun bindData(viewHolder: BaseViewHolder, tagInfo: TagBean, type: Int, position: Int) {
                // The row styling is applied in code on every bind: 16dp horizontal padding, 12dp
                // vertical padding and 17sp left-aligned text. Any change to the layout file's
                // styling is overridden here.
                viewHolder.itemView.setBackgroundColor(Color.WHITE)
                val padding = ScreenUtil.dp2px(16f)
                val paddingVer = ScreenUtil.dp2px(12f)
                viewHolder.itemView.setPadding(padding, paddingVer, padding, paddingVer)
                val textView: TextView = viewHolder.getView(R.id.tv_single_text)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                textView.gravity = Gravity.START
                textView.text = tagInfo.name
                // Returning true consumes the long press, so the click listener below does not
                // also open the editor.
                viewHolder.itemView.setOnLongClickListener {
                    MDDialog.get(activity)
                            .message("删除此标签？")
                            .positiveAction("删除") { _, _ -> delTag(tagInfo) }
                            .negativeAction("取消", null)
                            .build()
                    true
                }
                viewHolder.itemView.setOnClickListener {
                    // Tapping a row opens the editor with the tag's objectId.
                    AddCustomLabelActivity.start(mContext, tagInfo.objectId)
                }
            }
        }
    }

    /**
     * On success the progress indicator is hidden and the list is reloaded. On failure the
     * progress indicator is only hidden, so the list keeps the deleted-looking row unchanged.
     */
    internal fun delTag(tagInfo: TagBean) {
        showProgress(null)
        KotlinNetApi.doctorDeleteTag(tagInfo.objectId)
                .subscribe(object : BaseSubscriber<Any?>() {
                    override fun onNext(obj: Any?) {
                        hideProgress()
                        refresh()
                    }

                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }
                })
    }

    override fun loadHttpData() {
        KotlinNetApi.reportDoctorGetSelfTag(ageGroup, 0, keyWords).subscribe(object : BaseSubscriber<Any?>() {
            override fun onNext(obj: Any?) {
                hideProgress()
                // The response is treated as groups of tags.
                val tagInfos = obj as List<SelectTagInfo>
                val data: MutableList<TagBean> = ArrayList()
                // The tags are flattened in group order; for example, groups holding 3 and 2 tags
                // become 5 rows, with the first group's 3 rows listed first.
                for (tags in tagInfos) {
                    for (bean in tags.tags) {
                        data.add(bean)
                    }
                }
                setData(data)
            }

            override fun onError(ex: ApiException) {
                // A failed load shows the error state.
                showError()
            }
        })
    }

    override fun getSearchHint(): String? {
        return "请输入关键字进行搜索"
    }

    override fun searchAble(): Boolean {
        return true
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(ageGroup: Int): CustomLabelManageFragment {
            val fragment = CustomLabelManageFragment()
            val args = Bundle().apply {
                putInt(ARG_PARAM1, ageGroup)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
