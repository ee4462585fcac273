/*
 * Builds a message centre with three tabs in a ViewPager tied to a SlidingTabLayout: medical
 * messages, the chat list and system messages. The chat fragment receives arguments built from a
 * stored contact and the current user, and it reports its own unread count to set the middle tab's
 * dot. The dots on the first and third tabs come from one unReadCount request. The "index" extra
 * chooses the starting tab after being clamped to the valid range.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.easechat.ui.ChatListFragment
import com.pelvomex.dentist.entity.UnReadMsgCount
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.moduleshop.entity.ServiceContact
import kotterknife.bindView

class MessageCenterActivity : BaseActivity() {

    private val tabLayout: SlidingTabLayout by bindView(R.id.tabLayout)

    private val viewPager: ViewPager by bindView(R.id.viewPager)

    override fun init(savedInstanceState: Bundle?) {
        val bundle = Bundle()

        // The stored value is read as JSON by Gson. When parsing gives null, the chat fragment
        // receives an empty bundle.
        val toString = SpUtil.getKeyValue("aiChatDoctor");
        val gson = Gson()
        val serviceContact = gson.fromJson(toString, ServiceContact::class.java)
        if (serviceContact != null) {
            val me = OwnApplication.getInstance().user_2;
            // isAiDoctor is true when the logged-in user's easemob id equals the stored contact's
            // id.
            bundle.putBoolean("isAiDoctor", me.easemobId == serviceContact.easemobId)
            bundle.putString("toUserId", serviceContact.easemobId)
            bundle.putString("fromUserName", me.nickname)
            bundle.putString("fromUserHead", me.head)
        }

        val chatListFragment = ChatListFragment.newInstance(bundle)
        // The bound function reference lets the chat list drive dot 1. The other two dots are set
        // by getRedDot.
        chatListFragment.setUnReadMsgCountListener(:: updateTab2Msg)
        // The order of this list must match the titles array and dot indices 0, 1 and 2.
        val msgFragments = listOf(
                MsgCenterFragment.newInstance("MEDICAL", ""),
                chatListFragment,
                MsgCenterFragment.newInstance("SYSTEM", ""))
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, msgFragments)
        viewPager.adapter = viewPagerAdapter
        // The limit equals the page count, which is three, so all fragments stay attached while
        // the user swipes between tabs.
        viewPager.offscreenPageLimit = viewPagerAdapter.count
        val title = arrayOf("诊疗消息", "咨询面诊", "系统消息")
        tabLayout.setViewPager(viewPager, title)
        // The screen width is split into three and converted from px to dp for the tab layout. For
        // example, a 1080 px screen gives 360 px per tab before conversion.
        var tabWidth = ScreenUtil.getScreenWidth(mContext) / 3f
        tabWidth = ScreenUtil.px2dp(tabWidth).toFloat()
        tabLayout.tabWidth = tabWidth
        val intExtra = intent.getIntExtra("index", 0)
        // Negative values become 0 and values above 2 become 2. For example, 5 selects tab 2 and
        // -1 selects tab 0.
        val index = if (intExtra < 0) 0 else intExtra
        tabLayout.currentTab = if (index <= 2) index else 2;
        getRedDot()
    }

    private fun getRedDot() {
        // Errors are ignored, so both dots keep whatever state they had before.
        KotlinNetApi.unReadCount().subscribe(object : BaseSubscriber<UnReadMsgCount>() {
            override fun onNext(t: UnReadMsgCount) {
                updateTab1Msg(t.MEDICAL)
                updateTab3Msg(t.SYSTEM)
            }

            override fun onError(ex: ApiException?) {
            }
        })
    }

    /**
     * A count above zero shows a dot on the tab. Zero or less hides the badge on the same index.
     */
    fun updateTab1Msg(count: Int) {
        if (count > 0) {
            tabLayout.showDot(0);
        } else {
            tabLayout.hideMsg(0)
        }
    }

    /**
     * Receives the unread count reported by the chat list fragment.
     */
    private fun updateTab2Msg(count: Int) {
        if (count > 0) {
            tabLayout.showDot(1);
        } else {
            tabLayout.hideMsg(1)
        }
    }

    fun updateTab3Msg(count: Int) {
        if (count > 0) {
            tabLayout.showDot(2);
        } else {
            tabLayout.hideMsg(2)
        }
    }


    override fun getContentViewID(): Int {
        return R.layout.activity_message_center
    }

    override fun getTitleText(): String {
        return "消息中心"
    }

    companion object {
        /**
         * The index is stored as an extra and is clamped to the range 0 to 2 in init.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, MessageCenterActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

}
