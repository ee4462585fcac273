/*
 * Shows one patient's mouth-muscle training stage, or suggested doctors and clinics when there is
 * none. init reads the launch extras and calls getData, which picks one of two routes. A known
 * stage is loaded by its id; otherwise the patient's latest stage is requested. Any stage found
 * goes to updateUi, which fills the header and project rows, stores it in currentProject and then
 * loads daily records for it. If the latest-stage request returns null, doctor and hospital lists
 * are fetched together and shown as suggestions.
 */
package com.pelvomex.dentist.ui.kmj.patient

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.SmoothScrollView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.nets.DoctorApi
import com.pelvomex.dentist.nets.HospitalApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.VideoPlayActivity
import com.pelvomex.dentist.ui.kmj.KMJDailyRecordView
import com.pelvomex.dentist.ui.kmj.TrainingMainMsgView
import com.pelvomex.dentist.ui.kmj.model.DailyTrainingRecord
import com.pelvomex.dentist.ui.kmj.model.DoctorsAndHospitals
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.dentist.ui.kmj.model.KMJTrainingItem
import com.pelvomex.dentist.ui.kmj.model.TrainingProject
import com.pelvomex.dentist.views.SuggestClinicView
import com.pelvomex.dentist.views.SuggestDoctorView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

import rx.Observable
import rx.functions.Func2

class KMJTrainingActivity : BaseActivity() {
    /**
     * Each view is resolved lazily by kotterknife on first access, so these can only be read once
     * the content layout has been set.
     */
    private val baseMsgView: TrainingMainMsgView by bindView(R.id.base_msg_view)
    private val dailyTrainingProject: LinearLayout by bindView(R.id.daily_training_project)
    private val dailyRecordView: KMJDailyRecordView by bindView(R.id.daily_record_view)
    private val viewSuggestDoctorSuggest: SuggestDoctorView by bindView(R.id.view_doctor_suggest)
    private val viewClinicSuggest: SuggestClinicView by bindView(R.id.view_clinic_suggest)
    private val layoutData: LinearLayout by bindView(R.id.layout_data)
    private val layoutNoData: LinearLayout by bindView(R.id.layout_no_data)
    private val layoutSuggest: SmoothScrollView by bindView(R.id.layout_suggest)
    /**
     * Filled from the launch intent in init; a stageId of zero or less means no stage was chosen.
     */
    private var patientId: Long = 0L
    private var stageId: Long = 0L
    private var patientName: String = ""
    /**
     * Set only by updateUi; getTrainingRecord depends on it being assigned first and reads it
     * again inside its callback.
     */
    private var currentProject: TrainingProject? = null

    override fun getContentViewID(): Int {
        return R.layout.activity_kmjtraining_patient
    }

    override fun getTitleText(): String = "患者姓名"

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        patientName = intent.getStringExtra("patientInfo")
        patientId = intent.getLongExtra("patientId", 0L)
        stageId = intent.getLongExtra("objectId", 0L)
        titleView.text = patientName + "的训练"
        // The false flag and the patient values are passed straight through; the view's own code
        // decides what they control.
        baseMsgView.init(this, false, patientName, patientId)
        baseMsgView.changeStateDone(false)
        getData(patientId)
    }

    /**
     * Maps a status code to a panel: 0 is data, 1 is the empty state, 3 is suggestions and 2 is
     * suggestions without the clinic list. Each branch only makes a panel visible and never hides
     * another, so it is meant to be called once per load.
     */
    private fun changeUiStatus(status: Int) {
        when (status) {
            0 -> {
                layoutData.visibility = View.VISIBLE
            }
            1 -> {
                layoutNoData.visibility = View.VISIBLE
            }
            2 -> {
                layoutSuggest.visibility = View.VISIBLE
                viewClinicSuggest.visibility = View.GONE
            }
            3 -> {
                layoutSuggest.visibility = View.VISIBLE
            }
        }
    }

    private fun getData(patientId: Long) {
        // Without a given stage, show the patient's latest one
        if (stageId <= 0) {
            getLastStage(patientId)
        } else {
            // The record button stays hidden for a given stage, because updateUi later sets its
            // text and listener but never its visibility.
            titleRight1.visibility = View.GONE
            getStageById()
        }
    }

    /**
     * A null stage shows the empty panel. An error only clears the progress dialog, leaving every
     * panel as the layout defines it.
     */
    private fun getStageById() {
        showProgress(null)
        KMJService.getPatientStageDetail(stageId)
            .subscribe(object : BaseSubscriber<TrainingProject>() {
                override fun onNext(data: TrainingProject?) {
                    hideProgress()
                    if (data != null) {
                        // The title is replaced with the name from the response, since the name
                        // passed in the intent may not match this stage's patient.
                        titleView.text = data.omtPatient.name + "的训练"
                        updateUi(data)
                    } else {
                        changeUiStatus(1)
                    }
                }

                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
    }

    /**
     * Unlike getStageById, a null result here does not mean empty; it starts the suggestion lookup
     * instead.
     */
    private fun getLastStage(patientId: Long) {
        showProgress(null)
        KMJService.getPatientTrainingProjects(patientId).subscribe(object : BaseSubscriber<TrainingProject>() {
            override fun onNext(data: TrainingProject?) {
                hideProgress()
                if (data != null) {
                    updateUi(data)
                } else {
                    getDoctorListAndClinicList()//获取推荐医生和诊所
                }
            }

            override fun onError(ex: ApiException) {
                hideProgress()
            }
        })
    }

    private fun getDoctorListAndClinicList() {
        // Both requests use the same paging arguments and the same 335 filter, passed as a String
        // to one API and as a Long to the other.
        val doctorFlow = DoctorApi.getDoctorList(0, 150, 0L, "335")
        val hospitalFlow = HospitalApi.getHospitalList(0, 150, 0L, 335L)
        // zip emits only after both lists arrive. If either request fails, the combined stream
        // fails and onError below does nothing, so no panel is shown.
        val observable = Observable.zip(
            doctorFlow,
            hospitalFlow,
            Func2<BasePageEntity<Doctor>, BasePageEntity<Hospital>, DoctorsAndHospitals> { t1: BasePageEntity<Doctor>, t2: BasePageEntity<Hospital> ->
                val result = DoctorsAndHospitals()
                result.doctors.addAll(t1.content)
                result.hospitals.addAll(t2.content)
                result
            }
        )
        observable.subscribe(object : BaseSubscriber<DoctorsAndHospitals>() {
            override fun onNext(result: DoctorsAndHospitals) {
                // The empty panel appears only when both lists are empty. For example, 0 doctors
                // and 4 hospitals still gives status 3, with the doctor section hidden.
                if (result.doctors.isNullOrEmpty() && result.hospitals.isNullOrEmpty()) {
                    changeUiStatus(1)
                } else {
                    changeUiStatus(3)
                    if (result.doctors.isEmpty()) {
                        viewSuggestDoctorSuggest.visibility = View.GONE
                    }
                    if (result.hospitals.isEmpty()) {
                        viewClinicSuggest.visibility = View.GONE
                    }
                    // setData is still called on a section that was just hidden for being empty;
                    // the hidden state is left as it is.
                    viewSuggestDoctorSuggest.setTitle("推荐医生", "更多")
                    viewSuggestDoctorSuggest.setData(result.doctors, 335)
                    viewClinicSuggest.setTitle("推荐诊所", "更多")
                    viewClinicSuggest.setData(result.hospitals, 335)
                    // This check runs after setData, so it hides the clinic list even when
                    // hospitals were returned.
                    if (Version.CURRENT_VERSION == Version.CLINIC) {// this app version hides clinic suggestions
                        viewClinicSuggest.visibility = View.GONE
                    }
                }
            }

            override fun onError(ex: ApiException) {
            }
        })
    }

    private fun updateUi(data: TrainingProject) {
        changeUiStatus(0)
        currentProject = data
        titleRight1.text = "训练记录"
        // Opens the history web page for this patient by appending patientId directly to the base
        // URL.
        titleRight1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ConsultWebActivity.start(
                    mContext,
                    "",
                    H5Urls.kmj_patient_history_training_record + patientId,
                    false
                )
            }
        })
        baseMsgView.setProblemsLabel(data.tagList)
        // The dates are joined as given, without formatting, while project rows format theirs
        // through TimeUtil.
        baseMsgView.setStartEndTime(data.beginDate + "至" + data.endDate)
        baseMsgView.setFinishRate("${data.completionRate}%")
        baseMsgView.setCorrectRate("${data.accuracyRate}%")
        baseMsgView.setRemark(data.remark)
        baseMsgView.setBeforeImages(data.beforeImages)
        baseMsgView.setAfterImages(data.afterImages)
        // Clearing first keeps rows from doubling if updateUi runs again for the same screen.
        dailyTrainingProject.removeAllViews()
        if (data.projects.isNotEmpty()) {
            // The index from withIndex is discarded; rows are added in list order.
            for ((_, item) in data.projects.withIndex()) {
                dailyTrainingProject.addView(createTrainingItem(item))
            }
        }
        // Must come after currentProject is assigned above, or the record request is skipped.
        getTrainingRecord()
    }

    private fun createTrainingItem(trainingItem: KMJTrainingItem): View {
        // Inflating with a null parent means the item root's layout_* attributes are ignored when
        // it is added to the list.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_kmj_training_project, null)
        val ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_label)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        // The cover image and the click action both use only the first video; an item without
        // videos shows no cover and ignores taps.
        if (trainingItem.videoList.isNotEmpty()) {
            GlideUtil.loadUrl(mContext, trainingItem.videoList[0].ossMainImage, ivCover)
        }
        // The name and the training date range share one label, and the second text view is
        // hidden.
        tvTitle.text = "${trainingItem.name}    训练时间：${TimeUtil.getYMD3(trainingItem.beginDate)} - ${TimeUtil.getYMD3(trainingItem.endDate)}"
        tvName.visibility = View.GONE
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (trainingItem.videoList.isNotEmpty()) {
                    VideoPlayActivity.start(mContext, trainingItem.videoList[0].ossUrl)
                }
            }
        })
        return itemView
    }

    private fun getTrainingRecord() {
        // Returns silently when no stage has been loaded, so no progress dialog is shown.
        if (currentProject != null) {
            showProgress(null)
            // Requests daily records for the current stage's objectId with the arguments 0 and 3.
            KMJService.getPatientOmtTreatmentStageDaily(currentProject!!.objectId, 0, 3)
                .subscribe(object : BaseSubscriber<BasePageEntity<DailyTrainingRecord>>() {
                    override fun onNext(pageEntity: BasePageEntity<DailyTrainingRecord>) {
                        hideProgress()
                        val data = pageEntity.content
                        // Only the content list of the page reaches the view, together with the
                        // stage id.
                        dailyRecordView.setData(currentProject!!.objectId, data, false)
                    }

                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }
                })
        }
    }

    companion object {

        /**
         * Leaving stageId at its default of 0 makes the screen load the patient's latest stage
         * instead of a specific one.
         */
        fun start(context: Context, patientName: String, patientId: Long, stageId: Long = 0L) {
            val intent = Intent(context, KMJTrainingActivity::class.java)
            intent.putExtra("patientInfo", patientName)
            intent.putExtra("patientId", patientId)
            intent.putExtra("objectId", stageId)
            context.startActivity(intent)
        }

    }
}
