/*
 * Compares the images already saved (KtImage objects with ossUrl and objectId) with a new list,
 * and returns either the images to add or the objectIds to delete. The path-based methods match by
 * list position or by URL, and the object-based methods match by imageType.
 * getDeletedImgIdFromAdapter maps explicitly removed URLs to ids. Nothing is kept between calls,
 * so each result depends only on the lists passed in.
 */
package com.pelvomex.dentist.utils

import com.pelvomex.dentist.entity.KtImage

/**
 * @Description: KtImage 差异获取工具类
 *
 */
object KtImgDiffUtil {

    /**
     * Compares by position: path i is paired with original i. It becomes a new KtImage with
     * orderNo i when it has no original at that slot, or when it differs from that slot's ossUrl
     * and does not start with "http:".
     */
    fun getNewAddKtImg(oriImages: List<KtImage>?, newPaths: List<String>, imageType: String)
            : List<KtImage> {
        val newAddKtImages = mutableListOf<KtImage>()
        if (oriImages.isNullOrEmpty()) {
            // With no originals every path is added; for example, three paths give orderNo 0, 1
            // and 2.
            newPaths.forEachIndexed { index, s ->
                val newImage = KtImage(
                    imageType = imageType,
                    url = s,
                    orderNo = index
                )
                newAddKtImages.add(newImage)
            }
        } else {
            // When newPaths is shorter (else branch), originals past its end are simply not
            // visited, because additions only come from slots that newPaths still fills.
            if (newPaths.size >= oriImages.size) {
                newPaths.forEachIndexed { index, ossUrl ->
                    if (index <= oriImages.size - 1) {
                        val oImage = oriImages[index]
                        // A path starting with "http:" is never returned as an addition, even when
                        // it differs from the saved ossUrl.
                        if (ossUrl != oImage.ossUrl && !ossUrl.startsWith("http:")) {
                            val newImage = KtImage(
                                imageType = imageType,
                                url = ossUrl,
                                orderNo = index
                            )
                            newAddKtImages.add(newImage)
                        }
                    } else {
                        val newImage = KtImage(
                            imageType = imageType,
                            url = ossUrl,
                            orderNo = index
                        )
                        newAddKtImages.add(newImage)
                    }

                }
            } else {
                oriImages.forEachIndexed { index, ktImage ->
                    val ossUrl = ktImage.ossUrl
                    if (index <= newPaths.size - 1) {
                        val nUrl = newPaths[index]
                        if (nUrl != ossUrl && !nUrl.startsWith("http:")) {
                            val newImage = KtImage(
                                imageType = imageType,
                                url = nUrl,
                                orderNo = index
                            )
                            newAddKtImages.add(newImage)
                        }
                    }

                }
            }
        }
        return newAddKtImages
    }

    /**
     * Returns the objectIds of originals whose ossUrl appears nowhere in newPaths. An empty
     * newPaths marks every original deleted, and null or empty originals give an empty list.
     */
    fun getDelIdByStr(oriImages: List<KtImage>?, newPaths: List<String>): List<String> {
        val delImgs = mutableListOf<String>()
        if (oriImages.isNullOrEmpty()) return delImgs
        if (newPaths.isEmpty()) {
            oriImages.forEach {
                delImgs.add(it.objectId)
            }
        } else {
            oriImages.forEach { ktImage ->
                for ((_index1, np) in newPaths.withIndex()) {
                    if (ktImage.ossUrl == np) {
                        break
                    }
                    // This point is reached only when no earlier path matched, because a match
                    // breaks out first; for example, with paths [a, b] an original with ossUrl c
                    // is added on the b pass.
                    if (_index1 == newPaths.size - 1) {
                        delImgs.add(ktImage.objectId)
                    }
                }
            }
        }
        return delImgs
    }

    /**
     * Matches by imageType instead of position: a new image is kept when no original has its type,
     * or when the first original of that type has a different ossUrl.
     */
    fun getNewAddKtImg(oriImages: List<KtImage>?, newImages: List<KtImage>)
            :List<KtImage> {
        val newAddKtImages = mutableListOf<KtImage>()
        if (oriImages.isNullOrEmpty()) {
            newAddKtImages.addAll(newImages)
        } else {
            // Only a list of exactly eight images is compared; any other size with non-empty
            // originals returns an empty list.
            if (newImages.size == 8) {
                for (i in 0..7) {
                    val newImageUrl = newImages[i].url
                    val newImageType = newImages[i].imageType
                    val oWithType = oriImages.filter {
                        it.imageType == newImageType
                    }
                    if (oWithType.isNotEmpty()) {
                        val ossUrl = oWithType[0].ossUrl
                        if (newImageUrl != ossUrl) newAddKtImages.add(newImages[i])
                    } else {
                        newAddKtImages.add(newImages[i])
                    }
                }
            }

        }
        return newAddKtImages
    }

    /**
     * Pairs each new image with the first original of the same imageType. That original's objectId
     * is marked deleted when their orderNo is equal and the new url differs from its ossUrl. Null
     * or empty input on either side returns an empty list.
     */
    fun getDelIdByObj(oriImages: List<KtImage>?, newImages: List<KtImage>?): List<String> {
        val delImgs = mutableListOf<String>()
        if (oriImages.isNullOrEmpty()) return delImgs
        if (newImages.isNullOrEmpty()) return delImgs
        if (newImages.size >= oriImages.size) {
            newImages.forEach {
                val oFilterList = oriImages.filter { o ->
                    o.imageType == it.imageType
                }
                if (oFilterList.isNotEmpty()) {
                    if (it.orderNo == oFilterList[0].orderNo
                        && it.url != oFilterList[0].ossUrl) {
                        delImgs.add(oFilterList[0].objectId)
                        // In this branch the method returns at the first replacement found, so at
                        // most one id comes back.
                        return delImgs
                    }
                }
            }
        } else {
            // Each original reruns the same type scan over newImages, and originals at indices
            // past the end of newImages are added as well; for example, 5 originals and 3 new
            // images add the ids at indices 3 and 4.
            oriImages.forEachIndexed { index, ktImage ->
                for (newImage in newImages) {
                    val oFilterList = oriImages.filter { o ->
                        o.imageType == newImage.imageType
                    }
                    if (oFilterList.isNotEmpty()) {
                        if (newImage.orderNo == oFilterList[0].orderNo
                            && newImage.url != oFilterList[0].ossUrl) {
                            delImgs.add(oFilterList[0].objectId)
                            break
                        }
                    }
                }
                //超出新列表长度的原图视为已删除
                if (index > newImages.size - 1) {
                    delImgs.add(ktImage.objectId)
                }
            }
        }
        return delImgs
    }

    /**
     * 在oriImages中寻找已删除url对应的objectId返回
     */
    fun getDeletedImgIdFromAdapter(
        oriImages: List<KtImage>?, deletedUrls: List<String>?
    ): List<String> {
        val delImgs = mutableListOf<String>()
        if (oriImages.isNullOrEmpty()) return delImgs
        if (deletedUrls.isNullOrEmpty()) return delImgs
        // Each deleted URL adds only the first original with that ossUrl, and URLs with no match
        // add nothing.
        deletedUrls.forEach { dUrl->
            for (oImage in oriImages) {
                if (dUrl == oImage.ossUrl) {
                    delImgs.add(oImage.objectId)
                    break
                }
            }
        }

        return delImgs
    }
}
