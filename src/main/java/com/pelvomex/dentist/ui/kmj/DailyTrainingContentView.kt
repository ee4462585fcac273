/*
 * Card for one training round, showing a numbered title, a main button, a retrain button and a
 * grid of screenshot images. The hasImages flag decides what the main button does: without images
 * it reports onTrainClick, and after setSources it reports onUploadClick with the stored paths.
 * The retrain button clears that state and hides the grid, returning the card to its starting
 * look. localImage selects which ImageScanDialog constructor opens when a grid cell is tapped.
 */
package com.pelvomex.dentist.ui.kmj

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvomex.baselibrary.views.NoScrollGridView
import com.pelvomex.dentist.R
import com.pelvomex.modulecommon.adapters.OSSImageAdapter
import com.pelvomex.modulecommon.views.ImageScanDialog

class DailyTrainingContentView : FrameLayout {

    private lateinit var tvTitle: TextView
    private lateinit var btnUpload: TextView
    private lateinit var btnRetrain: TextView
    private lateinit var gridView: NoScrollGridView

    /**
     * Optional; clicks made before setClickListener reach no callback.
     */
    private var listener: ClickListener? = null
    private var hasImages: Boolean = false
    /**
     * Also forwarded to the adapter in setLocalImage, so the grid and the preview dialog follow
     * the same setting.
     */
    private var localImage: Boolean = false
    private var imageAdapter: OSSImageAdapter? = null
    private var imagesPath: ArrayList<String> = ArrayList()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val view = View.inflate(context, R.layout.view_daily_training_content, this)
        registerView(view)

        // The adapter starts with no data, and setSources fills it later.
        imageAdapter = OSSImageAdapter(null, context)
        gridView.setAdapter(imageAdapter)
        gridView.setOnItemClickListener { parent, view, position, id ->
            if (localImage) {
                val scanDialog = ImageScanDialog(context, imageAdapter?.data
                        ?: null, position)
                scanDialog.show()
            } else {
                val scanDialog = ImageScanDialog(context, imageAdapter?.data, imageAdapter?.data
                        ?: null, position)
                scanDialog.show()
            }
        }
        setListener()
    }

    private fun registerView(view: View) {
        tvTitle = view.findViewById(R.id.tv_times)
        btnUpload = view.findViewById(R.id.btn_upload)
        btnRetrain = view.findViewById(R.id.btn_retrain)
        gridView = view.findViewById(R.id.grid_view)
    }

    private fun setListener() {
        btnUpload.setOnClickListener {
            if (hasImages) {
                listener?.onUploadClick(imagesPath)
            } else {
                listener?.onTrainClick(it)
            }
        }

        btnRetrain.setOnClickListener {
            // Undoes what setSources set up; INVISIBLE keeps the retrain button's layout space,
            // while GONE collapses the grid.
            hasImages = false
            // imagesPath is the same list the caller passed to setSources, not a copy, so this
            // clear also empties the caller's list.
            imagesPath.clear()
            btnRetrain.visibility = View.INVISIBLE
            gridView.visibility = View.GONE
            btnUpload.text = "开始训练"
            listener?.onRetrainClick(it)
        }

    }

    fun setTitle(itemIndex: Int) {
        // itemIndex is zero-based, so index 0 shows round 1.
        tvTitle.text = "第${itemIndex + 1}次训练"
    }

    fun setSources(imagesPath: ArrayList<String>) {
        // Keeps the caller's list by reference and switches the card into its has-images state,
        // which changes what the main button reports.
        this.imagesPath = imagesPath
        hasImages = true
        btnUpload.text = "上传截图"
        btnRetrain.visibility = View.VISIBLE
        gridView.visibility = View.VISIBLE
        imageAdapter?.setData(imagesPath)
    }

    fun setLocalImage(localImage: Boolean) {
        this.localImage = localImage
        imageAdapter?.setLocalImage(localImage)
    }

    fun setEdit(editable: Boolean) {
        // Leaves the grid showing while the upload button is hidden but keeps its space and the
        // retrain button is removed from the layout.
        btnUpload.visibility = View.INVISIBLE
        btnRetrain.visibility = View.GONE
        gridView.visibility = View.VISIBLE
    }

    fun setClickListener(listener: ClickListener) {
        this.listener = listener
    }

    interface ClickListener {
        fun onRetrainClick(view: View)
        fun onTrainClick(view: View)
        fun onUploadClick(images: ArrayList<String>)
    }

}
