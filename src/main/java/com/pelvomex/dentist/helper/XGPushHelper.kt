/*
 * Wraps the Tencent XG push SDK. init turns SDK debug off and tags the device, register asks for a
 * push registration and retries on failure, and unregister drops it and resets the retry counter.
 * bindDevice sends the SDK's token to the server through UserApi. The retry counter is shared
 * state on the object, so retries are counted across every register call until unregister resets
 * them.
 */
package com.pelvomex.dentist.helper

import android.content.Context
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.dentist.entity.ReqBindPushDevice
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.dentist.receiver.DentistXGReceiver
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager

object XGPushHelper {

    /**
     * Counts register retries. Only unregister resets it, and a successful registration does not.
     */
    var retry = 0
    var count = 0
    fun init(context: Context) {
        XGPushConfig.enableDebug(context, false)
        XGPushManager.setTag(context, "Dentist")
    }

    fun register(context: Context) {
        try {
            XGPushManager.registerPush(context, object : XGIOperateCallback {
                override fun onFail(data: Any?, errCode: Int, msg: String?) {
                    LogUtil.d(DentistXGReceiver.TAG, "注册失败，错误码：$errCode,错误信息：$msg")
                    // retry starts at 0, so one first failure plus three failed retries makes four
                    // attempts before the callback gives up.
                    if (retry < 3) {
                        retry++
                        register(context)
                    }

                }

                override fun onSuccess(data: Any, flag: Int) {
                }
            })
        } catch (e: Exception) {
            // An exception thrown while calling registerPush is only printed and is not retried.
            e.printStackTrace()
        }
    }

    fun unregister(context: Context) {
        // Clearing the counter here gives a later register call its three retries back.
        retry = 0
        XGPushManager.unregisterPush(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                LogUtil.d(DentistXGReceiver.TAG, "反注册成功")
            }

            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                LogUtil.d(DentistXGReceiver.TAG, "反注册失败")
            }
        })
    }

    fun bindDevice(context: Context) {
        // Reads the token that the SDK has stored for this device.
        val token = XGPushConfig.getToken(context) // 获取设备token
        val req = ReqBindPushDevice()
        req.loginDeviceType = 1
        req.pushDeviceId = token //推送设备id
        req.version = Version.CURRENT_VERSION
        // Success and error are both ignored, so a failed bind leaves no trace.
        UserApi.bindPushDevice(req)
                .subscribe({
                    // do nothing
                }, {
                    // do nothing
                })
    }

    fun sendNotification(context: Context, content: String) {
    }
}
