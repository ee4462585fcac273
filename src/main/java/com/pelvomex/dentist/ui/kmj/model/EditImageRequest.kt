/*
 * Request body for updateImages: after and before images to add, ids of images to delete on each
 * side, and a stageId defaulting to 0.
 */
package com.pelvomex.dentist.ui.kmj.model

import com.pelvomex.dentist.entity.KtImage

data class EditImageRequest(
        var afterImages: ArrayList<KtImage> = arrayListOf<KtImage>(),
        var beforeImages: ArrayList<KtImage> = arrayListOf<KtImage>(),
        var deleteAfterImageIds: ArrayList<String> = arrayListOf<String>(),
        var deleteBeforeImageIds: ArrayList<String> = arrayListOf<String>(),
        var stageId: Long = 0) {}
