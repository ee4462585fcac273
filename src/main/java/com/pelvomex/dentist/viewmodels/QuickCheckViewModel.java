/*
 * Fetches screening-activity lists, details and staff lists from the server, submits new or edited
 * activities, and saves a downloaded PDF to local storage. Each public request method creates an
 * API service, subscribes with a BaseSubscriber, posts the payload to one LiveData on success and
 * passes failures to postException. Callers start a request and read the answer from the matching
 * field or getter; because LiveData keeps its latest value, an observer attached after the
 * response still receives it. savePdf streams the response body through writeFile on an IO thread
 * and posts download percentages to the progress LiveData.
 */
package com.pelvomex.dentist.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.QuickCheck;
import com.pelvomex.dentist.entity.QuickDoctor;
import com.pelvomex.dentist.nets.DoctorApi;
import com.pelvomex.dentist.nets.LoadApi;
import com.pelvomex.dentist.nets.QuickCheckApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.LoadCloud;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.beans.PathManager;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 快速筛查的网络viewModel
 */
public class QuickCheckViewModel extends AbsViewModel {

    /**
     * Public, created at construction and written only by the matching request method; a new
     * response replaces the previous page rather than appending to it.
     */
    public MutableLiveData<BasePageEntity<QuickCheck>> quickCheckList = new MutableLiveData<>();
    public MutableLiveData<BasePageEntity<Doctor>> mainDoctorList = new MutableLiveData<>();
    public MutableLiveData<BasePageEntity<Doctor>> assistNurseList = new MutableLiveData<>();
    /**
     * Created lazily by the getter of the same name, so code in this class posts through that
     * getter and never touches the possibly null field.
     */
    private MutableLiveData<BasePageEntity<Doctor>> doctorMutableLiveData;
    private MutableLiveData<QuickCheck> detailMutableLiveData;
    /**
     * Already created at declaration, so the first call to addResponseLiveData() returns this same
     * instance.
     */
    private MutableLiveData<QuickCheck> addResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> loadPdfProgressLiveData;

    /**
     * 筛查列表
     *
     * @param pageCode
     * @param pageSize
     * @param search
     * @param searchStartTime
     * @param searchEndTime
     * @param filters
     * @param orderField
     * @param orderType
     */
    public void getQuickCheckList(int pageCode, int pageSize, String search, String searchStartTime, String searchEndTime, String filters, String orderField,
                                  String orderType) {
        // Passes the paging, search, time-range, filter and ordering arguments to the service
        // unchanged and posts the returned page to quickCheckList.
        QuickCheckApi quickCheckApi = createService(QuickCheckApi.class);
        Observable<BasePageEntity<QuickCheck>> observable = quickCheckApi.getQuickCheckList(pageCode, pageSize, search, searchStartTime, searchEndTime, filters,
                orderField, orderType);
        observable.compose(RxScheduler.<BasePageEntity<QuickCheck>>io_main()).subscribe(new BaseSubscriber<BasePageEntity<QuickCheck>>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(BasePageEntity<QuickCheck> checkBasePageEntity) {
                quickCheckList.postValue(checkBasePageEntity);
            }
        });
    }

    /**
     * Creates the LiveData on first use and returns that same instance on every later call, so
     * observers and the posting callbacks share one object.
     */
    public MutableLiveData<BasePageEntity<Doctor>> doctorMutableLiveData() {
        if (doctorMutableLiveData == null) {
            doctorMutableLiveData = new MutableLiveData<>();
        }
        return doctorMutableLiveData;
    }

    public MutableLiveData<QuickCheck> detailMutableLiveData() {
        if (detailMutableLiveData == null) {
            detailMutableLiveData = new MutableLiveData<>();
        }
        return detailMutableLiveData;
    }

    public MutableLiveData<QuickCheck> addResponseLiveData() {
        if (addResponseLiveData == null) {
            addResponseLiveData = new MutableLiveData<>();
        }
        return addResponseLiveData;
    }

    /**
     * Receives integer percentages from writeFile, which runs on a background thread and therefore
     * posts rather than sets.
     */
    public MutableLiveData<Integer> loadPdfProgressLiveData() {
        if (loadPdfProgressLiveData == null) {
            loadPdfProgressLiveData = new MutableLiveData<>();
        }
        return loadPdfProgressLiveData;
    }

    /**
     * 个人工作人员列表查询
     *
     * @param pageCode
     * @param pageSize
     * @param search
     * @param departmentId
     */
    public void queryPersonalList(int pageCode, int pageSize, String search, String departmentId) {
        // Uses the same staff-list call as getMainDoctorList and getAssistNurseList, but with the
        // caller's search and department and null for the fifth argument.
        DoctorApi.DoctorApiService doctorApiService = createService(DoctorApi.DoctorApiService.class);
        Observable<BasePageEntity<Doctor>> observable = doctorApiService.getStaffList(pageCode, pageSize, search, departmentId, null, 1);
        observable.compose(RxScheduler.<BasePageEntity<Doctor>>io_main()).subscribe(new BaseSubscriber<BasePageEntity<Doctor>>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(BasePageEntity<Doctor> doctorBasePageEntity) {
                // queryClinicDoctorList posts to this same LiveData, so an observer cannot tell
                // which query a page came from, and whichever response arrives last wins.
                doctorMutableLiveData().postValue(doctorBasePageEntity);
            }
        });
    }

    /**
     * 诊所关联的人员列表
     *
     * @param pageCode   页码
     * @param pageSize   分页大小
     * @param searchName 关键字
     */
    public void queryClinicDoctorList(int pageCode, int pageSize, String searchName) {
        DoctorApi.DoctorApiService doctorApiService = createService(DoctorApi.DoctorApiService.class);
        Observable<BasePageEntity<Doctor>> observable = doctorApiService.getClinicDoctorList(pageCode, pageSize, searchName);
        observable.compose(RxScheduler.<BasePageEntity<Doctor>>io_main()).subscribe(new BaseSubscriber<BasePageEntity<Doctor>>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(BasePageEntity<Doctor> doctorBasePageEntity) {
                doctorMutableLiveData().postValue(doctorBasePageEntity);
            }
        });
    }

    /**
     * 新增或修改快速筛查
     * <p>
     * 快速筛查活动id
     *
     * @param doctorList       医生list
     * @param expectNum        预计筛查数
     * @param freeClinicDate   主播日期，2018-12-12
     * @param organizationId   医院id
     * @param organizationName 医院名称
     * @param remark           备注
     * @param salesId          销售经理所在二级部门id
     * @param showContent      筛查程序，', '隔开,一助 , 二助
     * @param isModify         是不是修改
     */
    public void addOrModifyCheck(long checkId, ArrayList<QuickDoctor> doctorList, long expectNum, String freeClinicDate, long organizationId,
                                 String organizationName, String remark, String status, long salesId, String showContent, boolean isModify) {
        // Builds the request body by hand so that id and status can be left out when creating a
        // new activity.
        JsonObject jsonObject = new JsonObject();
        String doctorArrayString = new Gson().toJson(doctorList);
        // The doctor list is serialised with Gson and parsed back into a JSON tree, so it is
        // embedded as a real JSON array and not as an escaped string.
        jsonObject.add("doctorList", new JsonParser().parse(doctorArrayString));// 新增json对象
        jsonObject.addProperty("expectNum", expectNum);
        jsonObject.addProperty("freeClinicDate", freeClinicDate);
        jsonObject.addProperty("organizationId", organizationId);
        jsonObject.addProperty("organizationName", organizationName);
        jsonObject.addProperty("remark", remark);
        jsonObject.addProperty("salesId", salesId);
        jsonObject.addProperty("showContent", showContent);
        // For a new activity, checkId and status are ignored entirely; only an edit sends them.
        if (isModify) {
            jsonObject.addProperty("id", checkId);
            jsonObject.addProperty("status", status);
        }
        // The whole object is sent as one UTF-8 JSON body, not as form fields.
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        QuickCheckApi checkApi = createService(QuickCheckApi.class);
        Observable<QuickCheck> observable = checkApi.addOrModifyQuickCheck(body);
        observable.compose(RxScheduler.<QuickCheck>io_main()).subscribe(new BaseSubscriber<QuickCheck>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(QuickCheck quickCheck) {
                // Additions and edits both report to the same LiveData, so the observer handles
                // either result the same way.
                addResponseLiveData().postValue(quickCheck);
            }
        });
    }

    /**
     * 根据id查询详情
     *
     * @param checkId 筛查id
     */
    public void queryCheckDetail(long checkId) {

        // The detail for the requested id is posted to detailMutableLiveData; a later call
        // replaces the earlier detail.
        QuickCheckApi quickCheckApi = createService(QuickCheckApi.class);
        Observable<QuickCheck> observable = quickCheckApi.queryQuickCheckDetail(checkId);
        observable.compose(RxScheduler.<QuickCheck>io_main()).subscribe(new BaseSubscriber<QuickCheck>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(QuickCheck quickCheck) {
                detailMutableLiveData().postValue(quickCheck);
            }
        });
    }

    /**
     * 下载完成并且写入到SD卡
     *
     * @param id
     * @param printNum
     * @param destFileName 无法从地址取得文件名时使用的文件名
     */
    public void savePdf(String id, String printNum, final String destFileName) {
        // The URL is not requested here; it is built only so LoadCloud.getFileName can try to
        // derive a file name from it, while the actual download goes through loadPdf with the same
        // id and printNum.
        final String url = HttpManager.instance().getApiHost() + "/dentist/rest/caries/freeClinic/v1/freeClinicActivity/downloadPdf?id=" + id + "&printNum=" + printNum;
        LoadApi service = createLoadService(LoadApi.class);
        Observable<ResponseBody> observable = service.loadPdf(id, printNum);
        // Subscribing on the IO scheduler keeps the map step, and therefore the whole file write
        // in writeFile, off the main thread; only the subscriber callbacks run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, String>() {
                    @Override
                    public String call(ResponseBody responseBody) {
                        // When no name can be derived from the URL, destFileName is used instead,
                        // and the file is written to the docs directory from PathManager in both
                        // cases.
                        String name = LoadCloud.getFileName(url);
                        if (name != null) {
                            writeFile(responseBody, new PathManager().docsFilePath(), name);
                            return name;
                        } else {
                            writeFile(responseBody, new PathManager().docsFilePath(), destFileName);
                            return destFileName;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException apiException) {
                        postException(apiException);
                    }

                    @Override
                    public void onNext(String string) {

                    }
                });

    }

    /**
     * 写入文件
     *
     * @param body ResponseBody
     * @param path 路径
     * @param name 文件名
     */
    private void writeFile(ResponseBody body, String path, String name) {
        // Copies the body to path/name in 1024-byte chunks and reports progress after each chunk.
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            // contentLength() returns -1 when the size is unknown, and in that case only the final
            // 100 is posted.
            long fileSize = body.contentLength();
            long sum = 0;
            // 储存下载文件的目录
            File dir = new File(path);
            // mkdirs creates any missing parent directories as well, so a deep docs path works on
            // first use.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, name);
            // An existing file with the same name is removed first, so a repeated download
            // replaces it instead of failing or appending.
            if (file.exists()) {
                file.delete();//这里是如果下载的文件之前下载过，就先前的文件删除，也可以直接return
            }

            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                if (fileSize != -1) {
                    // Example: with fileSize 4096, after the first 1024-byte read sum is 1024,
                    // giving 1024 / 4096 * 100 = 25; the cast truncates fractions, so the value
                    // only reaches 100 when sum equals fileSize.
                    Integer progress = (int) (sum * 1.0f / fileSize * 100);
                    // postValue may merge updates that arrive before the main thread runs, so
                    // observers can skip some percentages.
                    loadPdfProgressLiveData().postValue(progress);
                }

            }
            // 100 is posted only here, once the whole body has been written.
            loadPdfProgressLiveData().postValue(100);
        } catch (FileNotFoundException e) {
            // Errors are printed and rethrown, so the map step fails and write failures reach the
            // subscriber's onError.
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output stream close, and close errors are ignored.
            try {
                if (is != null) is.close();

            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 获取主治医生列表
     */
    public void getMainDoctorList() {
        // Requests one page only (code 0, size 150) with a fixed search string; staff beyond that
        // first page are never fetched.
        DoctorApi.DoctorApiService doctorApiService = createService(DoctorApi.DoctorApiService.class);
        Observable<BasePageEntity<Doctor>> observable = doctorApiService.getStaffList(0, 150, "2,9", null, null, 1);
        observable.compose(RxScheduler.<BasePageEntity<Doctor>>io_main()).subscribe(new BaseSubscriber<BasePageEntity<Doctor>>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(BasePageEntity<Doctor> doctorBasePageEntity) {
                mainDoctorList.postValue(doctorBasePageEntity);
            }
        });
    }

    /**
     * 获取助理列表
     */
    public void getAssistNurseList() {
        DoctorApi.DoctorApiService doctorApiService = createService(DoctorApi.DoctorApiService.class);
        // Same fixed single-page request as getMainDoctorList, but with a different search string,
        // and the result goes to assistNurseList.
        Observable<BasePageEntity<Doctor>> observable = doctorApiService.getStaffList(0, 150, "3", null, null, 1);
        observable.compose(RxScheduler.<BasePageEntity<Doctor>>io_main()).subscribe(new BaseSubscriber<BasePageEntity<Doctor>>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(BasePageEntity<Doctor> doctorBasePageEntity) {
                assistNurseList.postValue(doctorBasePageEntity);
            }
        });
    }
}
