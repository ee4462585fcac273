/*
 * Loads and updates patient lists, patient details, relation lists and treatment records for the
 * screens that observe this ViewModel. Each request method calls a service from createService,
 * composes it with RxScheduler.io_main and, on success, posts the response into one private
 * MutableLiveData, while failures go to the inherited postException. Getters expose each field
 * only as read-only LiveData, so only this class can post values. getPatientDetail and
 * getCureRecords are each overloaded: the no-argument form returns the LiveData and the form with
 * arguments starts the request that fills it.
 */
package com.pelvomex.dentist.viewmodels;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.CureRecord;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.entity.PatientRelation;
import com.pelvomex.dentist.entity.ReqUpdatePatientRelations;
import com.pelvomex.dentist.nets.KotlinNetService;
import com.pelvomex.dentist.nets.PatientManageApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;

import java.util.List;

public class PatientManageViewModel extends AbsViewModel {
    /**
     * Shared by allPatientList and myPatientList, so the current value belongs to whichever of the
     * two requests responded last.
     */
    private final MutableLiveData<BasePageEntity<Patient>> patientList = new MutableLiveData<>();
    private final MutableLiveData<Patient> updatePatientResult = new MutableLiveData<>();
    private final MutableLiveData<Patient> patientDetail = new MutableLiveData<>();
    private final MutableLiveData<Object> relationUpdate = new MutableLiveData<>();
    /**
     * Despite its name, holds a plain List from getPatientRelations, not a paged entity.
     */
    private final MutableLiveData<List<PatientRelation>> relationPages = new MutableLiveData<>();
    private final MutableLiveData<BasePageEntity<CureRecord>> cureRecords = new MutableLiveData<>();

    /**
     * Observers of this LiveData receive values only after getPatientRelations has been called.
     */
    public LiveData<List<PatientRelation>> getRelationPages() {
        return relationPages;
    }

    public LiveData<Object> getRelationUpdate() {
        return relationUpdate;
    }
    public LiveData<BasePageEntity<CureRecord>> getCureRecords(){
        return cureRecords;
    }

    public LiveData<Patient> getPatientDetail() {
        return patientDetail;
    }

    public LiveData<BasePageEntity<Patient>> getPatientList() {
        return patientList;
    }

    public LiveData<Patient> getUpdatePatient() {
        return updatePatientResult;
    }

    /**
     * All filter and sort arguments go to the service unchanged; the Long time bounds may be null.
     */
    public void allPatientList(int current, int size, String seekName, String seekMobile, Long seekBeginTime, Long seekEndTime, String status,
                               String field, String method) {
        createService(PatientManageApi.class).allPatient(current, size, seekName, seekMobile, seekBeginTime, seekEndTime, status, field, method)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<Patient>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(BasePageEntity<Patient> patientBasePageEntity) {
                        patientList.postValue(patientBasePageEntity);
                    }
                });
    }

    /**
     * Takes the same arguments as allPatientList but calls myPatient, and posts to the same
     * patientList field.
     */
    public void myPatientList(int current, int size, String seekName, String seekMobile, Long seekBeginTime, Long seekEndTime, String status,
                              String field, String method) {
        createService(PatientManageApi.class).myPatient(current, size, seekName, seekMobile, seekBeginTime, seekEndTime, status, field, method)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<Patient>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(BasePageEntity<Patient> patientBasePageEntity) {
                        patientList.postValue(patientBasePageEntity);
                    }
                });
    }

    /**
     * Does not call showProgress itself, though both outcomes call hideProgress. On failure the
     * indicator is hidden and the exception goes to postException; nothing is posted to
     * updatePatientResult.
     */
    public void updatePatient(ArrayMap<String, Object> arrayMap) {
        createService(PatientManageApi.class).updatePatient(arrayMap)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<Patient>() {
                    @Override
                    protected void onError(ApiException exception) {
                        hideProgress();
                        postException(exception);
                    }

                    @Override
                    public void onNext(Patient patient) {
                        hideProgress();
                        updatePatientResult.postValue(patient);
                    }
                });
    }

    /**
     * Unlike getPatientRelations, this call shows a progress indicator and clears it on both
     * success and failure.
     */
    public void getPatientDetail(long patientId) {
        showProgress();
        createService(PatientManageApi.class).getPatientDetail(patientId)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<Patient>() {
                    @Override
                    protected void onError(ApiException exception) {
                        hideProgress();
                        postException(exception);
                    }

                    @Override
                    public void onNext(Patient patient) {
                        hideProgress();
                        patientDetail.postValue(patient);
                    }
                });
    }

    /**
     * No progress indicator is shown; the list, even if empty, is posted as received.
     */
    public void getPatientRelations(long patientId) {
        createService(PatientManageApi.class).getPatientRelations(patientId)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<List<PatientRelation>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(List<PatientRelation> patientRelations) {
                        relationPages.postValue(patientRelations);
                    }
                });
    }


    /**
     * The response is posted as an untyped Object, so observers can rely only on its arrival, not
     * on its contents.
     */
    public void updatePatientRelations(ReqUpdatePatientRelations reqUpdatePatientRelations) {
        showProgress();
        createService(PatientManageApi.class).updatePatientRelations(reqUpdatePatientRelations)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onError(ApiException exception) {
                        hideProgress();
                        postException(exception);
                    }

                    @Override
                    public void onNext(Object o) {
                        hideProgress();
                        relationUpdate.postValue(o);
                    }
                });
    }

    /**
     * The arguments are reordered for the service, which takes patientId first and then the page
     * number and page size.
     */
    public void getCureRecords(int currentPage,int pageSize,long patientId){
        // Runs without a progress indicator; each response page replaces the previous value in
        // cureRecords rather than being appended.
        createService(KotlinNetService.class).treatmentListByDoctor(patientId,currentPage,pageSize)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<CureRecord>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(BasePageEntity<CureRecord> data) {
                        cureRecords.postValue(data);
                    }
                });
    }
}
