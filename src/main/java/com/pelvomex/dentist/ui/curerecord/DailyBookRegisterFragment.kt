/*
 * Shows a paged list of bookings for one chosen calendar day, with call, cancel and open-detail
 * actions on each row. The fragment keeps startTime and endTime as a one-day window that
 * loadHttpData sends to bookList. onViewCreated first sets that window to today. After that, each
 * calendar selection updates the title, resets the window and calls refresh. getWeek returns the
 * weekday name and also posts the parsed date on the "booking_time" event bus channel, so every
 * title update broadcasts the chosen day. Cancelling a row sends a CANCEL status change and
 * reloads the list only when that call succeeds.
 */
package com.pelvomex.dentist.ui.curerecord

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.BookInfo
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.NewBookingDetailActivity
import com.pelvomex.dentist.utils.BookingUtil
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView
import okhttp3.MediaType
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * [DailyBookRegisterFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DailyBookRegisterFragment : BaseListFragment<BookInfo>(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener {
    /**
     * Filled in onCreate from the arguments bundle, under the keys that newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null
    private val preMonth: ImageView by bindView(R.id.pre_month)
    private val title: TextView by bindView(R.id.title)
    private val nextMonth: ImageView by bindView(R.id.next_month)
    private val calendarView: CalendarView by bindView(R.id.calendarView)
    private val calendarLayout: CalendarLayout by bindView(R.id.calendarLayout)
    private val totalBookNum: TextView by bindView(R.id.total_num)

    /**
     * These hold the bounds of the day window. They stay empty until changeTime runs at the end of
     * onViewCreated. After that they are always the same day's date text, ending in " 00:00" and "
     * 23:59".
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Builds the row adapter. Each row shows status, name, a slash-joined detail line, the remark
     * and the start time, and carries three click handlers: call, cancel and open detail.
     */
    override fun getAdapter(): BaseRVAdapter<BookInfo> {
        return object : BaseRVAdapter<BookInfo>(mContext, R.layout.item_doctor_book_list) {
            override fun bindData(viewHolder: BaseViewHolder, data: BookInfo, type: Int, position: Int) {
                val tvStatus = viewHolder.getView<TextView>(R.id.tv_status)
                val tvName = viewHolder.getView<TextView>(R.id.tv_name)
                val tvDetail = viewHolder.getView<TextView>(R.id.tv_detail)
                val tvRemark = viewHolder.getView<TextView>(R.id.tv_remark)
                val tvTime = viewHolder.getView<TextView>(R.id.tv_time)
                val btnCall = viewHolder.getView<ImageButton>(R.id.btn_call)
                val btnDel = viewHolder.getView<ImageButton>(R.id.btn_del)

                tvStatus.text = data.statusName

                TextLabelUtil.applyLabelBook(tvStatus,data.status,false)

                tvName.text = data.name

                // Only the first tag is shown. For example, a doctor name A, a first tag T and a
                // check-in type name C give "A/T/C". With no tags the line is "A/C".
                if(data.tagList != null && data.tagList!!.size>0){
                    tvDetail.text = data.doctorName +"/" +data.tagList?.get(0)?.name +"/" + BookingUtil.getNameByValue(data.checkInType)
                }else{
                    tvDetail.text = data.doctorName +"/" + BookingUtil.getNameByValue(data.checkInType)
                }

                tvRemark.text = data.remark

                // The time text is set only when startTime is non-null.
                data.startTime?.let {
                    tvTime.text = TimeUtil.getHM(it)
                }


                btnCall.setClickListener {
                    CallDialog(data.mobile,mContext)
                }

                // The delete button does not cancel at once. It opens a confirm dialog, and only
                // the positive action sends the request.
                btnDel.setClickListener {
                    MDDialog.get(activity as Activity)
                        .title("取消")
                        .message(getString(R.string.text_cancel_book))
                        .positiveAction("确定"
                        ) { dialog: DialogInterface, which: Int ->
                            val `object` = JsonObject()
                            // The request body is a JSON object holding the booking's objectId and
                            // the status "CANCEL", sent as a UTF-8 JSON request body.
                            `object`.addProperty("objectId", data.objectId)
                            `object`.addProperty("status", "CANCEL")

                            val body = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                `object`.toString()
                            )
                            // On success the whole list is reloaded through refresh(). Errors are
                            // swallowed, so the list stays as it was.
                            KotlinNetApi.changeBookState(body).subscribe(object : BaseSubscriber<String>() {
                                    override fun onNext(t: String) {
                                        refresh()
                                    }

                                    override fun onError(ex: ApiException) {}
                                })
                        }
                        .negativeAction("取消", null)
                        .build()
                }
                // Tapping anywhere else on the row opens the booking detail, passing both the
                // booking id and the patient id.
                viewHolder.itemView.setClickListener {
                    NewBookingDetailActivity.start(mContext,data.objectId,data.patientId)
                }
            }
        }
    }


    /**
     * Requests page mPage of DEFAULT_SIZE items inside the current day window. Every other filter
     * argument is passed as null.
     */
    override fun loadHttpData() {
        KotlinNetApi.bookList(startTime,endTime,null,mPage, DEFAULT_SIZE,null,null)
            .subscribe(object : BaseSubscriber<BasePageEntity<BookInfo>>(){
                override fun onNext(t: BasePageEntity<BookInfo>) {
                    // totalElements is the count the server reports in the page entity. The label
                    // is set before setData hands the page to the list.
                    totalBookNum.text = "预约数量 "+t.totalElements
                    setData(t)
                }

                // On failure the list is handed to showError, and the count label keeps its
                // previous text.
                override fun onError(ex: ApiException?) {
                    showError()
                }

            })
    }

    override fun lazyLoad() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_daily_book_register
    }

    companion object {


        /**
         * Writes the two strings under "param1" and "param2", the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): DailyBookRegisterFragment {
            val fragment = DailyBookRegisterFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.d("DailyBookRegisterFragment onViewCreated")

        // A zero-delay post runs this block on a later turn of the main thread's queue, after
        // onViewCreated has returned. The listeners and month buttons are wired only then.
        calendarLayout.postDelayed(Runnable {
            calendarView.setOnCalendarSelectListener(this)
            calendarView.setOnYearChangeListener(this)
            calendarLayout.expand()

            // Month and day are not zero-padded here, and the weekday name from getWeek is
            // appended after a space.
            title.text = "${calendarView.curYear}年${calendarView.curMonth}月${calendarView.curDay}日 ${getWeek(calendarView.curYear,calendarView.curMonth,calendarView.curDay)}"

            preMonth.setOnClickListener { calendarView.scrollToPre(true) }

            nextMonth.setOnClickListener { calendarView.scrollToNext(true) }
        }, 0)

        // This runs before the posted block, so the window already covers today by the time any
        // calendar callback fires.
        changeTime(Date().time)
    }

    /**
     * Parses the unpadded date text with the zero-padded pattern, which SimpleDateFormat accepts
     * for numeric fields. It then formats the result with "EEEE" in the Chinese locale to get the
     * full weekday name.
     */
    fun getWeek(year:Int, month:Int, day:Int): String {

        val mSimpleDateFormat = SimpleDateFormat( "yyyy年MM月dd日",  Locale.CHINESE)

        val convertSuccess = mSimpleDateFormat.parse("${year}年${month}月${day}日")

        val mSimpleDateFormat1 = SimpleDateFormat("EEEE",Locale.CHINESE)

        // Side effect: every call, including each title update, posts the parsed Date to
        // "booking_time" subscribers.
        LiveEventBus.get("booking_time", Date::class.java).post(convertSuccess)

        return mSimpleDateFormat1.format(convertSuccess)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * The steps run in order: title, then window, then reload. refresh() must come after
     * changeTime so that loadHttpData reads the new day's bounds.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        title.text = "${calendar.year}年${calendar.month}月${calendar.day}日 ${getWeek(calendar.year,calendar.month,calendar.day)}"

        changeTime(calendar.timeInMillis)

        refresh()
    }
    /**
     * Both bounds come from the same timestamp's date, giving a window that spans that whole day
     * to minute precision.
     */
    private fun changeTime(time:Long){
        startTime = TimeUtil.getYMD(time) + " 00:00"
        endTime = TimeUtil.getYMD(time) + " 23:59"
    }

    override fun onYearChange(year: Int) {
    }
    /**
     * Copies the factory arguments into param1 and param2, but only when an arguments bundle is
     * present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.d("DailyBookRegisterFragment onCreate")
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * This and the lifecycle overrides below only delegate to super and write a debug log line.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("DailyBookRegisterFragment onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.d("DailyBookRegisterFragment onDestroyView")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.d("DailyBookRegisterFragment onStop")
    }
    override fun onStart() {
        super.onStart()
        LogUtil.d("DailyBookRegisterFragment onStart")

    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("DailyBookRegisterFragment onResume")
    }
}
