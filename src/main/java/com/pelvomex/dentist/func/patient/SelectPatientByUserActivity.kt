/*
 * Shows the signed-in user's patients in a two-column grid and turns a tap into one of three
 * outcomes, chosen by the "destination" extra. initEvents reads the extras, gets the view model,
 * sets single-choice mode and registers the list observer in initData. loadHttpData asks for a
 * page, and the observer caches it, may put a "全部" entry at the top of the first page, then hands
 * it to setData. A tap opens doctor booking, returns the patient as a result, or saves and
 * broadcasts it on "patient_change". onDestroy broadcasts null when destination is 0 and nothing
 * was tapped.
 */
package com.pelvomex.dentist.func.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.func.select.bookdoctor.BookDoctorSelectActivity
import com.pelvomex.dentist.utils.SexUtil

import kotterknife.bindView

class SelectPatientByUserActivity : BaseListActivity<Patient>() {
    private val btnAdd: Button by bindView(R.id.btn_add)
    /**
     * Holds 0 or 1 as handled in initUI; the same value is passed on to the add/edit screen.
     */
    private var type: Int = 0
    /**
     * Picks the click branch in onItemClick; a value matching no branch only records selectPatient
     * on tap.
     */
    private var destination: Int = 0
    private var isNeedAll: Boolean = false
    private var viewModel: HandlePatientByUserViewModel? = null
    /**
     * Last tapped item; reset in initEvents and read in onDestroy to decide whether to broadcast
     * null.
     */
    private var selectPatient: Patient? = null

    override fun getContentViewID(): Int {
        return R.layout.activity_select_patient_by_user
    }

    override fun getTitleText(): String {
        return "选择就诊人"
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mContext, 2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val itemDecoration = GridItemDecoration(mContext, 12, 9)
        itemDecoration.setPadding(true, true, true, true)
        return itemDecoration

    }

    override fun getAdapter(): BaseRVAdapter<Patient> {
        val adapter: BaseRVAdapter<Patient> =
            object : BaseRVAdapter<Patient>(mContext, R.layout.item_the_patient_list_for_user) {
                override fun bindData(
                    holder: BaseViewHolder?,
                    data: Patient?,
                    itemType: Int,
                    position: Int
                ) {
                    holder?.setText(R.id.tv_patient_name, data?.name)

                    val tvEdit: TextView? = holder?.getView(R.id.tv_edit)
                    tvEdit?.setOnClickListener {
                        // Opens the edit screen for this row using the screen's current type; the
                        // row's patient is passed along.
                        AddOrEditPatientByUserActivity.start(mContext, type, data)
                    }
                    // the "all" entry has neither objectId nor id
                    if (data?.objectId == 0L && data?.id == 0L) {
                        holder?.setText(R.id.tv_clinic_name, "")
                        holder?.setText(R.id.tv_age, "")
                        tvEdit?.visibility = View.GONE
                    } else {
                        holder?.setText(R.id.tv_clinic_name, data?.hospital?.name)
                        // For age 30 this reads as the SexUtil text, a space, then "30 岁".
                        holder?.setText(R.id.tv_age, SexUtil.getSex(data?.sex) + " " + data?.age + " 岁")
                        tvEdit?.visibility = View.VISIBLE
                    }
                }
            }
        adapter.setItemClickCallback(object : ItemClickCallback<Patient> {
            override fun onItemClick(v: View?, data: Patient?, position: Int) {
                selectPatient = data
                // In every branch the record is stored in selectPatient first, so onDestroy will
                // not post null afterwards.
                when (destination) {
                    INTENT_TO_BOOK_DOCTOR_SELECT -> {
                        BookDoctorSelectActivity.start(mContext, data, "ADD_NEW_BOOKING_BY_USER")
                        finish()
                    }
                    MEMBER_LIST_REQUEST_CODE -> {
                        val intent = Intent()
                        // The caller reads the chosen patient from the "patient" extra of the
                        // result intent.
                        intent.putExtra("patient", data as Parcelable?)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    0 -> {
                        // Saves only when both ids are nonzero, so the "全部" placeholder is never
                        // saved but is still posted below.
                        if (data?.id != 0L && data?.objectId != 0L) {
                            SpUtil.saveSelectPatient(data)

                        }
                        // Subscribers get the tapped item, which can be the placeholder with both
                        // ids 0.
                        LiveEventBus.get<Any>("patient_change").post(data)
                        finish()
                    }
                }
            }

            override fun onItemLongClick(v: View?, data: Patient?, position: Int) {

            }
        })
        return adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("SelectPatientByUserActivity onDestroy")
        //选择就诊人如果没有数据，解除绑定在首页的就诊人，防止旧数据闪现
        if (destination == 0 && selectPatient == null) {
            // selectPatient is null here, so subscribers receive null.
            LiveEventBus.get<Any>("patient_change").post(selectPatient)
        }
    }

    override fun initEvents() {
        // Cleared before anything else so a tap from an earlier run cannot suppress the null post
        // in onDestroy.
        selectPatient = null
        // When the extra is absent this stays 0, so clicks take the
        // post-and-finish branch.
        destination = intent.getIntExtra("destination", 0)
        isNeedAll = intent.getBooleanExtra("isNeedAll", false)
        type = intent.getIntExtra("type", 0)
        viewModel = ViewModelProvider(this).get(HandlePatientByUserViewModel::class.java)
        // Lets the adapter mark one chosen row at a time.
        mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE)
        initUI()
        initData()
    }

    private fun initUI() {
        when (type) {
            0 -> {//添加就诊人
                titleView.setText("选择就诊人")
                btnAdd.setText("添加就诊人")
            }
            1 -> {//添加评测人
                titleView.setText("选择评测人")
                btnAdd.setText("添加评测人")
            }

        }
        btnAdd.setClickListener {
            AddOrEditPatientByUserActivity.start(mContext, type,null)
        }
    }

    private fun initData() {
        if (viewModel != null) {
            viewModel!!.patientListLiveData()
                ?.observe(this@SelectPatientByUserActivity, Observer<BasePageEntity<Patient>> { bean ->
                    SpUtil.saveList("userPatient", bean.content)

                    // Runs only for a first-page load, so the placeholder appears once at the very
                    // top. It is skipped for an empty list, which then stays empty. The list is
                    // cached under "userPatient" before the placeholder is added.
                    if (isNeedAll && !isLoadMore) {
                        if (!bean.content.isNullOrEmpty()) {
                            bean.content.add(0, Patient().apply {
                                id = 0
                                objectId = 0
                                name =  "全部"
                            })
                        }
                    }

                    setData(bean)
                })
        }
    }

    override fun loadHttpData() {
        if (viewModel != null) {
            // Fetches page mPage with DEFAULT_SIZE rows. The result arrives through the LiveData
            // observed in initData, not through a return value.
            viewModel!!.getPatientListByUser(mPage, DEFAULT_SIZE)

        }
    }

    companion object {
        const val MEMBER_LIST_REQUEST_CODE = 30211
        const val INTENT_TO_BOOK_DOCTOR_SELECT = 30212

        @JvmStatic
        fun startForResult(context: Activity, type: Int, isNeedAll: Boolean ) {
            val intent = Intent(context, SelectPatientByUserActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("isNeedAll", isNeedAll)
            intent.putExtra("destination", MEMBER_LIST_REQUEST_CODE)
            context.startActivityForResult(intent, MEMBER_LIST_REQUEST_CODE)

        }

        @JvmStatic
        fun start(context: Context,type: Int,isNeedAll: Boolean,destination: Int ) {
            val intent = Intent(context, SelectPatientByUserActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("isNeedAll", isNeedAll)
            intent.putExtra("destination", destination)
            context.startActivity(intent)

        }
    }

}
