/*
 * Exposes the KMJ network calls as one singleton. Each override builds a KMJApi instance through
 * createService, passes its arguments unchanged to the method of the same name there, and returns
 * that Observable composed with RxScheduler.io_main(). No state is kept between calls, so callers
 * need no setup and no call order. Paged endpoints take page and size and return a BasePageEntity.
 */
package com.pelvomex.dentist.ui.kmj.model

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.SelectTagInfo
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler
import rx.Observable

/**
 * Implements KMJApi itself so it can be used wherever that interface is expected, while each call
 * is handed to the instance returned by createService.
 */
object KMJService : KMJApi {

    /**
     * No instance is held here: every request reads apiHost from HttpManager.instance() at that
     * moment and calls NetCloud.createService again, so each call pays for one service creation.
     */
    fun createService(): KMJApi {
        return NetCloud.createService(HttpManager.instance().apiHost, KMJApi::class.java)
    }

    override fun getTreatmentProjectList(
        page: Int,
        size: Int,
        name: String?,
        essentials: String?
    ): Observable<BasePageEntity<KMJTrainingItem>> {
        // Every method below follows this pattern: delegate, then compose with
        // RxScheduler.io_main(), so the scheduler transformer is applied once here rather than by
        // each caller.
        return createService().getTreatmentProjectList(page, size, name, essentials)
            .compose(RxScheduler.io_main())
    }

    override fun getTreatmentProjectDetail(id: Long): Observable<KMJTrainingItem> {
        return createService().getTreatmentProjectDetail(id)
            .compose(RxScheduler.io_main())
    }

    override fun getPatientList(
        page: Int,
        size: Int,
        keywords: String?,
        status: String?,
        unComment: Boolean?,
        unSubsequentVisit: Boolean?
    ): Observable<BasePageEntity<KMJPatient>> {
        // All four filters may be null and are forwarded as given; this object neither drops nor
        // defaults them.
        return createService().getPatientList(page, size, keywords, status, unComment, unSubsequentVisit)
            .compose(RxScheduler.io_main())
    }

    override fun savePatient(patient: KMJPatient): Observable<KMJPatient> {
        return createService().savePatient(patient)
            .compose(RxScheduler.io_main())
    }

    /**
     * The Observable<Any> endpoints (savePlan, confirmCompletion, updateImages, addTrainingRecord)
     * give callers no typed result to read, only emission or error.
     */
    override fun savePlan(project: TrainingProject): Observable<Any> {
        return createService().savePlan(project)
            .compose(RxScheduler.io_main())
    }

    override fun getLastStage(patientId: Long): Observable<TrainingProject> {
        return createService().getLastStage(patientId)
            .compose(RxScheduler.io_main())
    }

    override fun getLatestTreatmentStage(
        id: Long,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<DailyTrainingRecord>> {
        return createService().getLatestTreatmentStage(id, page, size)
            .compose(RxScheduler.io_main())
    }

    override fun confirmCompletion(stageId: Long): Observable<Any> {
        return createService().confirmCompletion(stageId)
            .compose(RxScheduler.io_main())
    }

    override fun canAddStage(patientId: Long): Observable<Boolean> {
        return createService().canAddStage(patientId)
            .compose(RxScheduler.io_main())
    }

    override fun updateImages(request: EditImageRequest): Observable<Any> {
        return createService().updateImages(request)
            .compose(RxScheduler.io_main())
    }

    override fun doctorGetTag(keywords: String?): Observable<List<SelectTagInfo>> {
        return createService().doctorGetTag(keywords)
            .compose(RxScheduler.io_main())
    }

    override fun getStageDetail(stageId: Long): Observable<TrainingProject> {
        return createService().getStageDetail(stageId)
            .compose(RxScheduler.io_main())
    }

    override fun getTodayTraining(patientId: Long): Observable<DailyTrainingProject> {
        return createService().getTodayTraining(patientId)
            .compose(RxScheduler.io_main())
    }

    override fun  getPatientTrainingProjects(
        patientId: Long,
        status: String?
    ): Observable<TrainingProject> {
        return createService().getPatientTrainingProjects(patientId, status)
            .compose(RxScheduler.io_main())
    }

    override fun addTrainingRecord(request: StageDailyProjectRecord): Observable<Any> {
        return createService().addTrainingRecord(request)
            .compose(RxScheduler.io_main())
    }

    /**
     * Same parameters and return type as getLatestTreatmentStage; only the method called on the
     * created instance differs.
     */
    override fun getPatientOmtTreatmentStageDaily(
        id: Long,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<DailyTrainingRecord>> {
        return createService().getPatientOmtTreatmentStageDaily(id, page, size)
            .compose(RxScheduler.io_main())
    }

    override fun getPatientTodoTraining(dailyProjectId: Long): Observable<OneDayOmtRecord> {
        return createService().getPatientTodoTraining(dailyProjectId)
            .compose(RxScheduler.io_main())
    }

    override fun getPatientStageDetail(stageId: Long): Observable<TrainingProject> {
        return createService().getPatientStageDetail(stageId)
            .compose(RxScheduler.io_main())
    }

    /**
     * Takes a daily project id, as getPatientTodoTraining does, and yields the same
     * OneDayOmtRecord type.
     */
    override fun doctorGetPatientDailyTraining(dailyProjectId: Long): Observable<OneDayOmtRecord> {
        return createService().doctorGetPatientDailyTraining(dailyProjectId)
            .compose(RxScheduler.io_main())
    }
}
