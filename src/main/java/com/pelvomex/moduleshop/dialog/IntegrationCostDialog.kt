/*
 * Shows a bottom dialog asking how many e牙金 points to spend, given the user's balance
 * (integrations) and a per-order cap (maxUse). The edit field starts filled with the smaller of
 * the two. Confirm reads the field: empty text reports 0, a value within the limit is reported
 * through ResultCallback, and a larger value shows a toast and keeps the dialog open. The view
 * fields are lateinit and are assigned in onCreate, which must happen before update runs.
 */
package com.pelvomex.moduleshop.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.moduleshop.R

/**
 * description: 使用e牙金 弹窗
 */
class IntegrationCostDialog(context: Context, private val integrations:Int, private val maxUse: Int):  Dialog(context, R.style.ShareDialog) {

    private lateinit var cancelView: TextView
    private lateinit var confirmView: TextView
    private lateinit var editView: TextView
    private lateinit var myIntegrations: TextView
    private lateinit var tipsIntegrations: TextView
    private lateinit var maxIntegrations: TextView
    private var mCallback: ResultCallback? = null

    fun setResultCallback(listener: ResultCallback) {
        this.mCallback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_integration_cost)
        cancelView = findViewById(R.id.cancel)
        confirmView = findViewById(R.id.confirm)
        myIntegrations = findViewById(R.id.tv_integrations)
        tipsIntegrations = findViewById(R.id.integration_tips)
        editView = findViewById(R.id.et)
        maxIntegrations = findViewById(R.id.integration_max)

        cancelView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        confirmView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val usePoint = editView.text.toString()
                if(usePoint.isNotEmpty()){
                    // Text that cannot be parsed, such as "abc" or a number beyond Int range,
                    // becomes Int.MAX_VALUE. It then always exceeds the limit and produces the
                    // toast.
                    val pointsToUse = usePoint.toIntOrNull() ?: Int.MAX_VALUE
                    // 使用积分的最大值
                    val maxUse = if(integrations > maxUse){
                        maxUse
                    }else{
                        integrations
                    }
                    if(pointsToUse > maxUse){
                        ToastUtil.show("本次最多使用 ${maxUse} e牙金")
                    }else{
                        // The callback runs before dismiss, so the caller gets the amount while
                        // the dialog is still showing.
                        mCallback?.onResult(pointsToUse)
                        dismiss()
                    }
                }else{
                    // 不使用e 牙金
                    mCallback?.onResult(0)
                    dismiss()
                }

            }

        })

        tipsIntegrations.setOnClickListener {
            // Opens the rules dialog on top without dismissing this one.
            IntegrationRulesDialog(context).show()
        }

        val window = window
        if(window != null) {
            window.setLayout(-1, -2);
            window.setWindowAnimations(R.style.dialog_show_anim);
            window.setGravity(Gravity.BOTTOM);
        }
        // Runs after all lateinit views are assigned. Reading them earlier would throw
        // UninitializedPropertyAccessException.
        update()
    }
    private fun update(){
        myIntegrations.text = "现有e牙金：$integrations"
        maxIntegrations.text = "本次最高使用${maxUse}e牙金"
        // Prefills with the same minimum that confirm checks, so confirming without edits always
        // passes. For example, balance 80 with cap 200 shows "80".
        editView.text = if(integrations > maxUse){
            maxUse.toString()
        }else{
            integrations.toString()
        }
    }

    interface ResultCallback {
        fun onResult(integrations: Int)
    }
}
