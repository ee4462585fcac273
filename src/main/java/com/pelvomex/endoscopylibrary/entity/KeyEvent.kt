package com.pelvomex.endoscopylibrary.entity

/**
 * 内窥镜按键事件
 */
data class KeyEvent(
    /**
     * 拍照开关
     */
    var sw2: String? = null,

    /**
     * 视频开关
     */
    var sw3: String? = null,
    var power: String? = null,
    var WiFi_CH: String? = null,
)
