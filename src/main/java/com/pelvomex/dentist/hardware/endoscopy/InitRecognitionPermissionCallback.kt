/*
 * Sets up voice control for the endoscope preview once permission is granted. It creates a
 * SpeechManager, stores it on the activity, ties it to the activity's lifecycle, initializes it
 * and attaches a listener. The listener shows menuAnimationView when recognition is ready and
 * hides it on a final result. It then maps the result's domain and intent to the preview's capture
 * button, and restarts recognition after every session exits.
 */
package com.pelvomex.dentist.hardware.endoscopy

import android.view.View
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.PermissionUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.libbaiduspeech.EventCallBackListener
import com.pelvomex.libbaiduspeech.SpeechManager
import com.pelvomex.libbaiduspeech.bean.SpeechRecognitionResult

/**
 * #Describe 语音识别授权回调
 */
internal class InitRecognitionPermissionCallback(private val activity: EndoscopyPreviewActivity) :
    PermissionUtil.PermissionCallback {
    override fun result(result: Boolean) {
        // A denied permission does nothing: no manager is created and speechManager keeps its
        // previous value.
        if (result) {
            activity.speechManager = SpeechManager(activity)
            // The manager is stored on the activity first because onAsrExit below reads it back
            // from there to restart listening.
            activity.lifecycle.addObserver(activity.speechManager!!)
            activity.speechManager!!.initialize()
            activity.speechManager!!.setEventCallBackListener(object : EventCallBackListener() {
                override fun onAsrReady() {
                    super.onAsrReady()
                    activity.mBinding.menuAnimationView.visibility = View.VISIBLE
                }

                override fun onAsrFinishError(
                    errorCode: Int,
                    subErrorCode: Int,
                    descMessage: String?
                ) {
                    super.onAsrFinishError(errorCode, subErrorCode, descMessage)
                    // Only sub-error 10012 gets a toast, but every error, including that one, is
                    // logged with all three values.
                    if (subErrorCode == 10012) {
                        ToastUtil.show("没听清楚说什么")
                    }
                    LogUtil.d("FinishError 识别错误：" + " errorCode =" + errorCode +
                            "  subErrorCode=" + subErrorCode +
                            "  descMessage=" + descMessage
                    )
                }

                override fun onAsrFinalResult(
                    result: String?,
                    recogResult: SpeechRecognitionResult?,
                ) {
                    super.onAsrFinalResult(result, recogResult)
                    LogUtil.d("收到的识别结果：$result")
                    activity.mBinding.menuAnimationView.visibility = View.GONE

                    if (recogResult == null) return
                    // The key joins domain and intent with a dot. For example, domain "open" and
                    // intent "video" give "open.video", and any other pair is ignored.
                    when (recogResult.domain + "." + recogResult.intent) {
                        "open.video" -> {
                            // Starting and stopping video both pass false to changeMode and click
                            // the same button, so which action happens depends on that button's
                            // own click handling.
                            activity.changeMode(false)
                            // The click is posted to the view's queue, so it runs after this
                            // callback returns and after changeMode has run.
                            activity.mBinding.menuBtnClick.post(object : Runnable {
                                override fun run() {
                                    activity.mBinding.menuBtnClick.performClick()
                                }
                            })
                            LogUtil.d("执行到 录像")
                        }

                        "open.takepicture" -> {
                            LogUtil.d("执行到 拍照")
                            activity.changeMode(true)
                            activity.mBinding.menuBtnClick.post(object : Runnable {
                                override fun run() {
                                    activity.mBinding.menuBtnClick.performClick()
                                }
                            })
                        }

                        "stop.video" -> {
                            activity.changeMode(false)
                            activity.mBinding.menuBtnClick.post(object : Runnable {
                                override fun run() {
                                    activity.mBinding.menuBtnClick.performClick()
                                }
                            })
                            LogUtil.d("执行到 停止录像")
                        }
                    }
                }

                override fun onAsrPartialResult(result: String?) {
                    super.onAsrPartialResult(result)
                }

                override fun onAsrExit() {
                    super.onAsrExit()
                    // Recognition restarts whenever a session exits. speechManager is read through
                    // the activity, so the restart is skipped if that field is null.
                    activity.speechManager?.startSpeechRecognition(false)
                }
            })
        }
    }
}
