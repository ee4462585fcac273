/*
 * Shows a centered dialog listing training items for single selection, leaving out items already
 * chosen, and passes the picked item to a callback. setData must be called before the view is
 * created, because initAdapter reads oriData and checkedData only once, from onCreateView. The OK
 * button only acts when a callback has been set with setSelectCallback. onStart then sizes the
 * window relative to the screen.
 */
package com.pelvomex.dentist.ui.kmj

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.views.ListContainer
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.kmj.model.KMJTrainingItem

class TrainingProjectsDialog : DialogFragment() {

    // data
    private var oriData: ArrayList<KMJTrainingItem> = arrayListOf()
    private var checkedData: ArrayList<KMJTrainingItem> = arrayListOf()

    // view
    private lateinit var listContainer: ListContainer
    private lateinit var btnOk: TextView

    // adapter
    private lateinit var adapter: BaseRVAdapter<KMJTrainingItem>
    private var callback: SelectCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_training_projects, container, false)
        val closeView = rootView.findViewById<ImageView>(R.id.close)
        listContainer = rootView.findViewById(R.id.list_container)
        btnOk = rootView.findViewById(R.id.btn_ok)
        // With no callback set, tapping OK does nothing and the dialog stays open.
        btnOk.setOnClickListener {
            callback?.let {
                // A negative checked index means no row is selected yet, so a toast is shown and
                // the dialog stays open.
                if (adapter.getCheckedIndex() < 0) {
                    ToastUtil.show("还未选择训练项目")
                    return@setOnClickListener
                }
                it.onSelect(adapter.get(adapter.getCheckedIndex()))
                dismiss()
            }
        }
        closeView.setOnClickListener { dismiss() }
        initAdapter()
        return rootView
    }

    private fun initAdapter() {
        adapter = object : BaseRVAdapter<KMJTrainingItem>(context, R.layout.item_training_project) {
            // Tapping the row or its checkbox both select this position. The icon is redrawn from
            // whether this position equals the adapter's checked index.
            override fun bindData(viewHolder: BaseViewHolder, data: KMJTrainingItem, type: Int, position: Int) {
                val tvText = viewHolder.getView<TextView>(R.id.tv_text)
                val ivDetail = viewHolder.getView<ImageView>(R.id.iv_detail)
                val ivCheckStatus = viewHolder.getView<ImageView>(R.id.iv_check_status)
                tvText.text = data.name
                ivDetail.setOnClickListener {
                    // 查看视频
                    ConsultWebActivity.start(activity, "", String.format(H5Urls.kmj_project_training_demo_video_url, data.objectId), false)
                }
                ivCheckStatus.setOnClickListener {
                    // 选中
                    setCheckedIndex(position)
                }
                viewHolder.itemView.setOnClickListener {
                    // 选中
                    setCheckedIndex(position)
                }
                ivCheckStatus.setImageResource(if (getCheckedIndex() != position) {
                    // 未选中
                    R.drawable.ic_check_box_unchecked
                } else {
                    // 选中
                    R.drawable.ic_check_box_checked
                })

            }
        }
        adapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE)
        listContainer.setRefreshEnable(false)
        listContainer.setLayoutManager(LinearLayoutManager(listContainer.context))
        listContainer.setListAdapter(adapter)

        // An item is kept only when the inner loop reaches the last checked entry without matching
        // its objectId. For example, oriData [A, B, C] with checkedData [B] gives [A, C]: A and C
        // are added at index 0 (size - 1), while B breaks on its match.
        if (checkedData.isEmpty()) {
            adapter.setData(oriData)
        } else {
            var list = arrayListOf<KMJTrainingItem>()
            oriData.forEach { item ->
                for ((index, data) in checkedData.withIndex()) {
                    if (item.objectId == data.objectId) {
                        break
                    } else if (index == checkedData.size - 1) {
                        list.add(item)
                    }
                }
            }
            adapter.setData(list)
        }

    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            params.gravity = Gravity.CENTER
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            // For example, a 2000 x 1080 px screen gives a window 1500 px high and 918 px wide.
            params.height = (dm.heightPixels * 0.75).toInt()
            params.width = (dm.widthPixels * 0.85).toInt()
            it.attributes = params
        }
    }

    /**
     * 设置数据
     *
     * @param oriData     原始数据，会全量
     * @param checkedData 已选择的数据，需要在列表中排掉
     */
    fun setData(oriData: ArrayList<KMJTrainingItem>, checkedData: ArrayList<KMJTrainingItem>) {
        // Both lists are kept by reference and are read only when the view is built, so calling
        // this after onCreateView does not change the shown list.
        this.oriData = oriData
        this.checkedData = checkedData
    }

    fun setSelectCallback(callback: SelectCallback) {
        this.callback = callback
    }

    /**
     * onSelect receives the selected item when OK is pressed, just before the dialog dismisses
     * itself.
     */
    interface SelectCallback {
        fun onSelect(result: KMJTrainingItem)
    }
}
