/*
 * Shows one disposition record and lets a doctor archive or delete it. init reads the record id
 * and the isDoctor flag from the launching Intent. initUI then wires the two buttons to
 * confirmation dialogs, and initData subscribes to the DisposalViewModel holders before requesting
 * the detail. When the detail arrives, updateData fills the header fields and addToothDetail
 * inflates one row per DisposalItem into lineToothRoot. Archive and delete show a progress
 * indicator, which is hidden by the matching result observer or by the view model's exception
 * holder.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.dispositionrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityDispositionRecordDetailBinding
import com.pelvomex.dentist.entity.DisposalItem
import com.pelvomex.dentist.entity.DispositionRecord
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.dentist.views.ToothPositionView

class DispositionRecordDetailActivity : BaseBindingActivity<ActivityDispositionRecordDetailBinding>() {
    lateinit var viewModel:DisposalViewModel
    /**
     * Set from the Intent in init, where a missing extra yields 0 rather than this initial -1.
     */
    var objectId:Long=-1
    private var isDoctor = false

    override fun init() {
        viewModel = ViewModelProvider(this).get(DisposalViewModel::class.java)
        objectId = intent.getLongExtra("objectId",0)
        // Without this extra, the user-side endpoints are used and the function row stays hidden.
        isDoctor = intent.getBooleanExtra("isDoctor",false)
        initUI()
        initData()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun getTitleText(): String {
        return "处置记录详情"

    }

    private fun initUI(){
        binding.btnDelete.setClickListener {
            //删除
            CommonDialog(mContext).setMessage("确认删除?",1).setButtonText("确认", "取消")
              .setButtonAction(object : CommonDialog.ViewClickListener {
                  override fun onPositiveClick(view: View, content: String) {
                      showProgress("")
                      viewModel.deleteDisposal(objectId)


                  }

                  override fun onNegativeClick(view: View) {
                  }

              }).create()
        }
        binding.btnArchive.setClickListener {
            CommonDialog(mContext).setMessage(getString(R.string.text_archive),1).setButtonText("确认", "取消")
              .setButtonAction(object : CommonDialog.ViewClickListener {
                  override fun onPositiveClick(view: View, content: String) {
                      //归档
                      showProgress("")
                      viewModel.archiveDisposal(objectId)
                  }

                  override fun onNegativeClick(view: View) {
                  }

              }).create()
        }
    }

    private fun initData(){
        viewModel.disDetailLiveData().observe(this, Observer {
            updateData(it)
        })
        // Only a toast is shown. The detail is not requested again, so the displayed status stays
        // as it was.
        viewModel.disArchiveLiveData().observe(this,Observer{
            hideProgress()
            ToastUtil.show("归档成功")
        })
        // Any delete reply closes the screen; the content of the string is not checked.
        viewModel.disDeleteLiveData().observe(this,Observer {
            hideProgress()
            finish()
        })

        // An error from any request only clears the progress indicator, and no message is shown
        // here.
        viewModel.exceptionLiveData.observe(this,Observer{
            hideProgress()
        })

        // The detail is requested after the observers are registered. LiveData would still replay
        // an earlier value to a newly added observer.
        viewModel.getDisposalDetail(objectId,isDoctor)
    }
    private fun updateData(it: DispositionRecord) {
        // The function row is visible only when the viewer is a doctor and the status is exactly
        // "DOING". Any other status, including null, hides it.
        if (isDoctor){
            if ("DOING"==it.status){
                //进行中才显示 功能行
                binding.lineFunRoot.visibility = View.VISIBLE
            }else{
                binding.lineFunRoot.visibility = View.GONE
            }
        }else{
            binding.lineFunRoot.visibility = View.GONE
        }
        // A null recordTime leaves the previous text in tvTime rather than clearing it.
        if (it.recordTime!=null){
            binding.tvTime.text = TimeUtil.getYMD(it.recordTime!!)
        }
        binding.tvDoctor.text = it.doctorName
        binding.tvTotalMoney.text = "\uFFE5"+it.totalAmount
        //处置分类
        TextLabelUtil.applyLabelDisposalType(binding.tvType,it.type)
        //处置状态
        TextLabelUtil.applyLabelDisposalState(binding.tvState,it.status)
        addToothDetail(it.detailList)
    }

    private fun addToothDetail(detailList: ArrayList<DisposalItem>?) {
        // A null or empty list returns before removeAllViews runs, so rows from an earlier call
        // are kept.
        if (detailList==null || detailList.isEmpty()){
            return
        }
        binding.lineToothRoot.removeAllViews()
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = dipToPx( 12f)
        params.bottomMargin = dipToPx(12f)
        params.leftMargin = dipToPx(16f)
        params.rightMargin = dipToPx(15f)
        for (item in detailList){
            // The row is inflated without a parent, so the root layout params in the layout file
            // are ignored and the margins come from params.
            var inflateView = LayoutInflater.from(mContext).inflate(R.layout.item_disposition_record_detail, null)
            val view = inflateView.findViewById<ToothPositionView>(R.id.item_tooth_view)
            val moneyView = inflateView.findViewById<TextView>(R.id.tv_money)
            val costItemNamView = inflateView.findViewById<TextView>(R.id.tv_cost_item_name)
            val personView = inflateView.findViewById<TextView>(R.id.tv_person)
            val numView = inflateView.findViewById<TextView>(R.id.tv_num)
            val remarkView = inflateView.findViewById<TextView>(R.id.tv_remark)
            remarkView.text = "备注:" + item.remark
            numView.text = "x" + item.num
            personView.text = "医生:" + item.doctorName + " 护士:" + item.nurseName
            costItemNamView.text = item.costItemName
            moneyView.text = "\uFFE5"+item.amount
            view.setData(item.fdiToothCodeArray)
            binding.lineToothRoot.addView(inflateView, params)
        }
    }

    private fun dipToPx(dpValue: Float): Int {
        val scale: Float = this.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 15dp at density
        // 1.5 is 22.5, and adding 0.5 gives 23.
        return (dpValue * scale + 0.5f).toInt()
    }


    companion object{
        @JvmStatic
        fun start(context: Context, objectId: Long?,isDoctor: Boolean) {
            val intent = Intent(context, DispositionRecordDetailActivity::class.java)
            intent.putExtra("objectId", objectId)
            intent.putExtra("isDoctor", isDoctor)
            context.startActivity(intent)
        }
    }
}
