/*
 * Shows a dental cure case in four stage sections (before, middle, after and comparison). Each
 * section has a root layout that holds a container, and one stage view is placed in that
 * container. Views are built blank from templates by addTemplate, or from saved Stage records by
 * setData. Both choose the malformed or normal layout family and record the choice in isMalformed.
 * Later calls pass activity results, stage reads and image-bus updates to the first child of the
 * container for a 1-based stage number, casting it to the recorded family. setBaseActivity must
 * run before any stage view is built.
 */
package com.pelvomex.dentist.ui.curecase

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.PhotoUploadBean
import com.pelvomex.dentist.entity.Stage
import com.pelvomex.dentist.views.StageCompareLayout
import com.pelvomex.dentist.views.StageMalformedLayout
import com.pelvomex.dentist.views.StageNormalLayout
import kotterknife.bindView

/**
 * Argument key for the editMode flag, written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"

/**
 * Key for the isPatient flag.
 */
private const val ARG_PARAM2 = "param2"

/**
 * The edit and patient flags come from the arguments bundle, while the host activity and the
 * patient are injected through setters.
 */
class CureStageFragment4Case : BaseFragment() {
    /**
     * Passed to every stage view as its editable flag; it stays false unless the arguments set it.
     */
    private var editMode = false
    private var isPatient = false
    /**
     * Records which layout family the containers hold. getStageData, setActivityResult and the
     * image observer cast children by it, so it must match the views last added.
     */
    private var isMalformed = false
    /**
     * Not kept in arguments, so it is null after recreation until set again; every view builder
     * dereferences it with !! and throws while it is null.
     */
    private var baseActivity: BaseActivity? = null
    private var patient: CariesPatient? = null
    fun setBaseActivity(baseActivity: BaseActivity) {
        this.baseActivity = baseActivity
    }

    fun setPatient(patient: CariesPatient) {
        this.patient = patient
    }

    /**
     * Each stage has a root whose visibility changeStageUI toggles, a container holding its stage
     * view, and an add button hidden in onViewCreated.
     */
    private val cureBeforeContainer: LinearLayout by bindView(R.id.cure_before_container)
    private val addCureBefore: TextView by bindView(R.id.add_cure_before)
    private val cureBeforeRoot: LinearLayout by bindView(R.id.cure_before_root)
    private val cureMiddleContainer: LinearLayout by bindView(R.id.cure_middle_container)
    private val addCureMiddle: TextView by bindView(R.id.add_cure_middle)
    private val cureMiddleRoot: LinearLayout by bindView(R.id.cure_middle_root)
    private val cureAfterContainer: LinearLayout by bindView(R.id.cure_after_container)
    private val addCureAfter: TextView by bindView(R.id.add_cure_after)
    private val cureAfterRoot: LinearLayout by bindView(R.id.cure_after_root)
    private val cureCompareContainer: LinearLayout by bindView(R.id.cure_compare_container)
    private val addCureCompare: TextView by bindView(R.id.add_cure_compare)
    private val cureCompareRoot: LinearLayout by bindView(R.id.cure_compare_root)
    override fun getLayoutResId(): Int {
        return R.layout.fragment_cure_stage_4_case
    }

    override fun initView(view: View) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the before section starts visible, which matches the initial mStagePosition of 1.
        cureMiddleRoot.visibility = View.GONE
        cureAfterRoot.visibility = View.GONE
        cureCompareRoot.visibility = View.GONE
        addCureBefore.visibility = if (editMode) View.GONE else View.GONE
        addCureMiddle.visibility = if (editMode) View.GONE else View.GONE
        addCureAfter.visibility = if (editMode) View.GONE else View.GONE
        addCureCompare.visibility = if (editMode) View.GONE else View.GONE
    }

    override fun lazyLoad() {}
    /**
     * Builds a placeholder normal stage view. Position 0 maps to BEFORE, 1 to MIDDLE and any other
     * value to AFTER, so 2 gives AFTER.
     */
    private fun makeStageNormalView(position: Int): StageNormalLayout {
        val normalLayout = StageNormalLayout(mContext)
        normalLayout.setBaseActivity(baseActivity!!)
        normalLayout.setPatientInfo(patient)
        normalLayout.setEditAble(editMode)
        normalLayout.setStageIndex(position)
        normalLayout.setData(if (position == 0) Stage("BEFORE") else if (position == 1) Stage("MIDDLE") else Stage("AFTER"))
        return normalLayout
    }

    /**
     * Malformed counterpart of makeStageNormalView, with the same position-to-type mapping.
     */
    private fun makeStageMalformedView(position: Int): StageMalformedLayout {
        val normalLayout = StageMalformedLayout(mContext)
        normalLayout.setBaseActivity(baseActivity!!)
        normalLayout.setPatientInfo(patient)
        normalLayout.setEditAble(editMode)
        normalLayout.setStageIndex(position)
        normalLayout.setData(if (position == 0) Stage("BEFORE") else if (position == 1) Stage("MIDDLE") else Stage("AFTER"))
        return normalLayout
    }

    /**
     * Takes no stage index; its placeholder is always a COMPARISON stage, and this layout type is
     * used in both families.
     */
    private fun makeStageCompareView(): StageCompareLayout {
        val compareLayout = StageCompareLayout(mContext)
        compareLayout.setBaseActivity(baseActivity!!)
        compareLayout.setPatientInfo(patient)
        compareLayout.setEditAble(editMode)
        compareLayout.setData(Stage("COMPARISON"))
        return compareLayout
    }

    /**
     * Adds one blank stage view to every container. With firstAdd false, existing views stay and
     * the new ones are appended after them. Reads through getStageData, setActivityResult and the
     * image observer only reach child 0 of each container.
     */
    fun addTemplate(isMalformed: Boolean, firstAdd: Boolean) {
        // Set before building so that later casts use the same family as these views.
        this.isMalformed = isMalformed
        if (firstAdd) {
            cureBeforeContainer.removeAllViews()
            cureMiddleContainer.removeAllViews()
            cureAfterContainer.removeAllViews()
            cureCompareContainer.removeAllViews()
        }
        cureBeforeContainer.addView(if (isMalformed) makeStageMalformedView(0) else makeStageNormalView(0))
        cureMiddleContainer.addView(if (isMalformed) makeStageMalformedView(1) else makeStageNormalView(1))
        cureAfterContainer.addView(if (isMalformed) makeStageMalformedView(2) else makeStageNormalView(2))
        cureCompareContainer.addView(makeStageCompareView())
    }

    /**
     * Clears all four containers, then rebuilds them from saved stages. treatmentType 0 selects
     * malformed layouts and 1 selects normal layouts; any other value leaves the containers empty
     * and isMalformed unchanged. For example, type 1 with stages [AFTER, BEFORE] fills the after
     * and before containers and leaves middle and comparison empty.
     */
    fun setData(treatmentType: Int, stages: List<Stage>) {
        cureBeforeContainer.removeAllViews()
        cureMiddleContainer.removeAllViews()
        cureAfterContainer.removeAllViews()
        cureCompareContainer.removeAllViews()
        // Returns before isMalformed is touched, so an empty list keeps the previous family.
        if (stages.isEmpty()) {
            return
        }
        when (treatmentType) {
            0 -> {
                isMalformed = true
                for (stage in stages) {
                    // Stages whose attachmentInfoType matches none of the four strings are
                    // skipped. A repeated type appends a second view that later reads do not
                    // reach.
                    when (stage.attachmentInfoType) {
                        "BEFORE" -> {
                            val malformedLayoutBefore = makeStageMalformedView(0)
                            // The builder already set a placeholder stage, and this call replaces
                            // it with the saved record.
                            malformedLayoutBefore.setData(stage)
                            cureBeforeContainer.addView(malformedLayoutBefore)
                        }
                        "MIDDLE" -> {
                            val malformedLayoutMiddle = makeStageMalformedView(1)
                            malformedLayoutMiddle.setData(stage)
                            cureMiddleContainer.addView(malformedLayoutMiddle)
                        }
                        "AFTER" -> {
                            val malformedLayoutAfter = makeStageMalformedView(2)
                            malformedLayoutAfter.setData(stage)
                            cureAfterContainer.addView(malformedLayoutAfter)
                        }
                        "COMPARISON" -> {
                            val stageCompareLayout = makeStageCompareView()
                            stageCompareLayout.setData(stage)
                            cureCompareContainer.addView(stageCompareLayout)
                        }
                    }
                }
            }
            1 -> {
                isMalformed = false
                for (stage in stages) {
                    when (stage.attachmentInfoType) {
                        "BEFORE" -> {
                            val normalLayoutBefore = makeStageNormalView(0)
                            normalLayoutBefore.setData(stage)
                            cureBeforeContainer.addView(normalLayoutBefore)
                        }
                        "MIDDLE" -> {
                            val normalLayoutMiddle = makeStageNormalView(1)
                            normalLayoutMiddle.setData(stage)
                            cureMiddleContainer.addView(normalLayoutMiddle)
                        }
                        "AFTER" -> {
                            val normalLayoutAfter = makeStageNormalView(2)
                            normalLayoutAfter.setData(stage)
                            cureAfterContainer.addView(normalLayoutAfter)
                        }
                        "COMPARISON" -> {
                            val normalLayoutCompar = makeStageCompareView()
                            normalLayoutCompar.setData(stage)
                            cureCompareContainer.addView(normalLayoutCompar)
                        }
                    }
                }
            }
        }
    }

    /**
     * stage is 1-based: 1 before, 2 middle, 3 after, 4 comparison. Other values, or an empty
     * container, do nothing. The result reaches only the first view in the matching container.
     */
    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?, stage: Int) {
        if (isMalformed) {
            when (stage) {
                1 -> cureBeforeContainer.getChildAt(0)?.let {
                    (it as StageMalformedLayout).onActivityResult(requestCode, resultCode, data)
                }
                2 -> cureMiddleContainer.getChildAt(0)?.let {
                    (it as StageMalformedLayout).onActivityResult(requestCode, resultCode, data)
                }
                3 -> cureAfterContainer.getChildAt(0)?.let {
                    (it as StageMalformedLayout).onActivityResult(requestCode, resultCode, data)
                }
                // Cast to StageCompareLayout in both branches, because the comparison container
                // uses that type whatever isMalformed is.
                4 -> cureCompareContainer.getChildAt(0)?.let {
                    (it as StageCompareLayout).onActivityResult(requestCode, resultCode, data)
                }
            }
        } else {
            when (stage) {
                1 -> cureBeforeContainer.getChildAt(0)?.let {
                    (it as StageNormalLayout).onActivityResult(requestCode, resultCode, data)
                }
                2 -> cureMiddleContainer.getChildAt(0)?.let {
                    (it as StageNormalLayout).onActivityResult(requestCode, resultCode, data)
                }
                3 -> cureAfterContainer.getChildAt(0)?.let {
                    (it as StageNormalLayout).onActivityResult(requestCode, resultCode, data)
                }
                4 -> cureCompareContainer.getChildAt(0)?.let {
                    (it as StageCompareLayout).onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * 1-based number of the visible stage, kept in step by changeStageUI; the image observer uses
     * it to pick a container.
     */
    private var mStagePosition: Int = 1
    /**
     * showPos is 0-based, so showPos 2 shows the after section and sets mStagePosition to 3. A
     * value outside 0..3 hides all four sections.
     */
    fun changeStageUI(showPos: Int) {
        mStagePosition = showPos + 1
        cureBeforeRoot.visibility = if (showPos == 0) View.VISIBLE else View.GONE
        cureMiddleRoot.visibility = if (showPos == 1) View.VISIBLE else View.GONE
        cureAfterRoot.visibility = if (showPos == 2) View.VISIBLE else View.GONE
        cureCompareRoot.visibility = if (showPos == 3) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same 1-based numbering as setActivityResult. The Stage is read from the live view,
     * so it reflects any edits made there.
     */
    fun getStageData(stageInt: Int): Stage {
        // Falls back to an empty stage when the container has no child
        var stage = Stage()
        if (isMalformed) {
            when (stageInt) {
                1 -> cureBeforeContainer.getChildAt(0)?.let { stage = (it as StageMalformedLayout).stageData }
                2 -> cureMiddleContainer.getChildAt(0)?.let { stage = (it as StageMalformedLayout).stageData }
                3 -> cureAfterContainer.getChildAt(0)?.let { stage = (it as StageMalformedLayout).stageData }
                4 -> cureCompareContainer.getChildAt(0)?.let { stage = (it as StageCompareLayout).stageData }
            }
        } else {
            when (stageInt) {
                1 -> cureBeforeContainer.getChildAt(0)?.let { stage = (it as StageNormalLayout).stageData }
                2 -> cureMiddleContainer.getChildAt(0)?.let { stage = (it as StageNormalLayout).stageData }
                3 -> cureAfterContainer.getChildAt(0)?.let { stage = (it as StageNormalLayout).stageData }
                4 -> cureCompareContainer.getChildAt(0)?.let { stage = (it as StageCompareLayout).stageData }
            }
        }
        return stage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both flags stay false, which gives read-only mode.
        arguments?.let {
            editMode = it.getBoolean(ARG_PARAM1)
            isPatient = it.getBoolean(ARG_PARAM2)
        }
        observeData()
    }

    /**
     * Subscribes in onCreate with baseActivity as the lifecycle owner, or the host activity when
     * a recreated screen restores the fragment before setting it. Being sticky, the last posted
     * image list is delivered as soon as the observer registers.
     */
    private fun observeData() {
        LiveEventBus.get<Any>("ipmtc_back_images").observeSticky(
            baseActivity ?: requireActivity(), object : Observer<Any?> {
                override fun onChanged(bean: Any?) {
                    val photoupload: ArrayList<PhotoUploadBean> = bean as ArrayList<PhotoUploadBean>
                    // Only normal layouts take these images, so updates are ignored in malformed
                    // mode and for stage 4. The target is the first view in the container for the
                    // stage last shown by changeStageUI.
                    if (!isMalformed) {
                        when (mStagePosition) {
                            1 -> {
                                cureBeforeContainer.getChildAt(0)?.let {
                                    (it as StageNormalLayout).updateIpmtcImages(photoupload)
                                }
                            }
                            2 -> {
                                cureMiddleContainer.getChildAt(0)?.let {
                                    (it as StageNormalLayout).updateIpmtcImages(photoupload)
                                }
                            }
                            3 -> {
                                cureAfterContainer.getChildAt(0)?.let {
                                    (it as StageNormalLayout).updateIpmtcImages(photoupload)
                                }
                            }
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * 使用此工厂方法创建此片段的新实例。
         *
         * @param editMode 如果是true 为 编辑模式 false 只读模式
         * @return 一条新的 [CureStageFragment4Case] 实例。
         */
        @JvmStatic
        fun newInstance(editMode: Boolean, isPatient: Boolean) =
            CureStageFragment4Case().apply {
                // The flags travel in the arguments bundle so they are restored with the fragment,
                // unlike baseActivity and patient.
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, editMode)
                    putBoolean(ARG_PARAM2, isPatient)
                }
            }
    }
}
