/*
 * A deprecated screen for a normal treatment record, with three image stage layouts for before,
 * during and after treatment. It does no setup in init. Its only behaviour is to pass each
 * activity result on to whichever stage layout position selects.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Intent
import android.os.Bundle
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.views.StageNormalLayout

@Deprecated(message = "no longer used")
class AddCureRecordNormalActivity : BaseActivity() {

    /**
     * A value of 1, 2 or 3 selects the before, process or after layout; any other value, including
     * the initial 0, forwards nothing.
     */
    private var position: Int = 0
    private lateinit var imageLayoutBefore: StageNormalLayout
    private lateinit var imageLayoutProcess: StageNormalLayout
    private lateinit var imageLayoutAfter: StageNormalLayout

    override fun getContentViewID(): Int {
        return R.layout.activity_add_cure_record_normal
    }

    override fun getTitleText(): String? {
        return "添加普通治疗记录"
    }

    override fun init(savedInstanceState: Bundle?) {


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the selected layout receives the result, so the other two stages are left
        // unchanged.
        when(position){
             1->{
                 imageLayoutBefore.onActivityResult(requestCode,resultCode,data)
             }
             2->{
                 imageLayoutProcess.onActivityResult(requestCode,resultCode,data)
             }
             3->{
                 imageLayoutAfter.onActivityResult(requestCode,resultCode,data)
             }
        }

    }
}
