/*
 * Gives the app one place to make its backend HTTP calls: this Kotlin object implements
 * KotlinNetService and hands each method off to a service proxy built on demand. Each method calls
 * createService(), which asks NetCloud for a KotlinNetService bound to HttpManager's current
 * apiHost. It then calls the method of the same name with the arguments unchanged and composes the
 * returned Observable with the shared io_main transformer. The object has no fields, so calls
 * share no state here and need no particular order. Only addVisibleBrashRecords changes its input
 * before forwarding.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.AddBoneAgeParams
import com.pelvomex.dentist.entity.AddBoneAgeRequest
import com.pelvomex.dentist.entity.AddBookReq
import com.pelvomex.dentist.entity.AddHeadSideRequest
import com.pelvomex.dentist.entity.AddPatientReq
import com.pelvomex.dentist.entity.AddTagRequest
import com.pelvomex.dentist.entity.AddTreatmentRequest
import com.pelvomex.dentist.entity.BoneAgeReport
import com.pelvomex.dentist.entity.BookInfo
import com.pelvomex.dentist.entity.BookReqByUser
import com.pelvomex.dentist.entity.BusinessCenterData
import com.pelvomex.dentist.entity.CategoryBean
import com.pelvomex.dentist.entity.CheckInfo
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.CheckInfoReq
import com.pelvomex.dentist.entity.CheckInfoRes
import com.pelvomex.dentist.entity.CheckReportsForDoctor
import com.pelvomex.dentist.entity.ClinicDynamic
import com.pelvomex.dentist.entity.CollectionRequest
import com.pelvomex.dentist.entity.ConsultRecord
import com.pelvomex.dentist.entity.CureRecord
import com.pelvomex.dentist.entity.CureRecordDetail
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.DoctorAdvice
import com.pelvomex.dentist.entity.DoctorCase
import com.pelvomex.dentist.entity.DoctorCaseDetail
import com.pelvomex.dentist.entity.DrTagInfoDtl
import com.pelvomex.dentist.entity.EducationVideo
import com.pelvomex.dentist.entity.FeedbackData
import com.pelvomex.dentist.entity.HeadSideReport
import com.pelvomex.dentist.entity.Huaxi
import com.pelvomex.dentist.entity.IpmtcUser
import com.pelvomex.dentist.entity.ModifyHeadSideRequest
import com.pelvomex.dentist.entity.MouthHealthMsg
import com.pelvomex.dentist.entity.MsgCenterBean
import com.pelvomex.dentist.entity.Organization
import com.pelvomex.dentist.entity.QRScanLoginParam
import com.pelvomex.dentist.entity.RedDot
import com.pelvomex.dentist.entity.RegionQueryResp
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.entity.ReqAddCariesReport
import com.pelvomex.dentist.entity.ReqPublishConsult
import com.pelvomex.dentist.entity.SelectTagInfo
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.entity.UnReadMsgCount
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler.io_main

import java.util.ArrayList

import okhttp3.RequestBody

import rx.Observable

/**
 * Because the object itself implements KotlinNetService, callers typed against the interface get
 * the io_main composition only when they hold this object rather than a proxy taken straight from
 * createService().
 */
object KotlinNetApi : KotlinNetService {

    /**
     * NetCloud.createService is called on every use instead of being stored in a field. apiHost is
     * read from HttpManager.instance() each time, so a host change made there applies to the next
     * request made through this object.
     */
    fun createService(): KotlinNetService {
        // NetCloud receives the interface's Java class to produce the implementation. The
        // endpoints are defined by KotlinNetService's declarations, so a signature change there
        // must be mirrored in the matching override here.
        return NetCloud.createService(
            HttpManager.instance().apiHost, KotlinNetService::class.java
        )
    }

    /**
     * keywords and reported may be null and are forwarded as null. Whether null drops the filter
     * depends on how KotlinNetService declares these parameters.
     */
    override fun doctorCheckInfoList(
        page: Int,
        size: Int,
        keywords: String?,
        reported: Boolean?
    ): Observable<BasePageEntity<CheckInfo>> {
        // Arguments keep the interface's order exactly. Swapping the two Int parameters would
        // still compile: with page=2 and size=20 the service would receive page 20 and size 2.
        return createService().doctorCheckInfoList(page, size, keywords,reported).compose(io_main())
    }

    /**
     * Returns the same CheckReportsForDoctor type as getConsultationAtts below, so a screen bound
     * to that model can use either call with the same checkId type.
     */
    override fun getCariesReportDetailForDoctor(checkId: Long): Observable<CheckReportsForDoctor> {
        return createService().getCariesReportDetailForDoctor(checkId).compose(
            io_main()
        )
    }

    override fun getConsultationAtts(checkId: Long): Observable<CheckReportsForDoctor> {
        return createService().getConsultationAtts(checkId).compose(io_main())
    }

    /**
     * addCariesReport emits a single String, while addDiagnoseReport takes the same
     * ReqAddCariesReport but emits an ArrayList<String>. Switching between them changes how the
     * result must be consumed.
     */
    override fun addCariesReport(request: ReqAddCariesReport): Observable<String> {
        return createService().addCariesReport(request).compose(io_main())
    }

    override fun addDiagnoseReport(request: ReqAddCariesReport): Observable<ArrayList<String>> {
        return createService().addDiagnoseReport(request).compose(io_main())
    }

    /**
     * The CheckInfoDetail passed in is forwarded without changes, and the emitted CheckInfoDetail
     * is whatever the service returns. The 4Doctor variant below has the identical shape.
     */
    override fun addCheckInfos(reqCheckInfo: CheckInfoDetail): Observable<CheckInfoDetail> {
        return createService().addCheckInfos(reqCheckInfo).compose(io_main())
    }

    override fun addCheckInfos4Doctor(reqCheckInfo: CheckInfoDetail): Observable<CheckInfoDetail> {
        return createService().addCheckInfos4Doctor(reqCheckInfo).compose(io_main())
    }

    /**
     * Five of the seven parameters are nullable filters. needReport and reported are both
     * Boolean?, so transposing them would compile yet change the query; named arguments at call
     * sites prevent that.
     */
    override fun checkInfoList(
        page: Int,
        size: Int,
        patientId: Long?,
        selfCheckType: String?,
        resource: String?,
        needReport: Boolean?,
        reported: Boolean?
    ): Observable<BasePageEntity<SelfCheckReport>> {
        return createService().checkInfoList(
            page, size,
            patientId, selfCheckType, resource,needReport,reported
        ).compose(io_main())
    }

    /**
     * resource here is a nullable ArrayList<String>, unlike the single String resource in
     * checkInfoList. An empty list is forwarded as empty, which is a different value from null.
     */
    override fun checkInfoListForIpmtc(page: Int, size: Int, userId: String?, resource: ArrayList<String>?): Observable<BasePageEntity<SelfCheckReport>> {
        return createService().checkInfoListForIpmtc(page, size, userId, resource).compose(io_main())
    }

    /**
     * Only page and size are sent; no device identifier or other filter passes through this
     * method.
     */
    override fun checkInfoListByDevice(
        page: Int,
        size: Int
    ): Observable<BasePageEntity<SelfCheckReport>> {
        return createService().checkInfoListByDevice(page, size).compose(io_main())
    }

    /**
     * The user and doctor detail calls take an id of the same Long type and emit the same
     * CheckInfoDetail. Nothing here checks the id, so zero or negative values reach the service.
     */
    override fun getCheckInfoDetailForUser(reportId: Long): Observable<CheckInfoDetail> {
        return createService().getCheckInfoDetailForUser(reportId).compose(
            io_main()
        )
    }

    override fun getCheckInfoDetailForDoctor(id: Long): Observable<CheckInfoDetail> {
        return createService().getCheckInfoDetailForDoctor(id).compose(
            io_main()
        )
    }

    /**
     * selfCheckType is a non-null String, so a caller holding a nullable type must resolve it
     * first. An empty string is still forwarded as is.
     */
    override fun getCheckInfoDetailByTypeForDoctor(
        id: Long,
        selfCheckType: String
    ): Observable<CheckInfoDetail> {
        return createService().getCheckInfoDetailByTypeForDoctor(id,selfCheckType).compose(
            io_main()
        )
    }

    /**
     * This method, reportDoctorGetSelfTag and getTagForPatient share the signature (ageGroup,
     * type, keywords) and return List<SelectTagInfo>. keywords is non-null, so a caller wanting no
     * keyword filter must still pass a string.
     */
    override fun reportDoctorGetTag(
        ageGroup: Int,
        type: Int,
        keywords: String
    ): Observable<List<SelectTagInfo>> {
        return createService().reportDoctorGetTag(ageGroup, type, keywords).compose(
            io_main()
        )
    }

    override fun reportDoctorGetSelfTag(
        ageGroup: Int,
        type: Int,
        keywords: String
    ): Observable<List<SelectTagInfo>> {
        return createService().reportDoctorGetSelfTag(ageGroup, type, keywords).compose(
            io_main()
        )
    }

    /**
     * tagIds is a boxed Array<Long>, not a LongArray, so a List<Long> must be converted with
     * toTypedArray(). An empty array is forwarded unchanged.
     */
    override fun apiGetTagDetail(tagIds: Array<Long>): Observable<List<DrTagInfoDtl>> {
        return createService().apiGetTagDetail(tagIds).compose(
            io_main()
        )
    }

    /**
     * Emits ReportDetailForUser, as the ByTypeForPatient variant does, while the ByTypeForDoctor
     * variant emits CheckReportsForDoctor. Choose the method by the model the caller binds to.
     */
    override fun getCariesReportDetail(checkId: Long): Observable<ReportDetailForUser> {
        return createService().getCariesReportDetail(checkId).compose(
            io_main()
        )
    }

    override fun getCariesReportDetailByTypeForDoctor(
        checkId: Long,
        selfCheckType: String
    ): Observable<CheckReportsForDoctor> {
        return createService().getCariesReportDetailByTypeForDoctor(checkId,selfCheckType).compose(
            io_main()
        )
    }

    override fun getCariesReportDetailByTypeForPatient(
        checkId: Long,
        selfCheckType: String
    ): Observable<ReportDetailForUser> {
        return createService().getCariesReportDetailByTypeForPatient(checkId, selfCheckType).compose(
            io_main()
        )
    }

    /**
     * Takes no parameters and returns a plain List rather than a BasePageEntity, so unlike
     * getDoctorCaseList there is no paging to follow.
     */
    override fun getDoctorCaseListByChild(): Observable<List<DoctorCase>> {
        return createService().getDoctorCaseListByChild().compose(
            io_main()
        )
    }

    /**
     * tagId comes before page and size here, whereas patientGetDoctorAdvices puts page and size
     * first. Positional calls must follow each signature.
     */
    override fun doctorAdviceList(
        tagId: Long,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<DoctorAdvice>> {
        return createService().doctorAdviceList(tagId, page, size).compose(
            io_main()
        )
    }

    /**
     * Adding, deleting and modifying a DoctorAdvice all emit a String. Delete takes only the id,
     * while modify sends the whole DoctorAdvice object as given.
     */
    override fun addDoctorAdvice(advice: DoctorAdvice): Observable<String> {
        return createService().addDoctorAdvice(advice).compose(io_main())
    }

    override fun deleteDoctorAdvice(id: Long): Observable<String> {
        return createService().deleteDoctorAdvice(id).compose(
            io_main()
        )
    }

    override fun modifyDoctorAdvice(params: DoctorAdvice): Observable<String> {
        return createService().modifyDoctorAdvice(params).compose(
            io_main()
        )
    }

    /**
     * The doctor variant requires a patientId, while treatmentListByPatient below accepts null for
     * it and forwards that null unchanged.
     */
    override fun treatmentListByDoctor(
        patientId: Long,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<CureRecord>> {
        return createService().treatmentListByDoctor(patientId, page, size).compose(
            io_main()
        )
    }

    override fun treatmentListByPatient(
        patientId: Long?,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<CureRecord>> {
        return createService().treatmentListByPatient(patientId, page, size).compose(
            io_main()
        )
    }

    override fun getTreatmentDetail(recordId: Long): Observable<CureRecordDetail> {
        return createService().getTreatmentDetail(recordId).compose(
            io_main()
        )
    }

    override fun addTreatmentRecord(addTreatmentRequest: AddTreatmentRequest): Observable<String> {
        return createService().addTreatmentRecord(addTreatmentRequest).compose(io_main())
    }

    /**
     * keywords is nullable and is forwarded as given; page and size are not validated, so zero or
     * negative values reach the service.
     */
    override fun hospitalBusinessCenterList(
        page: Int,
        size: Int,
        keywords: String?
    ): Observable<BasePageEntity<BusinessCenterData>> {
        return createService().hospitalBusinessCenterList(page, size, keywords).compose(
            io_main()
        )
    }

    /**
     * Bookings are created through two request types, AddBookReq and BookReqByUser, which go to
     * different service methods. Pick the type that matches the caller.
     */
    override fun addBook(addBook: AddBookReq): Observable<String> {
        return createService().addBook(addBook).compose(io_main())
    }

    override fun addBookByUser(bookReq: BookReqByUser): Observable<String> {
        return createService().addBookByUser(bookReq).compose(io_main())
    }

    /**
     * cancelBookByUser and deleteBook take a Long id, but bookDetail below takes a String id. An
     * id obtained for one call may need converting before use with the other.
     */
    override fun cancelBookByUser(bookId: Long): Observable<String> {
        return createService().cancelBookByUser(bookId).compose(
            io_main()
        )
    }

    override fun bookDetail(id: String): Observable<BookInfo> {
        return createService().bookDetail(id).compose(io_main())
    }

    override fun bookListForPatient(
        patientId: Long,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<BookInfo>> {
        return createService().bookListForPatient(patientId, page, size).compose(
            io_main()
        )
    }

    /**
     * Emits BusinessCenterData, the same type that hospitalBusinessCenterList pages and
     * getBusinessCenterDetail returns, so the result can feed the same views.
     */
    override fun addBusinessCenterByDoctor(request: AddPatientReq): Observable<BusinessCenterData> {
        return createService().addBusinessCenterByDoctor(request).compose(
            io_main()
        )
    }

    /**
     * startTime and endTime are plain Strings and are not parsed or checked here, so their format
     * is whatever the service declaration expects. statusList is a nullable List, so several
     * statuses go in one call.
     */
    override fun bookList(
        startTime: String?,
        endTime: String?,
        patientId: Long?,
        page: Int,
        size: Int,
        keywords: String?,
        statusList: List<String>?,
    ): Observable<BasePageEntity<BookInfo>> {
        return createService().bookList(
            startTime, endTime, patientId, page, size, keywords, statusList
        ).compose(io_main())
    }

    override fun deleteBook(id: Long): Observable<String> {
        return createService().deleteBook(id).compose(io_main())
    }

    /**
     * Takes a prebuilt okhttp3 RequestBody instead of a typed model. The caller chooses the
     * content and media type, and this method adds nothing to the body.
     */
    override fun changeBookState(req: RequestBody): Observable<String> {
        return createService().changeBookState(req).compose(io_main())
    }

    /**
     * Looks up by mobile alone and emits a plain List<CheckInfo> without paging. The mobile string
     * is forwarded without formatting or checks.
     */
    override fun doctorCheckInfoListForHospital(mobile: String): Observable<List<CheckInfo>> {
        return createService().doctorCheckInfoListForHospital(mobile).compose(io_main())

    }

    override fun confirmCheck(req: CheckInfoReq): Observable<CheckInfoRes> {
        return createService().confirmCheck(req).compose(io_main())
    }

    /**
     * publish, doctorPublishConsult and audit all send a ReqPublishConsult, and
     * getConsultationDetailForAdmin emits one. A fetched detail therefore has the right type to
     * pass straight to audit.
     */
    override fun publish(request: ReqPublishConsult): Observable<ReqPublishConsult> {
        return createService().publish(request).compose(io_main())
    }

    override fun getListByUser(
        page: Int,
        size: Int,
        keywords: String?
    ): Observable<BasePageEntity<ConsultRecord>> {
        return createService().getListByUser(page, size, keywords).compose(
            io_main()
        )
    }

    /**
     * The user variant emits ReportDetailForUser and the doctor variant below emits
     * CheckReportsForDoctor. Both are keyed by caseId rather than checkId.
     */
    override fun getDiagnoseReportDetail(caseId: Long): Observable<ReportDetailForUser> {
        return createService().getDiagnoseReportDetail(caseId).compose(
            io_main()
        )
    }

    override fun getDiagnoseReportDetailForDoctor(caseId: Long): Observable<CheckReportsForDoctor> {
        return createService().getDiagnoseReportDetailForDoctor(caseId).compose(
            io_main()
        )
    }

    override fun getUnAuditList(
        page: Int,
        size: Int
    ): Observable<BasePageEntity<ConsultRecord>> {
        return createService().getUnAuditList(page, size).compose(
            io_main()
        )
    }

    override fun getConsultationDetailForAdmin(id: Long): Observable<ReqPublishConsult> {
        return createService().getConsultationDetailForAdmin(id).compose(
            io_main()
        )
    }

    override fun audit(request: ReqPublishConsult): Observable<String> {
        return createService().audit(request).compose(io_main())
    }

    /**
     * tagListForHome and homeTagCategoryList share page, size, showHome, ageGroup and type, but
     * only this one takes keywords, placed before type. showHome is required, while ageGroup and
     * type may be null.
     */
    override fun tagListForHome(
        page: Int,
        size: Int,
        showHome: Boolean,
        ageGroup: Int?,
        keywords: String?,
        type: Int?
    ): Observable<BasePageEntity<TagBean>> {
        return createService().tagListForHome(page, size, showHome, ageGroup, keywords, type)
            .compose(io_main())
    }

    override fun homeTagCategoryList(
        page: Int,
        size: Int,
        showHome: Boolean,
        ageGroup: Int?,
        type: Int?
    ): Observable<BasePageEntity<TagBean>> {
        return createService().homeTagCategoryList(
            page,
            size,
            showHome,
            ageGroup,
            type
        ).compose(io_main())
    }

    /**
     * The QRScanLoginParam is forwarded unchanged, and the emitted String is whatever the service
     * returns for the scan.
     */
    override fun scanQr(qrScanParams: QRScanLoginParam): Observable<String> {
       return createService().scanQr(qrScanParams).compose(io_main())
    }

    override fun unReadCount(): Observable<UnReadMsgCount> {
        return createService().unReadCount().compose(io_main())
    }

    /**
     * important comes first and is required, then the nullable msgGroup, then page and size. This
     * is a different order from most list calls here, which start with page.
     */
    override fun getMsgCenterList(
        important: Boolean,
        msgGroup: String?,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<MsgCenterBean>> {
        return createService().getMsgCenterList(important, msgGroup, page, size).compose(io_main())
    }

    /**
     * getMsgDetail and readMsg take the same msgId. Reading a detail does not mark it read through
     * this object; that takes the separate readMsg call.
     */
    override fun getMsgDetail(msgId: Long): Observable<MsgCenterBean> {
        return createService().getMsgDetail(msgId).compose(io_main())
    }

    override fun getTagForPatient(
        ageGroup: Int,
        type: Int,
        keywords: String
    ): Observable<List<SelectTagInfo>> {
        return  createService().getTagForPatient(ageGroup,type,keywords).compose(
            io_main()
        )
    }

    override fun readMsg(msgId: Long): Observable<String> {
        return  createService().readMsg(msgId).compose(io_main())
    }

    /**
     * Feedback listing pages by page and size only. addFeedback sends a FeedbackData, the same
     * type getFeedbackDetail emits.
     */
    override fun getFeedbackList(
        page: Int,
        size: Int
    ): Observable<BasePageEntity<FeedbackData>> {
        return createService().getFeedbackList(page, size).compose(io_main())
    }

    override fun addFeedback(feedbackData: FeedbackData): Observable<String> {
        return  createService().addFeedback(feedbackData).compose(io_main())
    }

    override fun getFeedbackDetail(id: Long): Observable<FeedbackData> {
        return  createService().getFeedbackDetail(id).compose(io_main())
    }

    /**
     * keyword and tagId are both non-null here, unlike most list filters in this object, so
     * callers must supply a value for each even when they do not mean to filter.
     */
    override fun getEducationList(
        page: Int,
        size: Int,
        keyword: String,
        tagId: Long
    ): Observable<BasePageEntity<EducationVideo>> {
        return  createService().getEducationList(page, size, keyword, tagId).compose(io_main())
    }

    /**
     * Sends the same DoctorCaseDetail type that getCaseDetail emits, so a fetched detail can be
     * edited and passed back in unchanged in type.
     */
    override fun addOrUpdateDoctorCase(detail: DoctorCaseDetail): Observable<String> {
        return  createService().addOrUpdateDoctorCase(detail).compose(io_main())
    }

    override fun getDoctorCaseList(
        page: Int,
        size: Int
    ): Observable<BasePageEntity<DoctorCase>> {
        return  createService().getDoctorCaseList(page, size).compose(io_main())

    }

    override fun getCaseDetail(objectId: Long): Observable<DoctorCaseDetail> {
        return   createService().getCaseDetail(objectId).compose(io_main())
    }

    override fun deleteCase(objectId: Long): Observable<String> {
        return   createService().deleteCase(objectId).compose(io_main())
    }

    override fun getHomeHealthReports(): Observable<List<MouthHealthMsg>> {
        return createService().getHomeHealthReports().compose(io_main())
    }

    /**
     * All nine parameters except page and size are nullable. ids and treatmentIds are single
     * Strings rather than lists, so several ids must be joined into one string in whatever form
     * the service accepts. latitude and longitude are forwarded independently, even when only one
     * of them is null.
     */
    override fun patientGetDoctorCaseList(
        page: Int,
        size: Int,
        hospitalId: Long?,
        doctorId: Long?,
        ids: String?,
        range: Int?,
        treatmentIds: String?,
        latitude: Double?,
        longitude: Double?
    ): Observable<BasePageEntity<DoctorCase>> {
        return createService()
            .patientGetDoctorCaseList(
                page,
                size,
                hospitalId,
                doctorId,
                ids,
                range,
                treatmentIds,
                latitude,
                longitude
            )
            .compose(io_main())
    }

    /**
     * patientId comes after page and size and may be null; null is forwarded as is.
     */
    override fun patientGetDoctorAdvices(
        page: Int,
        size: Int,
        patientId: Long?
    ): Observable<BasePageEntity<DoctorAdvice>> {
        return createService()
            .patientGetDoctorAdvices(page, size, patientId)
            .compose(io_main())
    }

    override fun readDoctorAdvice(id: Long): Observable<String> {
        return  createService().readDoctorAdvice(id).compose(io_main())
    }

    /**
     * Each record's deviceNo is overwritten with its own macAddress before sending. The elements
     * are changed in place, so the caller's objects keep the new value afterwards. An empty list
     * skips the loop and is forwarded empty.
     */
    override fun addVisibleBrashRecords(records: List<VisibleBrushRecord>): Observable<String> {
        // For example, a record whose macAddress is set and whose deviceNo is null leaves here
        // with deviceNo equal to that macAddress, and any earlier deviceNo is lost.
        records.forEach { it.deviceNo = it.macAddress }
        return createService().addVisibleBrashRecords(records).compose(io_main())
    }

    /**
     * The parameter is named deviceNo, and addVisibleBrashRecords copies macAddress into deviceNo
     * when records are added. The value to pass here is therefore a record's macAddress.
     */
    override fun getVisibleBrashRecordsByMac(
        deviceNo: String,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<VisibleBrushRecord>> {
        return  createService().getVisibleBrashRecordsByMac(deviceNo, page, size).compose(io_main())
    }

    override fun getBusinessCenterDetail(businessId: Long): Observable<BusinessCenterData> {
        return   createService().getBusinessCenterDetail(businessId).compose(io_main())
    }

    /**
     * patientId and businessCenterId are required Longs, and codeIds is one nullable String; the
     * three are forwarded in this order.
     */
    override fun diagnosingOk(
        patientId: Long,
        businessCenterId: Long,
        codeIds: String?
    ): Observable<String> {
        return  createService().diagnosingOk(patientId, businessCenterId, codeIds)
            .compose(io_main())
    }

    /**
     * publishClinicDynamic sends a ClinicDynamic, and deleteDynamic removes one by its Long id.
     * Both emit a String.
     */
    override fun publishClinicDynamic(dynamic: ClinicDynamic): Observable<String> {
        return  createService().publishClinicDynamic(dynamic).compose(io_main())
    }

    override fun deleteDynamic(id: Long): Observable<String> {
        return  createService().deleteDynamic(id).compose(io_main())
    }

    /**
     * pariesDoctor is keyed by doctorId and praiseHospital by hospitalId. Each forwards just that
     * id and emits a String.
     */
    override fun pariesDoctor(doctorId: Long): Observable<String> {
        return createService().pariesDoctor(doctorId).compose(io_main())
    }

    override fun praiseHospital(hospitalId: Long): Observable<String> {
        return  createService().praiseHospital(hospitalId).compose(io_main())
    }

    override fun record2Case(treatmentId: Long): Observable<String> {
        return   createService().record2Case(treatmentId).compose(io_main())
    }

    override fun deleteTreatmentDoctorAdvice(id: Long): Observable<String> {
        return  createService().deleteTreatmentDoctorAdvice(id).compose(io_main())
    }

    /**
     * type is nullable and forwarded as is, so a null requests whatever the service returns
     * without that filter. The result is a plain List<RedDot>.
     */
    override fun getRedDot(type: Int?): Observable<List<RedDot>> {
        return  createService().getRedDot(type).compose(io_main())
    }

    /**
     * Emits a Boolean rather than the String that most other marking and deleting calls in this
     * object emit.
     */
    override fun markBusinessCenterAsRead(objectId: Long): Observable<Boolean> {
        return  createService().markBusinessCenterAsRead(objectId).compose(io_main())
    }

    /**
     * favourite and cancelFavourite take the same CollectionRequest type, so an object built for
     * one can be passed to the other.
     */
    override fun favourite(params: CollectionRequest): Observable<String> {
        return   createService().favourite(params).compose(io_main())
    }

    override fun cancelFavourite(params: CollectionRequest): Observable<String> {
        return  createService().cancelFavourite(params).compose(io_main())
    }

    /**
     * latitude and longitude are non-null here, unlike in patientGetDoctorCaseList, so a location
     * must be available before this can be called.
     */
    override fun myFavouriteDoctorList(
        latitude: Double,
        longitude: Double,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<Doctor>> {
        return   createService().myFavouriteDoctorList(latitude, longitude, page, size).compose(io_main())

    }

    /**
     * Takes page and size but emits a plain List<String> rather than a BasePageEntity, so no total
     * or page metadata comes back.
     */
    override fun getSocialIdList(socialType: String, page: Int, size: Int): Observable<List<String>> {
        return   createService().getSocialIdList(socialType, page, size).compose(io_main())
    }

    /**
     * Both cityName and cityType are required Strings and are forwarded without trimming or
     * checks.
     */
    override fun findRegionByName(cityName: String, cityType: String): Observable<RegionQueryResp> {
        return   createService().findRegionByName(cityName, cityType).compose(io_main())
    }

    override fun getIpmtcUserList(page: Int, size: Int, keywords: String?): Observable<BasePageEntity<IpmtcUser>> {
        return  createService().getIpmtcUserList(page, size, keywords).compose(io_main())
    }

    /**
     * time and family are required Booleans placed before page and size. Only keywords may be
     * null.
     */
    override fun getIpmtcCheckInfoList(time: Boolean, family: Boolean, page: Int, size: Int, keywords: String?): Observable<BasePageEntity<CheckInfo>> {
        return   createService().getIpmtcCheckInfoList(time, family, page, size, keywords).compose(io_main())
    }

    /**
     * Ten of the twelve parameters are nullable filters. ipmtcUser, dealt, isRead, checked and
     * reported are all Boolean?, so a positional mix-up compiles silently.
     */
    override fun getDigitalCheckInfoList(
        page: Int,
        size: Int,
        keywords: String?,
        startDate: String?,
        endDate: String?,
        ipmtcUser: Boolean?,
        enterpriseId: Long?,
        dealt: Boolean?,
        resource: String?,
        isRead: Boolean?,
        checked: Boolean?,
        reported: Boolean?
    ): Observable<BasePageEntity<CheckInfo>> {
        return   createService().getDigitalCheckInfoList(
            page,
            size,
            keywords,
            startDate,
            endDate,
            ipmtcUser,
            enterpriseId,
            dealt,
            resource,
            isRead,
            checked,
            reported
        ).compose(io_main())
    }


    override fun searchOrganizationList(page: Int, size: Int, name: String?): Observable<BasePageEntity<Organization>> {
        return createService().searchOrganizationList(page, size, name).compose(io_main())
    }

    /**
     * Emits an Organization from the service rather than a String, so the caller can use the
     * service's returned object after adding.
     */
    override fun addOrganization(params: Organization): Observable<Organization> {
        return  createService().addOrganization(params).compose(io_main())
    }

    override fun modifyCheckDeal(checkId: Long): Observable<String> {
        return  createService().modifyCheckDeal(checkId).compose(io_main())
    }

    override fun doctorPublishConsult(request: ReqPublishConsult): Observable<ReqPublishConsult> {
        return   createService().doctorPublishConsult(request).compose(io_main())
    }

    /**
     * type is a required String forwarded next to checkId, and neither value is checked here.
     */
    override fun modifyNoAiReport(checkId: Long, type: String): Observable<String> {
     return  createService().modifyNoAiReport(checkId, type).compose(io_main())
    }

    /**
     * The emission is typed Any, so any use of the value needs a cast; most callers can only act
     * on success or error.
     */
    override fun doctorDeleteTag(tagId: Long): Observable<Any> {
        return createService().doctorDeleteTag(tagId).compose(io_main())
    }

    override fun doctorAddTag(request: AddTagRequest): Observable<Any> {
        return createService().doctorAddTag(request).compose(io_main())
    }

    /**
     * Emits the AddTagRequest type that doctorAddTag sends, so a fetched tag can be edited and
     * submitted again.
     */
    override fun getTagDetailById(tagId: Long): Observable<AddTagRequest> {
       return createService().getTagDetailById(tagId).compose(io_main())
    }

    /**
     * categoryType is required, while ageGroup and categoryName may be null. page and size come
     * last here, unlike most list calls in this object.
     */
    override fun getTagCategoryList(
        ageGroup: Int?,
        categoryName: String?,
        categoryType: Int,
        page: Int,
        size: Int
    ): Observable<BasePageEntity<CategoryBean>> {
        return createService().getTagCategoryList(ageGroup,categoryName,categoryType, page,size).compose(
            io_main()
        )
    }

    /**
     * Emits a Long, unlike addBoneAgeReport4Doctor and addBoneAgeReport4Patient, which emit Any.
     */
    override fun addBoneAge(params: AddBoneAgeParams): Observable<Long> {
        return createService().addBoneAge(params).compose(io_main())
    }

    override fun getHeadSideReports(id: Long): Observable<HeadSideReport> {
       return createService().getHeadSideReports(id).compose(io_main())
    }

    override fun getBoneAgeReports(id: Long): Observable<BoneAgeReport> {
        return createService().getBoneAgeReports(id).compose(io_main())
    }

    /**
     * The doctor and patient variants take the same AddHeadSideRequest and differ only in the
     * service method reached. The bone age pair below follows the same pattern.
     */
    override fun addHeadSideReport(request: AddHeadSideRequest): Observable<Any> {
         return createService().addHeadSideReport(request).compose(io_main())
    }

    override fun addHeadSideReport4Patient(request: AddHeadSideRequest): Observable<Any> {
        return createService().addHeadSideReport4Patient(request).compose(io_main())
    }

    override fun addBoneAgeReport4Doctor(request: AddBoneAgeRequest): Observable<Any> {
        return createService().addBoneAgeReport4Doctor(request).compose(io_main())
    }

    override fun addBoneAgeReport4Patient(request: AddBoneAgeRequest): Observable<Any> {
        return createService().addBoneAgeReport4Patient(request).compose(io_main())
    }

    /**
     * Sends a ModifyHeadSideRequest and emits a Huaxi, not the HeadSideReport that
     * getHeadSideReports returns.
     */
    override fun modifyHeadSideReport(request: ModifyHeadSideRequest): Observable<Huaxi> {
        return createService().modifyHeadSideReport(request).compose(io_main())
    }

    /**
     * Deletes by reportId and emits Any, so callers cannot use the result without a cast.
     */
    override fun deleteCheckInfo(reportId: Long): Observable<Any> {
        return createService().deleteCheckInfo(reportId).compose(io_main())
    }

}
