/*
 * Shows one patient's details for a business center record and lets the user confirm that record
 * with a single button. start passes the record id and an open type as extras, and init reads
 * them, sets the button label, builds the selectable code grid and requests the detail. The detail
 * response fills the patient views, stores the patient id and passes the code list to the adapter,
 * whose checked count turns the button on or off. On click, the open type picks either the
 * diagnosingOk call, which sends the checked code ids, or the confirmCheck call, and either
 * success closes the screen.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.entity.BusinessCenterData
import com.pelvomex.dentist.entity.CheckInfoReq
import com.pelvomex.dentist.entity.CheckInfoRes
import com.pelvomex.dentist.entity.CostCode
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

/**
 * 基础信息
 */
@Deprecated(message = "no longer used")
class PatientInfoActivity2 : BaseActivity() {


    companion object {
        /**
         * The extra keys "objectId" and "openType" must match the keys read in init, or the screen
         * gets 0 and a null type.
         */
        fun start(context: Context, businessCenterId: Long, type: String) {
            context.startActivity(Intent(context, PatientInfoActivity2::class.java).apply {
                putExtra("objectId", businessCenterId)
                putExtra("openType", type)
            })
        }
    }

    private val header: RoundImageView by bindView(R.id.header)
    private val name: TextView by bindView(R.id.name)
    private val sex: TextView by bindView(R.id.sex)
    private val tvBuyProduct: TextView by bindView(R.id.tv_buy_product)
    private val codeList: RecyclerView by bindView(R.id.code_list)
    private val layoutCode: LinearLayout by bindView(R.id.layout_code)
    private val tvTime: TextView by bindView(R.id.tv_time)
    private val tvDoctor: TextView by bindView(R.id.tv_doctor)
    private val tvProject: TextView by bindView(R.id.tv_project)
    private val layoutBookInfo: RelativeLayout by bindView(R.id.layout_book_info)
    private val btnOk: Button by bindView(R.id.btn_ok)

    private lateinit var codeAdapter: BaseRVAdapter<CostCode>
    private var objectId = 0L//院内营业中心id
    /**
     * Stays 0 until the detail request succeeds, and the click handler ignores taps while it is 0
     * or below.
     */
    private var virtualUserId = 0L// 虚拟用户id
    /**
     * Open type: "003" sets the check label and takes the confirmCheck path, and "002" takes the
     * diagnosingOk path.
     */
    private var type = ""
    override fun getContentViewID(): Int {
        return R.layout.activity_patient_info2
    }

    override fun getTitleText(): String = "患者信息"

    override fun init(savedInstanceState: Bundle?) {
        setTitleBarBg(R.color.main_background)
        setStatusBarColor(R.color.main_background)
        type = intent.getStringExtra("openType")
        objectId = intent.getLongExtra("objectId", 0)
        if (type == "003")
            btnOk.text = "确认检查"
        else
            btnOk.text = "确认就诊"
        initCodeList()
        // The detail is requested after the adapter is created, because onNext passes the code
        // list to codeAdapter.
        refreshDetail(objectId)
        btnOk.setClickListener {
            // Taps before the detail has loaded, or after it failed, do nothing because the
            // patient id is still unset.
            if (virtualUserId <= 0)
                return@setClickListener
            showProgress(null)
            when (type) {
                "002" -> {
                    //确认就诊
                    val stringBuilder = StringBuilder()
                    val checkedData = codeAdapter.checkedData
                    checkedData?.let {
                        for (costCode in checkedData) {
                            stringBuilder.append(costCode.objectId)
                            stringBuilder.append(",")
                        }
                    }
                    KotlinNetApi.diagnosingOk(virtualUserId, objectId, if (stringBuilder.isNotEmpty()) stringBuilder.toString() else null).subscribe(object : BaseSubscriber<String>() {
                        override fun onNext(t: String) {
                            hideProgress()
                            showToast("已确认就诊")
                            finish()
                        }

                        // On failure only the progress is hidden, so the screen stays open for
                        // another try.
                        override fun onError(ex: ApiException?) {
                            hideProgress()
                        }

                    })
                }
                "003" -> {
                    // 确认检查
                    val checkInfoReq = CheckInfoReq()
                    checkInfoReq.businessCenterId = objectId
                    // Whether the request counts as a CT doctor check comes from the logged-in
                    // user's identity, which the application object holds.
                    checkInfoReq.ctDoctorCheck = OwnApplication.getInstance().user_2.userIdentity.isCTDoctor
                    KotlinNetApi.confirmCheck(checkInfoReq).subscribe(object : BaseSubscriber<CheckInfoRes>() {
                        override fun onNext(t: CheckInfoRes) {
                            hideProgress()
                            showToast("已确认检查")
                            finish()
                        }

                        override fun onError(ex: ApiException?) {
                            hideProgress()
                        }

                    })
                }
            }
        }
    }

    private fun refreshDetail(objectId: Long) {
        showProgress(null)
        KotlinNetApi.getBusinessCenterDetail(objectId).subscribe(object : BaseSubscriber<BusinessCenterData>() {
            override fun onNext(data: BusinessCenterData) {
                hideProgress()
                GlideUtil.loadUrl(mContext, data.patient.headerImage, header)
                name.text = data.patient.name
                // The confirm button needs the patient's id, which only this detail carries.
                virtualUserId = data.patient.objectId
                // Joins the SexUtil text with the age, so a sex text X and an age of 30 give
                // "X/30岁".
                sex.text = SexUtil.getSex(data.patient.sex) + "/" + data.patient.age + "岁"
                tvBuyProduct.text = data.businessName
                // The code section is made visible only when the list has entries. Otherwise it
                // keeps the visibility set in the layout.
                if (!data.codeList.isNullOrEmpty()) {
                    layoutCode.visibility = View.VISIBLE
                    codeAdapter.setData(data.codeList)
                }


            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }

        })


  
    }

    private fun initCodeList() {
        codeAdapter = object : BaseRVAdapter<CostCode>(mContext, R.layout.item_code_cost) {
            override fun bindData(viewHolder: BaseViewHolder, data: CostCode, type: Int, position: Int) {
                val itemRoot = viewHolder.getView(R.id.item_root) as RelativeLayout
                val text = viewHolder.getView(R.id.tv_text) as TextView
                val code = viewHolder.getView(R.id.tv_code) as TextView
                val checkStatus = viewHolder.getView(R.id.check_status) as ImageView
                text.text = data.codeName
                code.text = data.code
                // The position is captured when the item is bound. The click toggles that
                // position's check state in the adapter and then rebinds every item, so the border
                // and checkbox icon below redraw from the new state.
                viewHolder.itemView.setOnClickListener {
                    updatePosCheckStatus(position)
                    notifyDataSetChanged()
                }
                val isChecked = getCheckStatus(position)
                itemRoot.setBackgroundResource(if (isChecked) R.drawable.shape_rect_round_primary_border_8dp else R.drawable.shape_rect_round_white_fill_8dp)
                checkStatus.setImageResource(if (isChecked) R.drawable.ic_check_box_checked else R.drawable.ic_check_box_unchecked)

            }

            // The adapter reports how many items are checked, and the button is enabled and drawn
            // as active only when at least one is checked; 0 checked gives the disabled
            // background.
            override fun notifyCheckedCount(count: Int) {
                super.notifyCheckedCount(count)
                btnOk.isEnabled = count > 0
                btnOk.setBackgroundResource(if (count > 0) R.drawable.shape_rect_round_primary_fill_45dp else R.drawable.shape_rect_round_disable_45dp)
            }

        }

        // Multi choose mode lets several codes be checked at once, and the comma-joined id list in
        // the "002" path relies on this.
        codeAdapter.setChooseMode(BaseRVAdapter.CHOOSE_MULTI)
        codeList.isNestedScrollingEnabled = false
        codeList.adapter = codeAdapter
        // Lays the codes out in two columns.
        val layoutManager = GridLayoutManager(mContext, 2)

        codeList.layoutManager = layoutManager
        codeList.addItemDecoration(GridItemDecoration(mContext, 0, 12))

    }
}
