/*
 * Holds a single nullable attUrl string that starts as null.
 */
package com.pelvomex.dentist.ui.kmj.model

data class AttUrl(var attUrl: String? = null)
