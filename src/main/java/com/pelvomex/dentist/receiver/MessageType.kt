package com.pelvomex.dentist.receiver

/**
 * Integer codes for push message types. The value 7 is not assigned here.
 */
object MessageType {
    /**
     * 普通通知
     */
    const val NORMAL_NOTIFY = 1

    /**
     * 实操问诊 患者
     */
    const val PRACTICE_PATIENT = 2

    /**
     * 实操问诊 医生
     */
    const val PRACTICE_DOCTOR = 3

    /**
     * 云咨询 患者
     */
    const val CONSULT_PATIENT = 4

    /**
     * 咨询咨询 医生
     */
    const val CONSULT_DOCTOR = 5

    /**
     * 退款成功
     */
    const val REFUND = 6

    /**
     * Im 消息
     */
    const val IM_MSG = 8
}
