/*
 * Lets the user write a text post with up to nine pictures and publish it. Tapping the right title
 * button checks the text, uploads any chosen pictures through OSSUploader, and then sends the post
 * with the returned keys through KotlinNetApi. A progress indicator is shown before any upload
 * starts. It is hidden when the upload fails or when the publish call returns.
 */
package com.pelvomex.dentist.ui

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.ClinicDynamic
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.views.AddMouthImageView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import kotterknife.bindView

class DynamicEditActivity : BaseActivity() {

    private val editText: EditText by bindView(R.id.edit_text)
    private val addPicView: AddMouthImageView by bindView(R.id.addPicView)

    override fun init(savedInstanceState: Bundle?) {
        // titleRight1 is inherited from BaseActivity and acts as the publish button.
        titleRight1.setClickListener {
            onPublishClick()
        }
        // The builder chain must end with create(). It allows at most nine pictures, hides the
        // endoscopy option and turns on edit mode.
        addPicView.setBaseActivity(this).setMaxCount(9).showEndoscopy(false).setEditMode(true).create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the picture view, so it can handle the results of requests
        // it started itself.
        addPicView.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On success this hides progress, shows a toast and closes the screen. On error it only hides
     * progress, so the user stays on the screen with the typed text kept.
     */
    private fun commitData(dynamic: ClinicDynamic) {
        KotlinNetApi.publishClinicDynamic(dynamic).subscribe(object : BaseSubscriber<String>() {
            override fun onNext(t: String) {
                hideProgress()
                showToast("发布成功")
                finish()
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }

    /**
     * Text is required and pictures are optional. isEmpty does not trim, so text made only of
     * spaces is accepted.
     */
    private fun onPublishClick() {
        val dynamic = ClinicDynamic()
        val s = editText.text.toString()
        val imagesPath = addPicView.picUtil.imagesPath
        if (s.isEmpty()) {
            showToast("请输入内容")
            return
        } else {
            dynamic.content =s
        }
        // Progress is shown only after the check passes, so the early return leaves no indicator
        // on screen.
        showProgress(null)
        if (imagesPath.isNotEmpty()) {
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(imagesPath, object : OSSUploadCallback {
                override fun onSuccess(keyList: MutableList<String>?, ossImgKeys: MutableList<OssImgKey>?) {
                    // Each returned key becomes one KtImage of type "OTHER", in the order the
                    // uploader returns them. If keyList is null, nothing is published.
                    keyList?.let {
                        dynamic.images = it.map { key -> KtImage(imageType = "OTHER", url = key)
 }
                        commitData(dynamic)
                    }
                }

                override fun onFail(error: String?) {
                    hideProgress()
                }

                override fun onProgress(percentMessage: String?, percent: Int) {
                }

            })

        } else {
            // With no pictures the post is sent right away, and images keeps whatever default
            // ClinicDynamic gives it.
            commitData(dynamic)
        }

    }

    override fun getContentViewID(): Int {
        return R.layout.activity_dynamic_edit
    }

    override fun getTitleText(): String {
        return "发布动态"
    }

}
