/*
 * Activity screen where a doctor builds a training plan for one patient, whose name and id come
 * from the launching intent. A header view collects problems, a remark and before-photos, while a
 * vertical list holds training-item rows that each pick one project from a catalogue loaded once
 * at init. Saving checks the header and rows and assembles a TrainingProject from them. Any
 * before-photos are uploaded to OSS first, then the plan is posted and the screen closes on
 * success.
 */
package com.pelvomex.dentist.ui.kmj.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.baselibrary.views.SmoothScrollView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.ui.kmj.TrainingItemView
import com.pelvomex.dentist.ui.kmj.TrainingMainMsgView
import com.pelvomex.dentist.ui.kmj.TrainingProjectsDialog
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.dentist.ui.kmj.model.KMJTrainingItem
import com.pelvomex.dentist.ui.kmj.model.TrainingProject
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import kotterknife.bindView

class KMJAddTrainingActivity : BaseActivity() {

    companion object {
        /**
         * Callers supply both extras; init reads them back under the same keys, "patientInfo" and
         * "patientId".
         */
        fun start(context: Context, patientName: String, patientId: Long) {
            context.startActivity(Intent(context, KMJAddTrainingActivity::class.java).apply {
                putExtra("patientInfo", patientName)
                putExtra("patientId", patientId)
            })
        }
    }

    private val scrollView: SmoothScrollView by bindView(R.id.scroll_view)
    private val trainMsgView: TrainingMainMsgView by bindView(R.id.train_msg_view)
    private val layoutTreatItems: LinearLayout by bindView(R.id.layout_treat_items)
    private val btnAdd: ImageButton by bindView(R.id.btn_add)
    private val btnOk: TextView by bindView(R.id.btn_ok)

    /**
     * Stays 0 when the intent lacks the extra, because getLongExtra falls back to 0.
     */
    private var patientId: Long = 0L
    private var patientName: String = ""

    /**
     * Filled in place by getTreatmentItems, so a picker opened before the response arrives is
     * given whatever the list holds at that moment, possibly nothing.
     */
    private var treatmentItems = arrayListOf<KMJTrainingItem>()

    /**
     * Fixed text here; init then overwrites the title view with the real patient name.
     */
    override fun getTitleText() = "患者姓名"

    override fun getContentViewID(): Int {
        return R.layout.activity_kmjadd_training
    }

    override fun init(savedInstanceState: Bundle?) {
        intent?.run {
            patientName = getStringExtra("patientInfo")
            patientId = getLongExtra("patientId", 0)
        }
        titleView.text = patientName
        trainMsgView.init(this, true, patientName, patientId)
        trainMsgView.changeStateCreate()

        // One blank row is added up front, so the list starts with a row ready to fill.
        addTrainingItem()

        btnAdd.setOnClickListener {
            addTrainingItem()
            // The 50 ms delay lets the newly added row be laid out before scrolling to the bottom
            // and acting on the last child.
            scrollView.postDelayed({
                scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                //新增立刻选择
                if (layoutTreatItems.childCount > 0) {
                    val latestView = layoutTreatItems.getChildAt(layoutTreatItems.childCount - 1)
                    if (latestView is TrainingItemView) {
                        latestView.performClick()
                    }
                }
            }, 50)
        }
        btnOk.setOnClickListener {
            checkAndSavePlan()
        }

        getTreatmentItems()
    }

    private fun getTreatmentItems() {
        // Requests page 0 with size 150; only that single page is kept, and it replaces any
        // earlier contents.
        KMJService.getTreatmentProjectList(0, 150)
            .subscribe(object : BaseSubscriber<BasePageEntity<KMJTrainingItem>>() {
                override fun onNext(t: BasePageEntity<KMJTrainingItem>?) {
                    t?.run {
                        treatmentItems.clear()
                        treatmentItems.addAll(this.content)
                    }
                }

                // Errors are ignored, leaving treatmentItems as it was.
                override fun onError(ex: ApiException?) {

                }
            })
    }

    /**
     * Checks run in order: problems first, then rows. Any check that fails shows a toast and
     * returns before showProgress, so no progress dialog is left open.
     */
    private fun checkAndSavePlan() {
        val problems = trainMsgView.getProblemsLabel()
        // A null list and an empty list both stop here, since null?.isEmpty() yields null and null
        // != false is true.
        if (problems?.isEmpty() != false) {
            showToast("请选择存在问题")
            return
        }
        val trainingProject = TrainingProject()
        trainingProject.omtPatientId = patientId
        trainingProject.remark = trainMsgView.getRemark()

        val treatProjects = arrayListOf<KMJTrainingItem>()
        layoutTreatItems.run {
            val count = childCount
            // The range runs up to childCount inclusive; getChildAt returns null for that last
            // index, and the is-check skips it.
            for (idx in 0..count) {
                val itemView = getChildAt(idx)
                if (itemView is TrainingItemView) {
                    val treatmentItem = itemView.getProjectData()
                    // objectId 0 marks a row whose project was never picked; a single such row
                    // aborts the whole save.
                    if (treatmentItem.objectId == 0L) {
                        showToast("请完整添加训练项目")
                        return
                    }
                    treatProjects.add(treatmentItem)
                }
            }
        }
        trainingProject.projects = treatProjects
        trainingProject.tagList = problems

        showProgress(null)
        val beforeImages = trainMsgView.getBeforeImages()
        // With two local photos, the upload runs first and the two returned keys become two
        // KtImage url entries; with none, the plan is saved directly.
        if (beforeImages?.isNotEmpty() == true) {
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(beforeImages, object : OSSUploadCallback {
                // Only keyList is used to build the images; ossImgKeys is not read.
                override fun onSuccess(keyList: MutableList<String>?, ossImgKeys: MutableList<OssImgKey>?) {
                    keyList?.run {
                        val ktImages = arrayListOf<KtImage>()
                        keyList.forEach {
                            val ktImage = KtImage()
                            ktImage.url = it
                            ktImages.add(ktImage)
                        }
                        trainingProject.beforeImages = ktImages

                        saveDoctorPlan(trainingProject)
                    }
                }

                // On upload failure the progress is hidden but no save is attempted, so the user
                // stays on the screen with the inputs intact.
                override fun onFail(error: String?) {
                    hideProgress()
                }

                // Each progress message from the uploader replaces the text of the progress
                // dialog.
                override fun onProgress(percentMessage: String?, percent: Int) {
                    showProgress(percentMessage)
                }
            })
        } else {
            saveDoctorPlan(trainingProject)
        }
    }

    /**
     * A success closes the activity; an error only hides the progress, leaving the screen open for
     * another attempt.
     */
    private fun saveDoctorPlan(trainingProject: TrainingProject) {
        showProgress("正在保存...")
        KMJService.savePlan(trainingProject)
            .subscribe(object : BaseSubscriber<Any>() {
                override fun onNext(t: Any) {
                    hideProgress()
                    finish()
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }
            })
    }

    /**
     * Builds one row, wires its project-picker and delete listeners, and appends it to the end of
     * layoutTreatItems.
     */
    private fun addTrainingItem() {
        TrainingItemView(mContext).apply {
            setProjectListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    TrainingProjectsDialog().apply {
                        setSelectCallback(object : TrainingProjectsDialog.SelectCallback {
                            // Rejects the pick if any row already holds the same objectId;
                            // otherwise the pick is stored on the row being built.
                            override fun onSelect(result: KMJTrainingItem) {
                                //存在不可重复
                                layoutTreatItems.run {
                                    val count = childCount
                                    // With rows holding ids 3 and 7, picking 7 for a new row shows
                                    // the toast and leaves that row unchanged.
                                    for (idx in 0..count) {
                                        val view = getChildAt(idx)
                                        if (view is TrainingItemView) {
                                            if (result.objectId == view.getProjectData().objectId) {
                                                showToast("请勿重复添加训练项目")
                                                return
                                            }
                                        }
                                    }
                                }
                                setProjectData(result)
                            }
                        })
                        // Gathers the projects already chosen in other rows; the objectId > 0 test
                        // skips blank rows. These are passed to setData together with the full
                        // catalogue.
                        val exists = arrayListOf<KMJTrainingItem>()
                        layoutTreatItems.run {
                            val count = childCount
                            for (index in 0..count) {
                                val view = getChildAt(index)
                                if (view is TrainingItemView) {
                                    val projectData = view.getProjectData()
                                    if (projectData.objectId > 0) {
                                        exists.add(projectData)
                                    }
                                }
                            }
                        }
                        setData(treatmentItems, exists)
                        show(supportFragmentManager, "dialog")
                    }
                }
            })
            setDelListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MDDialog.get(this@KMJAddTrainingActivity)
                        .message("删除该训练项目？")
                        .positiveAction("删除") { _, _ ->
                            layoutTreatItems.removeView(this@apply)
                        }.negativeAction("取消", null).build()
                }
            })
            layoutTreatItems.addView(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to the header view, which receives the request code along
        // with the data.
        trainMsgView.onActivityResult(requestCode, resultCode, data)
    }
}
