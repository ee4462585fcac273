/*
 * Shows a paged, searchable list of customers (Patient entities) that loads through
 * CustomerViewModel and can be narrowed with conditions picked in PatientConditionFilterActivity.
 * loadHttpData sends the current page, keyword and filter fields to queryMyCustomerList. The
 * observed list LiveData then feeds setData and the result-count label. Filter fields change only
 * in onActivityResult, which then calls refresh. Each row offers calling, booking and a
 * convert-to-patient dialog, and a successful conversion reloads the list.
 */
package com.pelvomex.dentist.func.clinic.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.showToast
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.baselibrary.views.ClearEditText
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientConditionFilterActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.AddNewBookingActivity
import com.pelvomex.dentist.utils.TextUtil
import de.hdodenhof.circleimageview.CircleImageView
import kotterknife.bindView

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 我的顾客
 */
class MyCustomerFragment : BaseListFragment<Patient>() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Supplied by the host through setItemClickCallback; while it is null, tapping a row does
     * nothing.
     */
    private var callback: ItemClickCallback<Patient>? = null

    /**
     * Current filter conditions; null means the condition is not applied. They are sent to the
     * filter screen to prefill it and to every query.
     */
    private var patientSource: String? = null
    private var referer: String? = null
    private var doctorId: Long? = null
    private var nurseId: Long? = null


    private var viewModel: CustomerViewModel? = null

    /**
     * Filter entry label; its text colour shows whether any condition is active.
     */
    private val filter by bindView<TextView>(R.id.tv_exact_filter)

    /**
     * Request code used to match the filter screen's result in onActivityResult.
     */
    private val reqFilter = 10011

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_customer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // The ViewModel is scoped to this fragment, so the same instance serves both the query in
        // loadHttpData and the conversion in the row dialog.
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        // Each emission replaces the list contents and updates the count label, e.g. totalElements
        // 25 gives "共25条". The label is looked up on the fragment's view, so the view must exist
        // when data arrives.
        viewModel?.myCustomerList()?.observe(this, Observer {
            setData(it)
            view!!.findViewById<TextView>(R.id.result)!!.text = "共${it?.totalElements}条"
        })

        // A finished conversion reloads the list so the converted entry's state is refreshed, and
        // it hides the progress shown in onPositiveClick.
        viewModel?.toPatient()?.observe(this, Observer {
            refresh()
            hideProgress()
        })
        // Any failure hides the progress indicator; a toast appears only when the exception has a
        // message.
        viewModel?.exceptionLiveData?.observe(this, Observer {
            hideProgress()
            it.message?.let { it1 -> showToast(it1) }
        })
    }


    fun setItemClickCallback(callback: ItemClickCallback<Patient>) {
        this.callback = callback
    }


    override fun initView(view: View) {
        super.initView(view)
    }

    override fun getAdapter(): BaseRVAdapter<Patient> {
        return object : BaseRVAdapter<Patient>(mContext, R.layout.layout_simple_cutomer_info_list) {
            override fun bindData(viewHolder: BaseViewHolder, data: Patient, type: Int, position: Int) {
                val userImage = viewHolder.getView(R.id.avatar) as CircleImageView
                val userSex = viewHolder.getView(R.id.iv_sex) as ImageView
                val userName = viewHolder.getView(R.id.patient_name) as TextView
                val userDoctor = viewHolder.getView(R.id.patient_doctor) as TextView
                val userInfo = viewHolder.getView(R.id.patient_ext_info) as TextView
                val call = viewHolder.getView(R.id.action_call) as TextView
                val book = viewHolder.getView(R.id.action_book) as TextView
                val toPatient = viewHolder.getView(R.id.action_to_patient) as TextView
                // Only "M" selects the boy placeholder and the male icon; any other value,
                // including null, gets the girl placeholder and the female icon.
                if (data.sex == "M") {
                    GlideUtil.loadUrl(
                        mContext,
                        data.headerImage,
                        userImage,
                        R.drawable.ic_header_default_boy
                    )
                    GlideUtil.loadRes(mContext, R.drawable.ic_sex_man, userSex)
                } else {
                    GlideUtil.loadUrl(
                        mContext,
                        data.headerImage,
                        userImage,
                        R.drawable.ic_header_default_girl
                    )
                    GlideUtil.loadRes(mContext, R.drawable.ic_sex_woman, userSex)
                }

                TextUtil.setPatientName(userName,data.name)
                // Rows are recycled, so the doctor text is cleared explicitly rather than left
                // from a previous item.
                if (data.doctor != null) {
                    userDoctor.text = "主治医生：${data.doctor?.name}"
                } else {
                    userDoctor.text = ""
                }
                // For example, age 30 renders as "30岁/" followed by the mobile number.
                userInfo.text = "${data.age}岁/${data.mobile}"

                // The convert button is hidden only when personType is exactly 1; null or any
                // other value shows it.
                if (data.personType == null || data.personType != 1) {
                    toPatient.visibility = View.VISIBLE
                } else {
                    toPatient.visibility = View.GONE
                }
                call.setClickListener {
                    // A null or empty number shows a toast instead of opening the call dialog.
                    if (!data.mobile.isNullOrEmpty()) {
                        CallDialog(data.mobile!!, mContext)
                    }else{
                        showToast("未发现电话号码")
                    }
                }
                book.setClickListener {
                    // Requires objectId to be non-null; the name is passed for display on the
                    // booking screen.
                    AddNewBookingActivity.start(mContext, data.objectId!!, data.name)
                }
                toPatient.setClickListener {
                    CommonDialog(mContext)
                        .setTitle("转为患者")
                        .setMessage(
                            "确认将顾客转为患者？",
                            Gravity.CENTER_HORIZONTAL
                        )
                        .setButtonText("确认", "取消")
                        .setButtonAction(object : CommonDialog.ViewClickListener {
                            override fun onPositiveClick(view: View, content: String) {
                                showProgress("")
                                // The outcome comes back asynchronously through the toPatient()
                                // observer on success or exceptionLiveData on failure, and both
                                // hide this progress.
                                viewModel?.customerToPatient(data.objectId!!)
                            }

                            override fun onNegativeClick(view: View) {
                            }
                        })
                        .create()
                }
                // Tapping the row body forwards the item and its adapter position to the host
                // callback.
                viewHolder.itemView.setClickListener {
                    callback?.onItemClick(it, data, position)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Current conditions are passed as extras so the filter screen opens with them; the result
        // returns under reqFilter.
        filter.setClickListener {
            startActivityForResult(
                Intent(mContext, PatientConditionFilterActivity::class.java).apply {
                    putExtra(
                        "patientSource",
                        patientSource
                    )
                    putExtra("doctorId", doctorId)
                    putExtra("nurseId", nurseId)
                    putExtra("referer", referer)
                }, reqFilter
            )
        }

        etSearch = findView(R.id.et_search) as ClearEditText
        etSearch.hint = getSearchHint()
        // Typing only updates keyWords; the list is not reloaded until Enter is pressed.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyWords = s.toString()
            }
        })
        // Enter on key-down hides the keyboard, stores the trimmed text and reloads from the first
        // page. Returning false in both branches lets the event continue to default handling.
        etSearch.setOnKeyListener(OnKeyListener { _, keyCode, event ->
            return@OnKeyListener if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard()
                // Trimming chars up to ' ' strips spaces as well as control characters at both
                // ends.
                keyWords = etSearch.text.toString().trim { it <= ' ' }
                refresh()
                false
            } else false
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            reqFilter -> {
                // A cancelled result or missing data leaves the previous conditions untouched.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    patientSource = if (data.hasExtra("patientSource"))
                        data.getStringExtra("patientSource")
                    else null
                    // The presence check makes an absent extra null instead of the 0 default, so
                    // "no doctor chosen" is distinct from id 0.
                    doctorId = if (data.hasExtra("doctorId"))
                        data.getLongExtra("doctorId", 0)
                    else null
                    nurseId = if (data.hasExtra("nurseId"))
                        data.getLongExtra("nurseId", 0)
                    else null
                    referer = if (data.hasExtra("referrer"))
                        data.getStringExtra("referrer")
                    else null
                    // Black1 when every condition is cleared, colorPrimary when at least one is
                    // set.
                    if (patientSource == null && doctorId == null && nurseId == null && referer == null) {
                        filter.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                    } else {
                        filter.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorPrimary
                            )
                        )
                    }
                    refresh()
                }
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        var lid = LinearItemDecoration(mContext, 16, 12)
        // Padding is enabled on all four sides of each item.
        lid.setShowPadding(true, true, true, true)
        return lid
    }

    override fun loadHttpData() {
        // Sends the page and size from the list base class together with the current keyword and
        // filter state; the last two parameters are always null here.
        viewModel?.queryMyCustomerList(
            mPage,
            DEFAULT_SIZE,
            this.keyWords,
            this.patientSource,
            this.doctorId,
            this.nurseId,
            this.referer,
            null,
            null
        )
    }

    /**
     * Both values go into the arguments bundle, which is kept across fragment recreation, and
     * onCreate copies them into param1 and param2.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyCustomerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
