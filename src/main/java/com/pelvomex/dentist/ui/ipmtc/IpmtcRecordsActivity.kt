/*
 * Hosts one of two list fragments for IPMTC data, chosen by the "from" extra. A value of 1 adds
 * IpmtcReportsFragment with the patient, resource type and device filters, and 2 adds
 * IpmtcUsageFragment for the device; any other value adds nothing. startForDevice fills only the
 * device extras and startForPatient fills only the patient and type extras, so the rest take the
 * defaults that init reads.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R

/**
 * 基于设备或患者的ipmtc使用情况
 */
class IpmtcRecordsActivity : BaseActivity() {
    private var deviceNo: String? = null
    private var patientId: Long = 0
    private var editable: Boolean = false
    private var from = 1 // 1 是 报告， 2是使用历史
    private var resourceType: String? = ""

    override fun init(savedInstanceState: Bundle?) {
        deviceNo = intent.getStringExtra("deviceNo")
        from = intent.getIntExtra("from", 1)
        resourceType = intent.getStringExtra("resourceType")
        // Defaults to 0 when the extra is absent, which the reports fragment treats as no patient
        // filter.
        patientId = intent.getLongExtra("patientId", 0)
        editable = intent.getBooleanExtra("editable", false)

        if (from == 1) {
            titleView.text = "更多报告"
            // After recreation the fragment manager restores the fragment, but editable is not in
            // its arguments, so it is set again here.
            val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? IpmtcReportsFragment
            restored?.setEditable(editable)
            if (restored == null) supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    IpmtcReportsFragment.newInstance(patientId, resourceType, deviceNo)
                        .also { it.setEditable(editable) })
                .commit()
        } else if (from == 2) {
            titleView.text = "使用历史"
            // Adding only on a fresh start keeps a restored fragment from being joined by a second
            // copy.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, IpmtcUsageFragment.newInstance(deviceNo))
                .commit()
        }
    }

    override fun getContentViewID(): Int = R.layout.activity_ipmtc_records

    /**
     * Left empty because init sets the title from the chosen mode.
     */
    override fun getTitleText(): String = ""

    companion object {
        /**
         * No patient ID or resource type is sent, so init falls back to 0 and null for them.
         */
        fun startForDevice(context: Context, deviceNo: String?, from: Int, editable: Boolean) {
            val intent = Intent(context, IpmtcRecordsActivity::class.java)
            intent.putExtra("deviceNo", deviceNo)
            intent.putExtra("from", from)
            intent.putExtra("editable", editable)
            context.startActivity(intent)
        }

        fun startForPatient(
            context: Context,
            patientId: Long,
            from: Int,
            type: String?,
            editable: Boolean
        ) {
            val intent = Intent(context, IpmtcRecordsActivity::class.java)
            intent.putExtra("patientId", patientId)
            intent.putExtra("from", from)
            intent.putExtra("resourceType", type)
            intent.putExtra("editable", editable)
            context.startActivity(intent)
        }
    }
}
