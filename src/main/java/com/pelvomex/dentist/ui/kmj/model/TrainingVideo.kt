/*
 * Holds one training video's image and video addresses and version strings, all defaulted so an
 * empty instance can be built.
 */
package com.pelvomex.dentist.ui.kmj.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so it can travel in an
 * Intent or Bundle.
 */
@Parcelize
data class TrainingVideo(
    var mainImage: String = "",
    var objectId: Long = 0,
    var ossMainImage: String = "",
    var ossUrl: String = "",
    var url: String = "",
    var version: String = "",
    var videoVersionString: String = ""
) : Parcelable
