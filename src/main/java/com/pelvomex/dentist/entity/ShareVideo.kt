package com.pelvomex.dentist.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video to play in VideoPlayActivity and to share: title and text become the share title and
 * description, coverImage the cover, and H5Urls.share_video_url is built from title, videoUrl and
 * coverImage.
 */
@Parcelize
data class ShareVideo(
    var title: String? = null,
    var text: String? = null,
    var coverImage: String? = null,
    var videoUrl: String? = null,
    var type: Int = 0,              //视频类型
    var objectId: Long? = null
) : Parcelable
