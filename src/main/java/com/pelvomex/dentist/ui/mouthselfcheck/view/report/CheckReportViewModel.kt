/*
 * Sends dental check requests through the network layer and republishes each reply on its own
 * SingleLiveEvent-backed LiveData, which the screen reads through the matching getter. Most
 * methods choose between a doctor endpoint and a patient endpoint using the isDoctor flag. Both
 * endpoints then post to the same LiveData, so an observer gets one stream whatever the role.
 * Every network or upload failure goes to postException from AbsViewModel, not to the result
 * LiveData. Results are delivered with postValue, so the subscriber callbacks may run on any
 * thread. The methods share no state beyond these LiveData fields, so any of them can be called in
 * any order.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view.report

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.AddBoneAgeParams
import com.pelvomex.dentist.entity.AddBoneAgeRequest
import com.pelvomex.dentist.entity.AddHeadSideRequest
import com.pelvomex.dentist.entity.BoneAgeReport
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.CheckReportsForDoctor
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.HeadSideReport
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.mutablelivedatas.SingleLiveEvent
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

/**
 * Holds no request state of its own; each call starts a new subscription whose outcome shows up
 * only in one of the fields below or in postException.
 */
class CheckReportViewModel : AbsViewModel() {
    /**
     * One LiveData per kind of result; each is written only by the subscriber callbacks of the
     * methods that name it, and always through postValue.
     */
    private val commitReportLiveData: MutableLiveData<CheckInfoDetail> = SingleLiveEvent<CheckInfoDetail>()
    private val checkInfoDetailLiveData: MutableLiveData<CheckInfoDetail> = SingleLiveEvent<CheckInfoDetail>()
    private val reportDetailForUserLiveData: MutableLiveData<ReportDetailForUser> = SingleLiveEvent<ReportDetailForUser>()
    private val reportDetailForDoctorLiveData: MutableLiveData<CheckReportsForDoctor> = SingleLiveEvent<CheckReportsForDoctor>()
    private val diagnoseReportDetailForUser: MutableLiveData<ReportDetailForUser> = SingleLiveEvent<ReportDetailForUser>()
    private val diagnoseReportDetailForDoctor: MutableLiveData<CheckReportsForDoctor> = SingleLiveEvent<CheckReportsForDoctor>()
    private val boneAgeLiveData: MutableLiveData<Long> = SingleLiveEvent<Long>()
    private val boneAgeReportLiveData: MutableLiveData<BoneAgeReport> = SingleLiveEvent<BoneAgeReport>()
    private val uploadBoneAgeReportLiveData: MutableLiveData<Any> = SingleLiveEvent<Any>()
    private val headSideReportLiveData: MutableLiveData<HeadSideReport> = SingleLiveEvent<HeadSideReport>()
    private val uploadHeadSideReportLive: MutableLiveData<Any> = SingleLiveEvent<Any>()
    private val teethCycleLiveData: MutableLiveData<BasePageEntity<DictionaryBean>> = SingleLiveEvent<BasePageEntity<DictionaryBean>>()
    private val commitImgLiveData: MutableLiveData<List<OssImgKey>> = SingleLiveEvent<List<OssImgKey>>()

    /**
     * The getters expose the mutable type, so callers can also post values into these streams.
     */
    fun commitReportLiveData(): MutableLiveData<CheckInfoDetail> = commitReportLiveData

    fun checkInfoDetailLiveData(): MutableLiveData<CheckInfoDetail> = checkInfoDetailLiveData

    fun reportDetailForUserLiveData(): MutableLiveData<ReportDetailForUser> = reportDetailForUserLiveData

    fun reportDetailForDoctorLiveData(): MutableLiveData<CheckReportsForDoctor> = reportDetailForDoctorLiveData

    fun diagnoseReportDetailForUser(): MutableLiveData<ReportDetailForUser> = diagnoseReportDetailForUser

    fun diagnoseReportDetailForDoctor(): MutableLiveData<CheckReportsForDoctor> = diagnoseReportDetailForDoctor

    fun boneAgeLiveData(): MutableLiveData<Long> = boneAgeLiveData

    fun boneAgeReportLiveData(): MutableLiveData<BoneAgeReport> = boneAgeReportLiveData

    fun uploadBoneAgeReportLiveData(): MutableLiveData<Any> = uploadBoneAgeReportLiveData

    fun headSideReportLiveData(): MutableLiveData<HeadSideReport> = headSideReportLiveData

    fun uploadHeadSideReportLive(): MutableLiveData<Any> = uploadHeadSideReportLive

    fun teethCycleLiveData(): MutableLiveData<BasePageEntity<DictionaryBean>> = teethCycleLiveData

    fun commitImgLiveData(): MutableLiveData<List<OssImgKey>> = commitImgLiveData

    /**
     * 数据提交
     * */
    fun commitReport(params: CheckInfoDetail, isDoctor: Boolean) {
        // Both branches post to commitReportLiveData with the same type, so the observer cannot
        // tell from the value which endpoint answered.
        if (isDoctor) {
            KotlinNetApi.addCheckInfos4Doctor(params).subscribe(object :
                BaseSubscriber<CheckInfoDetail>() {
                override fun onNext(s: CheckInfoDetail?) {
                    // A null body from the server is posted as null, so observers must handle a
                    // null CheckInfoDetail.
                    commitReportLiveData.postValue(s)
                }

                override fun onError(ex: ApiException) {
                    postException(ex)
                }
            })
        } else {
            KotlinNetApi.addCheckInfos(params).subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                override fun onNext(s: CheckInfoDetail?) {
                    commitReportLiveData.postValue(s)
                }

                override fun onError(ex: ApiException) {
                    postException(ex)
                }
            })
        }

    }

    /**
     * 预检结果详情
     * */
    fun getReportDetail(checkId: Long, checkReportType: String, isDoctor: Boolean) {
        // An empty report type selects the generic caries endpoints, and any other string selects
        // the ByType endpoints. For example, "" with isDoctor true calls
        // getCariesReportDetailForDoctor and posts to reportDetailForDoctorLiveData.
        if (checkReportType.isEmpty()) {
            if (isDoctor) {
                KotlinNetApi.getCariesReportDetailForDoctor(checkId)
                    .subscribe(object : BaseSubscriber<CheckReportsForDoctor>() {
                        override fun onNext(detail: CheckReportsForDoctor?) {
                            reportDetailForDoctorLiveData.postValue(detail)
                        }

                        override fun onError(ex: ApiException) {
                            postException(ex)
                        }
                    })
            } else {
                KotlinNetApi.getCariesReportDetail(checkId)
                    .subscribe(object : BaseSubscriber<ReportDetailForUser>() {
                        override fun onNext(detail: ReportDetailForUser?) {
                            reportDetailForUserLiveData.postValue(detail)
                        }

                        override fun onError(ex: ApiException) {
                            postException(ex)
                        }
                    })
            }
        } else {
            // The ByType branches pass checkReportType through unchanged and feed the same two
            // LiveData as the empty-type branches.
            if (isDoctor) {
                KotlinNetApi.getCariesReportDetailByTypeForDoctor(checkId, checkReportType)
                    .subscribe(object : BaseSubscriber<CheckReportsForDoctor>() {
                        // These overrides take a nullable ApiException while others in the class
                        // take a non-null one; both forms simply forward to postException.
                        override fun onError(ex: ApiException?) {
                            postException(ex)
                        }

                        override fun onNext(t: CheckReportsForDoctor?) {
                            reportDetailForDoctorLiveData.postValue(t)
                        }
                    })
            } else {
                KotlinNetApi.getCariesReportDetailByTypeForPatient(
                    checkId,
                    checkReportType
                )
                    .subscribe(object : BaseSubscriber<ReportDetailForUser>() {
                        override fun onError(ex: ApiException?) {
                            postException(ex)
                        }

                        override fun onNext(t: ReportDetailForUser?) {
                            reportDetailForUserLiveData.postValue(t)
                        }
                    })
            }

        }
    }


    /**
     * Unlike getReportDetail, the type here may be null; isNullOrEmpty treats null and "" alike,
     * so both take the by-ID endpoint.
     */
    fun getCheckInfoDetail(checkId: Long, checkReportType: String?, isDoctor: Boolean) {
        if (isDoctor) {
            if (checkReportType.isNullOrEmpty()) {
                //根据预检ID获取预检信息详情
                KotlinNetApi.getCheckInfoDetailForDoctor(checkId)
                    .subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                        override fun onNext(t: CheckInfoDetail?) {
                            checkInfoDetailLiveData.postValue(t)
                        }

                        override fun onError(ex: ApiException?) {
                            postException(ex)
                        }
                    })
            } else {
                //根据预检ID和预检类型获取预检信息详情
                KotlinNetApi.getCheckInfoDetailByTypeForDoctor(checkId, checkReportType)
                    .subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                        override fun onNext(t: CheckInfoDetail?) {
                            checkInfoDetailLiveData.postValue(t)
                        }

                        override fun onError(ex: ApiException?) {
                            postException(ex)
                        }
                    })
            }

        } else {
            // The patient path ignores checkReportType entirely, so any type given with isDoctor
            // false still fetches the plain detail by checkId.
            KotlinNetApi.getCheckInfoDetailForUser(checkId)
                .subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                    override fun onNext(t: CheckInfoDetail?) {
                        checkInfoDetailLiveData.postValue(t)
                    }

                    override fun onError(ex: ApiException?) {
                        postException(ex)
                    }
                })
        }

    }

    /**
     * Diagnose results go to diagnoseReportDetailForDoctor or diagnoseReportDetailForUser, not to
     * the report-detail LiveData. Observers of getReportDetail therefore never receive these
     * replies, even though the payload types match.
     */
    fun getDiagnoseReportDetail(caseId: Long, isDoctor: Boolean) {
        if (isDoctor) {
            KotlinNetApi.getDiagnoseReportDetailForDoctor(caseId)
                .subscribe(object : BaseSubscriber<CheckReportsForDoctor>() {
                    override fun onError(ex: ApiException?) {
                        postException(ex)
                    }

                    override fun onNext(t: CheckReportsForDoctor?) {
                        diagnoseReportDetailForDoctor.postValue(t)
                    }

                })
        } else {
            KotlinNetApi.getDiagnoseReportDetail(caseId)
                .subscribe(object : BaseSubscriber<ReportDetailForUser>() {
                    override fun onError(ex: ApiException) {
                        postException(ex)
                    }

                    override fun onNext(t: ReportDetailForUser?) {
                        diagnoseReportDetailForUser.postValue(t)
                    }

                })
        }

    }

    /**
     * 增加骨龄评估基本信息
     * */
    fun addBoneAge(params: AddBoneAgeParams) {
        // This path has no role branch; the Long returned by the server is posted to
        // boneAgeLiveData as received, including null.
        KotlinNetApi.addBoneAge(params).subscribe(object : BaseSubscriber<Long>() {
            override fun onError(ex: ApiException) {
                postException(ex)
            }

            override fun onNext(value: Long?) {
                boneAgeLiveData.postValue(value)
            }
        })
    }

    /**
     * 骨龄预测报告详情
     * */
    fun getBoneAgeReports(boneId: Long) {
        // The boneId is passed straight to the endpoint, and the BoneAgeReport reply, possibly
        // null, lands in boneAgeReportLiveData.
        KotlinNetApi.getBoneAgeReports(boneId).subscribe(object :
            BaseSubscriber<BoneAgeReport>() {
            override fun onError(ex: ApiException) {
                postException(ex)
            }

            override fun onNext(t: BoneAgeReport?) {
                boneAgeReportLiveData.postValue(t)
            }
        })
    }

    /**
     * The reply is typed as Any, so observers of uploadBoneAgeReportLiveData get only a completion
     * signal and should not rely on its contents.
     */
    fun uploadBoneAgeReport(params: AddBoneAgeRequest, isDoctor: Boolean) {
        if (isDoctor) {
            KotlinNetApi.addBoneAgeReport4Doctor(params).subscribe(object :
                BaseSubscriber<Any>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                // Posting the raw reply, even a null one, lets the observer react to each
                // successful upload.
                override fun onNext(t: Any?) {
                    uploadBoneAgeReportLiveData.postValue(t)
                }

            })
        } else {
            KotlinNetApi.addBoneAgeReport4Patient(params).subscribe(object :
                BaseSubscriber<Any>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: Any?) {
                    uploadBoneAgeReportLiveData.postValue(t)
                }

            })
        }
    }

    /**
     * 头颅侧位片检查详情
     * */
    fun getHeadSideReports(headSideId: Long) {
        // This path has no role branch, unlike the head-side upload below; doctors and patients
        // share one detail endpoint.
        KotlinNetApi.getHeadSideReports(headSideId).subscribe(object :
            BaseSubscriber<HeadSideReport>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }

            override fun onNext(t: HeadSideReport?) {
                headSideReportLiveData.postValue(t)
            }
        })
    }

    /**
     * 上传头颅分析报告数据
     * */
    fun uploadHeadSideReport(params: AddHeadSideRequest, isDoctor: Boolean) {
        // The doctor endpoint is addHeadSideReport without a role suffix, and the patient one is
        // addHeadSideReport4Patient; both feed uploadHeadSideReportLive.
        if (isDoctor) {
            KotlinNetApi.addHeadSideReport(params).subscribe(object :
                BaseSubscriber<Any>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: Any?) {
                    uploadHeadSideReportLive.postValue(t)
                }

            })
        } else {
            KotlinNetApi.addHeadSideReport4Patient(params).subscribe(object :
                BaseSubscriber<Any>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: Any?) {
                    uploadHeadSideReportLive.postValue(t)
                }

            })
        }
    }

    /**
     * 根据字典类型获取码表列表
     * */
    fun getDicByKindsForTeethCycle() {
        // The dictionary kind is fixed to "teethCycle", so this method always loads that one code
        // list and posts the whole page entity unchanged.
        DictionaryApi.getDicByKinds("teethCycle")
            .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                override fun onNext(t: BasePageEntity<DictionaryBean>?) {
                    teethCycleLiveData.postValue(t)
                }

                override fun onError(ex: ApiException?) {
                    postException(ex)
                }
            })
    }

    /**
     * 图片提交
     * */
    fun commitImage(images: MutableList<String>) {
        // The upload goes through the COMMON uploader type, and the outcome arrives only through
        // the callback object, not as a return value.
        OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(images, object : OSSUploadCallback {
            override fun onSuccess(keyList: List<String>?, ossImgKeys: List<OssImgKey>?) {
                // Only ossImgKeys is published; keyList is discarded, so observers see the
                // OssImgKey list, which may be null.
                commitImgLiveData.postValue(ossImgKeys)
            }

            override fun onFail(error: String) {
                // The uploader's error string is wrapped in an ApiException with the fixed code
                // 10. Upload failures then take the same postException path as network errors.
                postException(ApiException(10, error))
            }

            // Progress updates are ignored, so the screen gets no progress for an upload, only the
            // final success or failure.
            override fun onProgress(percentMessage: String, percent: Int) {

            }
        })
    }
}
