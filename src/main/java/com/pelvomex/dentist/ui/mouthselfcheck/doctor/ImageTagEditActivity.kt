/*
 * Lets a doctor place, move, flip and delete named tags on a report image, then writes them back
 * into the report as its tag list. The report arrives through the tag_group_added event, which
 * loads its image with Glide and shows its stored tags. Photo taps open a label picker, and each
 * tag_info event adds a tag at the last tapped point. Confirming with tags present saves composite
 * images, uploads them to OSS and stamps the keys and local paths onto tagModels by position. Tag
 * details are then fetched and the rebuilt report is posted on mark_report_result before the
 * screen closes.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.PermissionUtil
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DoctorReport
import com.pelvomex.dentist.entity.DrTagInfo
import com.pelvomex.dentist.entity.DrTagInfoDtl
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.beans.PathManager
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.photoview.TagImageView
import com.pelvomex.photoview.entity.TagDirection
import com.pelvomex.photoview.entity.TagInfo
import com.pelvomex.photoview.listeners.OnPhotoTapListener
import com.pelvomex.photoview.listeners.OnViewDragListener

import kotterknife.bindView

/**
 * 在图片上给齿位添加标签Activity
 */
class ImageTagEditActivity : BaseActivity() {

    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    private val tagImageView: TagImageView by bindView(R.id.tagImageView)
    private val viewAddTag: TextView by bindView(R.id.view_add_tag)
    /**
     * Time of the last photo tap that opened the label picker; it starts at 0, so the first tap
     * always passes the 1500 ms check.
     */
    private var lastClickTimestamp = 0L

    /**
     * Where the next tag_info label is placed, in the same coordinates as TagInfo x and y; the add
     * button resets it to 0.5, 0.5 and every photo tap that misses a tag overwrites it.
     */
    private val clickPosition = PointF(0.5f, 0.5f)

    /**
     * Report being edited; each tag_group_added event replaces it, and it is posted back with its
     * tagInfo rebuilt.
     */
    var sourceData: DoctorReport = DoctorReport()
    /**
     * Tags in the order used for pairing upload keys and server details; it is refilled by
     * tag_group_added, appended by tag_info and rebuilt from the view after a deletion.
     */
    val tagModels = arrayListOf<TagInfo>()

    /**
     * Local paths of the saved composite images in onSave order; it is cleared at each save start
     * and pairs by index with the keys the upload returns.
     */
    val mixImgPath = arrayListOf<String>()

    /**
     * Styles the bar dark, wires the confirm button and the gestures of the editable TagImageView,
     * then registers the event observers.
     */
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTextDark(this, false)
        setStatusBarColor(R.color.black)
        appBarLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
        backView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_white, 0, 0, 0)
        titleView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        titleRight1.text = "确定"
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        titleRight1.setBackgroundResource(R.drawable.shape_rect_round_primary_fill_45dp)
        titleRight1.setPadding(
            ScreenUtil.dp2px(24f),
            ScreenUtil.dp2px(6f),
            ScreenUtil.dp2px(24f),
            ScreenUtil.dp2px(6f)
        )
        titleRight1.setOnClickListener { compressPicAndSend() }
        viewAddTag.setOnClickListener {
            clickPosition.set(0.5f, 0.5f)
            // A tag_info event received after this is placed at clickPosition, so the reset puts a
            // tag added from this button at 0.5, 0.5.
            SelectLabelsActivity.start(mContext, 0, "选择标签",true)
        }
        tagImageView.setEditMode(true)
        tagImageView.setOnPhotoTapListener(object : OnPhotoTapListener {
            override fun onPhotoTap(view: ImageView?, x: Float, y: Float, px: Float, py: Float) {
                var doNothing = false
                val tags: MutableList<TagInfo> = tagImageView.tags
                if (!tags.isEmpty()) {
                    var i = tags.size - 1
                    while (i >= 0) {
                        val tag = tags[i]
                        val rectF = tag.mBounds
                        // Hit testing uses px and py against each tag's bounds, while x and y are
                        // what goes into clickPosition.
                        if (rectF.contains(px, py)) {
                            // A tap on a tag only flips it between LEFT and RIGHT. Because the
                            // scan runs from the last index and breaks, the highest-index tag
                            // under the finger is flipped, and no picker opens.
                            tag.tagDirection =
                                (if (tag.tagDirection === TagDirection.RIGHT) TagDirection.LEFT else TagDirection.RIGHT)
                            tagImageView.updateTag(tag, i)
                            doNothing = true
                            break
                        }
                        i--
                    }
                }
                if (!doNothing) {
                    // clickPosition is updated even when the debounce suppresses the picker, so a
                    // second tap within 1500 ms moves where a label from the already open picker
                    // will land.
                    clickPosition.set(x, y)
                    //增加防抖逻辑
                    if (System.currentTimeMillis() - lastClickTimestamp > 1500) {
                        lastClickTimestamp = System.currentTimeMillis()
                        SelectLabelsActivity.start(mContext, 0, "选择标签",true)
                    }

                }
            }
        })
        tagImageView.setOnViewDragListener(object : OnViewDragListener {
            private var curTag: TagInfo? = null
            private var index = -1
            override fun onDown(x: Float, y: Float) {
                // The scan has no break, so it ends on the lowest-index tag containing the point,
                // which becomes curTag. A press on no tag leaves curTag as onCancel last left it.
                val tags: List<TagInfo> = tagImageView.getTags()
                if (!tags.isEmpty()) {
                    var i = tags.size
                    while (--i >= 0) {
                        val tag = tags[i]
                        if (tag.mBounds.contains(x, y)) {
                            val attacher = tagImageView.attacher
                            attacher.setEditMode(true)
                            index = i
                            curTag = tag
                        }
                    }
                }
            }

            override fun onDrag(dx: Float, dy: Float) {
                if (curTag != null) {
                    // Tag x and y are ratios of the bitmap size. For example, xPos 400 plus dx 20
                    // over a bmpWidth of 1000 gives x = 0.42.
                    val x = curTag!!.xPos + dx
                    val y = curTag!!.yPos + dy
                    val ratioX: Float = x / curTag!!.bmpWidth
                    val ratioY: Float = y / curTag!!.bmpHeight
                    curTag!!.x = (ratioX)
                    curTag!!.y = (ratioY)
                    tagImageView.updateTag(curTag, index)
                }
            }

            override fun onLongPress(x: Float, y: Float) {
                val tags: List<TagInfo> = tagImageView.getTags()
                if (!tags.isEmpty()) {
                    var i = tags.size
                    while (--i >= 0) {
                        // The dialog listener captures i, and the break right after showing the
                        // dialog keeps i at the matched index.
                        if (tags[i].mBounds.contains(x, y)) {
                            AlertDialog.Builder(this@ImageTagEditActivity)
                                .setTitle("是否删除此标签？")
                                .setPositiveButton("删除", object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                        tagImageView.removeTag(i)
                                        // tagModels is rebuilt from the view after removal so that
                                        // its order matches the view's remaining tags.
                                        tagModels.clear()
                                        tagModels.addAll(tagImageView.tags)
                                    }
                                })
                                .setNegativeButton("保留", object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                    }
                                }).create().show()
                            break
                        }
                    }
                }
            }

            override fun onCancel() {
                // Clearing curTag makes onDrag ignore movement until a later onDown lands on a
                // tag.
                curTag = null
                index = -1
            }
        })
        observeData()
    }

    /**
     * 合并图片上传oss
     */
    fun uploadImages() {
        // Uploads every file in mixImgPath. Key i and path i are written onto tagModels[i] only
        // when the returned key count equals the path count, and then details are fetched.
        showProgress("正在上传图片信息...")
        OSSUploader.get(OSSUploader.TYPE.COMMON)
            .uploadFiles(mixImgPath, object : OSSUploadCallback {

                override fun onSuccess(keyList: MutableList<String>?, msgList: MutableList<OssImgKey>?) {
                    hideProgress()
                    // Keys past the end of tagModels are skipped. On a count mismatch the progress
                    // is hidden, nothing is posted and the screen stays open.
                    if (keyList != null && keyList.size == mixImgPath.size) {
                        var i = 0
                        keyList.forEach { key ->
                            if (i<=tagModels.size-1){
                                //存储tag对应的合成图片云存储key
                                tagModels[i].remark1 = key
                                //存储tag对应的合成图片本地path
                                tagModels[i].remark2 = mixImgPath[i]
                            }
                            i++
                        }
                        getDrTagInfoDtlAndPost()
                    }
                }

                override fun onFail(failMsg: String?) {
                    // A failed upload only hides the progress; nothing is posted and the screen
                    // stays open.
                    hideProgress()
                }

                override fun onProgress(percentMessage: String?, percent: Int) {

                }

            })
    }

    /**
     * 获取打标后的图片 压缩 然后上传到oss获取key
     */
    private fun compressPicAndSend() {
        //1、压缩的地方
        val tags = tagImageView.tags
        // With no tags in the view, permission, saving and upload are all skipped, and details are
        // requested for whatever tagModels holds.
        if (tags.isNotEmpty()) {
            PermissionUtil.request(this,PermissionUtil.PermissionCallback{
                // Saving runs only when storage permission is granted; a denial leaves the screen
                // as it was.
                if (it){
                    tagImageView.saveTags(
                        PathManager().compressImgPath(),
                        object : TagImageView.SaveTagCallback {
                            override fun onSaveStart() {
                                LogUtil.i("TagImageView", "onSaveStart")
                                // Clearing here keeps paths from an earlier confirm from pairing
                                // with the wrong tags.
                                mixImgPath.clear()
                                showProgress("图片处理中...")
                            }

                            override fun onSave(index: Int, filePath: String?) {
                                LogUtil.i("TagImageView", "onSave image index is $index")
                                filePath?.let { path ->
                                    mixImgPath.add(path)
                                }
                            }

                            override fun onSaveFinish() {
                                LogUtil.i(
                                    "TagImageView",
                                    "onSaveFinish imagePath.size = ${mixImgPath.size}"
                                )
                                hideProgress()
                                // Upload starts only after every onSave has run, so mixImgPath is
                                // complete.
                                uploadImages()
                            }
                        }
                    )
                }
            },Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            getDrTagInfoDtlAndPost()
        }
    }

    private fun getDrTagInfoDtlAndPost() {
        showProgress("请稍后···")
        // Tag ids in tagModels order. With no tags the array is empty and the request is still
        // sent.
        val ls = Array(tagModels.size) {
            0L
        }
        tagModels.forEachIndexed { index, tagInfo ->
            ls[index] = tagInfo.id
        }
        KotlinNetApi.apiGetTagDetail(ls).subscribe(object : BaseSubscriber<List<DrTagInfoDtl>>() {
            override fun onNext(detailList: List<DrTagInfoDtl>) {
                hideProgress()
                //创建一个新数组，保持和 tagModels 中的顺序一致
                val newList = arrayListOf<DrTagInfoDtl>()
                val newIndex = arrayListOf<Int>()
                // Rebuilds the server details in tagModels order, recording each detail's tag
                // index so it is paired with that tag's position and image keys. A tag with no
                // matching objectId contributes no detail.
                tagModels.forEachIndexed { index, model ->
                    for (detail in detailList) {
                        // For example, tagModels ids [7, 3, 9] with details only for 9 and 7 give
                        // newList [d7, d9] and newIndex [0, 2]. A repeated id in tagModels matches
                        // the same detail again, and only the first detail with a given objectId
                        // is used.
                        if (model.id == detail.objectId) {
                            newList.add(detail)
                            newIndex.add(index)
                            break
                        }
                    }
                }
                val drTags = arrayListOf<DrTagInfo>()
                // j walks newIndex in step with newList, because the points and remarks live on
                // the tag models, not on the details.
                var j = 0
                newList.forEach {
                    val key = DrTagInfo()
                    val model = tagModels[newIndex[j]]
                    // points holds a single pair, the tag's x and y ratios, which is the first
                    // point observeData reads back.
                    key.points = arrayListOf(arrayListOf(model.x, model.y))
                    key.compositeImageUrl = model.remark1
                    key.compositeOssUrl = model.remark2
                    key.tag = it
                    key.tagId = it.objectId
                    drTags.add(key)
                    j++
                }
                //该图片的所有标签
                sourceData.tagInfo = drTags
                // The rebuilt report goes back through the event bus, and the screen closes.
                LiveEventBus.get<Any>("mark_report_result").post(sourceData)
                finish()
            }

            override fun onError(ex: ApiException) {
                hideProgress()
                // A failed lookup still closes the screen, but no result is posted.
                showToast("操作失败")
                finish()
            }
        })
    }

    private fun observeData() {
        // Each report event replaces sourceData and tagModels and reloads the image, so a later
        // event discards unconfirmed edits.
        LiveEventBus.get<Any>("tag_group_added")
            .observe(this) { data ->
                sourceData = data as DoctorReport
                //把标签回显到图片上
                val list = arrayListOf<TagInfo>()
                for (drTagInfo in sourceData.tagInfo) {
                    // Only the first point of each stored tag is used. The tag and its objectId
                    // are asserted non-null, so an entry missing either throws here.
                    val tagInfo = TagInfo(
                        drTagInfo.points[0][0].toFloat(),
                        drTagInfo.points[0][1].toFloat(),
                        drTagInfo.tag!!.name
                    )
                    tagInfo.id = drTagInfo.tag!!.objectId!!
                    list.add(tagInfo)
                }
                //更新数据源，为了保证顺序一致，后面查询用这个对象
                tagModels.clear()
                tagModels.addAll(list)
                Glide.with(mContext)
                    .asBitmap()
                    .load(sourceData.ossUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            tagImageView.setImageBitmap(resource)
                            tagImageView.tags = list
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        //单个标签的id
        LiveEventBus.get("tag_info", TagBean::class.java)
            .observe(this) {
                // Each picked label becomes a tag at clickPosition and is appended to both the
                // view and tagModels, keeping them in the same order.
                val tagInfo = TagInfo(clickPosition.x, clickPosition.y, it.name)
                tagInfo.id = it.objectId
                tagImageView.addTag(tagInfo)
                tagModels.add(tagInfo)
            }
    }

    override fun getContentViewID(): Int = R.layout.activity_image_tag_edit

    override fun getTitleText(): String = "添加标签"

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            adult: Boolean
        ) {
            // The age range is stored through SpUtil, "0" for adult and "1" otherwise. The intent
            // carries no extras; the report comes in through the tag_group_added event.
            SpUtil.saveKeyValue("ageRange", if (adult) "0" else "1")
            val intent = Intent(context, ImageTagEditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
