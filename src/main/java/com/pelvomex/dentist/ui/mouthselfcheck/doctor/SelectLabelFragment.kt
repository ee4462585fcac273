/*
 * One page of the tag picker for a single age group and type. It loads tag groups from the doctor
 * or patient endpoint, depending on the app's role, and filters them by the search text; each
 * group shows as a name with a row of labels. Tapping a label posts its TagBean on the "tag_info"
 * LiveEventBus channel and finishes the host activity. For type 0 it also records the tag in a
 * per-age-group recent-use list in SpUtil, which doctor loads put at the top as a "最近使用" group. A
 * TagBean received on "selected_tags" marks the matching label as selected.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.entity.SelectTagInfo
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.LabelsView

/**
 * 选择标签列表
 * A simple [Fragment] subclass.
 * Use the [SelectLabelFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SelectLabelFragment : BaseListFragment<SelectTagInfo>() {

    /**
     * ageGroup and type are replaced in onCreate from the "param1" and "param2" arguments that
     * newInstance writes; they choose the server query and the SpUtil key of the recent list.
     */
    private var ageGroup: Int = 1

    private var type: Int = 0

    /**
     * Starts as an empty TagBean and changes only when a TagBean arrives on "selected_tags"; rows
     * are matched to it by objectId.
     */
    private var checkedTag: TagBean = TagBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ageGroup = it.getInt("param1")
            type = it.getInt("param2")
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        // Each text change replaces keyWords and reloads, so loadHttpData always queries with the
        // current text.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyWords = s.toString()
                refresh()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 0, 1)
    }

    override fun getAdapter(): BaseRVAdapter<SelectTagInfo> {
        return object : BaseRVAdapter<SelectTagInfo>(mContext, R.layout.item_select_labels) {
            override fun bindData(baseViewHolder: BaseViewHolder, groupInfo: SelectTagInfo, viewType: Int, position: Int) {
                val tvName = baseViewHolder.getView<TextView>(R.id.tv_name)
                val tvOption = baseViewHolder.getView<TextView>(R.id.tv_option)
                val labsView = baseViewHolder.getView<LabelsView>(R.id.labs_view)
                // Only the local recent group, and only when type is 0, gets the visible clear
                // option. Other rows hide tvOption and drop its listener, so a recycled holder
                // keeps no earlier handler.
                val canRemove = type == 0 && groupInfo.local == true
                if (canRemove) {
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tvOption.visibility = View.VISIBLE
                    tvOption.setOnClickListener {
                        // Removing index 0 relies on loadHttpData inserting the recent group at
                        // position 0. The stored list for this age group is also emptied, so the
                        // group does not come back on the next load.
                        dataList.removeAt(0)
                        notifyDataSetChanged()
                        SpUtil.saveList("latestDoctorUseTag" + ageGroup, ArrayList<TagBean>())
                    }
                } else {
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                    tvOption.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                    tvOption.visibility = View.INVISIBLE
                    tvOption.setOnClickListener(null)
                }
                tvName.text = groupInfo.name
                val names = ArrayList<String?>()
                // Stays -1 when no tag in the group matches checkedTag's objectId, so setSelects
                // is skipped and nothing is preselected.
                var checkedIndex = -1
                for ((index, item) in groupInfo.tags.withIndex()) {
                    names.add(item.name)
                    if (item.objectId == checkedTag?.objectId) {
                        checkedIndex = index
                    }
                }
                labsView.setLabels(names)

                if (checkedIndex >= 0) {
                    labsView.setSelects(checkedIndex)
                }

                labsView.setOnLabelClickListener { view, data, position ->
                    val tagBean = groupInfo.tags[position]
                    LiveEventBus.get<Any>("tag_info").post(tagBean)
                    if (type == 0) {
                        var latestDoctorUseTag = SpUtil.getList<TagBean>("latestDoctorUseTag" + ageGroup, TagBean::class.java)
                        // Taking out an equal entry before appending moves a reused tag to the end
                        // instead of storing it twice; equality is whatever TagBean defines.
                        if (latestDoctorUseTag.contains(tagBean)) {
                            latestDoctorUseTag.remove(tagBean)
                        }
                        latestDoctorUseTag.add(tagBean)
                        // Keeps the 10 newest entries. With 11 stored, subList(1, 11) drops the
                        // oldest one at index 0.
                        if (latestDoctorUseTag.size > 10) {
                            val size = latestDoctorUseTag.size
                            latestDoctorUseTag = latestDoctorUseTag.subList(size - 10, size)
                        }
                        SpUtil.saveList("latestDoctorUseTag" + ageGroup, latestDoctorUseTag)
                    }
                    // The picked tag leaves this screen only through the event bus, so the host
                    // activity closes after every pick.
                    activity?.finish()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Payloads that are not TagBean are ignored; a new checkedTag shows only when rows are
        // next bound.
        LiveEventBus.get<Any>("selected_tags").observe(this, Observer<Any> {
            if (it is TagBean) {
                checkedTag = it
            }
        })
    }

    override fun loadHttpData() {
        // Doctors get the doctor endpoint plus the local recent group. Other users see the patient
        // endpoint's groups as returned.
        if (OwnApplication.getInstance().isDoctor) {
            KotlinNetApi.reportDoctorGetTag(ageGroup, type, keyWords)
                    .subscribe(object : BaseSubscriber<List<SelectTagInfo>>() {
                        override fun onError(ex: ApiException?) {
                            showError()
                        }

                        override fun onNext(t: List<SelectTagInfo>) {
                            // Copied into a mutable list so the recent group can be inserted in
                            // front of the server groups.
                            val data = ArrayList<SelectTagInfo>()
                            data.addAll(t)

                            if (type == 0) {
                                // Uses the same key as the click handler, with ageGroup (the age
                                // group) keeping the adult and child histories apart.
                                val latestDoctorUseTag = SpUtil.getList<TagBean>("latestDoctorUseTag" + ageGroup, TagBean::class.java)
                                if (latestDoctorUseTag != null && latestDoctorUseTag.isNotEmpty()) {
                                    // Clicks append, so the list is stored oldest first. Reversing
                                    // shows the newest first: stored [A, B, C] displays as C, B,
                                    // A.
                                    latestDoctorUseTag.reverse()
                                    val userTag = SelectTagInfo()
                                    userTag.name = "最近使用"
                                    userTag.tags = latestDoctorUseTag
                                    // local = true is the flag bindData checks before offering the
                                    // clear option.
                                    userTag.local = true
                                    data.add(0, userTag)
                                }
                            }

                            setData(data)
                        }


                    })
        } else {
            KotlinNetApi.getTagForPatient(ageGroup, type, keyWords)
                    .subscribe(object : BaseSubscriber<List<SelectTagInfo>>() {
                        override fun onNext(t: List<SelectTagInfo>) {
                            setData(t)
                        }

                        override fun onError(ex: ApiException?) {
                            showError()
                        }
                    })
        }
    }

    override fun getSearchHint(): String {
        return "请输入关键字进行搜索"
    }

    override fun searchAble(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(ageGroup: Int, type: Int) =
                SelectLabelFragment().apply {
                    arguments = Bundle().apply {
                        // The keys must match those read back in onCreate: ageGroup goes in
                        // "param1", type in "param2".
                        putInt("param1", ageGroup)
                        putInt("param2", type)
                    }
                }
    }
}
