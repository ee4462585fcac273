/*
 * Shows the comments for one business item inside a CommentFragment. The companion start method
 * puts the business id and type into the launching intent. init reads them back under the same
 * "bizId" and "bizType" keys and passes them to the fragment.
 */
package com.pelvomex.dentist.ui.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.fragments.CommentFragment

class CommentListActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a duplicate.
        if (savedInstanceState != null) return
        // A missing extra yields 0, which is passed on unchanged.
        val bizId = intent.getLongExtra("bizId",0)
        val bizType = intent.getStringExtra("bizType")
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container,
                CommentFragment.newInstance(bizId,bizType,true)
            )
            .commit()
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_doctor_comment
    }

    override fun getTitleText(): String {
        return "用户评价"
    }

    companion object {
        fun start(context: Context, bizId: Long, bizType: String){

            val intent = Intent(context, CommentListActivity::class.java)
            intent.putExtra("bizId", bizId)
            intent.putExtra("bizType", bizType)
            context.startActivity(intent)

        }
    }
}
