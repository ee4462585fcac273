/*
 * Shows a cure record preview. onActivityResult hands each result to one of three
 * StageMalformedLayout fields, picked by position. rightMenu anchors and opens a three-entry
 * options menu whose matched selections show toasts.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.OptionsMenu
import com.pelvomex.dentist.R
import com.pelvomex.dentist.views.StageMalformedLayout

@Deprecated("")
class PreviewCureRecordMalformedActivity : BaseActivity() {
    /**
     * Picks the stage layout that receives forwarded results: 0 for imageLayoutBefore, 1 for
     * imageLayoutProcess, 2 for imageLayoutAfter; any other value forwards nowhere.
     */
    private var position = 0
    private lateinit var imageLayoutBefore: StageMalformedLayout
    private lateinit var imageLayoutProcess: StageMalformedLayout
    private lateinit var imageLayoutAfter: StageMalformedLayout
    private lateinit var rightMenu:TextView
    override fun init(savedInstanceState: Bundle?) {
    }

    /**
     * 初始化菜单弹窗
     */
    private fun initOptionsView() {
        // Puts the more icon at the end side of the text view; the zeros leave the other three
        // drawable slots empty.
        rightMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_more_horizontal_white,0)
        /**
         * 修改 分享 删除
         */
        //点击菜单按钮
        val options = OptionsMenu(this@PreviewCureRecordMalformedActivity, rightMenu)
        options.setData(arrayOf("修改", "分享", "删除"))

        // The position parameter below shadows the activity's position field, so a menu selection
        // never changes which layout receives results.
        options.setItemClickListener(object : OptionsMenu.ItemSelectedListener {
            override fun onItemSelected(v: View?, position: Int, text: String?) {
                // Only values 1, 2 and 3 show a toast; any other value falls through to the
                // dismiss call.
                when (position) {
                    1 -> {
                        //修改
                        showToast("点击修改")
                    }

                    2 -> {
                        showToast("点击分享")
                        //分享
                    }

                    3 -> {
                        showToast("点击删除")
                        //删除
                    }
                }
                // Runs after every selection, matched or not, so the menu always closes after a
                // tap.
                options.dismiss()
            }
        })

        // The menu is built once and reused; each click on rightMenu only shows it again.
        rightMenu.setClickListener {
            options.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The superclass handles the result first; after that, at most one stage layout gets it.
        when (position) {
            0 -> imageLayoutBefore.onActivityResult(requestCode, resultCode, data)
            1 -> imageLayoutProcess.onActivityResult(requestCode, resultCode, data)
            2 -> imageLayoutAfter.onActivityResult(requestCode, resultCode, data)
        }
    }
    override fun getContentViewID(): Int {
        return R.layout.activity_preview_cure_record_malformed
    }

    override fun getTitleText(): String {
        return "查看正畸治疗记录"
    }

}
