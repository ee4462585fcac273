/*
 * Shows a searchable, paged list of KMJ patients on top of BaseListActivity. loadHttpData sends
 * the current page, DEFAULT_SIZE, the search keywords and three filter fields to
 * KMJService.getPatientList, and passes each returned page to setData. The adapter draws each
 * KMJPatient as a row with a default avatar, an info line and a set of labels, and tapping a row
 * opens KMJTrainingActivity. Two FilterView panels, opened through tvFilter1 and tvFilter2, write
 * status or unComment/unSubsequentVisit and then call refresh(), so later loads carry the chosen
 * filters.
 */
package com.pelvomex.dentist.ui.kmj.doctor

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientAddActivity
import com.pelvomex.dentist.ui.kmj.model.KMJPatient
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.FilterView
import kotterknife.bindView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The base class supplies mContext, mPage, keyWords, titleRight1, setData and refresh; this class
 * only fills in the layout, the row binding, the request and the filters.
 */
class KMJPatientListActivity : BaseListActivity<KMJPatient>()
{
    override fun getContentViewID(): Int
    {
        return R.layout.activity_kmjpatient_list
    }

    override fun searchAble(): Boolean
    {
        return true
    }

    override fun getSearchHint(): String
    {
        return "请输入姓名/电话号码搜索"
    }

    override fun getTitleText(): String
    {
        return "口面肌训练"
    }

    override fun getAdapter(): BaseRVAdapter<KMJPatient>
    {
        return object : BaseRVAdapter<KMJPatient>(mContext, R.layout.item_kmj_patient_list)
        {
            /**
             * Rows are recycled, so every call rebuilds the whole row from data, including the
             * label strip, and never adds to what an earlier patient left behind.
             */
            override fun bindData(viewHolder: BaseViewHolder, data: KMJPatient, dataType: Int, position: Int)
            {
                val tvName = viewHolder.getView<TextView>(R.id.tv_name)
                val ivHeader = viewHolder.getView<ImageView>(R.id.iv_header)
                // Only sex "F" gets the girl avatar; any other value, null included, gets the boy
                // avatar.
                GlideUtil.loadRes(
                    mContext,
                    if ("F" == data.sex) R.drawable.ic_header_default_girl else R.drawable.ic_header_default_boy,
                    ivHeader
                )
                TextUtil.setPatientName(tvName, data.name)
                // The info line is the sex text, age and mobile joined by "/", e.g. a sex text,
                // age 30 and a mobile give "<sex>/30岁/<mobile>".
                val sb = StringBuilder()
                sb.append(SexUtil.getSex(data.sex)).append("/")
                    .append(data.age).append("岁").append("/")
                    .append(data.mobile)
                viewHolder.setText(R.id.tv_info, sb.toString())
                val layoutLabels = viewHolder.getView<LinearLayout>(R.id.layout_labels)
                // Without this clear, a recycled row would keep the labels of the patient it
                // showed before and add new ones after them.
                layoutLabels.removeAllViews()

                // This one LayoutParams object is shared by every label added below, so each label
                // gets the same wrap-content size and a 6dp right margin.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val horPadding = ScreenUtil.dp2px(6f)
                val verPadding = ScreenUtil.dp2px(2f)
                layoutParams.rightMargin = ScreenUtil.dp2px(6f)

                // Only one of the two status labels can appear; any status other than "UNFINISHED"
                // or "FINISHED", null included, shows no status label.
                if ("UNFINISHED" == data.status)
                {
                    val labelTrainingTv = TextView(mContext)
                    labelTrainingTv.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    labelTrainingTv.setPadding(horPadding, verPadding, horPadding, verPadding)
                    labelTrainingTv.textSize = 10f
                    labelTrainingTv.text = "训练中"
                    labelTrainingTv.setBackgroundResource(R.drawable.shape_label_bg_gray_light)
                    labelTrainingTv.layoutParams = layoutParams
                    layoutLabels.addView(labelTrainingTv)
                }
                else if ("FINISHED" == data.status)
                {
                    val labelFinishedTv = TextView(mContext)
                    labelFinishedTv.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    labelFinishedTv.setPadding(horPadding, verPadding, horPadding, verPadding)
                    labelFinishedTv.text = "已完成"
                    labelFinishedTv.textSize = 10f
                    labelFinishedTv.setBackgroundResource(R.drawable.shape_label_bg_gray_light)
                    labelFinishedTv.layoutParams = layoutParams
                    layoutLabels.addView(labelFinishedTv)
                }

                // Here unComment is a count checked for being above zero, while the filter sends a
                // Boolean; up to three labels can appear, in the order status, "待评价", "待复诊".
                if (data.unComment > 0)
                {
                    val labelCommentTv = TextView(mContext)
                    labelCommentTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
                    labelCommentTv.setPadding(horPadding, verPadding, horPadding, verPadding)
                    labelCommentTv.text = "待评价"
                    labelCommentTv.textSize = 10f
                    labelCommentTv.setBackgroundResource(R.drawable.shape_label_bg_orange_light)
                    labelCommentTv.layoutParams = layoutParams
                    layoutLabels.addView(labelCommentTv)
                }

                if (data.unSubsequentVisit)
                {
                    val labelSubsequenceTv = TextView(mContext)
                    labelSubsequenceTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
                    labelSubsequenceTv.setPadding(horPadding, verPadding, horPadding, verPadding)
                    labelSubsequenceTv.text = "待复诊"
                    labelSubsequenceTv.textSize = 10f
                    labelSubsequenceTv.setBackgroundResource(R.drawable.shape_label_bg_orange_light)
                    labelSubsequenceTv.layoutParams = layoutParams
                    layoutLabels.addView(labelSubsequenceTv)
                }

                // The listener is set again on every bind, so a recycled row opens the patient it
                // shows now and not an earlier one.
                viewHolder.itemView.setOnClickListener {
                    KMJTrainingActivity.start(mContext, data.name, data.objectId)
                }
            }
        }
    }

    /**
     * Filter state read by loadHttpData; it is written only by the FilterView listeners in
     * initFilters, and null means that filter is left unset.
     */
    private var status: String? = null
    private var unComment: Boolean? = null
    private var unSubsequentVisit: Boolean? = null
    /**
     * The page number and keywords come from the base class, so the same call serves both the
     * first load and later pages.
     */
    override fun loadHttpData()
    {
        KMJService.getPatientList(mPage, DEFAULT_SIZE, keyWords, status, unComment, unSubsequentVisit)
            .subscribe(object : BaseSubscriber<BasePageEntity<KMJPatient>>()
            {
                override fun onNext(t: BasePageEntity<KMJPatient>)
                {
                    setData(t)
                }

                override fun onError(ex: ApiException)
                {

                }
            })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration
    {
        val simpleItemDecoration = SimpleItemDecoration(mContext, 12, true, true, true, true)
        simpleItemDecoration.setInterval(16, 12, 16, 16)
        return simpleItemDecoration
    }

    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    override fun initEvents()
    {
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setOnClickListener {
            PatientAddActivity.start(mContext, null, 2)
        }


        // The filter panels must get their data and listeners before the header labels can open
        // them.
        initFilters()
        tvFilter1.setOnClickListener {
            switchFilter(true)
        }
        tvFilter2.setOnClickListener {
            switchFilter(false)
        }
    }

    private val tvFilter1: TextView by bindView(R.id.tv_filter1)
    private val tvFilter2: TextView by bindView(R.id.tv_filter2)
    private val filterView1: FilterView by bindView(R.id.filterView1)
    private val filterView2: FilterView by bindView(R.id.filterView2)

    /**
     * Both panels allow only one choice, and their first item "全部" clears that filter.
     */
    private fun initFilters()
    {
        filterView1.setSingleChoose(true)
        filterView1.setStyle(false, 3)
        filterView1.setSelectListener {
            // The listener receives the chosen items; an empty or null list gives a null name,
            // which resets the header text and colour to the default.
            var name = if (it.isNullOrEmpty()) null else it[0]
            if (name.isNullOrEmpty())
            {
                tvFilter1.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                name = "训练状态"
            }
            else
                tvFilter1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            tvFilter1.text = name
            // The label text is mapped back to the status key the server takes. Example: "已完成"
            // becomes "FINISHED", while "全部" becomes null and clears the status filter, though its
            // header still shows "全部" in the primary colour.
            name = if ("训练中" == name)
                "UNFINISHED"
            else if ("已完成" == name)
                "FINISHED"
            else
                null
            status = name
            refresh()
        }
        val temp = mutableListOf<String>()
        temp.add("全部")
        temp.add("训练中")
        temp.add("已完成")
        filterView1.setData(temp)

        filterView2.setSingleChoose(true)
        filterView2.setStyle(false, 3)
        filterView2.setSelectListener {
            var name = if (it.isNullOrEmpty()) null else it[0]
            if (name.isNullOrEmpty())
            {
                tvFilter2.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                name = "训练标签"
            }
            else
                tvFilter2.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            tvFilter2.text = name
            // The two tag filters exclude each other: picking one always sets the other to null,
            // so a request never asks for both at once.
            if ("待评价" == name)
            {
                unComment = true
                unSubsequentVisit = null
            }
            else if ("待复诊" == name)
            {
                unComment = null
                unSubsequentVisit = true
            }
            else
            {
                unComment = null
                unSubsequentVisit = null
            }
            refresh()
        }
        val temp2 = mutableListOf<String>()
        temp2.add("全部")
        temp2.add("待评价")
        temp2.add("待复诊")
        filterView2.setData(temp2)
    }

    /**
     * Toggles the chosen panel and always hides the other, so at most one panel is open. Example:
     * with both gone, tapping tvFilter1 shows filterView1, and tapping it again hides it; a panel
     * in INVISIBLE state counts as open and becomes GONE.
     */
    private fun switchFilter(isOne: Boolean)
    {
        if (isOne)
        {
            filterView1.visibility = if (filterView1.visibility != View.GONE) View.GONE else View.VISIBLE
            filterView2.visibility = View.GONE
        }
        else
        {
            filterView2.visibility = if (filterView2.visibility != View.GONE) View.GONE else View.VISIBLE
            filterView1.visibility = View.GONE
        }
    }
}
