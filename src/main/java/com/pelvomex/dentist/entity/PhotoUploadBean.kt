package com.pelvomex.dentist.entity

/**
 * One picture handed back on the "ipmtc_back_images" event. EndoscopyPreviewActivity posts the
 * pictures as a list of their file paths, so an entry is the path itself.
 */
typealias PhotoUploadBean = String
