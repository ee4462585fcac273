/*
 * Shows a paged, searchable list of bookings that can be filtered by booking status and by a start
 * and end date. Each filter change stores its value in a field and calls refresh(). loadHttpData
 * reads those fields, along with the page number and search keywords, when it asks the view model
 * for a page. Pages come back through the view model's LiveData, which initData observes and hands
 * to setData. The status popup shows stringStateList but looks up choices by position in
 * bookStatusList, so the two lists must stay aligned.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.BookInfo
import com.pelvomex.dentist.entity.BookingState
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.NewBookingDetailActivity
import com.pelvomex.dentist.utils.BookingUtil
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.dentist.viewmodels.BookingCureViewModel
import kotterknife.bindView
import java.util.Date

class DailyBookListModeFragment : BaseListFragment<BookInfo>() {

    private val tvStatusFilter: TextView by bindView(R.id.tv_status_filter)
    private val tvStartTime: TextView by bindView(R.id.tv_start_time)
    private val tvEndTime: TextView by bindView(R.id.tv_end_time)

    private var viewModel: BookingCureViewModel? = null
    /**
     * Both dates stay null until the user picks them, and are passed to the query as null until
     * then.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    private var bookStatusList:ArrayList<BookingState> = arrayListOf()
    private var stringStateList:ArrayList<String> = arrayListOf() //初始化汉字预约列表
    /**
     * Matches the entry prepended in initBookStatues. loadHttpData tests this name to decide
     * whether to send a status filter.
     */
    private var selectBookStatus:BookingState = BookingState("全部状态",null) //当前选中的状态
    private var patientId:Long?=null
    private lateinit var popupWindow: ListPopupWindow



    override fun getAdapter(): BaseRVAdapter<BookInfo> {
        return  object : BaseRVAdapter<BookInfo>(mContext, R.layout.item_new_book__list_for_list_mode) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: BookInfo?,
                itemType: Int,
                position: Int
            ) {
                val mTvName = viewHolder.getView<TextView>(R.id.tv_name)
                val mTvTagName = viewHolder.getView<TextView>(R.id.tv_tag_name)
                val mTvStatus = viewHolder.getView<TextView>(R.id.tv_status)
                val tvUserTag = viewHolder.getView<TextView>(R.id.tv_project)
                val tvBookDate = viewHolder.getView<TextView>(R.id.tv_bookDate)

                mTvStatus.text = data?.statusName
                TextLabelUtil.applyLabelBook(mTvStatus, data?.status, false)
                mTvName.text = data?.name
                // Maps sex code "M" to 男 and "F" to 女; any other value gives an empty prefix
                // before the age.
                mTvTagName.text = "${when (data?.sex) {
                    "M" -> { "男"
                    }
                    "F" -> {"女"
                    } else -> ""
                }} ${data?.age}岁"
                val buffer = StringBuffer()
                buffer.append("预约项目:")
                // Joins tag names with commas and puts none after the last one. For example, tags
                // A, B and C give "预约项目:A,B,C". A null or empty list leaves only the prefix.
                var count = 0
                val tagList = data?.tagList
                tagList?.let {
                    for (bean in it) {
                        if (count == it.size - 1) {
                            buffer.append(bean.name)
                        } else {
                            buffer.append(bean.name + ",")
                        }
                        count++
                    }
                }
                tvUserTag.text = buffer
                // Shows the formatted start time followed by the doctor's name, only when the
                // booking has a start time.
                data?.startTime?.let { tvBookDate.text = "${TimeUtil.getYMDHM3(it)} ${data?.doctorName}" }
                viewHolder.itemView.setClickListener {
                    data?.let {
                        // Opens the booking detail screen with this booking's objectId and
                        // patientId.
                        NewBookingDetailActivity.start(mContext,it.objectId,it.patientId)
                    }
                }

            }

        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        val itemDecoration = LinearItemDecoration(mContext, 16, 12)
        itemDecoration.setShowPadding(true, true, true, true)
        return itemDecoration
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_daily_book_list_mode
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun getSearchHint(): String? {
        return "请输入患者姓名进行搜索"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Scoped to this fragment, so the same view model instance serves every query this
        // fragment makes.
        viewModel = ViewModelProvider(this).get(BookingCureViewModel::class.java)
        initUI()
        initData()
    }

    private fun initUI() {

        //选择本页的状态列表
        tvStatusFilter.setClickListener {
            // Passes the same list the popup indexes by position, so a click position maps
            // straight to a BookingState.
            bookStatusList?.let {
                show(it)
            }
        }

        //--------------- 日期选择逻辑开始 -----------------------
        tvStartTime.setClickListener {
            SoftKeyboardUtil.hideKeyboard(activity)
            TimePickerBuilder(mContext,
                OnTimeSelectListener { date: Date, _: View? ->
                    startTime = "${TimeUtil.getYMD(date.time)} 00:00" //当前的开始日期
                    tvStartTime.text = TimeUtil.getYMD(date.time)
                    refresh() //刷新列表

                }).build().show()

        }

        tvEndTime.setClickListener {
            SoftKeyboardUtil.hideKeyboard(activity)
            TimePickerBuilder(mContext,
                OnTimeSelectListener { date: Date, _: View? ->
                    endTime= "${TimeUtil.getYMD(date.time)} 23:59" //当前的结束日期
                    tvEndTime.text = TimeUtil.getYMD(date.time)
                    refresh() //刷新列表

                }).build().show()

        }
        //--------------- 日期选择逻辑完毕 -----------------------
    }

    private fun initData() {

        initBookStatues()

        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it stops
        // when the view is destroyed.
        viewModel?.listMutableLiveData()?.observe(viewLifecycleOwner, Observer<BasePageEntity<BookInfo>> {
            setData(it)
        })

    }

    //初始化状态列表
    private fun initBookStatues() {
        // Clearing both lists first keeps repeated calls from adding duplicate entries.
        bookStatusList.clear()
        stringStateList.clear()
        // BookingUtil fills the list first. The "全部状态" entry is then inserted at index 0, so popup
        // position 0 means no status filter.
        BookingUtil.initNewBookStates(bookStatusList) //初始化状态

        //补充一个全部状态
        bookStatusList.add(0, BookingState("全部状态",null))

        //遍历状态，获取对应的中文状态名称
        for (value in bookStatusList) {
            // Positions in stringStateList line up with bookStatusList only while every state has
            // a non-null name, since null names are skipped here.
            value.name?.let { stringStateList.add(it) }
        }


    }

    override fun loadHttpData() {
        // The "all" choice sends null as the status list. Any other choice sends a one-element
        // list holding the selected state's value.
        if (selectBookStatus.name == "全部状态"){
            viewModel?.queryBookList(patientId,mPage,DEFAULT_SIZE,
                startTime,endTime,keyWords,null)
        }else{//按预约状态查找
            viewModel?.queryBookList(patientId,mPage,DEFAULT_SIZE,
                startTime,endTime,keyWords, listOf(selectBookStatus.value))
        }
    }

    //展示弹窗
    private fun show(bookStatusList:ArrayList<BookingState>) {
        // A new popup is built on each tap. The lateinit field is first assigned here, so it is
        // set only after the popup has been shown once.
        popupWindow = ListPopupWindow(mContext)
        val arrayAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, stringStateList)
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT)
        popupWindow.setHeight(dipToPx(mContext, 260f))
        popupWindow.setAdapter(arrayAdapter)
        popupWindow.setAnchorView(tvStatusFilter)
        popupWindow.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            tvStatusFilter.text = bookStatusList[position].name
            // Storing the state before calling refresh() lets loadHttpData pick up the new filter.
            selectBookStatus = bookStatusList[position]
            popupWindow.dismiss()

            refresh()
        }
        popupWindow.show()
    }

    //像素转化工具函数
    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 260dp at density
        // 1.5 gives 390.5, which truncates to 390, and at density 2.0 gives 520.5, which truncates
        // to 520.
        return (dpValue * scale + 0.5f).toInt()
    }



}
