/*
 * Shows one patient's membership details: card balances, points, and membership card info, with
 * links to balance records, points records and a patient QR code page. The launcher passes the
 * patient id, name, hospital name and a doctor flag as extras, and init() copies them into fields.
 * It then wires click handlers, observes four LiveData streams from MemberViewModel and fires
 * three queries keyed by patientId and isDoctor. Each observer fills its own part of the binding.
 * Errors are only logged.
 */
package com.pelvomex.dentist.func.member.memberdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityMemberDetailBinding
import com.pelvomex.dentist.entity.IntegralInfo
import com.pelvomex.dentist.entity.MemberCardAmountInfo
import com.pelvomex.dentist.entity.MemberInfo
import com.pelvomex.dentist.func.member.MemberViewModel
import com.pelvomex.dentist.func.member.integral.IntegralRecodeActivity
import com.pelvomex.dentist.func.member.membercard.MemberCardRecordActivity
import com.pelvomex.dentist.func.member.qr.PatientQrActivity

@SuppressLint("SetTextI18n")
class MemberDetailActivity : BaseBindingActivity<ActivityMemberDetailBinding>() {
    /**
     * Obtained in init(), so every member that touches it must run after init().
     */
    private lateinit var viewModel: MemberViewModel
    /**
     * Keys "objectId", "patientName", "isDoctor" and "hospitalName" are shared by start(), init(),
     * onCreate() and onSaveInstanceState(); renaming one means changing all of them.
     */
    private var patientId: Long = 0
    private var patientName: String? = ""
    private var hospitalName: String? = ""
    private var isDoctor: Boolean = false

    /**
     * Restores saved fields before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            isDoctor = savedInstanceState.getBoolean("isDoctor")
            patientName = savedInstanceState.getString("patientName", "")
            patientId = savedInstanceState.getLong("objectId")
            hospitalName = savedInstanceState.getString("hospitalName")
        }
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(MemberViewModel::class.java)
        // A missing or null objectId extra yields the default 0, which is still sent to the
        // queries below.
        patientId = intent.getLongExtra("objectId", 0)
        patientName = intent.getStringExtra("patientName")
        isDoctor = intent.getBooleanExtra("isDoctor", false)
        hospitalName = intent.getStringExtra("hospitalName")
        titleView.setText(patientName)
        // Observers are attached before the three queries start, so the first results reach the
        // update methods.
        initDefaultData()
        initData()
        viewModel.queryMemberCardAmountInfo(patientId, isDoctor)
        viewModel.queryIntegralInfo(patientId, isDoctor)
        viewModel.queryMemberDetail(patientId, isDoctor)
    }

    private fun initDefaultData() {
        // The click handlers read patientId, isDoctor, patientName and hospitalName when they run,
        // not when they are attached.
        binding.includeBase.tvMemberCardDetail.setClickListener { //会员储值明细
            MemberCardRecordActivity.start(mContext, patientId, isDoctor)
        }
        binding.includeBase.tvIntegralRecode.setClickListener { //积分记录
            IntegralRecodeActivity.start(mContext, patientId, isDoctor)
        }
        binding.relQrcode.setOnClickListener {
            PatientQrActivity.start(mContext, patientId, patientName, hospitalName)
        }
    }

    private fun initData() {
        viewModel.memberCardAmountInfoLiveData().observe(this) {
            updateMemberAmountInfo(it)
        }
        viewModel.integralInfoLiveData().observe(this) {
            updateIntegralInfo(it)
        }
        viewModel.memberDetailLIveData().observe(this) {
            updateMemberDetail(it)
        }
        // Query failures are only written to the debug log; nothing is shown to the user.
        viewModel.getExceptionLiveData().observe(this) {
            LogUtil.d(it?.message)
        }
    }

    private fun updateMemberDetail(memberInfo: MemberInfo?) {
        // A null member hides the whole membership block. The lines below still run and set its
        // texts.
        if (memberInfo != null) {
            binding.includeMember.lineMemberRoot.visibility = View.VISIBLE
        } else binding.includeMember.lineMemberRoot.visibility = View.GONE
        binding.includeMember.tvCardName.text = memberInfo?.membershipSetName
        // Only a non-null expiration goes through TimeUtil.getYMD3 for formatting.
        if (memberInfo?.expiration != null) {
            val expiration = TimeUtil.getYMD3(memberInfo?.expiration!!)
            binding.includeMember.tvExpiration.text = "有效期:$expiration"
        } else
            binding.includeMember.tvExpiration.text = "有效期:${memberInfo?.expiration}"
        binding.includeMember.tvNumber.text = "N0:${memberInfo?.number}"
        // The member object is passed on as is, null included.
        binding.includeMember.memberInterests.refreshData(memberInfo)
    }

    private fun updateIntegralInfo(info: IntegralInfo?) {
        // A null result leaves the previous text in place rather than clearing it.
        if (info != null) {
            binding.includeBase.tvIntegral.text = "${info.integral}"
            binding.includeBase.tvTotalIntegral.text = "${info.totalIntegral}"
            binding.includeBase.tvTotalUsedIntegral.text = "${info.totalUsedIntegral}"
        }
    }

    /**
     * Amounts are already strings and are shown unformatted.
     */
    private fun updateMemberAmountInfo(m: MemberCardAmountInfo?) {
        if (m != null) {
            binding.includeBase.tvTotalMoney.text = m.totalMoney
            binding.includeBase.tvStoreMoney.text = m.storeMoney
            binding.includeBase.tvGiftMoney.text = m.giftMoney
        }
    }

    /**
     * Writes the same keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isDoctor", isDoctor)
        outState.putString("patientName", patientName)
        outState.putLong("objectId", patientId)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Lets Java callers use MemberDetailActivity.start(...) without going through Companion.
         */
        @JvmStatic
        fun start(
            context: Context,
            objectId: Long?,
            patientName: String?,
            hospitalName: String?,
            isDoctor: Boolean
        ) {
            val intent = Intent(context, MemberDetailActivity::class.java)
            // Because objectId is a nullable Long, a null here is read back in init() as 0.
            intent.putExtra("objectId", objectId)
            intent.putExtra("patientName", patientName)
            intent.putExtra("isDoctor", isDoctor)
            intent.putExtra("hospitalName", hospitalName)
            context.startActivity(intent)
        }
    }

    override fun getTitleText(): String {
        return "会员信息"
    }
}
