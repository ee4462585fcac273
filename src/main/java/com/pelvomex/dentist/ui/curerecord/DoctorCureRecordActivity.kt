/*
 * Hosts the daily booking screen and switches one fragment container between
 * DailyBookRegisterFragment (calendar mode) and DailyBookListModeFragment (list mode) from the
 * second title button. That button's tag holds the current mode, and its icon shows the mode a tap
 * switches to. The first title button opens AddNewBookingActivity with the latest time received on
 * the "booking_time" bus event.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.listeners.ViewClickListener
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.AddNewBookingActivity
import java.util.Date

class DoctorCureRecordActivity : BaseActivity() {
    private var mIndex = 1
    /**
     * Epoch milliseconds of the last Date from the bus; it stays 0 until an event arrives.
     */
    private var bookTime: Long = 0


    override fun init(savedInstanceState: Bundle?) {
        // Defaults to 1 when the extra is absent; start always supplies it.
        mIndex = intent.getIntExtra("index", 1)

        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setOnClickListener(object : ViewClickListener() {
            override fun viewClick(view: View) {
                AddNewBookingActivity.start(mContext, bookTime)
            }
        })
        titleRight2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_list, 0)
        // After recreation the fragment manager restores the previous fragment, so the tag and
        // icon are derived from it instead of being reset.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (restored is DailyBookListModeFragment) {
            titleRight2.tag = "list"
            titleRight2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_calendar_black, 0)
        } else {
            titleRight2.tag = "calendar"
        }
        // The calendar fragment is added only on a fresh start; adding it again on restore would
        // stack a second fragment in the container.
        if (restored == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, DailyBookRegisterFragment())
                .commit()
        }
        titleRight2.setOnClickListener {
            // Example: in calendar mode the tag is "calendar" with the list icon; a tap sets
            // "list", shows the calendar icon and replaces the container with the list fragment.
            if (it.tag == "calendar") {
                titleRight2.tag = "list"
                titleRight2.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_calendar_black,
                    0
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, DailyBookListModeFragment())
                    .commit()
            } else if (it.tag == "list") {
                titleRight2.tag = "calendar"
                titleRight2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_list, 0)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, DailyBookRegisterFragment()).commit()
            }
        }

        LiveEventBus.get("booking_time", Date::class.java)
            .observe(this, Observer {
                // Kept for the add button, which passes it on to AddNewBookingActivity.
                bookTime = it.time
            })
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_doctor_cure_record
    }

    override fun getTitleText(): String = "每日预约"

    companion object {
        @JvmStatic
        fun start(context: Context, index: Int) {
            val intent = Intent(context, DoctorCureRecordActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
