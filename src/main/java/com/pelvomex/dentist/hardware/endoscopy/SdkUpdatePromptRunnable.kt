/*
 * Asks whether to upgrade the device firmware, showing the update notes from updateInfo. The
 * answer either starts the update through the activity's client or ends it and reopens the key
 * socket.
 */
package com.pelvomex.dentist.hardware.endoscopy

import android.view.View
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.entity.UpdateInfo

/**
 * #Describe sdk更新提示弹框
 */
internal class SdkUpdatePromptRunnable(
    private val updateInfo: UpdateInfo,
    private val activity: EndoscopyPreviewActivity,
    private val localVersion: String?,
) :
    Runnable {
    override fun run() {
        CommonDialog(activity)
            .setTitle("发现有固件版本需要升级")
            .setMessage(updateInfo.updateContent)
            .setButtonText("立即升级", if (updateInfo.isRequired) null else "以后再升级")
            .setButtonAction(object : CommonDialog.ViewClickListener {
                override fun onPositiveClick(view: View?, content: String?) {
                    // sdkUpdating is set even when client is null, because ?. only skips the
                    // updateSdk call.
                    activity.client?.updateSdk()
                    activity.sdkUpdating = true
                }

                override fun onNegativeClick(view: View?) {
                    // Declining ends the update, reopens the key socket with the activity's
                    // isBefore2S flag, and then clears sdkUpdating.
                    activity.client?.endUpdate()
                    activity.client?.initKeySocket(activity.isBefore2S)
                    activity.sdkUpdating = false
                }
            })
            .create()
    }

}
