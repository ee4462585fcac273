/*
 * Lets the user pick an advice tag for an age group and returns it to the caller as the activity
 * result. Both start overloads put the age group and a preselected tag into extras and launch for
 * result with code 306. init reads these extras back, obtains DoctorAdviceViewModel, and wires the
 * label and button listeners. It then observes tagsLiveData and requests the tags. When the tags
 * arrive, the label whose objectId matches the preselected tag is marked as selected, and OK
 * returns selectTagBean under "tagBean".
 */
package com.pelvomex.dentist.func.select.doctoradvice

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityDoctorAdviceSelectBinding
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.modulecommon.views.LabelsView

class DoctorAdviceSelectActivity : BaseBindingActivity<ActivityDoctorAdviceSelectBinding>() {
    var selectTagBean: TagBean? = null
    private lateinit var viewModel: DoctorAdviceViewModel
    /**
     * Defaults to 2, the same fallback init uses when the "ageGroup" extra is missing.
     */
    private var ageGroup = 2

    companion object {
        const val ADVICE_SELECT_REQUEST_CODE = 306

        /**
         * 启动活动
         */
        @JvmStatic
        fun start(context: Activity, ageGroup: Int, defaultTagBean: TagBean?) {
            val intent = Intent(context, DoctorAdviceSelectActivity::class.java)
            intent.putExtra("ageGroup", ageGroup)
            intent.putExtra("selectTag", defaultTagBean as Parcelable?)
            context.startActivityForResult(intent, ADVICE_SELECT_REQUEST_CODE)
        }

        /**
         * 启动活动
         */
        @JvmStatic
        fun start(context: Fragment, ageGroup: Int, defaultTagBean: TagBean?) {
            val intent = Intent(context.activity, DoctorAdviceSelectActivity::class.java)
            intent.putExtra("ageGroup", ageGroup)
            intent.putExtra("selectTag", defaultTagBean as Parcelable?)
            // Launching through the Fragment sends the result to the fragment's onActivityResult
            // rather than to the host activity's.
            context.startActivityForResult(intent, ADVICE_SELECT_REQUEST_CODE)
        }
    }

    override fun init() {
        ageGroup = intent.getIntExtra("ageGroup", 2)
        selectTagBean = intent.getParcelableExtra("selectTag")
        viewModel = ViewModelProvider(this).get(DoctorAdviceViewModel::class.java)
        initUI()
        initData()

    }

    private fun initUI() {
        binding.labsView.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            if (data is TagBean) {
                if (isSelect)
                    selectTagBean = data
                else {
                    // Clears the field only when the deselected tag is the stored one, and == uses
                    // TagBean's equals, so equality follows that type's definition.
                    if (selectTagBean == data)
                        selectTagBean = null
                }
            }
        }
        binding.btnOk.setClickListener {
            val intent = Intent()
            intent.putExtra("tagBean", selectTagBean as Parcelable?)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.btnReset.setClickListener {

            binding.labsView.clearAllSelect()
            selectTagBean = null
        }
    }

    private fun initData() {

        viewModel.tagsLiveData.observe(this, Observer { entity ->
            binding.labsView.setLabels(entity.content, LabelsView.LabelTextProvider { label, position, data ->
                if (data?.objectId == selectTagBean?.objectId)
                    binding.labsView.setSelects(position)
                data?.name.toString()
            })
        })

        viewModel.getTabList(ageGroup, 1, 0, 150, true)
    }


    override fun getTitleText(): String {
        return "筛选更多"
    }

}
