/*
 * Loads images from object storage into ImageViews with the OSS SDK and Glide, optionally asking
 * the server to resize them to a fraction of the screen width or to stamp a text watermark on
 * them. Each load request is queued on one background thread. A request with an empty path falls
 * back to a plain URL load on the main thread. Otherwise getOss supplies a client built from an
 * STS token, which is fetched again once the ten-minute window has passed. ossGetImage then either
 * reads plain images from a local cache file or downloads them asynchronously, writing plain
 * downloads back to that cache. The bytes are always handed to updateUI through MainHandler so
 * that Glide runs on the main thread.
 */
package com.pelvomex.modulecommon.utils.oss;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.NetworkUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.R;
import com.pelvomex.modulecommon.beans.PathManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.schedulers.Schedulers;

public class OssImgManager {

    public final static String TAG = "OssImgManager";

    // EndPoint，杭州Region
    private static final String OSS_END_POINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * Used in place of the resize command whenever watermark text is given, so watermarked images
     * carry no resize step. The %s receives the text as URL-safe Base64 with its padding removed.
     */
    private static final String cmdWatermark = "image/watermark,shadow_20,x_80,y_80,color_FFFFFF,fill_1,size_36,rotate_30,t_20,interval_10,text_%s";
    /**
     * The %d receives screenWidth / scale. For example, a 1080-pixel-wide screen with scale 3 asks
     * for width 360.
     */
    private static final String cmdResize = "image/resize,m_lfit,w_%d";

    /**
     * Read once from the system display metrics when the class is initialised, and reused for
     * every later request.
     */
    private static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * Created lazily by get(), and only the first call builds it.
     */
    private static OssImgManager sInstance;
    /**
     * Load requests run here one at a time, in call order. Work after the token fetch continues on
     * the io scheduler or on SDK callback threads.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    // 在移动端直接使用STS进行初始化
    private volatile OSS mOss;

    /**
     * Becomes true once a client has been built from a fetched token. getOss resets it to false
     * after REFRESH_TOKEN_INTERVAL has passed, which forces a new fetch.
     */
    private static volatile boolean getToken;
    /**
     * Starts at 0, so the first getOss call always finds the interval elapsed and fetches a token.
     */
    private static long lastGetTokenTimeStamp = 0;

    /**
     * 1000 * 60 * 10 = 600000 ms, which is ten minutes.
     */
    private static final long REFRESH_TOKEN_INTERVAL = 1000 * 60 * 10;

    private OssImgManager() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static OssImgManager get() {
        if (null == sInstance) {
            synchronized (OssImgManager.class) {
                if (null == sInstance) {
                    sInstance = new OssImgManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Replaces mOss with a fresh client on every successful token fetch. The client is configured
     * with a 60 s connect timeout, a 30 s socket timeout, 3 concurrent requests and 2 retries.
     */
    private void initOss(OSSAccess ossAccess) {

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossAccess.AccessKeyId, ossAccess.AccessKeySecret,
                ossAccess.SecurityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // The endpoint comes from the system property named by OSSUploader.ENDPOINT_PROPERTY when
        // it is set, and from OSS_END_POINT otherwise.
        mOss = new OSSClient(BaseApp.getAppContext(), System.getProperty(OSSUploader.ENDPOINT_PROPERTY, OSS_END_POINT), credentialProvider, conf);

        OSSLog.enableLog(); // 开启OSS日志

    }

    /**
     * Hands a client to the callback, fetching a token first when needed. The timestamp is moved
     * as soon as the interval has elapsed, before the fetch result arrives. For example, a call at
     * minute 0 fetches, a call at minute 5 reuses mOss, and a call at minute 11 fetches again.
     * While getToken is still false, every call starts its own fetch.
     */
    private void getOss(GetOSSCallback callback) {
        long nowTimeStamp = System.currentTimeMillis();
        if (nowTimeStamp - lastGetTokenTimeStamp >= REFRESH_TOKEN_INTERVAL) {
            getToken = false;
            lastGetTokenTimeStamp = nowTimeStamp;
        }

        // All three scheduler steps are io, so onNext, and with it the whole ossGetImage callback
        // body, runs on an io thread rather than on the executor thread.
        if (!getToken)
            OSSApi.getToken()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<OSSAccess>() {

                        @Override
                        public void onNext(OSSAccess ossAccess) {
                            // On a null result the user only sees a toast. The callback is not
                            // invoked, so the image is never loaded.
                            if (ossAccess != null) {
                                initOss(ossAccess);
                                getToken = true;
                                callback.onGetOss(mOss);
                            } else {
                                ToastUtil.show("获取token失败，请稍后再试");
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // Errors only produce a toast on that particular WiFi network. Every
                            // other error is dropped silently, and the callback is not invoked.
                            if (NetworkUtil.isIPMTCWiFi(BaseApp.getAppContext())) {
                                // 当前处于ipmtc网络，手机连接WiFi时
                                ToastUtil.show("当前处于iPMTC网络，请切换至移动网络");
                            }
                        }
                    });
        else {
            callback.onGetOss(mOss);
        }
    }

    public interface GetOSSCallback {

        void onGetOss(OSS oss);
    }

    // ossPath 格式为 bucketName/objectName
    private String getBucketName(String ossPath) {
        // Accepts only a path with exactly one slash. For example, "b/img.jpg" gives "b", while
        // "b/dir/img.jpg" splits into three parts and gives null.
        String[] res = ossPath.split("/");
        if (res.length == 2) {
            return res[0];
        }
        return null;
    }

    private String getObjectName(String ossPath) {
        // Follows the same two-part rule as getBucketName and returns the part after the slash, so
        // "b/img.jpg" gives "img.jpg".
        String[] res = ossPath.split("/");
        if (res.length == 2) {
            return res[1];
        }
        return null;
    }

    /**
     * Must run on the main thread, and every caller posts it through MainHandler. Glide's disk
     * cache is off here, because plain images are already persisted by ossGetImage's own cache
     * file.
     */
    final void updateUI(ImageView imageView, byte[] bytes) {
        if (imageView.getContext() == null) {
            return;
        }
        //加载图片,
        //bytes是一个渲染过的图片的完整data数据
        try {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_default_image_base)
                    .dontAnimate();
            Glide.with(imageView.getContext()).load(bytes).apply(options).into(imageView);
            LogUtil.i(TAG, "image have displayed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always passes scale 1, so the resize width would be the full screen width, although the
     * watermark command replaces the resize.
     */
    public void loadWatermarkImage(final ImageView imageView, final String url, final String path, final String watermark) {
        executorService.execute(() -> {
            if (TextUtils.isEmpty(path)) {
                // Posted to the main thread because this lambda runs on the executor thread, which
                // must not touch views.
                MainHandler.get().post(() -> GlideUtil.loadUrl(imageView.getContext(), url, imageView));
                return;
            }
            ossGetImage(imageView, path, watermark, 1);
        });
    }

    /**
     * The scale divides the screen width and must be positive. A larger scale asks the server for
     * a narrower image and uses a separate cache file.
     */
    public void loadImage(final ImageView imageView, final String url,
                          final String path, int scale) {
        executorService.execute(() -> {
            if (TextUtils.isEmpty(path)) {
                MainHandler.get().post(() -> GlideUtil.loadUrl(imageView.getContext(), url, imageView));
                return;
            }
            ossGetImage(imageView, path, null, scale);
        });
    }

    private void ossGetImage(ImageView imageView, String path, String watermark, int scale) {
        getOss(mOss -> {
            String logo = watermark;
            String cmd;
            int scaleWidth = screenWidth / scale;
            cmd = String.format(Locale.CHINA, cmdResize, scaleWidth);

            if (!TextUtils.isEmpty(logo)) {
                // Base64.DEFAULT ends the output with a newline. The '+' and '/' characters are
                // swapped for '-' and '_' to get the URL-safe alphabet.
                String watermarkBase64 = Base64.encodeToString(logo.getBytes(), Base64.DEFAULT).replace("+", "-").replace("/", "_");
                // 去掉Base64末尾的填充符
                int paddingIndex = watermarkBase64.indexOf("=");
                // Cutting at the first '=' drops both the padding and the newline after it, and
                // trim handles output that has no padding. For example, "ab" encodes to "YWI=\n"
                // and becomes "YWI", while "abc" encodes to "YWJj\n" and becomes "YWJj".
                logo = paddingIndex >= 0 ? watermarkBase64.substring(0, paddingIndex) : watermarkBase64.trim();
                cmd = String.format(Locale.CHINA, cmdWatermark, logo);
            }

            String objectName = getObjectName(path);
            LogUtil.d(TAG, "loadImage: cmdStr = " + cmd + ",objectName = " + objectName);

            // 构造下载文件请求
            GetObjectRequest get = new GetObjectRequest(getBucketName(path), objectName);
            // The command travels as the request's x-oss-process value, so the resizing or
            // watermarking is done on the server before the bytes are returned.
            get.setxOssProcess(cmd);

            // 获取缓存文件
            final File basePath = new File(new PathManager().cacheImages());
            // Creates the cache directory before the first cache file is written.
            if (!basePath.exists()) {
                basePath.mkdirs();
            }
            // Cache name is the object name up to the first '.', plus the resize width and ".data",
            // e.g. "img.jpg" at width 360 becomes "img_360.data". Names differing only after that
            // dot share one file.
            final String cacheFileName;
            if (objectName.contains(".")) {
                cacheFileName = objectName.split("\\.")[0] + "_" + scaleWidth + ".data";
            } else {
                cacheFileName = objectName + "_" + scaleWidth + ".data";
            }
            final File cacheFile = new File(basePath, cacheFileName);

            //获取水印图片
            boolean isGetWatermarkImg = !TextUtils.isEmpty(logo);
            //如果没有缓存,重新下载
            if (isGetWatermarkImg || !cacheFile.exists()) {
                LogUtil.w(TAG, "no cache,load image from oss server...");

                // Watermarked images are always downloaded and are never written to the cache.
                // Plain images are downloaded only when their cache file is missing.
                getObjectFromServer(mOss, get, imageView, cacheFile, isGetWatermarkImg);
            } else {
                LogUtil.w(TAG, "have cache,load image from local file...");

                // Reads the whole cache file into memory in 2048-byte chunks. If the read fails,
                // the trace is printed and nothing is displayed.
                try (FileInputStream fis = new FileInputStream(cacheFile)) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    byte[] buf = new byte[2048];
                    int len = 0;
                    while ((len = fis.read(buf)) != -1) {
                        bos.write(buf, 0, len);
                    }

                    bos.flush();
                    byte[] finalBytes = bos.toByteArray();
                    bos.close();
                    MainHandler.get().post(() -> updateUI(imageView, finalBytes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Runs asynchronously, and both callbacks arrive on SDK threads. On success, the full stream
     * is read into memory and display is posted first, then plain images are written to the cache.
     * A failure is only logged, so the ImageView keeps whatever it already shows.
     */
    private void getObjectFromServer(OSS mOss, GetObjectRequest get, ImageView imageView, File cacheFile, boolean isGetWatermarkImg) {

        mOss.asyncGetObject(get,
                new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream(); //内存流输出流
                        try (InputStream inputStream = result.getObjectContent()) {
                            //获取的byte[]
                            byte[] buf = new byte[2048];
                            int len = 0;
                            while ((len = inputStream.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            out.flush();
                            byte[] imageBuf = out.toByteArray();
                            out.close();
                            // Posted before the cache write, so the display does not wait on disk
                            // I/O.
                            MainHandler.get().post(() -> updateUI(imageView, imageBuf));
                            //如果从oss获取到的图片不是水印图片,将图片存在cache
                            if (!isGetWatermarkImg) {
                                //把图片数据写到文件(file)
                                FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                                // Overwrites any existing file with the same name with the
                                // complete image bytes.
                                fileOutputStream.write(imageBuf);
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "onFail: get object stream fail, catchException: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        LogUtil.e(TAG, "onFailure: " +
                                "request = " + request + "," +
                                "clientException:" + clientException + "," +
                                "serverException:" + serviceException);
                    }

                });
    }
}
