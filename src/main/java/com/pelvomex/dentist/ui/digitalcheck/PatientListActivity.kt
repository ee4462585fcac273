/*
 * Shows a paged, searchable list of digital check records and lets the user narrow it by a date
 * range and by optional yes/no and enterprise filters. Filter values live in nullable fields,
 * where null means the filter is off. loadHttpData sends them all, with the page, page size and
 * keywords, to getDigitalCheckInfoList. The two date pickers and the result of MoreSelectActivity
 * change those fields and then call refresh(). The resource string from the launching intent picks
 * the title, goes with every request and is passed on when AddPatientDigitalActivity is opened.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfo
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import de.hdodenhof.circleimageview.CircleImageView

class PatientListActivity : BaseListActivity<CheckInfo>() {


    private lateinit var tvSearchResult: TextView
    private lateinit var tvTimeFilter: TextView
    private lateinit var itemTimeFilter: FrameLayout
    private lateinit var tvExactFilter: TextView
    private lateinit var itemExactFilter: FrameLayout
    /**
     * Date bounds as strings from TimeUtil.getYMD, set only by the pickers and cleared together by
     * either picker's reset button.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Each of these Booleans and the enterprise id is null while its filter is off; only
     * onActivityResult sets them, and the filter-screen button sends them back out.
     */
    private var isChecked: Boolean? = null
    private var isReported: Boolean? = null
    private var ipmtcUser: Boolean? = null
    private var dealt: Boolean? = null
    private var enterPriceId: Long? = null
    private var patientRead: Boolean? = null
    /**
     * Filled from the "resource" extra in init before any request that uses it; the value
     * "COMMUNICATE" selects one title, and any other value selects the other.
     */
    var resource = ""
    companion object {
        /**
         * Callers must supply resource, because init reads the extra with !! and throws a
         * NullPointerException if it is missing.
         */
        fun start(context: Context, resource: String) {
            val intent = Intent(context, PatientListActivity::class.java)
            intent.putExtra("resource", resource)
            context.startActivity(intent)
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_patient_list_4_digital_check
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getNoDataText(): String {
        return "未搜索到结果\n请点击右上角“+”添加数据"
    }

    override fun getSearchHint(): String {
        return "请输入患者姓名/手机号搜索"
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 12, true, true, true, true).apply {
            setInterval(16, 12, 16, 12)
        }
    }

    override fun getAdapter(): BaseRVAdapter<CheckInfo> {
        return object : BaseRVAdapter<CheckInfo>(mContext, R.layout.item_digital_user_list) {
            @SuppressLint("SetTextI18n")
            override fun bindData(holder: BaseViewHolder,data: CheckInfo,type: Int,position: Int) {
                val ivHeader = holder.getView<CircleImageView>(R.id.iv_header)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                val tvInfo = holder.getView<TextView>(R.id.tv_info)
                val layoutTag = holder.getView<LinearLayout>(R.id.layout_tag)
                // View holders are reused, so labels from the row's previous record must be
                // removed or they would pile up.
                layoutTag.removeAllViews()
                GlideUtil.loadUrl(
                    mContext,data.patient.headerImage,ivHeader,
                    if (data.patient.sex == "F") R.drawable.ic_header_default_girl else R.drawable.ic_header_default_boy
                )
                TextUtil.setPatientName(tvName,data.patient.name)
                // When checkTime is null the time text is set to null, so the field shows nothing.
                tvTime.text = data.checkTime?.let { TimeUtil.getYMD3(it) }
                // Joins the sex text, the age followed by 岁, and the mobile number with slashes.
                tvInfo.text = "${SexUtil.getSex(data.patient.sex)}/${data.patientAge}岁/${data.patient.mobile}"
                // The IPMTC label is added first when present, so it always leads the row; the
                // next three labels are added to every row.
                if(data.patient.ipmtcUser) {
                    val tvIPMTC = TextView(mContext)
                    tvIPMTC.text="IPMTC"
                    TextLabelUtil.applyBlueLabel(tvIPMTC)
                    applyLabelMargin(tvIPMTC)
                    layoutTag.addView(tvIPMTC)
                }
                val tvState = TextView(mContext)
                // Checked state comes from whether checkTime is present, not from a separate flag.
                tvState.text=if(data.checkTime!=null) "已检" else "未检"
                if(data.checkTime!=null) TextLabelUtil.applyGreenLightLabel(tvState) else TextLabelUtil.applyOrangeLabel(tvState)
                applyLabelMargin(tvState)
                layoutTag.addView(tvState)

                val tvReported = TextView(mContext)
                tvReported.text=if(data.reported) "已报告" else "未报告"
                if(data.reported) TextLabelUtil.applyGreenLightLabel(tvReported) else TextLabelUtil.applyOrangeLabel(tvReported)
                applyLabelMargin(tvReported)
                layoutTag.addView(tvReported)

                val tvRead = TextView(mContext)
                tvRead.text=if(data.isRead) "已读" else "未读"
                if(data.isRead) TextLabelUtil.applyGreenLightLabel(tvRead) else TextLabelUtil.applyOrangeLabel(tvRead)
                applyLabelMargin(tvRead)
                layoutTag.addView(tvRead)
                // Opens the editor for this record's objectId; the title "+" button opens the same
                // screen with 0L instead.
                setClickListener(holder.itemView){
                    AddPatientDigitalActivity.start(
                        mContext,
                        data.objectId,
                        resource
                    )
                }
            }
        }
    }

    /**
     * Gives a label a fresh wrap-content LayoutParams with a 4dp right margin and 6dp by 2dp
     * padding. It runs before addView, and addView(child) keeps the params already set on the
     * child, so the margin applies.
     */
    fun applyLabelMargin(labelView: TextView) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 设置右侧间距
        params.rightMargin = ScreenUtil.dp2px(4F)
        // 同时设置左右内边距
        val paddingHorizontal = ScreenUtil.dp2px(6f)
        val paddingVertical = ScreenUtil.dp2px(2f)
        labelView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
// 设置布局参数
        labelView.setLayoutParams(params)
    }

    override fun loadHttpData() {
        // Every filter field is passed on each call, including the ones that are null; paging
        // comes from mPage and DEFAULT_SIZE.
        KotlinNetApi.getDigitalCheckInfoList(mPage,DEFAULT_SIZE,keywords = keyWords,startDate = startTime,endDate=endTime,ipmtcUser = ipmtcUser,enterpriseId = enterPriceId,dealt = dealt,resource=resource,isRead=patientRead,checked = isChecked,reported = isReported)
            .subscribe(object :BaseSubscriber<BasePageEntity<CheckInfo>>(){
                override fun onNext(t: BasePageEntity<CheckInfo>) {
                    setData(t)
                    // totalElements is the total count the server reports, so the text shows all
                    // matches, not just the rows on this page.
                    tvSearchResult.text="总共${t.totalElements}条"
                }
                // On error the list shows the request-error panel; the count stays as it was.
                override fun onError(ex: ApiException) {
                    showError()
                }
            })
    }

    override fun initEvents() {
    }

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        tvSearchResult = findView(R.id.tv_search_result) as TextView
        tvTimeFilter = findView(R.id.tv_time_filter)
        itemTimeFilter = findView(R.id.item_time_filter)
        tvExactFilter = findView(R.id.tv_exact_filter)
        itemExactFilter = findView(R.id.item_exact_filter)
        // The !! makes an intent without "resource" fail here, before the title or any request
        // uses it.
        resource =intent.getStringExtra("resource")!!
        // Exactly "COMMUNICATE" gives the communication title; anything else gives the free-clinic
        // title.
        titleView.text = if (resource=="COMMUNICATE") "数字化医患沟通" else "数字化义诊"
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        setClickListener(titleRight1) {
            AddPatientDigitalActivity.start(
                mContext, 0L, resource
            )
        }
        // The end picker is built first because the start picker's callback must be able to show
        // it.
        val pvTimeEnd = TimePickerBuilder(mContext) { date, v ->
            endTime = TimeUtil.getYMD(date.time)
            tvTimeFilter.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorPrimary
                )
            )
            refresh()
        }
            .setTitleText("结束时间")
            .setCancelText("重置")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .addOnCancelClickListener {
                // Reset clears both bounds at once, so a half-set range is never kept; the start
                // picker repeats the same logic.
                startTime = null
                endTime = null
                tvTimeFilter.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black1
                    )
                )
                refresh()
            }
            .build()
        val pvTimeStart = TimePickerBuilder(mContext) { date, v ->
            startTime = TimeUtil.getYMD(date.time)
            pvTimeEnd.show()
        }
            .setTitleText("开始时间")
            .setCancelText("重置")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .addOnCancelClickListener {
                startTime = null
                endTime = null
                tvTimeFilter.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black1
                    )
                )
                refresh()
            }
            .build()
        setClickListener(itemTimeFilter) {
            pvTimeStart.show()
        }
        setClickListener(itemExactFilter) {
            // Only active filters are sent as extras, so the filter screen can tell unset values
            // from false.
            val intent = Intent(mContext, MoreSelectActivity().javaClass)
            dealt?.let { intent.putExtra("dealt", it) }
            ipmtcUser?.let { intent.putExtra("ipmtcUser", it) }
            patientRead?.let { intent.putExtra("patientRead", it) }
            isChecked?.let { intent.putExtra("isChecked", it) }
            isReported?.let { intent.putExtra("isReported", it) }
            enterPriceId?.let { intent.putExtra("oriId", it) }
            // 1001 is the request code that onActivityResult checks before reading the filters
            // back.
            startActivityForResult(intent, 1001)
        }
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled, belong to other requests or come without data leave all
        // filters unchanged and do not trigger a reload.
        if (Activity.RESULT_OK == resultCode && requestCode == 1001 && data != null) {
            LogUtil.i(localClassName, "data is :$data")
            // A key missing from the result sets its filter to null, so the filter screen must
            // return every filter it wants to keep active.
            dealt = if (data.hasExtra("dealt")) data.getBooleanExtra("dealt", false) else null
            ipmtcUser =
                if (data.hasExtra("ipmtcUser")) data.getBooleanExtra("ipmtcUser", false) else null
            patientRead =
                if (data.hasExtra("patientRead")) data.getBooleanExtra("patientRead", false) else null
            isChecked =
                if (data.hasExtra("isChecked")) data.getBooleanExtra("isChecked", false) else null
            isReported =
                if (data.hasExtra("isReported")) data.getBooleanExtra("isReported", false) else null
            // The enterprise filter comes back under "oriId", the same key it is sent under when
            // the filter screen is opened.
            enterPriceId = if (data.hasExtra("oriId")) data.getLongExtra("oriId", 0) else null
            // The filter label turns black only when all six filters are off; one active filter is
            // enough for the primary colour. The date range has its own label colour.
            if (dealt == null && ipmtcUser == null && patientRead == null && enterPriceId==null && isChecked==null &&isReported==null) {
                tvExactFilter.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black1
                    )
                )
            } else {
                tvExactFilter.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
            }
            // Reloads after every OK result, even if the returned filters match the previous ones.
            refresh()

        }
    }
}
