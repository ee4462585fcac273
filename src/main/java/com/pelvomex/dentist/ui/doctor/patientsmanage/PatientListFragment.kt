/*
 * Shows a searchable, filterable, paged list of patients, either the caller's own patients or all
 * patients, depending on a flag passed through newInstance. onCreate reads the flags and
 * subscribes to the view model's page stream, which feeds setData and a total-count label. The
 * search box, and the filter screen started for a result, both store their conditions in fields
 * and call refresh(). The base class then calls loadHttpData, which passes those fields to the
 * view model. Each row binds the avatar, name, doctor and age/mobile, and has call, book and
 * item-click actions.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.showToast
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.baselibrary.views.ClearEditText
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.dentist.viewmodels.PatientManageViewModel
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.AddNewBookingActivity
import de.hdodenhof.circleimageview.CircleImageView
import kotterknife.bindView

/**
 * Argument keys written by newInstance and read back in onCreate; param1 holds selfPatient and
 * param2 holds showLabel.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PatientListFragment: BaseListFragment<Patient>() {
    private val filter: TextView by bindView(R.id.tv_exact_filter)
    private val result: TextView by bindView(com.pelvomex.dentist.clinic.R.id.result)

    /**
     * Stays null unless setItemClickCallback is called, in which case row taps do nothing.
     */
    private var callback: ItemClickCallback<Patient>? = null
    fun setItemClickCallback(callback: ItemClickCallback<Patient>) {
        this.callback = callback
    }

    private var selfPatient: Boolean = false
    private var showLabel: Boolean = false

    private lateinit var viewModel: PatientManageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refresh on resume is switched off here; reloads come from the Enter key and from a
        // successful filter result.
        setRefreshOnResume(false)
        arguments?.let {
            selfPatient = it.getBoolean(ARG_PARAM1)
            showLabel = it.getBoolean(ARG_PARAM2)
        }

        viewModel = ViewModelProvider(this).get(PatientManageViewModel::class.java)

        // Each page the view model emits goes to the base list's setData, and the label shows
        // entity.totalElements as the total count.
        viewModel.patientList.observe(this, object : Observer<BasePageEntity<Patient>> {
            override fun onChanged(entity: BasePageEntity<Patient>) {
                setData(entity)
                result.text = "共${entity.totalElements}条"
            }
        })
    }
    private var patientSource: String? = null //患者来源
    private var doctorId: Long? = null
    private var nurseId: Long? = null
    private var referer: String? = null
    /**
     * Request code for the filter screen; onActivityResult only handles results carrying this
     * code.
     */
    private val reqFilter: Int = 10011


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count label is shown only when the fragment was created with showLabel true.
        result.visibility = if (showLabel) View.VISIBLE else View.GONE

        filter.setClickListener {
            // The current filter values are sent, so the filter screen receives the conditions
            // already in use; unset ones are null.
            startActivityForResult(Intent(mContext, PatientConditionFilterActivity::class.java).apply {
                putExtra("patientSource", patientSource)
                putExtra("doctorId", doctorId)
                putExtra("nurseId", nurseId)
                putExtra("referer", referer)
            }, reqFilter)
        }

        etSearch = findView<ClearEditText>(R.id.et_search).apply {
            hint = searchHint
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            //输入过程中的变动
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only records the text; no reload happens while typing.
                keyWords = s.toString()
            }
        })

        etSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            hideKeyboard()
                            // Trims every leading and trailing character at or below a space
                            // before the search runs.
                            keyWords = etSearch.text.toString().trim { it <= ' ' }
                            refresh()
                            // Returning false leaves the Enter event unconsumed, so other handlers
                            // still receive it.
                            return false
                        }
                    }
                }
                return false
            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == reqFilter && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A missing extra resets its field to null, so a condition cleared on the filter
                // screen is dropped from the query; the 0L defaults apply only when the extra
                // exists.
                patientSource = if (it.hasExtra("patientSource")) it.getStringExtra("patientSource") else null
                doctorId = if (it.hasExtra("doctorId")) it.getLongExtra("doctorId",0L) else null
                nurseId = if (it.hasExtra("nurseId")) it.getLongExtra("nurseId",0L) else null
                referer = if (it.hasExtra("referrer")) it.getStringExtra("referrer") else null

                // The filter label turns black1 only when all four conditions are null, and
                // colorPrimary when any one is set.
                if (patientSource == null
                    && doctorId == null && nurseId == null && referer == null) filter.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                else filter.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                refresh()
            }
        }
    }

    override fun getAdapter(): BaseRVAdapter<Patient> {
        return object : BaseRVAdapter<Patient>(mContext, R.layout.layout_simple_patient_info_list)
        {
            override fun bindData(viewHolder: BaseViewHolder, data: Patient, type: Int, position: Int) {
                (viewHolder.getView(R.id.avatar) as CircleImageView).let {
                    // Only "M" selects the boy placeholder and man icon; any other value,
                    // including null, uses the girl placeholder and woman icon.
                    if (data.sex == "M") {
                        GlideUtil.loadUrl(mContext, data.headerImage, it, R.drawable.ic_header_default_boy)
                        GlideUtil.loadRes(mContext, R.drawable.ic_sex_man, (viewHolder.getView(R.id.iv_sex) as ImageView))
                    } else {
                        GlideUtil.loadUrl(mContext, data.headerImage, it, R.drawable.ic_header_default_girl)
                        GlideUtil.loadRes(mContext, R.drawable.ic_sex_woman, (viewHolder.getView(R.id.iv_sex) as ImageView))

                    }
                }

                TextUtil.setPatientName(viewHolder.getView(R.id.patient_name) as TextView, data.name)
                (viewHolder.getView(R.id.patient_doctor) as TextView).text = data.doctor?.let { "主治医生：${it.name}" } ?: ""
                (viewHolder.getView(R.id.patient_ext_info) as TextView).text = "${data.age}岁/${data.mobile}"

                (viewHolder.getView(R.id.action_call) as TextView).setClickListener {
                    val mobile = data.mobile
                    // A null or empty mobile shows a toast instead of opening the call dialog.
                    if (mobile.isNullOrEmpty()) {
                        showToast("未发现电话号码")
                    } else {
                        CallDialog(mobile, mContext)
                    }
                }

                (viewHolder.getView(R.id.action_book) as TextView).setClickListener {
                    // objectId must be non-null here; the !! operator throws if it is null.
                    AddNewBookingActivity.start(mContext, data.objectId!!, data.name)
                }

                viewHolder.itemView.setClickListener {
                    // position is the adapter position passed to bindData when this row was bound.
                    callback?.onItemClick(it, data, position)
                }
            }
        }
    }

    /**
     * selfPatient chooses between the two view model queries, which receive the same page, size,
     * keyword and filter arguments. The results arrive through patientList.
     */
    override fun loadHttpData() {
        if (selfPatient) {
            viewModel.myPatientList(mPage, DEFAULT_SIZE, keyWords, patientSource, doctorId, nurseId, referer, null, null)
        } else {
            viewModel.allPatientList(mPage, DEFAULT_SIZE, keyWords, patientSource, doctorId, nurseId, referer, null, null)
        }
    }

    /**
     * Item spacing for the list, with padding enabled on all four sides.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration =
        LinearItemDecoration(mContext, 16, 12).apply {
            setShowPadding(true, true, true, true)
        }

    override fun getLayoutResId() = R.layout.fragment_patient_list

    companion object {
        @JvmStatic
        fun newInstance(selfPatient: Boolean, showLabel: Boolean): PatientListFragment {
            return PatientListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, selfPatient)
                    putBoolean(ARG_PARAM2, showLabel)
                }
            }
        }
    }
}
