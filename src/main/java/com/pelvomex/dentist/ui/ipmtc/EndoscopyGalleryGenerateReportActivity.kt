/*
 * Shows a patient's intraoral photo records in a three-column grid, lets the user pick some of
 * them, uploads the picked files and submits them as a check-info entry that asks for a report.
 * The record list arrives through a sticky LiveEventBus event keyed "pass_obj", and the patient id
 * arrives as an intent extra read in init. The right-hand button switches the adapter between
 * browse mode and edit mode, and its label text doubles as the mode flag. Confirming in edit mode
 * runs uploadImages, which chains the file upload into the addCheckInfos request and closes the
 * screen once the server answers.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.modulecommon.views.ImageScanDialog
import kotterknife.bindView

@Deprecated("")
class EndoscopyGalleryGenerateReportActivity : BaseActivity() {

    companion object {
        /**
         * Puts patientId under the "patientId" key, the same key init reads back with a default of
         * 0.
         */
        fun start(patientId: Long, context: Context) {
            context.startActivity(
                Intent(context, EndoscopyGalleryGenerateReportActivity::class.java)
                    .also { it.putExtra("patientId", patientId) }
            )
        }
    }

    private val tvTime: TextView by bindView(R.id.tv_time)

    private val tvRightOption: TextView by bindView(R.id.tv_right_option)

    private val tvRightCancel: TextView by bindView(R.id.tv_right_cancel)

    private val rvImages: RecyclerView by bindView(R.id.rv_images)

    /**
     * Stays 0 when the extra is absent, and is copied into the submitted CheckInfoDetail after a
     * successful upload.
     */
    var patientId: Long = 0

    override fun getContentViewID(): Int = R.layout.activity_endoscopy_gallery_generate_report

    override fun getTitleText(): String = "口腔拍照记录"


    override fun init(savedInstanceState: Bundle?) {
        patientId = intent.getLongExtra("patientId", 0)
        val imagesAdapter = EndImageAdapter()
        rvImages.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridItemDecoration(context, 0, 8).also {
                it.setPadding(false, false, false, false)
            })
            adapter = imagesAdapter
        }
        // Cancel returns to browse mode: it hides itself, restores the first label and clears
        // every checked position, so the next edit starts with nothing selected.
        tvRightCancel.setOnClickListener {
            tvRightCancel.isVisible = false
            tvRightOption.text = "生成报告"
            imagesAdapter.editMode = false
            imagesAdapter.clearAllChecked()
        }
        tvRightOption.setOnClickListener {
            // The label text is the only record of which mode the button is in, so the literals
            // here and in the cancel handler must stay identical.
            if (tvRightOption.text == "生成报告") {
                tvRightCancel.isVisible = true
                tvRightOption.text = "确定生成报告"
                imagesAdapter.editMode = true
            } else {
                // Only checked records are uploaded; an empty selection shows a toast and leaves
                // the screen in edit mode.
                val list = imagesAdapter.getCheckedData()
                if (list.isNullOrEmpty()) {
                    showToast("请勾选图片")
                } else {
                    uploadImages(list)
                }
            }
        }
        // observeSticky also delivers the last value posted before this activity began observing,
        // so the caller can post the list before launching the screen; the observer is bound to
        // this activity's lifecycle.
        LiveEventBus.get<Any>("pass_obj")
            .observeSticky(this, Observer<Any> { because ->
                val data = because as ArrayList<EndoscopyRecord>
                imagesAdapter.setData(data)
                // The header date comes from the first record's createTime only.
                tvTime.text = TimeUtil.getYMD(data[0].createTime)
            })
    }

    /**
     * Progress is shown before the upload and hidden in onFail, onNext or onError; the second
     * showProgress call replaces the upload message with the submit message.
     */
    private fun uploadImages(list: List<EndoscopyRecord>) {
        showProgress("图片上传中...")
        OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(list.map {
            it.path
        }, object : OSSUploadCallback {
            override fun onFail(error: String?) {
                hideProgress()
                showToast(error ?: "图片上传失败")
            }

            override fun onProgress(percentMessage: String?, percent: Int) {
            }

            override fun onSuccess(
                list: List<String>?,
                ossImgKeys: List<OssImgKey>?
            ) {
                // Each returned string becomes one KtImage of type OTHER, so the attachment order
                // follows the order the uploader returns.
                if (list != null) {
                    val imageList = list.map {
                        KtImage(imageType = "OTHER", url = it)
                    }
                    showProgress("提交中...")
                    // The request marks the entry as IPMTC and intraoral with needReport set, and
                    // tags it with the value saved under "currentMac".
                    KotlinNetApi.addCheckInfos(CheckInfoDetail().also {
                        it.atts = imageList
                        it.resource = "IPMTC"
                        it.selfCheckType = "INTRAORAL"
                        it.needReport = true
                        it.patientId = patientId
                        it.deviceNo = SpUtil.getKeyValue("currentMac")
                    }).subscribe(
                        object : BaseSubscriber<CheckInfoDetail>() {
                            override fun onNext(t: CheckInfoDetail) {
                                hideProgress()
                                showToast("成功")
                                finish()
                            }

                            // Errors only hide progress; the screen stays open with the selection
                            // kept, so the user can confirm again.
                            override fun onError(ex: ApiException?) {
                                hideProgress()
                            }
                        }
                    )
                }
            }
        })
    }

    inner class EndImageAdapter :
        BaseRVAdapter<EndoscopyRecord>(mContext, R.layout.item_endoscopy_gallery_inner) {

        /**
         * Rebinding every row on change is what shows or hides all checkboxes at once and switches
         * a row tap between checking and previewing.
         */
        var editMode: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        init {
            setChooseMode(BaseRVAdapter.CHOOSE_MULTI)
            setMaxCheckedCount(9)
        }

        /**
         * Gives the preview dialog every record's path in adapter order, so the tapped position
         * points at the same image.
         */
        fun getImagesPath(): List<String> {
            return dataList.map { it.path }
        }

        override fun bindData(viewHolder: BaseViewHolder, data: EndoscopyRecord, type: Int, position: Int) {
            val checkBox = viewHolder.getView<CheckBox>(R.id.check_box)
            val imageView = viewHolder.getView<RoundImageView>(R.id.imageView)
            GlideUtil.loadUrl(mContext, data.path, imageView)
            checkBox.isVisible = editMode
            // Check state is read back from the adapter by position rather than kept on the view,
            // so a recycled holder does not carry a stale tick.
            checkBox.isChecked = getCheckStatus(position)
            viewHolder.itemView.setOnClickListener {
                if (editMode) {
                    updatePosCheckStatus(position)
                } else {
                    // 允许浏览照片
                    ImageScanDialog(mContext, getImagesPath(), position).show()
                }
            }
        }

    }
}
