/*
 * Groups a domain string, an intent string and an Entity, all nullable and null by default.
 */
package com.pelvomex.libbaiduspeech.bean

data class SpeechRecognitionResult(
    var domain: String? = null,
    var intent: String? = null,
    var `object`: Entity? = null
)
