/*
 * Screen for publishing a consult, with two tabs: a form built by ConsultFillNeedsFragment for the
 * given consultType, and PatientConsultRecordFragment.newInstance(false). The "刷新" title action is
 * shown only on the first page. Its visibility also acts as the flag that decides whether activity
 * results and patient switches are forwarded to the form fragment. Both the tab-select and
 * page-change listeners apply the same position-0 rule, so tapping a tab and swiping give the same
 * result.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.views.SwitchPatientView
import kotterknife.bindView

class PublishConsultV2Activity : BaseActivity() {

    /**
     * Read from the "consultType" extra in init, defaulting to 0, and passed only to the form
     * fragment.
     */
    private var consultType: Int = 0

    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    private val simpleUserView: SwitchPatientView by bindView(R.id.simpleUserView)
    private val tvTitleRight: TextView by bindView(R.id.tv_title_right)

    private val tabLayout: SlidingTabLayout by bindView(R.id.tabLayout)
    private val viewPager: ViewPager by bindView(R.id.viewPager)

    /**
     * Assigned in init. The refresh click, the patient listener and onActivityResult all cast
     * fragments[0] to ConsultFillNeedsFragment, so the form fragment must stay first in this list.
     */
    private lateinit var fragments: List<Fragment>

    companion object {
        fun start(context: Context, consultType: Int) {
            val intent = Intent(context, PublishConsultV2Activity::class.java)
            intent.putExtra("consultType", consultType)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the form fragment only while the refresh action is visible, meaning only
        // while page 0 is selected.
        if (tvTitleRight.visibility==View.VISIBLE){
            (fragments[0] as ConsultFillNeedsFragment).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getTitleText(): String = ""

    override fun getContentViewID(): Int = R.layout.activity_publish_consult_v2

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)
        consultType = intent.getIntExtra("consultType", 0)
        tvTitleRight.text = "刷新"
        tvTitleRight.setClickListener {
            (fragments[0] as ConsultFillNeedsFragment).getConsultDetail()
        }
        // On a patient switch, the form fragment gets the new patient id only while page 0 is
        // showing, and a null objectId throws there.
        simpleUserView.setPatientCheckedListener(this, object : SwitchPatientView.PatientCheckedListener{
            override fun onUserChecked(patient: Patient) {
                if (tvTitleRight.visibility == View.VISIBLE){
                    (fragments[0] as ConsultFillNeedsFragment).setPatientId(patient.objectId!!)
                }
            }

        }, 0, false, null)
        val tabTitles = listOf("填写会诊信息", "会诊记录")

        fragments = mutableListOf<Fragment>(
            ConsultFillNeedsFragment.newInstance(consultType),
            PatientConsultRecordFragment.newInstance(false)
        )
        val adapters = ViewPagerAdapter(supportFragmentManager, fragments, tabTitles)
        viewPager.adapter = adapters
        // The limit equals the page count (2), so neither page is destroyed when the user moves to
        // the other.
        viewPager.offscreenPageLimit = fragments.size
        tabLayout.setViewPager(viewPager)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tvTitleRight.visibility = if (position == 0) View.VISIBLE else View.GONE
            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselect(position: Int) {

            }

        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            // Covers swipes, giving the same visibility rule as tapping a tab.
            override fun onPageSelected(position: Int) {
                tvTitleRight.visibility = if (position == 0) View.VISIBLE else View.GONE
            }

        })
    }
}
