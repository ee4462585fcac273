/*
 * Loads endoscopy records from the database, splits them into per-day groups, and shows each group
 * as a row holding a nested three-column grid of an `EndImgAdapter`. Three outer flags set the
 * inner grid's mode on every bind: `editMode` for unlimited multi-select (used by `selectAll` and
 * `deleteItems`), `generateReportMode` for picking up to nine records, and `simplify` for a capped
 * preview. Selection lives in each record's `isSelect` flag. The inner adapter writes it and
 * `deleteItems` and `getCheckedData` read it. `setSimplify` must be called before `getRecords`,
 * since grouping reads it once and it triggers no refresh.
 */
package com.pelvomex.dentist.adapter

import android.content.Context
import android.content.Intent
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord
import com.pelvomex.dentist.sqlites.EndoscopyRecordService
import com.pelvomex.dentist.sqlites.ServiceFactory
import com.pelvomex.dentist.ui.ipmtc.EndoscopyGalleryActivity
import com.pelvomex.endoscopylibrary.client.ShowLocalVideoActivity
import com.pelvomex.modulecommon.views.ImageScanDialog

/**
 * Each outer item is one day's list of records, not a single record.
 */
class EndImgGroupAdapter(context: Context) :
    BaseRVAdapter<List<EndoscopyRecord>>(context, R.layout.item_endoscopy_gallery_root) {

    /**
     * Takes precedence over `generateReportMode` in `bindData`, and also hides the report button.
     */
    private var editMode = false
    private var ipmtcType: String = ""
    /**
     * Flipped on every `selectAll` call, so repeated calls alternate between selecting and
     * clearing all rows.
     */
    private var selectAll = false
    private var imageCheckCallback: ImageCheckCallback? = null

    // 简化模式下,只显示三条数据
    private var simplify: Boolean = false

    // 当前adapter的生成报告模式
    private var generateReportMode: Boolean = false

    private val endService: EndoscopyRecordService =
        ServiceFactory.getInstance(context).endoscopyRecordService

    /**
     * Triggers no redraw; the cap of 7 groups applies only on the next `getRecords`, while the
     * 3-item cap applies on the next bind.
     */
    fun setSimplify(simplify: Boolean) {
        this.simplify = simplify
    }

    /**
     * Despite the parameter name, only `generateReportMode` changes; inner grids get a limit of 9
     * unless `editMode` is also on.
     */
    fun setGenerateReportMode(editMode: Boolean) {
        generateReportMode = editMode
        notifyDataSetChanged()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    /**
     * Lifts the outer check limit so every row can be checked; `bindData` then reads each row's
     * check status and checks or clears all its records.
     */
    fun selectAll() {
        if (dataList.isNullOrEmpty()) return
        setMaxCheckedCount(Int.MAX_VALUE)
        selectAll = !selectAll
        if (selectAll) {
            checkAll()
        } else {
            clearAllChecked()
            notifyDataSetChanged()
        }
    }

    /**
     * Deletes every selected record from the database one by one and rebuilds the groups from the
     * rest; groups left empty are dropped, e.g. [[a*, b], [c*]] becomes [[b]].
     */
    fun deleteItems() {
        if (dataList.isNullOrEmpty()) return
        val list = mutableListOf<MutableList<EndoscopyRecord>>()
        dataList.forEach { groupItem ->
            val newGroupItem = mutableListOf<EndoscopyRecord>()

            groupItem.forEach { item ->
                if (item.isSelect) {
                    // 删除数据库中的数据
                    endService.delete(item)
                } else {
                    // 保留未删除的数据
                    newGroupItem.add(item)
                }
            }

            // 只有当newGroupItem不为空时,才添加到原始list中
            if (newGroupItem.isNotEmpty()) {
                list.add(newGroupItem)
            }
        }

        //更新数据
        setData(list.toList())

    }

    fun setIpmtcType(type: String) {
        ipmtcType = type
    }

    fun setImageCheckCallback(callback: ImageCheckCallback) {
        imageCheckCallback = callback
    }


    interface ImageCheckCallback {
        fun onImageChecked(images: List<EndoscopyRecord>)
    }

    /**
     * Groups by runs of equal `getYMD3` dates, so same-day records only share a group if the query
     * returns them next to each other. Trace D1, D1, D2: the first two go into one list, D2 closes
     * it and starts a new one, and the check after the loop adds [D2].
     */
    fun getRecords() {
        val res = endService.queryAllPic()
        val list = mutableListOf<List<EndoscopyRecord>>()
        if (res.isNullOrEmpty()) {
            setData(listOf())
        } else {
            //按时间分组
            var date = TimeUtil.getYMD3(res[0].createTime)
            var item = mutableListOf<EndoscopyRecord>()
            res.forEachIndexed { index, endoscopyRecord ->
                val recordDate = TimeUtil.getYMD3(endoscopyRecord.createTime)
                if (date == recordDate) {
                    item.add(endoscopyRecord)
                    // A run that reaches the end is added here and `item` is reset, so the check
                    // after the loop does not add it twice.
                    if (index == res.lastIndex) {
                        list.add(item)
                        item = mutableListOf()
                    }
                } else {
                    list.add(item)
                    item = mutableListOf()
                    item.add(endoscopyRecord)
                    date = recordDate
                }
            }
            // 最后一条记录单独成组时也要加入
            if (item.isNotEmpty()) {
                list.add(item)
            }
            if (simplify) {
                // `subList` keeps only the first seven day groups.
                setData(if (list.size > 7) list.subList(0, 7) else list)
            } else {
                setData(list)
            }

        }
    }

    override fun bindData(
        viewHolder: BaseViewHolder,
        data: List<EndoscopyRecord>,
        type: Int,
        position: Int
    ) {
        val tvTime: TextView = viewHolder.getView(R.id.tv_time) //时间
        val tvOption: TextView = viewHolder.getView(R.id.tv_right_option) //生成报告
        val tvCancel: TextView = viewHolder.getView(R.id.tv_right_cancel) //取消
        val rvImages: RecyclerView = viewHolder.getView(R.id.rv_images) //图片列表
        val tvDeviceName: TextView = viewHolder.getView(R.id.tv_devices) //设备名称
        if (data.isEmpty()) return

        // The label and, below, the time come from the group's first record.
        tvDeviceName.text = data[0].deviceRemark + "的iPMTC牙刷"
        //判断是不是简化模式
        var items = data
        // Only the displayed grid is cut to three; the report button in this mode still posts the
        // full `data`.
        if (simplify) {
            items = if (data.size > 3) items.subList(0, 3) else items
            tvDeviceName.visibility = View.GONE
        }

        // A new inner adapter is created on every bind, so its `checkedCount` starts at 0 while
        // the records keep their `isSelect` flags.
        val imgAdapter: EndImgAdapter = EndImgAdapter(mContext)

        rvImages.layoutManager = GridLayoutManager(rvImages.context, 3)
        val decoration = GridItemDecoration(rvImages.context, 0, 8).apply {
            setPadding(false, false, false, false)
        }
        // Recycled rows keep their decoration, so it is added only once to avoid stacking spacing.
        if (rvImages.itemDecorationCount < 1) {
            rvImages.addItemDecoration(decoration)
        }
        rvImages.adapter = imgAdapter

        // Selection limit per mode: unlimited in edit mode, 9 in report mode, no selection
        // otherwise.
        if (editMode) {
            imgAdapter.setEditMode(true, Int.MAX_VALUE)
        } else if (generateReportMode) {
            imgAdapter.setEditMode(true, 9)
        } else {
            imgAdapter.setEditMode(false, 0)
        }

        imgAdapter.setData(items)
        // Row-level check state from the outer adapter forces all or none of the group's records.
        if (getCheckStatus(position)) {
            imgAdapter.checkAll()
        } else {
            imgAdapter.clearAllChecked()
        }
        if (editMode) {
            tvOption.visibility = View.GONE
            tvCancel.visibility = View.INVISIBLE
        } else {
            tvOption.text = "生成报告"
            tvOption.visibility = View.VISIBLE
            tvCancel.visibility = View.INVISIBLE
        }
        // Final visibility after a bind: option hidden only in edit mode, cancel always invisible,
        // so a rebind leaves report selection.
        tvOption.visibility = if (editMode) View.GONE else View.VISIBLE
        tvCancel.visibility = View.INVISIBLE
        tvTime.text = TimeUtil.getYMD3(data[0].createTime)
        // Cancel leaves selection and rebinds the row, which restores the default button state.
        tvCancel.setClickListener {
            tvCancel.visibility = View.GONE
            tvOption.text = "生成报告"
            imgAdapter.setEditMode(false, 0)
            notifyItemChanged(position)
        }
        // The button's text holds the state. The first tap on "生成报告" enters nine-item selection
        // with nothing checked. The confirm tap sends the checked records to the callback, or
        // shows a toast when none are checked. In simplified mode it opens the gallery with
        // "clean" and posts this group on "pass_obj" 100 ms later.
        tvOption.setClickListener {
            val tag = tvOption.text
            if (simplify) {
                if (tag == "生成报告") {
                    //打开iPMTC相册，生成报告
                    EndoscopyGalleryActivity.start(mContext, "clean")
                    LiveEventBus.get<Any>("pass_obj").postDelay(data, 100L)
                }
            } else {
                if (tag == "生成报告") {
                    tvCancel.visibility = View.VISIBLE
                    tvOption.text = "确定生成报告"
                    imgAdapter.setEditMode(true, 9)
                    imgAdapter.clearAllChecked()
                } else {
                    val checkedData = imgAdapter.getCheckedData()
                    if (checkedData.isEmpty()) {
                        ToastUtil.show("请勾选图片")
                    } else {
                        imageCheckCallback?.onImageChecked(checkedData)
                    }
                }
            }

        }

    }


    /**
     * Keeps its own `checkedCount` and `maxChecked` next to the base class's limit; the click
     * handler enforces them.
     */
    inner class EndImgAdapter(context: Context) :
        BaseRVAdapter<EndoscopyRecord>(context, R.layout.item_endoscopy_gallery_inner) {

        var editMode = false
        var checkedCount = 0
        var maxChecked = 0

        /**
         * Defaults to multi-choice with nine at most until `setEditMode` changes the limit.
         */
        init {
            setChooseMode(BaseRVAdapter.CHOOSE_MULTI)
            setMaxCheckedCount(9)
            maxChecked = 9
        }

        fun setEditMode(editable: Boolean, maxSelect: Int) {
            editMode = editable
            setMaxCheckedCount(maxSelect)
            maxChecked = maxSelect
        }

        /**
         * Includes video paths too; order matches adapter positions, so a tapped position indexes
         * the same entry in the viewer.
         */
        fun getImagesPath(): List<String> {
            return mutableListOf<String>().apply {
                dataList.forEach {
                    add(it.path)
                }
            }
        }

        /**
         * Marks every record regardless of `maxChecked`, setting `checkedCount` to the list size.
         */
        override fun checkAll() {
            if (!dataList.isNullOrEmpty()) {
                checkedCount = 0
                dataList.forEachIndexed { index, _ ->
                    dataList[index].isSelect = true
                    checkedCount += 1
                }
                notifyDataSetChanged()
            }
        }

        /**
         * Also resets `checkedCount`, so later taps can select up to the limit again.
         */
        override fun clearAllChecked() {
            if (!dataList.isNullOrEmpty()) {
                dataList.forEachIndexed { index, _ ->
                    dataList[index].isSelect = false
                }
                checkedCount = 0
                notifyDataSetChanged()
            }

        }

        /**
         * Treats a null record as unselected, returning only records whose `isSelect` is true, in
         * list order.
         */
        override fun getCheckedData(): MutableList<EndoscopyRecord> {
            val list = mutableListOf<EndoscopyRecord>()
            dataList.filter { record ->
                record?.isSelect ?: false
            }.forEach {
                list.add(it)
            }
            return list
        }

        override fun bindData(
            viewHolder: BaseViewHolder,
            data: EndoscopyRecord,
            type: Int,
            position: Int
        ) {
            val checkBox: CheckBox = viewHolder.getView(R.id.check_box) //图片选择框
            val image: RoundImageView = viewHolder.getView(R.id.imageView)
            val videoIc: ImageView = viewHolder.getView(R.id.video_icon) //视频图标
            // Records typed "pic" load through Glide; any other type gets a small thumbnail
            // decoded from the file during bind.
            if (data.type == "pic") {
                GlideUtil.loadUrl(mContext, data.path, image)
                videoIc.visibility = View.INVISIBLE
            } else {
                val videoThumbnail =
                    ThumbnailUtils.createVideoThumbnail(data.path, MediaStore.Images.Thumbnails.MICRO_KIND)
                image.setImageBitmap(videoThumbnail)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                videoIc.visibility = View.VISIBLE
            }
            // Checkbox appears only in edit mode and mirrors the record's flag.
            checkBox.visibility = if (!editMode) View.GONE else View.VISIBLE
            checkBox.isChecked = data.isSelect
            // In edit mode, selecting succeeds only while `checkedCount` is below `maxChecked`;
            // with a limit of 9 and nine checked, a tenth tap does nothing. Deselecting always
            // succeeds.
            viewHolder.itemView.setClickListener {
                if (editMode) {
                    val b = !data.isSelect
                    if (b) {
                        if (checkedCount < maxChecked) {
                            checkedCount += 1
                            data.isSelect = b
                            notifyItemChanged(position)
                        }
                    } else {
                        checkedCount -= 1
                        data.isSelect = b
                        notifyItemChanged(position)
                    }
                } else {
                    // In view mode, pictures open the scan dialog at this position and videos open
                    // the local video player with the file path.
                    if (data.type == "pic") {
                        ImageScanDialog(mContext, getImagesPath(), position).show()
                    } else {
                        val intent =
                            Intent(mContext, ShowLocalVideoActivity::class.java).apply {
                                putExtra("did", "")
                                putExtra("filepath", data.path)
                                putExtra("fileType", "local")
                            }
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }
}
