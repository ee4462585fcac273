/*
 * Shows a paged, searchable list of clinic customers and lets staff call, book or convert each one
 * from its row. Each query sends the typed keyword and four filter values from
 * PatientConditionFilterActivity to CustomerViewModel.queryAllCustomer in loadHttpData. The
 * observers set up in onCreate are how results come back: list pages go to setData, a finished
 * conversion triggers a refresh, and errors hide the progress and show a toast. The list only
 * reloads when Enter is pressed, a filter result comes back or a conversion finishes.
 */
package com.pelvomex.dentist.func.clinic.customer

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
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientConditionFilterActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.AddNewBookingActivity
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.libnetwork.exception.ApiException
import de.hdodenhof.circleimageview.CircleImageView
import kotterknife.bindView

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AllCustomerFragment : BaseListFragment<Patient>() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Receives taps on a whole row; while it is null, row taps do nothing.
     */
    internal var callback: ItemClickCallback<Patient>? = null
    internal var viewModel: CustomerViewModel? = null
    /**
     * These four filter values stay null until the filter screen returns a result; null means that
     * criterion is not applied. They are sent back to the filter screen so it can show the current
     * choice.
     */
    private var patientSource: String? = null
    private var doctorId: Long? = null
    private var nurseId: Long? = null
    private var referer: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_all_customer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // The ViewModel is scoped to this fragment, so these observers and every adapter action
        // share one instance.
        viewModel = ViewModelProvider(this)[CustomerViewModel::class.java]

        // Each page result is passed to setData from the base list, and the header shows the
        // server's total count, not the number of loaded rows.
        viewModel?.allCustomerList()?.observe(this, Observer<BasePageEntity<Patient>> {
            setData(it)
            view!!.findViewById<TextView>(R.id.result)!!.text = "共${it?.totalElements}条"
        })

        // Emitted after customerToPatient succeeds; reloading the list shows the converted
        // customer's new state.
        viewModel?.toPatient()?.observe(this, Observer<String> {
            hideProgress()
            refresh()
        })

        // Any failed request ends here, so the progress shown before a conversion is hidden on
        // failure too.
        viewModel?.exceptionLiveData?.observe(this, Observer<ApiException> {
            hideProgress()
            it?.message?.run {
                showToast(this)
            }
        })
    }

    /**
     * Colored when any filter is active (see onActivityResult) and opens the filter screen when
     * tapped.
     */
    private val filter: TextView by bindView(R.id.tv_exact_filter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current filters are passed in so the filter screen opens with them, and the result
        // arrives under reqFilter.
        filter.setClickListener {
            val intent = Intent(mContext, PatientConditionFilterActivity::class.java)
            intent.putExtra("patientSource", patientSource)
            intent.putExtra("doctorId", doctorId)
            intent.putExtra("nurseId", nurseId)
            intent.putExtra("referer", referer)
            startActivityForResult(intent, reqFilter)
        }


        etSearch = findView(R.id.et_search) as ClearEditText

        etSearch.hint = getSearchHint()

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // keyWords follows the raw text on every change, but this does not trigger a query.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyWords = s.toString()
            }
        })
        // Only an Enter key-down starts a search, using the trimmed text. For example, typing " Li
        // " and pressing Enter searches for "Li".
        etSearch.setOnKeyListener { v, keycode, event ->
            val result: Boolean
            if (event.action == KeyEvent.ACTION_DOWN && keycode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard()
                keyWords = etSearch.text.toString().trim()
                refresh()
                // Both branches return false, so the key event is never consumed and the EditText
                // still gets default handling.
                result = false
            } else {
                result = false
            }
            result
        }
    }

    /**
     * The request code that ties the filter screen's result back to this fragment.
     */
    private val reqFilter = 10011
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves the existing filters unchanged.
        if (requestCode == reqFilter && resultCode == Activity.RESULT_OK && data != null) {
            patientSource = if (data.hasExtra("patientSource")) data.getStringExtra("patientSource") else null
            // A missing extra becomes null. A present extra becomes a Long, which is 0 if no value
            // is stored.
            doctorId = if (data.hasExtra("doctorId")) data.getLongExtra("doctorId", 0) else null
            nurseId = if (data.hasExtra("nurseId")) data.getLongExtra("nurseId", 0) else null
            referer = if (data.hasExtra("referrer")) data.getStringExtra("referrer") else null

            // The filter label is black1 only when all four values are null. For example, a result
            // holding only doctorId=5 turns it colorPrimary.
            if (patientSource == null && doctorId == null && nurseId == null && referer == null) {
                filter.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
            } else {
                filter.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            }

            refresh()

        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val itemDecoration = LinearItemDecoration(mContext, 16, 12)
        itemDecoration.setShowPadding(true, true, true, true)
        return itemDecoration
    }

    override fun getAdapter(): BaseRVAdapter<Patient> {

        return object : BaseRVAdapter<Patient>(mContext, R.layout.layout_simple_cutomer_info_list) {


            override fun bindData(viewHolder: BaseViewHolder, data: Patient, type: Int, position: Int) {
                val avatar: CircleImageView = viewHolder.getView(R.id.avatar) as CircleImageView
                val sex: ImageView = viewHolder.getView(R.id.iv_sex) as ImageView
                val name: TextView = viewHolder.getView(R.id.patient_name) as TextView
                val summary: TextView = viewHolder.getView(R.id.patient_doctor) as TextView
                val extInfo: TextView = viewHolder.getView(R.id.patient_ext_info) as TextView
                val actionCall: TextView = viewHolder.getView(R.id.action_call) as TextView
                val actionBook: TextView = viewHolder.getView(R.id.action_book) as TextView
                val actionToPatient: TextView = viewHolder.getView(R.id.action_to_patient) as TextView
                // Only "M" gets the male icons, and any other value, including null, gets the
                // female ones.
                if (data.sex == "M") {
                    GlideUtil.loadUrl(mContext, data.headerImage, avatar, R.drawable.ic_header_default_boy)
                    GlideUtil.loadRes(mContext, R.drawable.ic_sex_man, sex)

                } else {
                    GlideUtil.loadUrl(mContext, data.headerImage, avatar, R.drawable.ic_header_default_girl)
                    GlideUtil.loadRes(mContext, R.drawable.ic_sex_woman, sex)
                }
                TextUtil.setPatientName(name, data.name)

                // The line is cleared when there is no doctor, so a recycled row never shows the
                // previous patient's doctor.
                if (data.doctor != null) {
                    summary.text = "主治医生：${data.doctor?.name}"
                } else {
                    summary.text = ""
                }

                // Joins age and mobile into one line, such as age 30 giving "30岁/" followed by the
                // number.
                extInfo.text = data.age.toString() + "岁/" + data.mobile
                // The convert-to-patient button is hidden only when personType is exactly 1, and
                // shown for null or any other value.
                if (data.personType == null || data.personType != 1) {
                    actionToPatient.visibility = View.VISIBLE
                } else {
                    actionToPatient.visibility = View.GONE
                }

                // A call dialog opens only for a non-empty mobile number; otherwise a toast is
                // shown.
                actionCall.setClickListener {
                    val mobile = data.mobile
                    if (!mobile.isNullOrEmpty()) {
                        CallDialog(mobile, mContext)
                    } else {
                        showToast("未发现电话号码")
                    }
                }

                actionBook.setClickListener { AddNewBookingActivity.start(mContext, data.objectId!!, data.name) }

                // Conversion needs confirmation. Only the positive button starts it, and the
                // result comes back through the toPatient or exceptionLiveData observers in
                // onCreate.
                actionToPatient.setClickListener {
                    val dialog = CommonDialog(mContext)
                    dialog.setTitle("转为患者").setMessage("确认将顾客转为患者？", 1).setButtonText("确认", "取消")
                            .setButtonAction(object : CommonDialog.ViewClickListener {
                                override fun onNegativeClick(view: View?) {
                                }

                                // Progress is shown here and hidden by either observer, whichever
                                // one fires.
                                override fun onPositiveClick(view: View?, contentStr: String?) {
                                    showProgress("")
                                    viewModel?.customerToPatient(data.objectId!!)
                                }
                            })
                            .create()
                }

                // Passes the tapped view, the patient and its adapter position to the external
                // callback.
                viewHolder.itemView.setClickListener { view -> callback?.onItemClick(view, data, position) }
            }
        }
    }

    /**
     * Builds the fragment with its two Bundle arguments, which onCreate reads before the ViewModel
     * is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                AllCustomerFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    /**
     * Called by the base list for each page. It passes the current page, DEFAULT_SIZE, the keyword
     * and the four filters, plus two null criteria.
     */
    override fun loadHttpData() {
        viewModel?.queryAllCustomer(mPage, DEFAULT_SIZE, keyWords, patientSource, doctorId, nurseId, referer, null, null)
    }

    /**
     * Lets the host react to row taps, and replaces any callback set before.
     */
    fun setItemClickCallback(callback: ItemClickCallback<Patient>) {
        this.callback = callback
    }
}
