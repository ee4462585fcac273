/*
 * Shows a searchable list of check records and lets the user add a patient or confirm a check. The
 * base list activity supplies the search box, list container, keyWords and refresh control. This
 * class fills in the layout, title, hint, data loading and row binding. loadHttpData passes
 * keyWords to doctorCheckInfoListForHospital and shows either the rows or an empty-state panel.
 * Confirming a row posts a CheckInfoRes on the "pass_obj" bus channel 200 ms later and opens
 * FreeCheckMainActivity, so that screen gets the record only if it listens on that channel.
 */
package com.pelvomex.dentist.ui.consultcenter.freecheck

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfo
import com.pelvomex.dentist.entity.CheckInfoRes
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView
import android.widget.TextView

@Deprecated("no longer used")
class SearchPatientActivity : BaseListActivity<CheckInfo>() {

    /**
     * Empty-state panel; it and listContainer are toggled so that exactly one of them is visible
     * after each successful load.
     */
    private val noDataView: LinearLayout by bindView(R.id.layout_search_no_data)
    private val btnAdd: Button by bindView(R.id.btn_add)

    override fun getContentViewID(): Int {
        return R.layout.activity_search_patient
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return "数字化检查"
    }

    /**
     * The title-bar add icon and the empty-state button do the same thing, so a phone number typed
     * into the search box is carried into AddNewPatientActivity as "login_phone".
     */
    override fun initEvents() {
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setClickListener {
            gotoActivity(
                AddNewPatientActivity::class.java, Bundle().apply {
                    putString("login_phone", etSearch.text.toString().trim())
                }
            )
        }
        btnAdd.setClickListener {
            gotoActivity(
                AddNewPatientActivity::class.java, Bundle().apply {
                    putString("login_phone", etSearch.text.toString().trim())
                }
            )
        }
    }

    override fun getSearchHint(): String {
        return "请输入患者手机号查询"
    }

    override fun loadHttpData() {
        KotlinNetApi.doctorCheckInfoListForHospital(keyWords)
            .subscribe(object : BaseSubscriber<List<CheckInfo>>() {
                override fun onNext(t: List<CheckInfo>) {
                    t.apply {
                        // On an empty result setData is not called, so the adapter keeps its
                        // previous rows, but they stay hidden behind the empty panel.
                        if (isEmpty()) {
                            listContainer.visibility = View.GONE
                            noDataView.visibility = View.VISIBLE
                        } else {
                            noDataView.visibility = View.GONE
                            listContainer.visibility = View.VISIBLE
                            setData(this)
                        }
                    }
                }

                // Errors only stop the refresh indicator; the list and the empty panel keep the
                // visibility they already had.
                override fun onError(ex: ApiException) {
                    showRefresh(false)
                }
            })
    }

    override fun getAdapter(): BaseRVAdapter<CheckInfo> {
        return object : BaseRVAdapter<CheckInfo>(mContext, R.layout.item_free_check_list) {
            override fun bindData(viewHolder: BaseViewHolder, ckInfo: CheckInfo, type: Int, position: Int) {
                val name = viewHolder.getView(R.id.tv_name) as TextView
                val time = viewHolder.getView(R.id.tv_time) as TextView
                val sex = viewHolder.getView(R.id.tv_sex) as TextView

                val check = viewHolder.getView(R.id.tv_check) as TextView
                val report = viewHolder.getView(R.id.tv_report) as TextView
                // The shared row layout's report action is always hidden on this screen.
                report.visibility = View.GONE

                check.text = "确认检查"
                name.text = ckInfo.patientName
                sex.text = "${SexUtil.getSex(ckInfo.sex)}/${ckInfo.age}岁"
                // The time field is reused to show the patient's mobile number.
                time.text = ckInfo.mobile

                check.setClickListener {
                    // Only the check id and the patient id and name are copied into the record
                    // that is passed on.
                    val checkInfo = CheckInfoRes().apply {
                        objectId=ckInfo.objectId
                        patient.objectId = ckInfo.patientId
                        patient.name = ckInfo.patientName
                    }

                    LiveEventBus.get<Any>("pass_obj").postDelay(checkInfo,200)

                    gotoActivity(FreeCheckMainActivity::class.java, null)
                }
            }
        }
    }
}
