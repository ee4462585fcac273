/*
 * Collects five intraoral photos, one per slot, uploads them to OSS and then files them as a self
 * check record for the patient. Tapping a slot opens CameraMouthActivity with that slot's index.
 * Captured paths come back through the "mouth_images" LiveEventBus channel into cacheImgPath, and
 * the five image views are redrawn from it. The button runs uploadImage, which needs all five
 * paths and uploads the files. On success it hands the returned keys to commitCheckInfo, whose
 * request closes the activity when it succeeds.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.views.EditImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.patient.CameraMouthActivity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

import kotterknife.bindView

class TakePictureMouthActivity: BaseActivity(), View.OnClickListener {

    private val ivUp by bindView<EditImageView>(R.id.iv_up)
    private val ivLeft by bindView<EditImageView>(R.id.iv_left)
    private val ivCenter by bindView<EditImageView>(R.id.iv_center)
    private val ivRight by bindView<EditImageView>(R.id.iv_right)
    private val ivDown by bindView<EditImageView>(R.id.iv_down)
    private val btn by bindView<Button>(R.id.btn)
    /**
     * Read from the intent in init with a default of 0, and sent as the record's patientId.
     */
    private var patientId: Long = 0L

    //本地缓存已拍摄的照片路径
    private val cacheImgPath = SparseArrayCompat<String>(5)

    override fun getContentViewID(): Int = R.layout.activity_take_picture_mouth
    override fun getTitleText(): String = ""

    override fun init(savedInstanceState: Bundle?) {
        patientId = intent.getLongExtra("patientId", 0)
        ivUp.setOnClickListener(this)
        ivDown.setOnClickListener(this)
        ivLeft.setOnClickListener(this)
        ivRight.setOnClickListener(this)
        ivCenter.setOnClickListener(this)
        btn.setOnClickListener(this)
        observeData()
        // Keys 0 to 4 must exist even with null values, because the observer and uploadImage both
        // loop up to cacheImgPath.size(). Without these puts the size would be 0, and no path
        // would ever be copied or uploaded.
        for (i in 0 until 5) {
            cacheImgPath.put(i, null)
        }
    }

    private fun observeData() {
        LiveEventBus.get<Any>("mouth_images")
            .observe(this, Observer<Any?> { value ->
                value?.let {
                    @Suppress("UNCHECKED_CAST")
                    val paths = it as SparseArrayCompat<String>
                    // Only non-null entries overwrite the cache, so a result with one new photo
                    // keeps the other slots. For example, paths holding only key 3 replaces just
                    // the left photo.
                    for (i in 0 until cacheImgPath.size()) {
                        if (paths[i] != null) {
                            cacheImgPath.put(i, paths[i])
                        }
                    }
                    // Slot order is 0 center, 1 up, 2 down, 3 left and 4 right, which matches the
                    // indices onClick passes to CameraMouthActivity.
                    ivCenter.setImage(cacheImgPath[0], true)
                    ivUp.setImage(cacheImgPath[1], true)
                    ivDown.setImage(cacheImgPath[2], true)
                    ivLeft.setImage(cacheImgPath[3], true)
                    ivRight.setImage(cacheImgPath[4], true)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_center -> CameraMouthActivity.startActivity(this, 0, 5)
            R.id.iv_up -> CameraMouthActivity.startActivity(this, 1, 5)
            R.id.iv_down -> CameraMouthActivity.startActivity(this, 2, 5)
            R.id.iv_left -> CameraMouthActivity.startActivity(this, 3, 5)
            R.id.iv_right -> CameraMouthActivity.startActivity(this, 4, 5)
            R.id.btn -> uploadImage()
        }
    }

    private fun uploadImage() {
        val files = mutableListOf<String>()
        for (i in 0 until cacheImgPath.size()) {
            if (cacheImgPath[i] != null) {
                files.add(cacheImgPath[i]!!)
            }
        }
        // Any null slot leaves fewer than five files, so the upload is refused. For example, four
        // photos taken gives a size of 4.
        if (files.size != 5) {
            ToastUtil.show("请完整添加口内照")
            return
        }
        showProgress(null)
        OSSUploader.get(OSSUploader.TYPE.COMMON)
            .uploadFiles(files, object : OSSUploadCallback {
                override fun onProgress(percentMessage: String, percent: Int) {}
                // Hiding the progress and showing the error are posted to the UI thread through
                // runOnUiThread.
                override fun onFail(error: String) {
                    runOnUiThread {
                        hideProgress()
                        ToastUtil.show(error)
                    }
                }
                override fun onSuccess(
                    keyList: MutableList<String>,
                    ossImgKeys: MutableList<out OssImgKey>
                ) {
                    commitCheckInfo(keyList)
                }
            })
    }

    private fun commitCheckInfo(keyList: List<String>) {
        val checkInfoDetail = CheckInfoDetail()
        checkInfoDetail.needReport = true
        checkInfoDetail.resource = "SELF"
        checkInfoDetail.patientId = patientId
        val atts = mutableListOf<KtImage>()
        // Each key's position in keyList becomes its orderNo and, through getImageType, its image
        // type. For example, key 3 gets orderNo 3 and "LEFTSIDED".
        keyList.forEachIndexed { index, s ->
            KtImage().apply {
                url = s
                orderNo = index
                imageType = getImageType(index)
            }.let {
                atts.add(it)
            }
        }
        checkInfoDetail.atts = atts
        KotlinNetApi.addCheckInfos(checkInfoDetail)
            .subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                override fun onNext(s: CheckInfoDetail) {
                    hideProgress()
                    finish()
                }

                // Only the progress is hidden here, so the activity stays open with its photos and
                // the button can be pressed again.
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

            })
    }

    /**
     * Maps a position to an image type string. This screen only produces positions 0 to 4, and any
     * position outside 0 to 7 gives "OTHER".
     */
    private fun getImageType(position: Int) = when (position) {
        0 -> "FRONTALSIDED"
        1 -> "UP"
        2 -> "DOWN"
        3 -> "LEFTSIDED"
        4 -> "RIGHTSIDED"
        5 -> "FRONTAL"
        6 -> "SMILE"
        7 -> "SIDE"
        else -> "OTHER"
    }

}
