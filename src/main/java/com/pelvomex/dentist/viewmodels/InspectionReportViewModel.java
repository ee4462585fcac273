/*
 * Creates or updates inspection reports, lists them for a patient and loads two kinds of report
 * detail, each result going to its own lazily created MutableLiveData. The create or update call
 * builds a JSON request body by hand, while the list and basic detail calls pass plain parameters
 * to InspectionReportApi. The user detail is fetched through KotlinNetApi instead. Like the
 * others, that call is composed with RxScheduler.io_main() and routes ApiException to
 * postException.
 */
package com.pelvomex.dentist.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.ReportDetailForUser;
import com.pelvomex.dentist.entity.inspectionreport.InspectionReportInfo;
import com.pelvomex.dentist.nets.InspectionReportApi;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InspectionReportViewModel extends AbsViewModel {
    /**
     * Receives the report returned by addOrModifyInspectionReport, kept apart from
     * reportDetailLiveData, which holds the one fetched by queryReportDetail.
     */
    private MutableLiveData<InspectionReportInfo> inspectionReportLiveData;
    private MutableLiveData<BasePageEntity<InspectionReportInfo>> inspectionReportList;
    private MutableLiveData<InspectionReportInfo> reportDetailLiveData;
    /**
     * Holds the user-facing detail, a different type from the report detail above.
     */
    private MutableLiveData<ReportDetailForUser> forUserDetailLiveData;

    /**
     * Each getter builds its holder on first call, so the same instance is returned to every later
     * caller.
     */
    public MutableLiveData<BasePageEntity<InspectionReportInfo>> inspectionReportList() {
        if (inspectionReportList == null) {
            inspectionReportList = new MutableLiveData<>();
        }
        return inspectionReportList;
    }

    public MutableLiveData<InspectionReportInfo> inspectionReportLiveData() {
        if (inspectionReportLiveData == null) {
            inspectionReportLiveData = new MutableLiveData<>();
        }
        return inspectionReportLiveData;
    }

    public MutableLiveData<InspectionReportInfo> reportDetailLiveData() {
        if (reportDetailLiveData == null) {
            reportDetailLiveData = new MutableLiveData<>();
        }
        return reportDetailLiveData;
    }

    public MutableLiveData<ReportDetailForUser> forUserDetailLiveData() {
        if (forUserDetailLiveData == null) {
            forUserDetailLiveData = new MutableLiveData<>();
        }
        return forUserDetailLiveData;
    }

    public void addOrModifyInspectionReportLiveData(long patientId, String acceptDoctorId, String nurseId, String resourceStr, String patientDescribe, String objectId) {
        JsonObject jsonObject = new JsonObject();
        // patientId is written as a JSON number and the other fields as strings; resourceStr goes
        // under the key resource.
        jsonObject.addProperty("patientId", patientId);
        jsonObject.addProperty("acceptDoctorId", acceptDoctorId);
        jsonObject.addProperty("nurseId", nurseId);
        jsonObject.addProperty("resource", resourceStr);
        jsonObject.addProperty("patientDescribe", patientDescribe);
        // TextUtils.isEmpty treats null and "" alike, so for either one the objectId key is left
        // out of the body entirely; a value like "17" is sent as a string.
        if (!TextUtils.isEmpty(objectId)) {
            jsonObject.addProperty("objectId", objectId);
        }
        // Serialized as application/json with UTF-8 and sent as the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        createService(InspectionReportApi.class).addOrModifyInspectionReport(body)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<InspectionReportInfo>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(InspectionReportInfo entity) {
                        // The emitted report is posted as is; postValue reaches observers on the
                        // main thread, and only the latest of several quick posts is seen.
                        inspectionReportLiveData().postValue(entity);
                    }
                });
    }

    public void queryReportList(long patientId, int pageNo, int pageSize) {
        // The patient id and paging values go straight through as arguments, with no JSON body.
        createService(InspectionReportApi.class).queryReportList(patientId, pageNo, pageSize)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<InspectionReportInfo>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(BasePageEntity<InspectionReportInfo> entity) {
                        inspectionReportList().postValue(entity);
                    }
                });
    }

    public void queryReportDetail(String objectId) {
        // Looks the report up by its string id through queryBasicDetail and posts it to
        // reportDetailLiveData.
        createService(InspectionReportApi.class).queryBasicDetail(objectId)
                .compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<InspectionReportInfo>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(InspectionReportInfo entity) {
                reportDetailLiveData().postValue(entity);
            }
        });
    }

    public void getForUserReportDetail(long reportId) {
        // Takes a numeric report id, unlike queryReportDetail, and posts to forUserDetailLiveData.
        KotlinNetApi.INSTANCE.getCariesReportDetail(reportId).compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<ReportDetailForUser>() {
                    // Like the other requests, a failure here is passed to postException.
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(ReportDetailForUser entity) {
                        forUserDetailLiveData().postValue(entity);
                    }
                });
    }
}
