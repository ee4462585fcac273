/*
 * Lets a user pick a doctor for a booking from a paged, searchable list tied to one chosen day,
 * narrowed by one department and any number of specialty tags. initEvents reads the intent extras
 * and builds the view model, then wires the filter panel and calendar, loads both label sets and
 * observes the doctor-list LiveData. loadHttpData builds a request from shared fields
 * (departmentCode, tagBeans, searchDate, patientId) plus the base class's page and keyword, and
 * each LiveData result goes to setData. Picking a day or confirming the filter calls refresh, and
 * tapping a row's consult button hands the doctor, date and weekday to the booking screen before
 * closing.
 */
package com.pelvomex.dentist.func.select.bookdoctor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.listeners.ViewClickListener
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.BookDoctorReq
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.HospitalDepartment
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.func.platform.newbooking.AddBookingByUserActivity
import com.pelvomex.dentist.nets.DoctorApi
import com.pelvomex.dentist.ui.ipmtc.IpmtcApi
import com.pelvomex.dentist.views.BottomPopCalanderDialog
import com.pelvomex.dentist.views.calendar.CusCalendarUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.LabelsView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotterknife.bindView

class BookDoctorSelectActivity : BaseListActivity<Doctor>() {
  private val frameFilter: FrameLayout by bindView(R.id.frame_filter)
  private val tvFilter: TextView by bindView(R.id.tv_filter1)
  private val labsViewDepartment: LabelsView by bindView(R.id.labs_view_department)
  private val labsViewGoodAt: LabelsView by bindView(R.id.labs_view_good_at)
  private val btnReset: TextView by bindView(R.id.btn_reset)
  private val btnOk: TextView by bindView(R.id.btn_ok)
  private val calendarView: CalendarView by bindView(R.id.calendarView)
  private val tvMoreData: TextView by bindView(R.id.tv_more_data)

  /**
   * 选择完成的科室
   */
  private var departmentCode: String? = null

  // 已选的tag
  private var tagBeans = arrayListOf<TagBean>()

  /**
   * 预约日期
   */
  private var searchDate: String = TimeUtil.getYMD(System.currentTimeMillis())
  /**
   * Weekday name for searchDate, passed on to the booking screen; it stays empty until initUI
   * fills it from the calendar's current day.
   */
  private var week: String = ""


  private var doctorIds: List<Long>? = null
  private var patientId: Long? = null
  /**
   * Comma-joined tag ids, rebuilt on every loadHttpData call from tagBeans.
   */
  private var tagId: String? = null
  private lateinit var viewModel: BookDoctorViewModel
  private var patient: Patient? = null
  /**
   * Read from the intent in initEvents; onClickItem only opens the booking screen when it equals
   * TEXT_CHAT_DOCTOR.
   */
  private var typeCode: String = ""

  //专家日历
  internal var calanderDialog: BottomPopCalanderDialog? = null

  override fun getContentViewID(): Int {
    return R.layout.activity_book_doctor_select
  }

  override fun getSearchHint(): String {
    return "请输入医生姓名进行搜索"
  }

  override fun getTitleText(): String {
    return "预约医生"
  }

  override fun searchAble(): Boolean {
    return true
  }

  override fun getAdapter(): BaseRVAdapter<Doctor> {
    return object : BaseRVAdapter<Doctor>(mContext, R.layout.item_doctor_list_book) {
      override fun bindData(
        viewHolder: BaseViewHolder,
        doctor: Doctor,
        itemType: Int,
        position: Int
      ) {
        val header: ImageView = viewHolder.getView(R.id.header) as ImageView
        val name: TextView = viewHolder.getView(R.id.name) as TextView
        val role: TextView = viewHolder.getView(R.id.role) as TextView
        val department: TextView = viewHolder.getView(R.id.department) as TextView
        val clinicName: TextView = viewHolder.getView(R.id.clinicName) as TextView
        val distance: TextView = viewHolder.getView(R.id.distance) as TextView
        val detail: TextView = viewHolder.getView(R.id.detail) as TextView
        val tvConsulting: TextView = viewHolder.getView(R.id.tv_consulting) as TextView

        val clinicMsgRoot: RelativeLayout = viewHolder.getView(R.id.clinic_msg_root) as RelativeLayout
        // The clinic row is hidden in the CLINIC build and shown in the PLATFORM build; for any
        // other version its visibility is left as the layout or a recycled view had it.
        if (Version.CURRENT_VERSION == Version.CLINIC) {
          clinicMsgRoot.visibility = View.GONE
        } else if (Version.CURRENT_VERSION == Version.PLATFORM) {
          clinicMsgRoot.visibility = View.VISIBLE
          //根据有无科室，显示背景
          if (TextUtils.isEmpty(doctor.departmentName)) {
            clinicName.setBackgroundColor(Color.WHITE)
          } else {
            clinicName.background = getDrawable(R.drawable.shape_layer_white_right)
          }
        }

        name.text = doctor.name
        role.text = doctor.doctorRankString
        department.text = doctor.departmentName
        //设置头像
        GlideUtil.loadUrl(mContext, doctor.headImage, header, R.drawable.ic_header_default_doctor)
        clinicName.text = doctor.hospitalName
        // A null or empty goodAt falls back to a fixed placeholder, so the row never shows just
        // the prefix.
        val text: String = if (TextUtils.isEmpty(doctor.goodAt)) {
          "擅长:暂未登记"
        } else {
          "擅长:" + doctor.goodAt
        }
        detail.text = text
        //距离
        distance.text = doctor.distance
        viewHolder.itemView.setOnClickListener(object : ViewClickListener() {
          override fun viewClick(view: View) {
          }
        })
        // Only the consult button selects a doctor.
        tvConsulting.setClickListener { onClickItem(doctor) }
      }
    }
  }

  /**
   * finish runs whatever typeCode is, so a code other than TEXT_CHAT_DOCTOR just closes the screen
   * without opening a booking.
   */
  internal fun onClickItem(doctor: Doctor) {
    when (typeCode) {
      TEXT_CHAT_DOCTOR -> {
        AddBookingByUserActivity.start(mContext, doctor, searchDate, week, patient)//新增预约
      }
    }
    finish()
  }


  override fun loadHttpData() {
    //掉接口
    val sbTagId = StringBuffer()
    // Tags with objectId 3 and 7 give "3,7"; with no tags selected tagId is null rather than an
    // empty string, so no tag filter is sent.
    tagId = if (tagBeans.size > 0) {
      for (i in tagBeans.indices) {
        sbTagId.append(tagBeans[i].objectId)
        if (i < tagBeans.size - 1) {
          sbTagId.append(",")
        }
      }
      sbTagId.toString()
    } else {
      null
    }
    // Arguments are positional, so their order must match the BookDoctorReq constructor; the null
    // slots are filters this screen never sets.
    val req = BookDoctorReq(mPage, DEFAULT_SIZE, null, null, null, departmentCode, null, keyWords, null, searchDate, tagId, patientId)
    viewModel.queryBookDoctorList(req)
  }

  /**
   * 初始化事件
   */
  override fun initEvents() {
    patient = intent.getParcelableExtra("patient")
    // The double-bang throws if the extra is missing; both start helpers always put it.
    typeCode = intent.getStringExtra("typeCode")!!
    // The view model must exist before initData, which observes its LiveData.
    viewModel = ViewModelProvider(this).get(BookDoctorViewModel::class.java)
    // A missing or null patientId extra reads as 0.
    patientId = intent.getLongExtra("patientId", 0)
    // When a Patient was passed, its objectId replaces the id read from the extras.
    if (patient != null) {
      patientId = (patient)?.objectId
    }
    initUI()
    initData()
  }

  private fun initUI() {
    tvFilter.setOnClickListener { showOrHideFrameFilter() }

    btnReset.setOnClickListener(object : ViewClickListener() {
      override fun viewClick(view: View) {
        // Reset only clears the label selections and does not reload; the list updates when OK is
        // pressed.
        labsViewDepartment.clearAllSelect()
        labsViewGoodAt.clearAllSelect()
      }
    })
    btnOk.setOnClickListener(object : ViewClickListener() {
      override fun viewClick(mView: View) {
        hideFrameFilter()
        refresh()
      }
    })

    //初始化天数范围
    var preSundayCalendar = CusCalendarUtil.getPreSundayCalendar()
    var nextSaturdayCalendar = CusCalendarUtil.getNextSaturdayCalendar()
    //获取星期几
    week = getWeek(calendarView.curYear, calendarView.curMonth, calendarView.curDay)

    //设置时间范围：
    calendarView.setRange(preSundayCalendar.year, preSundayCalendar.month, preSundayCalendar.day, nextSaturdayCalendar.year, nextSaturdayCalendar.month, nextSaturdayCalendar.day)
    calendarView.scrollToCurrent()
    LogUtil.d("日历范围：" + preSundayCalendar.year + "" + preSundayCalendar.month + "" + preSundayCalendar.day + "------" + nextSaturdayCalendar.year + "" + nextSaturdayCalendar.month + "" + nextSaturdayCalendar.day)

    calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
      override fun onCalendarOutOfRange(calendar: Calendar?) {
        ToastUtil.show("不可选")
      }

      override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        selectCalander(calendar)
      }

    })

    tvMoreData.setClickListener {
      // The dialog is created once and reused on later taps; its submit only moves the week
      // calendar to the chosen day.
      if (calanderDialog == null) {
        calanderDialog = BottomPopCalanderDialog()
        calanderDialog?.setCallback(object : BottomPopCalanderDialog.SubmitCallback {
          override fun onSubmit(calendar: Calendar?) {
            calendar?.let {
              calendarView.scrollToCalendar(it.year, it.month, it.day)
            }
          }
        })
      }
      calanderDialog?.show(supportFragmentManager, "")
    }

  }

  private fun selectCalander(calendar: Calendar?) {
    // Month and day are not zero-padded, so year Y, month 3, day 5 gives "Y-3-5"; a null calendar
    // would give "null-null-null".
    searchDate = calendar?.year.toString() + "-" + calendar?.month.toString() + "-" + calendar?.day
    week = getWeek(calendar?.year, calendar?.month, calendar?.day)
    refresh()

  }

  //获取星期几
  private fun getWeek(year: Int?, month: Int?, day: Int?): String {
    // The date is rebuilt as text and parsed again; separating fields with 年, 月 and 日 lets
    // unpadded numbers such as 3 parse under MM and dd.
    val format = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
    val date = format.parse("${year}年${month}月${day}日") // 将给定的字符串中的日期提取出来
    // Full weekday name in Chinese, such as 星期三, formatted from the parsed date.
    return SimpleDateFormat("EEEE", Locale.CHINESE).format(date) // 根据日期取得星期几
  }


  /**
   * Both label loads run once, in parallel, and each attaches its selection listener only after
   * its data arrives.
   */
  private fun initData() {
    //获取科室
    DoctorApi.getDepartmentList(null, null, 0, mPage, 100)
      .subscribe(object : BaseSubscriber<BasePageEntity<HospitalDepartment>>() {
        override fun onNext(departmentEntity: BasePageEntity<HospitalDepartment>?) {
          labsViewDepartment.setLabels(departmentEntity?.content, LabelsView.LabelTextProvider<HospitalDepartment> { tv, i, department -> department.departmentName })
          labsViewDepartment.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
            override fun onLabelSelectChange(label: TextView?, `object`: Any?, isSelect: Boolean, i: Int) {
              if (`object` is HospitalDepartment) {
                // Holds only the most recently selected department's objectId as a string;
                // deselecting any department sets it to null.
                departmentCode = if (isSelect) {
                  "" + `object`.objectId
                } else {
                  null
                }
              }
            }
          })
        }

        // Errors are ignored, so the department filter just stays empty.
        override fun onError(ex: ApiException) {}
      })


    IpmtcApi.getTagList(null, 5, 0, 150, true)
      .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
        override fun onNext(entity: BasePageEntity<TagBean>) {
          labsViewGoodAt.setLabels(entity.content, LabelsView.LabelTextProvider<TagBean> { textView, i, e -> e.component4() })
          labsViewGoodAt.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
            override fun onLabelSelectChange(label: TextView?, `object`: Any?, isSelect: Boolean, i: Int) {
              if (`object` is TagBean) {
                if (isSelect) {
                  // Selection order is kept, which sets the order of ids in tagId; remove relies
                  // on TagBean equality.
                  tagBeans.add(`object`)
                } else {
                  tagBeans.remove(`object`)
                }
              }
            }
          })
        }

        override fun onError(ex: ApiException) {

        }
      })

    //订阅消息
    viewModel.bookDoctorListLiveData().observe(this, Observer { entity -> setData(entity) })
  }

  private fun showOrHideFrameFilter() {
    // Toggles the panel and flips the arrow icon to match its new state.
    if (frameFilter.visibility == View.GONE) {    // 隐藏 -> 显示
      frameFilter.visibility = View.VISIBLE
      tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_gray, 0)
    } else {
      frameFilter.visibility = View.GONE
      tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down_gray, 0)
    }
  }

  /**
   * Closes the panel whatever its state; used by OK before refreshing.
   */
  private fun hideFrameFilter() {
    frameFilter.visibility = View.GONE
    tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up_gray, 0)
  }

  /**
   * 获取ItemDecoration
   */
  override fun getItemDecoration(): RecyclerView.ItemDecoration? {
    val itemDecoration = LinearItemDecoration(mContext, 0, 8)
    itemDecoration.setShowPadding(true, true, true, true)
    return itemDecoration
  }

  companion object {
    /**
     * The only typeCode value onClickItem acts on.
     */
    const val TEXT_CHAT_DOCTOR = "ADD_NEW_BOOKING_BY_USER"

    @JvmStatic
    fun start(context: Context, typeCode: String, patientId: Long?) {
      val intent = Intent(context, BookDoctorSelectActivity::class.java)
      intent.putExtra("typeCode", typeCode)
      // The cast picks the Serializable putExtra overload so a nullable Long can be stored;
      // initEvents reads it back with getLongExtra, where null becomes 0.
      intent.putExtra("patientId", patientId as Serializable?)
      context.startActivity(intent)
    }

    @JvmStatic
    fun start(context: Context, patient: Patient?, typeCode: String) {
      val intent = Intent(context, BookDoctorSelectActivity::class.java)
      intent.putExtra("typeCode", typeCode)
      // The cast picks the Parcelable overload; initEvents takes patientId from this object's
      // objectId when it is not null.
      intent.putExtra("patient", patient as Parcelable?)
      context.startActivity(intent)
    }
  }

}
