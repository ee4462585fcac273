/*
 * Uploads a list of local files one at a time to an object-storage bucket and reports the stored
 * keys through an OSSUploadCallback. A caller takes the shared instance from get(TYPE), which
 * selects the bucket and clears the previous batch's state, then calls uploadFile or uploadFiles.
 * upload() first refreshes temporary credentials when needed and then starts uploadNow. Each
 * finished or skipped file posts a message to a main-thread Handler. That Handler advances index
 * and calls uploadNow again until the list is exhausted, and then onSuccess receives the collected
 * keys. Failures go to onFail, and the chain stops there.
 */
package com.pelvomex.modulecommon.utils.oss;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.NetworkUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.utils.StringUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.schedulers.Schedulers;

public class OSSUploader {
    /**
     * Handler message codes: the first one advances to the next file, and the second one delivers
     * the final onSuccess.
     */
    private static final int UPLOAD_SUCCESS = 111;
    private static final int UPLOAD_COMPLETE = 112;
    private static final String OSS_END_POINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * System property that, when set, replaces the OSS endpoint here and in OssImgManager (e.g.
     * "http://127.0.0.1:8080"): the tests point it at the stand-in object store on loopback.
     */
    public static final String ENDPOINT_PROPERTY = "oss.endpoint";
    private final String TAG = getClass().getSimpleName();
    private static final String OSS_BUCKET = "rhmg-image";
    /**
     * 内窥镜
     */
    private static final String OSS_BUCKET_ENDOSCOPY = "rhmg-endoscopy";
    /**
     * 磁导航数据上传
     */
    private static final String OSS_BUCKET_MRC = "rhmg-mrc-videos";
    /**
     * The upload client, rebuilt by initOss each time new credentials arrive; it stays null until
     * the first successful token fetch.
     */
    private OSS mOss;

    /**
     * Recreated by every resetData on the main looper, so index updates and the follow-up
     * uploadNow calls it triggers run on the main thread.
     */
    private Handler mHandler;
    private List<String> objectKeyList;
    private List<OssImgKey> ossImgKeys;
    /**
     * Position in filesPath of the file being uploaded; only the UPLOAD_SUCCESS handler advances
     * it, and resetData sets it back to 0.
     */
    private int index;
    private List<String> filesPath;
    /**
     * True once credentials are fetched and initOss has run; upload and getOSS clear it again
     * after REFRESH_TOKEN_INTERVAL has elapsed.
     */
    private boolean getToken;
    private OSSUploadCallback mCallback;
    //token过期的间隔 10分钟
    private static final long REFRESH_TOKEN_INTERVAL = 10 * 60 * 1000L;
    /**
     * Starts at 0, so the first upload or getOSS call always sees an elapsed time of at least ten
     * minutes and fetches a token.
     */
    private long lastGetTokenTimeStamp = 0;
    //当前bucket
    private String mBucket;

    //单例
    private static OSSUploader sInstance;

    private OSSUploader() {
    }

    /**
     * Maps the requested type to a bucket; a null type matches no branch and keeps the previously
     * selected bucket.
     */
    private void updateType(TYPE type) {
        if (type == TYPE.ENDOSCOPY) {
            mBucket = OSS_BUCKET_ENDOSCOPY;
        } else if (type == TYPE.COMMON) {
            mBucket = OSS_BUCKET;
        } else if (type == TYPE.MRC_VIDEO) {
            mBucket = OSS_BUCKET_MRC;
        }
    }

    /**
     * Returns the one shared uploader, created under a class lock on first use; calling this while
     * a batch is still running switches its bucket and discards its progress.
     */
    public static OSSUploader get(TYPE type) {
        if (sInstance == null) {
            synchronized (OSSUploader.class) {
                if (sInstance == null) {
                    sInstance = new OSSUploader();
                }
            }
        }
        sInstance.updateType(type);
        // Clears the previous batch's paths, keys and pending messages, so that results from two
        // batches are never merged.
        sInstance.resetData();
        return sInstance;
    }

    /**
     * 初始化OSS
     */
    private void initOss(OSSAccess data) {
        // Builds a client from the STS key id, secret and token; the endpoint comes from the
        // oss.endpoint system property when it is set, otherwise from OSS_END_POINT.
        OSSStsTokenCredentialProvider stsProvider = new OSSStsTokenCredentialProvider(data.AccessKeyId, data.AccessKeySecret, data.SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        mOss = new OSSClient(BaseApp.getAppContext(), System.getProperty(ENDPOINT_PROPERTY, OSS_END_POINT), stsProvider, conf);
        OSSLog.enableLog();
    }

    /**
     * 重置中间数据，防止不同判图上传的数据交叉
     */
    private void resetData() {
        index = 0;
        if (filesPath != null) {
            // The lists are cleared in place rather than replaced, so lists that an earlier
            // onSuccess handed out are emptied as well.
            filesPath.clear();
        }
        if (objectKeyList != null) {
            objectKeyList.clear();
        }
        if (ossImgKeys != null) {
            ossImgKeys.clear();
        }
        if (mHandler != null) {
            // Drops any UPLOAD_SUCCESS or UPLOAD_COMPLETE still queued from an earlier batch
            // before the old handler is discarded.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            LogUtil.d(TAG, "destroy handler");
        }

        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case UPLOAD_SUCCESS:
                        LogUtil.i(TAG, "index ++ ");
                        // Runs on the main thread, so the increment and the next uploadNow call
                        // cannot overlap with another step of the chain.
                        index++;
                        uploadNow();
                        break;

                    case UPLOAD_COMPLETE:
                        if (mCallback != null) {
                            // The lists passed here are the uploader's own fields; they are null
                            // if no upload has ever succeeded on this instance.
                            mCallback.onSuccess(objectKeyList, ossImgKeys);
                            LogUtil.i(TAG, "notify upload complete!");
                        }
                        break;
                }
            }
        };
        LogUtil.d(TAG, "reset data...");
    }

    /**
     * 方法调用入口 可以上传单张或多张
     *
     * @param filePath
     * @param callback
     */
    public void uploadFile(String filePath, OSSUploadCallback callback) {
        // Wraps a single path in a one-element list so that both entry points share the same batch
        // logic.
        List<String> filesPath = new ArrayList<>();
        filesPath.add(filePath);
        uploadFiles(filesPath, callback);
    }

    /**
     * @param filesPath 文件列表
     * @param mCallback 回调接口
     */
    public void uploadFiles(List<String> filesPath, OSSUploadCallback mCallback) {
        this.mCallback = mCallback;
        if (this.filesPath == null) {
            this.filesPath = new ArrayList<>();
        }
        // Copies the caller's paths into the uploader's own list, so later changes to the caller's
        // list do not affect this batch.
        this.filesPath.clear();
        this.filesPath.addAll(filesPath);
        LogUtil.d(TAG, "filesPath's size : " + filesPath.size());
        upload();
    }

    /**
     * 获取OSS实例（token需重新获取时异步初始化，可能返回null）
     */
    public OSS getOSS() {
        long nowTime = System.currentTimeMillis();
        // Ten-minute window: with a token fetched at t=0, a call at t=600000 ms resets getToken
        // and stamps the new time before the fetch, even if that fetch later fails.
        if (nowTime - lastGetTokenTimeStamp >= REFRESH_TOKEN_INTERVAL) {
            getToken = false;
            lastGetTokenTimeStamp = nowTime;
        }
        //判断是否获取了osstoken
        if (!getToken) {
            // Asynchronous fetch: the mOss returned below is the previous client, or null before
            // the first success, and not the one this request builds.
            OSSApi.getToken()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<OSSAccess>() {
                        @Override
                        public void onNext(OSSAccess ossAccess) {
                            if (ossAccess != null) {
                                LogUtil.d(TAG, "get oss access token ok");
                                // The flag is set only on a non-null result; an error or a null
                                // body leaves it false, so the next call tries again.
                                getToken = true;
                                initOss(ossAccess);
                            } else {
                                ToastUtil.show("获取token失败，请稍后再试");
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            if (NetworkUtil.isIPMTCWiFi(BaseApp.getAppContext())) {
                                ToastUtil.show("当前处于iPMTC网络，请切换至移动网络");
                            }
                            if (mCallback != null) {
                                mCallback.onFail(e.getMessage());
                            }
                        }
                    });
        }
        // Returns immediately without waiting for the token request started above.
        return mOss;
    }


    /**
     * 方法调用入口2
     */
    private void upload() {
        // Same refresh check as getOSS; on expiry the upload waits for new credentials before the
        // first file starts.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastGetTokenTimeStamp >= REFRESH_TOKEN_INTERVAL) {
            getToken = false;
            lastGetTokenTimeStamp = nowTime;
        }
        //判断是否获取了osstoken
        if (!getToken) {
            OSSApi.getToken()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<OSSAccess>() {
                        @Override
                        public void onNext(OSSAccess ossAccess) {
                            if (ossAccess != null) {
                                LogUtil.d(TAG, "get oss access token ok");
                                getToken = true;
                                initOss(ossAccess);
                                // Runs on an io thread after initOss has set mOss, so the first
                                // file starts off the main thread and later files start from the
                                // Handler.
                                uploadNow();
                            } else {
                                // A null body only shows a toast; mCallback gets neither onFail
                                // nor onSuccess in this case.
                                ToastUtil.show("获取token失败，请稍后再试");
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            if (NetworkUtil.isIPMTCWiFi(BaseApp.getAppContext())) {
                                ToastUtil.show("当前处于iPMTC网络，请切换至移动网络");
                            }
                            if (mCallback != null) {
                                // Reports a token failure through the batch callback; no file of
                                // the batch is attempted.
                                mCallback.onFail(e.getMessage());
                            }
                        }
                    });
        } else {
            // Credentials are still within their window, so the upload starts at once on the
            // caller's thread.
            uploadNow();
        }
    }

    private void uploadNow() {
        if (filesPath != null && !filesPath.isEmpty()) {
            // All positions have been handled, so the batch completes; skipped or missing files
            // count as handled too.
            if (index >= filesPath.size()) {
                mHandler.sendEmptyMessage(UPLOAD_COMPLETE);
                return;
            }
            String path = filesPath.get(index);
            // Empty paths and the literal "end" entry are passed over without uploading, and they
            // add no key.
            if (!TextUtils.isEmpty(path) && !path.equals("end")) {
                // With no client yet, nothing is sent and no message is posted for this file.
                if (mOss != null) {
                    long upload_start = System.currentTimeMillis();
                    if (!new File(path).exists()) {
                        LogUtil.w(TAG, "FileNotExist");
                        // A missing file is skipped, so its list position gets no key. For the
                        // paths [a, missing, c], objectKeyList has two entries and the OssImgKey
                        // indexes are 0 and 2.
                        mHandler.sendEmptyMessage(UPLOAD_SUCCESS);
                        return;
                    }
                    LogUtil.i(TAG, "create upload request,path:" + path + "  -->>   index:" + index);
                    // 生成随机文件名
                    final String objectKey = getRandomKey();
                    PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, path);
                    // 文件crc64ecma校验。
                    put.setCRC64(OSSRequest.CRC64Config.YES);
                    ObjectMetadata metadata = new ObjectMetadata();
                    // Content type follows the bucket: video for the MRC bucket, and a JPEG image
                    // for the other two.
                    if (mBucket.equals(OSS_BUCKET_MRC)) {
                        metadata.setContentType("video/mp4");
                    } else {
                        metadata.setContentType("image/jpeg");
                    }

                    put.setMetadata(metadata);

                    // 异步进度回调
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            // Percentage of the current file only; for example, 512 of 2048 bytes
                            // gives 25.
                            int progress = (int) (currentSize * 100 / totalSize);
                            //上传百分比，告知回调
                            if (mCallback != null) {
                                int total = filesPath.size();
                                // A trailing "end" entry is not counted; for the paths [a, b, end]
                                // the first file reports "[1/2]".
                                if (filesPath.get(filesPath.size() - 1).equals("end")) {
                                    total--;
                                }
                                mCallback.onProgress(StringUtil.format("上传中···  [%d/%d]", index + 1, total), progress);
                            }
                        }
                    });
                    LogUtil.i(TAG, "async upload start...");
                    // Completion callbacks arrive on an SDK thread, so they hand control back to
                    // the main-thread Handler rather than moving to the next file themselves.
                    mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            long upload_end = System.currentTimeMillis();
                            LogUtil.i(TAG, "async upload finish... cost: " + (upload_end - upload_start) / 1000.f + "s");
                            //拿到imgKey
                            if (objectKeyList == null) {
                                objectKeyList = new ArrayList<>();
                            }
                            if (ossImgKeys == null) {
                                ossImgKeys = new ArrayList<>();
                            }
                            // The reported key is prefixed with the bucket, for example
                            // "rhmg-image/" followed by the 32-character object name.
                            String imgKey = mBucket + "/" + objectKey;
                            objectKeyList.add(imgKey);
                            // Records the position in the submitted list together with the path
                            // the SDK actually uploaded, so callers can match keys to their
                            // inputs.
                            ossImgKeys.add(new OssImgKey(index, imgKey, request.getUploadFilePath()));
                            mHandler.sendEmptyMessage(UPLOAD_SUCCESS);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            // 请求异常
                            String error = "";
                            if (clientExcepion != null) {
                                // 本地异常如网络异常等
                                clientExcepion.printStackTrace();
                                error = clientExcepion.toString();
                            }
                            if (serviceException != null) {
                                // 服务异常
                                LogUtil.e(TAG, "ErrorCode: " + serviceException.getErrorCode());
                                LogUtil.e(TAG, "RequestId: " + serviceException.getRequestId());
                                LogUtil.e(TAG, "HostId: " + serviceException.getHostId());
                                LogUtil.e(TAG, "RawMessage:" + serviceException.getRawMessage());
                                // When both exceptions are present, the service error's text
                                // replaces the client error's text.
                                error = serviceException.toString();
                            }
                            //上传失败，告知回调
                            if (mCallback != null) {
                                // No UPLOAD_SUCCESS is posted after a failure, so index stays on
                                // the failed file and the remaining files are not uploaded.
                                mCallback.onFail(error);
                            }
                        }
                    });
                }
            } else {
                // Skipped entries still advance the chain through the Handler, keeping the
                // one-step-per-message order.
                mHandler.sendEmptyMessage(UPLOAD_SUCCESS);
            }
        } else {
            LogUtil.w(TAG, "files are empty!!");
            // An empty or unset list completes at once, so onSuccess fires with no new keys.
            mHandler.sendEmptyMessage(UPLOAD_COMPLETE);
        }
    }

    private static String getRandomKey() {
        // Combines a dash-free UUID, the logged-in user's mobile number (empty when no user is
        // stored) and the current millisecond, then hashes the result to a fixed-length key.
        String str = UUID.randomUUID().toString().replace("-", "");
        String phone = "";
        User user = SpUtil.getUser();
        if (user != null) {
            phone = user.getMobile();
        }
        return md5Hex(str + phone +  System.currentTimeMillis());
    }
    /**
     * MD5摘要，返回大写十六进制字符串
     */
    private static String md5Hex(String content) {
        // Uppercase hex digit table indexed by 4-bit values 0 to 15.
        char[] sSecret = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F'};
        try {
            // Uses the platform default charset, so the digest depends on how that charset encodes
            // the input string.
            byte[] input = content.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input);
            byte[] messageDigest = md.digest();
            int len = messageDigest.length;
            // MD5 yields 16 bytes, so the output always has 32 hex characters.
            char str[] = new char[len * 2];
            int k = 0;
            for (int i = 0; i < len; i++) {
                byte b = messageDigest[i];
                // Shift before mask: a byte 0xA3 sign-extends, and >>> 4 followed by & 0xf gives
                // 0xA, while the low nibble gives 3, producing "A3".
                str[k++] = sSecret[b >>> 4 & 0xf];
                str[k++] = sSecret[b & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when hashing throws, in which case the key is null.
        return null;
    }

    /**
     * Selects the target bucket through updateType; MRC_VIDEO also switches uploads to the video
     * content type.
     */
    public enum TYPE {
        ENDOSCOPY, COMMON, MRC_VIDEO
    }
}
