/*
 * Handles the case where no image has been received. run hides the preview activity's loading
 * dialog, then shows a reminder telling the user to leave, or turn off mobile data, and open the
 * page again.
 */
package com.pelvomex.dentist.hardware.endoscopy

import android.view.View
import com.pelvomex.baselibrary.views.CommonDialog

/**
 * #Describe 未接收到图像时的提示弹框
 */
internal class ImageLostRunnable(private val activity: EndoscopyPreviewActivity) : Runnable {
    override fun run() {
        activity.loadingDialog?.hideLoading()
        CommonDialog(activity)
            .setTitle("提醒")
            .setMessage("未接收到图像，请尝试退出或关闭数据流量再进入该页面！")
            .setButtonText("知道了", null)
            .setButtonAction(object : CommonDialog.ViewClickListener {
                // Either button closes the preview activity.
                override fun onPositiveClick(view: View?, content: String?) {
                    activity.finish()
                }

                override fun onNegativeClick(view: View?) {
                    activity.finish()
                }
            })
            .create()
    }
}
