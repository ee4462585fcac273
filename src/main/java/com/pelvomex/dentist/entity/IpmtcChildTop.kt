/*
 * Pairs two immutable Int values, icon and text, with data-class equality.
 */
package com.pelvomex.dentist.entity

data class IpmtcChildTop(val icon: Int, val text: Int)
