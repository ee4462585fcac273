/*
 * Holds a description, a serial string and two integer error codes, with both error codes
 * defaulting to -1.
 */
package com.pelvomex.libbaiduspeech.bean

data class EventFinishResult (
    var desc: String? = null,
    var error: Int = -1,
    var sn: String? = null,
    var sub_error: Int = -1
)
