/*
 * Builds one booking request from a doctor, a time, a treatment project and a remark, and sends it
 * with KotlinNetApi.addBook. Each choice arrives by its own path. The doctor comes back from
 * DoctorListActivity through onActivityResult under request code 1000. The time comes from a
 * picker callback. The project comes from a "tag_info" bus event after SelectLabelsActivity opens.
 * A "pass_obj" event can swap in a whole request and refill every view, and later choices are then
 * written into that new object. Submitting checks the required fields, fills in the remark and
 * business id, and closes the screen on success.
 */
package com.pelvomex.dentist.ui.curerecord

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.AddBookReq
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.consultcenter.doctor.DoctorListActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.SelectLabelsActivity
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView
import java.util.Date

class AddBookCureActivity : BaseActivity() {

    /**
     * Starts from the "objectId" extra (0 if absent) and may be overwritten by a "pass_obj" event;
     * it reaches the request only when the user submits.
     */
    var mBusinessId = 0L
    private val itemDoctor by bindView<MultiInputItem>(R.id.item_doctor)
    private val itemDate by bindView<MultiInputItem>(R.id.item_date)
    private val itemProject by bindView<MultiInputItem>(R.id.item_project)
    private val etRemark by bindView<EditText>(R.id.et_remark)
    private val btnOk by bindView<Button>(R.id.btn_ok)
    /**
     * Shared state that every picker writes into; a "pass_obj" event replaces the whole object, so
     * fields set before that event are discarded.
     */
    var addBookReq = AddBookReq()


    override fun init(savedInstanceStae: Bundle?) {
        mBusinessId = intent.getLongExtra("objectId", 0)

        // Both observers are bound to this activity as lifecycle owner, so they are registered
        // before any click handler can run.
        observeData()
        
        itemDoctor.setClickListener {
            // Request code 1000 must match the check in onActivityResult, or the chosen doctor is
            // ignored.
            startActivityForResult(Intent(mContext, DoctorListActivity::class.java).apply { putExtra("action", "single") },1000)
        }
        itemDate.setClickListener {
            TimePickUtil.pickTime(mContext, object : TimePickUtil.PickerCallback {
                override fun pickerResult(date: Date?) {
                    itemDate.setText(TimeUtil.getYMDHM3(date?.time!!))
                    // Stores epoch milliseconds; a value of 0 counts as "not chosen" in the submit
                    // check.
                    addBookReq.bookDate = date.time
                }
            })
        }
        itemProject.setClickListener {
            SelectLabelsActivity.start(mContext, 1, "选择治疗项目")
        }
        btnOk.setClickListener {
            addBookReq.apply {
                // Checks run in the order doctor, time, project; the first missing one shows a
                // toast and returns from the click lambda, so no request is sent.
                if (doctorName.isNullOrEmpty()) {
                    return@setClickListener showToast("请选择医师")
                }
                if (bookDate == 0L) {
                    return@setClickListener showToast("请选择预约时间")
                }
                if (tagName.isNullOrEmpty()) {
                    return@setClickListener showToast("请选择治疗项目")
                }
                // The remark is read from the field at tap time, so edits made after a "pass_obj"
                // refill are kept.
                remark = etRemark.text.toString()
                businessCenterId = mBusinessId

            }
            KotlinNetApi.addBook(addBookReq).subscribe(object :
                BaseSubscriber<String>() {
                override fun onNext(t: String) {
                    showToast("添加成功")
                    finish()
                }

                override fun onError(ex: ApiException?) {

                }
            })
        }
    }

    private fun observeData() {

        LiveEventBus.get("pass_obj", AddBookReq::class.java).observe(this, object : Observer<AddBookReq?> {
            override fun onChanged(t: AddBookReq?) {
                // Reassigns the shared request, so later picker results and the submit act on this
                // object.
                addBookReq= t!!
                etRemark.setText(t.remark)
                itemProject.setText(addBookReq.tagName)
                itemDate.setText(TimeUtil.getYMDHM3(t.bookDate))
                itemDoctor.setText(addBookReq.doctorName)
                mBusinessId = t.businessCenterId
            }

        })
        LiveEventBus.get("tag_info", TagBean::class.java).observe(this, object : Observer<TagBean?> {
            override fun onChanged(t: TagBean?) {
                // Sets both the name and the id, though submit validates only tagName.
                addBookReq.tagName = t!!.name
                addBookReq.tagId = t.objectId
                itemProject.setText(t.name)
            }

        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the code and RESULT_OK are required; a cancelled pick leaves the previous doctor in
        // place.
        if(requestCode==1000&&resultCode==Activity.RESULT_OK){
              // The "ids" string is parsed as a single Long, e.g. "42" becomes 42, in line with
              // the "single" action passed when launching.
              addBookReq.doctorId=data?.getStringExtra("ids")?.toLong()!!
              addBookReq.doctorName=data?.getStringExtra("names")
              itemDoctor.setText(addBookReq.doctorName)
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_add_book_cure
    }

    override fun getTitleText(): String? {
        return "添加预约"
    }
}
