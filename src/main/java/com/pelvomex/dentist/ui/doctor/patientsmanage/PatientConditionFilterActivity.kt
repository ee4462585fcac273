/*
 * Lets the user choose filters for the patient list (patient source, attending doctor, nurse and
 * referrer text) and returns them as extras in the activity result. init reads the current filters
 * from the launching intent and sets up three three-column choice adapters. onResume starts three
 * loads: the source dictionary, the doctor list and the nurse list. Their callbacks fill the
 * adapters and re-check the incoming selections by matching code or id. The shared counter
 * loadTimes goes up once per finished load, so the overridden hideProgress keeps the spinner until
 * all three have reported, and the confirm button maps each checked row index back into its
 * backing list.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.adapter.ConditionSelectAdapter
import com.pelvomex.dentist.databinding.ActivityPatientConditionFilterBinding
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.viewmodels.QuickCheckViewModel
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class PatientConditionFilterActivity : BaseBindingActivity<ActivityPatientConditionFilterBinding>() {
    /**
     * Incoming filter values; they are only used to pre-check matching rows once the lists arrive,
     * and the referrer text to prefill the input.
     */
    private var patientSource: String? = null
    private var doctorId: Long? = null
    private var nurseId: Long? = null
    private var referer: String? = null
    /** 主治医生列表 */
    private val mDoctorList: MutableList<Doctor> = mutableListOf()
    /** 护士列表 */
    private val mNurseList: MutableList<Doctor> = mutableListOf()
    /** 病人来源列表 */
    private val mDictionaries: MutableList<DictionaryBean> = mutableListOf()
    /**
     * adapter1 shows patient sources, adapter2 doctors and adapter3 nurses, and each row index
     * lines up with mDictionaries, mDoctorList and mNurseList.
     */
    private lateinit var adapter1: ConditionSelectAdapter
    private lateinit var adapter2: ConditionSelectAdapter
    private lateinit var adapter3: ConditionSelectAdapter

    /**
     * Number of loads (success or error) finished since the last onResume; hideProgress compares
     * it with 3.
     */
    private var loadTimes = 0
    override fun init() {
        intent?.let {
            patientSource = it.getStringExtra("patientSource")
            // getLongExtra returns 0 when the extra is absent, so these fields are never null in
            // practice and 0 means no preselection.
            doctorId = it.getLongExtra("doctorId", 0L)
            nurseId = it.getLongExtra("nurseId", 0L)
            referer = it.getStringExtra("referer")
        }

        adapter1 = ConditionSelectAdapter(mContext)
        adapter2 = ConditionSelectAdapter(mContext)
        adapter3 = ConditionSelectAdapter(mContext)

        // These rows only show until the dictionary load replaces them with source names; confirm
        // reads adapter1's index against mDictionaries, not this list.
        val patientstatusList = listOf("已完成", "进行中", "已关闭")
        adapter1.setChooseMode(true).setSpanCount(3).bindRecyclerView(binding.rv1)
            .setData(patientstatusList)
        adapter2.setChooseMode(true).setSpanCount(3).bindRecyclerView(binding.rv2)
        adapter3.setChooseMode(true).setSpanCount(3).bindRecyclerView(binding.rv3)

        // Reset clears the checks in all three lists and the referrer text, but does not return a
        // result.
        binding.btnReset.setClickListener {
            adapter1.clearAllChecked()
            adapter2.clearAllChecked()
            adapter3.clearAllChecked()
            adapter1.notifyDataSetChanged()
            adapter2.notifyDataSetChanged()
            adapter3.notifyDataSetChanged()
            binding.editText.setText("")
            binding.editText.clearFocus()
            // Moving focus to the reset button keeps the cleared input from holding focus.
            binding.btnReset.requestFocus()
        }
        // Only groups with a checked row (index 0 or more) put an extra, so a group with nothing
        // checked is left out of the result.
        binding.btnOk.setClickListener {
            val intent = Intent()
            if (adapter1.checkedIndex >= 0) {
                // getOrNull guards against the placeholder rows: a check made before the
                // dictionary arrives can point past mDictionaries, and then it adds nothing.
                val dic = mDictionaries.getOrNull(adapter1.checkedIndex)
                if (dic != null) intent.putExtra("patientSource", dic.code)
            }

            if (adapter2.checkedIndex >= 0) {
                // Names were added in the same order as mDoctorList, so row index 2 is
                // mDoctorList[2].
                val doctor = mDoctorList[adapter2.checkedIndex]
                intent.putExtra("doctorId", doctor.getObjectId())
            }
            if (adapter3.checkedIndex >= 0) {
                val doctor = mNurseList[adapter3.checkedIndex]
                intent.putExtra("nurseId", doctor.getObjectId())
            }
            // This local value hides the field, and blank input after trim adds no extra.
            val referer = binding.editText.getText().toString().trim()
            if (referer.isNotEmpty()) {

                intent.putExtra("referrer", referer)
            }
            setResult(RESULT_OK, intent)
            onBackPressed()
        }
    }

    /**
     * Each load calls hideProgress once it finishes, so with loads finishing as dictionary (1),
     * doctors (2) and nurses (3), only the third call really hides the spinner.
     */
    override fun hideProgress() {
        if (loadTimes == 3) {
            super.hideProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        // The counter restarts because all three loads are issued again on every resume.
        loadTimes = 0
        showProgress("加载中...")
        DictionaryApi.getDicByKinds("patientSource")
            .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>?>() {
                override fun onError(e: ApiException) {
                    loadTimes++
                    hideProgress()
                }

                override fun onNext(result: BasePageEntity<DictionaryBean>?) {
                    result?.let { entity ->
                        mDictionaries.addAll(entity.content)
                        val patientSourceList = mutableListOf<String>()
                        entity.content.forEach {
                            patientSourceList.add(it.detail)
                        }

                        adapter1.apply {
                            setData(patientSourceList)
                            if (!patientSource.isNullOrEmpty()) {
                                // The row to check is found by the dictionary code, and its list
                                // position matches the adapter row because names were built in the
                                // same order.
                                val matchedItem = mDictionaries.find { it.code == patientSource }
                                matchedItem?.let {
                                    val idx = mDictionaries.indexOf(it)
                                    if (idx >= 0) {
                                        updatePosCheckStatus(idx)
                                    }
                                }
                            }
                        }
                    }
                    // The counter goes up even when result is null, so an empty response still
                    // counts toward the three.
                    loadTimes++
                    hideProgress()
                }

            })

        val viewModel =
            ViewModelProvider(this).get(QuickCheckViewModel::class.java)
        viewModel.mainDoctorList.observe(this) {entity ->
                mDoctorList.clear()
                // getContent() is force-unwrapped, so a response with no content throws here.
                mDoctorList.addAll(entity.getContent()!!)
                val names: MutableList<String> =
                    java.util.ArrayList()
                if (mDoctorList.isNotEmpty()) {
                    for (t in mDoctorList) {
                        names.add(t.name!!)
                    }
                    adapter2.setData(names)
                    // A doctorId of 0 (absent extra) skips preselection.
                    if (doctorId != null && doctorId!! > 0) {
                        val object1 = mDoctorList.find { it.getObjectId() == doctorId }
                        object1?.let {
                            val index = mDoctorList.indexOf(object1)
                            if (index >= 0) {
                                adapter2.updatePosCheckStatus(index)
                            }
                        }
                    }
                }
                loadTimes++
                hideProgress()
            }

        viewModel.exceptionLiveData.observe(this) {
                loadTimes++
                hideProgress()
            }
        viewModel.getMainDoctorList();

        // ViewModelProvider returns the instance already cached for this activity, so this is the
        // same QuickCheckViewModel as above.
        val viewModel2 = ViewModelProvider(this).get(QuickCheckViewModel::class.java)

        viewModel2.assistNurseList.observe(this
        ) { entity ->
            mNurseList.clear()
            mNurseList.addAll(entity.getContent()!!)
            val names: MutableList<String> =
                java.util.ArrayList()
            if (mNurseList.isNotEmpty()) {
                for (t in mNurseList) {
                    names.add(t.name!!)
                }
                adapter3.setData(names)
                // Same rule as for doctors: only a positive nurseId pre-checks a row, matched by
                // getObjectId.
                if (nurseId != null && nurseId!! > 0) {
                    val targetObj = mNurseList.find{it.getObjectId()==nurseId}
                    targetObj?.let{
                       val index = mNurseList.indexOf(targetObj)
                        if (index    >= 0) {
                            adapter3.updatePosCheckStatus(index)
                        }
                    }

                }
            }
            loadTimes++
            hideProgress()
        }
        viewModel2.exceptionLiveData.observe(this) {

                loadTimes++
                hideProgress()
            }
        viewModel2.getAssistNurseList()

        // Restores the passed-in referrer text and clears focus so the keyboard is not drawn to
        // the field.
        referer?.let {
            binding.editText.setText(it)
            binding.editText.clearFocus()
        }
    }

    /**
     * Title shown by the base activity's toolbar.
     */
    override fun getTitleText(): String {
        return "精准筛选"
    }

}
