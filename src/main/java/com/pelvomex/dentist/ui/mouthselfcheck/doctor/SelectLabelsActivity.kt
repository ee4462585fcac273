/*
 * Hosts two SelectLabelFragment pages in a ViewPager with sliding tabs, adult (age group 2) and
 * child (age group 1), both given the type from the intent. The title, the type and whether a link
 * to CustomLabelManageActivity appears come from the extras set by start. The starting tab comes
 * from the stored "ageRange" value.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.dentist.R
import kotterknife.bindView

/**
 * 选择标签
 */
class SelectLabelsActivity : BaseActivity() {

    private val tabLayout: SlidingTabLayout by bindView(R.id.tabLayout)
    private val viewPager: ViewPager by bindView(R.id.viewPager)
    private var type = 0
    private var showManage = false
    private var title = "选择标签"

    override fun getTitleText(): String? {
        return title
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_select_label
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so the fields are already set if the base
        // class's creation calls getTitleText or init.
        this.type = intent.getIntExtra("type", 0)
        this.title = intent.getStringExtra("title")
        this.showManage = intent.getBooleanExtra("showManage", false)
        super.onCreate(savedInstanceState)
    }

    override fun init(savedInstanceState: Bundle?) {
        if (showManage) {
            titleRight1.text = "自主标签管理"
            titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            titleRight1.setOnClickListener {
                gotoActivity(CustomLabelManageActivity::class.java, null)
            }
        }

        // The order must match titles: index 0 is adult with age group 2, index 1 is child with
        // age group 1.
        val listFragment = listOf(SelectLabelFragment.newInstance(2, type),
                SelectLabelFragment.newInstance(1, type))
        val titles = listOf("成人", "儿童")
        val fm = supportFragmentManager
        val adapter = ViewPagerAdapter(fm, listFragment, titles)
        viewPager.adapter = adapter
        tabLayout.setViewPager(viewPager)
        // The value is stored as a string and used directly as the tab index. The default "0"
        // opens the adult tab, and "1" opens the child tab.
        val ageRang = SpUtil.getKeyValue("ageRange", "0").toInt()

        tabLayout.setCurrentTab(ageRang)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, type: Int, title: String = "选择标签", showManage: Boolean = false) {
            val intent = Intent(context, SelectLabelsActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            intent.putExtra("showManage", showManage)
            context.startActivity(intent)
        }
    }
}
