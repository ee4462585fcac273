/*
 * Shows one feedback entry, either as an editable form for writing new feedback or read-only for
 * an existing one, as chosen by the intent extras read in init. In edit mode it loads dictionary
 * entries as selectable labels that prefill the content field. The title-bar action then runs
 * submit, which uploads any picked images to OSS first and afterwards posts the feedback through
 * commitData, closing the screen on success. In view mode it fetches the entry by objectId and
 * fills in the text, images and first reply through updateData. picUtil must be created in init
 * before onActivityResult forwards picker results to it.
 */
package com.pelvomex.dentist.ui.feedback

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityEditFeedbackBinding
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.FeedbackData
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.AddPicUtil
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

class EditFeedbackActivity : BaseBindingActivity<ActivityEditFeedbackBinding>() {

    private var editMode = false
    /**
     * Id of the entry to display; stays 0 when the extra is absent, as it is for new feedback
     * started from the list.
     */
    private var objectId: Long = 0
    /**
     * Assigned in init; onActivityResult dereferences it, so a result arriving before init would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var picUtil: AddPicUtil

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results so AddPicUtil can add the selected images to its grid.
        picUtil.onActivityResult(requestCode, resultCode, data)
    }

    override fun getTitleText(): String = "建议反馈"

    override fun init() {
        objectId = intent.getLongExtra("objectId",0)
        // "bool" is true when a new feedback is being written, false when an existing one is viewed
        editMode = intent.getBooleanExtra("bool",false)
        picUtil = AddPicUtil(this,3,binding.gridPic)
        // In view mode the grid is read-only, so fetched images can be seen but not changed.
        picUtil.setEditAble(editMode)
        if(editMode) {
            titleRight1.text = "提交"
            titleRight1.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
            titleRight1.setOnClickListener {
                submit()
            }
            binding.layoutReply.visibility = View.GONE
            // Selecting a label replaces the whole content with the label's detail plus a trailing
            // space, then moves the cursor to the end so typing continues after it; deselecting
            // leaves the text as it is.
            binding.labelsView.setOnLabelSelectChangeListener { _, label, isSelected, _ ->
                if(isSelected) {
                    binding.etContent.setText("${(label as DictionaryBean).detail} ")
                    binding.etContent.setSelection(binding.etContent.text.length)
                }

            }
        }else {
            binding.labelsView.visibility = View.GONE
            binding.etContent.isEnabled = false
        }
        // One indicator covers whichever request runs below; each branch hides it in both onNext
        // and onError.
        showProgress(null)
        if(editMode) {
            DictionaryApi.getDicByKinds("suggestion")
                .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>>(){
                    override fun onNext(t: BasePageEntity<DictionaryBean>?) {
                        hideProgress()
                        // Each label is shown by its detail text; a null page passes null content
                        // on to setLabels.
                        binding.labelsView.setLabels(t?.content){ _, _, data ->
                            data.detail
                        }
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }

                })

        }else {
            KotlinNetApi.getFeedbackDetail(objectId)
                .subscribe(object : BaseSubscriber<FeedbackData>() {
                    override fun onNext(t: FeedbackData) {
                        hideProgress()
                        updateData(t)
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
        }
    }

    /**
     * Does nothing when t is null. Images are mapped to their ossUrl strings and copied into an
     * ArrayList for setImagesUrl. When replied is set, only the first reply is shown, with its
     * time formatted by TimeUtil.getYMD3.
     */
    private fun updateData(t: FeedbackData?) {
        t?.let {
            binding.etContent.setText(it.content)
            picUtil.setImagesUrl(ArrayList(it.images.map { data -> data.ossUrl }))
            if (it.replied) {
                binding.layoutReply.visibility = View.VISIBLE
                val message = it.replies[0]
                binding.tvReplyTime.text = TimeUtil.getYMD3(message.createTime)
                binding.tvReply.text = message.content
            } else {
                binding.layoutReply.visibility = View.GONE
            }
        }
    }

    private fun submit() {
        val content = binding.etContent.text.toString()
        // Whitespace-only text such as "   " is rejected with a toast before any progress
        // indicator or network work starts.
        if(content.isBlank()) {
            showToast("请输入反馈内容")
            return
        }

        showProgress(null)

        val params = FeedbackData()
        params.content = content

        // With no locally picked files, the feedback is posted straight away without images.
        val uploadList = picUtil.getImagesPath()
        if (!uploadList.isNullOrEmpty()) {
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(
                uploadList, object : OSSUploadCallback {
                    // Each uploaded key becomes a KtImage ossUrl. A null keyList still posts the
                    // feedback, just without images. The progress indicator stays up because
                    // commitData hides it.
                    override fun onSuccess(keyList: MutableList<String>?, mapList: MutableList<OssImgKey>?) {
                        if (keyList != null) {
                            params.images = keyList.map { KtImage(ossUrl = it)}
                            commitData(params)
                        } else {
                            commitData(params)
                        }
                    }

                    // On upload failure the indicator is hidden and nothing is posted, so the
                    // screen stays open with the entered text.
                    override fun onFail(error: String?) {
                        hideProgress()
                    }


                    override fun onProgress(percentMessage: String?, percent: Int) {

                    }
                }
            )
        } else {
            commitData(params)
        }
    }

    /**
     * Final step for both submit paths. Success finishes the activity and returns to the previous
     * screen, while an error keeps it open for another try.
     */
    private fun commitData(params: FeedbackData) {

        KotlinNetApi.addFeedback(params)
            .subscribe(object : BaseSubscriber<String>(){
                override fun onNext(t: String) {
                    hideProgress()
                    finish()
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }
            })

    }
}
