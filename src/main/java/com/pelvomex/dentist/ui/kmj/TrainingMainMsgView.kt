/*
 * A custom FrameLayout that inflates a training-task form with a remark, an award, problem labels
 * and "before"/"after" image pickers, and switches it between create, in-progress and done
 * layouts. The host calls init once with its activity. The picker click callbacks record which
 * picker is active in imageType, and both onActivityResult and the sticky "ipmtc_back_images"
 * observer read that field to send returned images to the same picker. The state methods toggle
 * visibility and editability, and changeStateCreate also wires label selection through the
 * "tag_info" event and IssuesSelectActivity.
 */
package com.pelvomex.dentist.ui.kmj

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.ui.kmj.doctor.IssuesSelectActivity
import com.pelvomex.dentist.views.AddMouthImageView
import com.pelvomex.modulecommon.views.LabelsView

/**
 * 任务主要信息
 */
class TrainingMainMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the first init call, so later calls only refresh edit mode and do not configure the
     * pickers or register observers a second time.
     */
    private var initialized: Boolean = false
    /**
     * Set to 1 when the before picker is clicked and 2 for the after picker. Routing code compares
     * only with 1, so any other value goes to the after picker.
     */
    private var imageType = 1
    private var baseActivity: BaseActivity? = null
    private var uploadClickListener: UploadClickListener? = null
    private lateinit var labelTodo: TextView
    private lateinit var layoutLabels: FrameLayout
    private lateinit var labelsHint: View
    private lateinit var labelsView: LabelsView
    private lateinit var etRemark: EditText
    private lateinit var etAward: EditText
    private lateinit var layoutStartEnd: LinearLayout
    private lateinit var layoutFinishRate: LinearLayout
    private lateinit var layoutCorrectRate: LinearLayout
    private lateinit var startEndTime: TextView
    private lateinit var finishRate: TextView
    private lateinit var correctRate: TextView
    private lateinit var addImageBefore: AddMouthImageView
    private lateinit var addImageAfter: AddMouthImageView
    private lateinit var layoutAddImageBefore: LinearLayout
    private lateinit var layoutAddImageAfter: LinearLayout
    private lateinit var uploadBefore: TextView
    private lateinit var uploadAfter: TextView
    /**
     * Read by setBeforeImages/setAfterImages: an empty image section is hidden only when this is
     * false.
     */
    private var editMode:Boolean = true

    /**
     * Every lateinit view is bound here, so all public methods can use them right after
     * construction, even before init.
     */
    init {
        View.inflate(context, R.layout.view_train_main_msg, this)
        labelTodo = findViewById(R.id.label_todo)
        layoutLabels = findViewById(R.id.layout_labels)
        labelsView = findViewById(R.id.label_problems)
        labelsHint = findViewById(R.id.label_hint)
        etRemark = findViewById(R.id.et_remark)
        etAward = findViewById(R.id.et_award)
        layoutStartEnd = findViewById(R.id.layout_start_end_time)
        layoutFinishRate = findViewById(R.id.layout_finish_rate)
        layoutCorrectRate = findViewById(R.id.layout_correct_rate)
        startEndTime = findViewById(R.id.start_end_time)
        finishRate = findViewById(R.id.finish_rate)
        correctRate = findViewById(R.id.correct_rate)
        addImageBefore = findViewById(R.id.add_image_before)
        addImageAfter = findViewById(R.id.add_image_after)
        layoutAddImageBefore = findViewById(R.id.layout_add_image_before)
        layoutAddImageAfter = findViewById(R.id.layout_add_image_after)
        uploadBefore = findViewById(R.id.upload_before)
        uploadAfter = findViewById(R.id.upload_after)

    }

    /**
     * Edit mode is pushed to both pickers before the initialized guard, so repeat calls still
     * switch read-only versus editable. baseActivity must also be an AppCompatActivity, because it
     * is cast for each picker.
     */
    fun init(baseActivity: BaseActivity, editMode: Boolean, patientName: String, patientId: Long) {
        this.editMode = editMode
        addImageBefore.setEditMode(editMode)
        addImageAfter.setEditMode(editMode)
        if (initialized) return
        initialized = true
        this.baseActivity = baseActivity
        addImageBefore.apply {
            setBaseActivity(baseActivity as AppCompatActivity)
            // Each picker accepts up to 9 images.
            setMaxCount(9)
            setClickListener(AddMouthImageView.ClickListener {
                this@TrainingMainMsgView.imageType = 1
            })
            setPatientInfo(patientName, patientId)
            setEditMode(editMode)
            create()
        }
        addImageAfter.apply {
            setBaseActivity(baseActivity as AppCompatActivity)
            setMaxCount(9)
            setClickListener(AddMouthImageView.ClickListener {
                this@TrainingMainMsgView.imageType = 2
            })
            setPatientInfo(patientName, patientId)
            setEditMode(editMode)
            create()
        }
        // The listener is looked up at click time, so setUploadClickListener may come before or
        // after init. With no listener set, a click does nothing. The current paths are passed
        // with position 1 for before and 2 for after.
        uploadBefore.setOnClickListener {
            uploadClickListener?.let { listener ->
                val newImages = addImageBefore.picUtil.imagesPath
                listener.onClick(newImages, 1)
            }
        }
        uploadAfter.setOnClickListener {
            uploadClickListener?.let { listener ->
                val newImages = addImageAfter.picUtil.imagesPath
                listener.onClick(newImages, 2)
            }
        }
        observeData()
    }

    /**
     * baseActivity is non-null here because init assigns it before calling this. observeSticky
     * also delivers a value posted before registration, and the observer follows the activity's
     * lifecycle. The target picker is chosen by imageType when the event arrives, not when it is
     * posted.
     */
    private fun observeData() {
        LiveEventBus.get<Any>("ipmtc_back_images").observeSticky(baseActivity!!) {
            // The payload is cast unchecked to a list of image strings. A different type fails
            // only when the list is used.
            val data = it as ArrayList<String>
            if (imageType == 1) {
                addImageBefore.picUtil.setImagesUrl(data)
            } else {
                addImageAfter.picUtil.setImagesUrl(data)
            }
        }

    }

    fun setUploadClickListener(listener: UploadClickListener) {
        uploadClickListener = listener
    }

    /**
     * Create layout: progress rows, the after-image section and the before upload button are
     * hidden, and remark, award and labels become editable. Label selection is wired only in this
     * state.
     */
    fun changeStateCreate() {
        labelTodo.visibility = View.GONE
        layoutStartEnd.visibility = View.GONE
        layoutFinishRate.visibility = View.GONE
        layoutCorrectRate.visibility = View.GONE
        layoutAddImageAfter.visibility = View.GONE
        uploadBefore.visibility = View.GONE
        etRemark.isEnabled = true
        etAward.isEnabled = true
        labelsView.isEnabled = true
        setLabelsViewClickListener()
    }

    /**
     * In-progress layout: timing and rate rows plus both image sections are shown, the before
     * upload button appears, and text and labels are locked.
     */
    fun changeStateDoing() {
        layoutStartEnd.visibility = View.VISIBLE
        layoutFinishRate.visibility = View.VISIBLE
        layoutCorrectRate.visibility = View.VISIBLE
        layoutAddImageAfter.visibility = View.VISIBLE
        uploadBefore.visibility = View.VISIBLE
        etRemark.isEnabled = false
        etAward.isEnabled = false
        labelsView.isEnabled = false
        labelTodo.visibility = View.GONE
    }

    /**
     * Reuses the in-progress layout, then hides both upload buttons, so finished tasks show images
     * without upload actions.
     */
    fun changeStateDone(showTodoLabel: Boolean) {
        changeStateDoing()
        labelTodo.visibility = if (showTodoLabel) View.VISIBLE else View.GONE
        uploadBefore.visibility = View.GONE
        uploadAfter.visibility = View.GONE
    }

    fun showLabel(showTodoLabel: Boolean){
        labelTodo.visibility = if (showTodoLabel) View.VISIBLE else View.GONE
    }

    fun getRemark(): String = etRemark.text.toString().trim()

    fun getAward(): String = etAward.text.toString().trim()

    fun getProblemsLabel(): List<TagBean> = labelsView.getLabels()

    fun getBeforeImages(): List<String> = addImageBefore.picUtil.imagesPath

    fun getAfterImages(): List<String> = addImageAfter.picUtil.imagesPath

    /**
     * The hint is hidden only for a non-empty list. An empty list leaves the hint as it was.
     */
    fun setProblemsLabel(tags: List<TagBean>) {
        labelsView.setLabels(tags) { _, _, bean -> bean.name }
        if (tags.isNotEmpty()) {
            labelsHint.visibility = View.GONE
        }
    }

    fun setStartEndTime(timeStr: String) {
        startEndTime.text = timeStr
    }

    fun setFinishRate(rate: String) {
        finishRate.text = rate
    }

    fun setCorrectRate(rate: String) {
        correctRate.text = rate
    }

    fun setRemark(remark: String) {
        etRemark.setText(remark)
    }

    /**
     * Each KtImage becomes its ossUrl. For example, two images give a two-element URL list. With
     * zero images and editMode false the whole section is hidden, while in edit mode it stays
     * visible so images can still be added.
     */
    fun setBeforeImages(images: List<KtImage>) {
        val list = ArrayList(images.map { it.ossUrl })
        addImageBefore.picUtil.setImagesUrl(list)
        if(images.isEmpty() && !editMode){
            layoutAddImageBefore.visibility = View.GONE
        }
    }

    fun setAfterImages(images: List<KtImage>) {
        val list = ArrayList(images.map { it.ossUrl })
        addImageAfter.picUtil.setImagesUrl(list)
        if(images.isEmpty() && !editMode){
            layoutAddImageAfter.visibility = View.GONE
        }
    }

    /**
     * The "tag_info" observer is registered only if init has already set baseActivity, so calling
     * changeStateCreate first skips it. Each delivered list replaces the labels and shows the hint
     * only when the list is empty.
     */
    private fun setLabelsViewClickListener() {
        if (baseActivity != null) {
            LiveEventBus.get<Any>("tag_info").observe(baseActivity!!) {
                val data = it as ArrayList<TagBean>
                if (data.isEmpty()) {
                    labelsHint.visibility = View.VISIBLE
                } else {
                    labelsHint.visibility = View.GONE
                }
                labelsView.setLabels(data) { _, _, bean -> bean.name }
            }
        }
        // Clicking a label or the surrounding container opens IssuesSelectActivity. The "tag_info"
        // observer above receives its results.
        labelsView.setOnLabelClickListener { _, _, _ ->
            baseActivity?.let {
                it.startActivity(Intent(context, IssuesSelectActivity::class.java))
            }
        }
        layoutLabels.setOnClickListener {
            baseActivity?.let {
                it.startActivity(Intent(context, IssuesSelectActivity::class.java))
            }
        }
    }

    /**
     * Results go to the picker that was clicked last, as recorded in imageType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (imageType == 1) {
            addImageBefore.onActivityResult(requestCode, resultCode, data)
        } else {
            addImageAfter.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * position is 1 for the before images and 2 for the after images, matching imageType.
     */
    interface UploadClickListener {
        fun onClick(newImages: List<String>, position: Int)
    }

}
