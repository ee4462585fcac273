/*
 * Shows a cure record preview. onActivityResult passes each result to one of three
 * StageNormalLayout fields, chosen by position. rightMenu anchors and opens a three-entry options
 * menu whose matched selections show toasts.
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
import com.pelvomex.dentist.views.StageNormalLayout

@Deprecated("")
class PreviewCureRecordNormalActivity : BaseActivity() {
    private lateinit var imageLayoutBefore: StageNormalLayout
    private lateinit var imageLayoutProcess: StageNormalLayout
    private lateinit var imageLayoutAfter: StageNormalLayout
    private lateinit var rightMenu:TextView
    /**
     * Selects the result receiver: 0 for imageLayoutBefore, 1 for imageLayoutProcess, 2 for
     * imageLayoutAfter; any other value means no layout gets the result.
     */
    private var position = 0
    override fun init(savedInstanceState: Bundle?) {
    }

    private fun initOptionsView() {
        // Sets the more icon in the end drawable slot; the zeros clear the start, top and bottom
        // slots.
        rightMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_more_horizontal_white,0)
        /**
         * 修改 分享 删除
         */
        //点击菜单按钮
        val options = OptionsMenu(this@PreviewCureRecordNormalActivity, rightMenu)
        options.setData(arrayOf("修改", "分享", "删除"))

        // The listener's position parameter shadows the activity field of the same name, so
        // selections leave the result routing unchanged.
        options.setItemClickListener(object : OptionsMenu.ItemSelectedListener {
            override fun onItemSelected(v: View?, position: Int, text: String?) {
                // Values 1, 2 and 3 each show a toast; any other value only reaches the dismiss
                // call.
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
                // Called for every selection, so the menu closes whatever was picked.
                options.dismiss()
            }
        })

        // Reuses the single menu built above; each tap only shows it.
        rightMenu.setClickListener {
            options.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the superclass call and forwards to no more than one layout.
        when (position) {
            0 -> imageLayoutBefore.onActivityResult(requestCode, resultCode, data)
            1 -> imageLayoutProcess.onActivityResult(requestCode, resultCode, data)
            2 -> imageLayoutAfter.onActivityResult(requestCode, resultCode, data)
        }
    }
    override fun getContentViewID(): Int {
        return R.layout.activity_preview_cure_record_normal
    }

    override fun getTitleText(): String {
        return "查看普通治疗记录"
    }

}
