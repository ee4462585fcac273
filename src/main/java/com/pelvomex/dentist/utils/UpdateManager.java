/*
 * Checks the server for a newer build of this app and for IPMTC packages, then downloads them and
 * offers to install the app. A check starts in checkNewVersion, which first asks the top activity
 * for external storage permissions. On grant, requestUpdateInfo joins the app-version and
 * IPMTC-version requests into one result. A newer app build opens AppUpdateDialog; downloadApk
 * then saves the APK behind a progress dialog and asks whether to install it, and installApk hands
 * it to the system installer. Each IPMTC entry is downloaded into PathManager's endUpdatePath and
 * its file name is stored through SpUtil.
 */
package com.pelvomex.dentist.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.pelvomex.baselibrary.utils.AFUtils;
import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.entity.UpdateInfo;
import com.pelvomex.dentist.nets.VersionApi;
import com.pelvomex.dentist.views.dialog.AppUpdateDialog;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.beans.PathManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import rx.Observable;

public class UpdateManager {

    /**
     * Prefix of the saved APK name; getApkName appends the server version and ".apk".
     */
    private final static String APK_NAME = "Dentist_clinic_release_v";
    /**
     * Sent to getAppVersion as its first argument, together with the installed versionName.
     */
    private static final int APP_TYPE = 1;
    /**
     * Shared singleton, so every caller reads and writes the same newVersion, progressDialog and
     * checkUpdateCallback.
     */
    private static UpdateManager instance;
    /**
     * Created lazily by showProgress and reset to null by hideProgress, so each download builds a
     * new dialog on the current top activity.
     */
    private ProgressDialog progressDialog;
    /**
     * Server answer from the last successful check; the dialog, download, APK name and install
     * steps all read it, and a later check replaces it.
     */
    private UpdateInfo newVersion;
    /**
     * Set only by the callback overload of checkNewVersion and never cleared, so later checks
     * started without a callback still report to it.
     */
    private CheckUpdateCallback checkUpdateCallback;

    private UpdateManager() {

    }

    /**
     * Created on first call; the second null check inside the lock stops two threads that both
     * passed the first check from building two instances.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asks for the latest app build, sending the installed versionName, and moves the work to
     * io_main scheduling.
     */
    private Observable<UpdateInfo> getAppNewVersion() {
        return VersionApi.INSTANCE.getAppVersion(
                APP_TYPE, getVersionName())
                .compose(RxScheduler.io_main());
    }

    /**
     * No scheduler is set here; requestUpdateInfo applies io_main to the joined stream.
     */
    private Observable<List<UpdateInfo>> getEndoscopyNewVersion() {
        return VersionApi.INSTANCE.getIpmtcVersion();
    }

    /**
     * Does nothing when there is no top activity, when it is finishing, or when a permission is
     * refused.
     */
    public void checkNewVersion() {
        FragmentActivity topActivity = ActivityManager.get().getTopActivity();
        if (topActivity != null && !topActivity.isFinishing()) {
            PermissionUtil.request(topActivity, new PermissionUtil.PermissionCallback() {
                @Override
                public void result(boolean success) {
                    if (success) {
                        requestUpdateInfo();
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * The callback is kept only after permissions are granted, so a refused request never triggers
     * checkUpdateStart.
     */
    public void checkNewVersion(CheckUpdateCallback checkUpdateCallback) {
        FragmentActivity topActivity = ActivityManager.get().getTopActivity();
        if (topActivity != null && !topActivity.isFinishing()) {
            PermissionUtil.request(topActivity, new PermissionUtil.PermissionCallback() {
                @Override
                public void result(boolean success) {
                    if (success) {
                        UpdateManager.this.checkUpdateCallback = checkUpdateCallback;
                        requestUpdateInfo();
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * checkUpdateStart fires before the network work, and checkUpdateFinish fires once, either
     * with the result or with false on error.
     */
    private void requestUpdateInfo() {
        if (checkUpdateCallback != null) {
            checkUpdateCallback.checkUpdateStart();
        }
        // zip waits for both requests and pairs their results into one UpdateInfos. If either
        // request fails, onError runs and no app dialog or IPMTC download happens.
        Observable.zip(getAppNewVersion(), getEndoscopyNewVersion(), (appUpdateInfo, endoscopyUpdateInfos) -> {
            UpdateInfos updateInfos = new UpdateInfos();
            updateInfos.appUpdateInfo = appUpdateInfo;
            updateInfos.endoscopyUpdateInfos = endoscopyUpdateInfos;
            return updateInfos;
        }).compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<UpdateInfos>() {
            @Override
            protected void onError(ApiException e) {
                if (checkUpdateCallback != null) {
                    checkUpdateCallback.checkUpdateFinish(false);
                }
            }

            @Override
            public void onNext(UpdateInfos updateInfos) {
                LogUtil.i("UpdateManager:", "checkNewVersion:" + updateInfos.toString());
                newVersion = updateInfos.appUpdateInfo;
                // Compares server and installed versionCode. For example, installed 12 and server
                // 13 gives true; equal or lower gives false. An installed code of 0, the fallback
                // in getVersionCode, makes any positive server code count as newer.
                boolean hasNewVersion = newVersion != null && newVersion.getVersionCode() > getVersionCode();
                if (checkUpdateCallback != null) {
                    checkUpdateCallback.checkUpdateFinish(hasNewVersion);
                }
                if (hasNewVersion) {
                    showUpdateDialog();
                }
                // The list is stored before any download starts, even when it is null.
                SpUtil.saveList("ipmtcUpdateInfo", updateInfos.endoscopyUpdateInfos);
                //下载窥镜固件包
                if (updateInfos.endoscopyUpdateInfos != null) {
                    for (UpdateInfo endInfo : updateInfos.endoscopyUpdateInfos) {
                        downloadEndFramework(endInfo);
                    }
                }
            }
        });
    }

    /**
     * Reads newVersion from the last successful check.
     */
    private void showUpdateDialog() {
        if (newVersion == null) {
            return;
        }
        final AppUpdateDialog dialog = new AppUpdateDialog(newVersion);
        dialog.setUpdateAction(new AppUpdateDialog.UpdateActionListener() {
            @Override
            public void onUpdateNow(View v) {
                dialog.dismiss();
                downloadApk();
            }

            @Override
            public void onUpdateLater(View v) {
                // For a required update, "later" exits the app rather than closing the dialog.
                if (newVersion.isRequired()) {
                    OwnApplication.getInstance().exitApp();
                } else {
                    dialog.dismiss();
                }
            }
        }).show(ActivityManager.get().getTopActivity().getSupportFragmentManager(), "tag");
    }


    /**
     * Returns without downloading when the address is empty or the version would make the APK name
     * contain a path part.
     */
    private void downloadApk() {
        if (TextUtils.isEmpty(newVersion.getAddress())) {
            return;
        }
        if (!isPlainFileName(getApkName())) {
            return;
        }

        LogUtil.i("UpdateManager:", "downloadApk,正在下载最新安装包...");
        OkHttpUtils.get()
                .url(newVersion.getAddress())
                .build()
                .execute(new FileCallBack(SaveDataToFile.getDownloadPath(), getApkName()) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress is scaled to the dialog's 0–100 range, so 0.42 shows 42.
                        showProgress((int) (progress * 100));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e("UpdateManager:", "downloadApk:下载失败");
                        e.printStackTrace();
                        hideProgress();
                    }

                    // Set only by onResponse, so onAfter can tell a saved file from a failed
                    // download.
                    private boolean downloaded;

                    @Override
                    public void onResponse(File response, int id) {
                        downloaded = true;
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        LogUtil.i("UpdateManager:", "downloadApk:开始下载");
                    }

                    @Override
                    public void onAfter(int id) {
                        hideProgress();
                        if (!downloaded) {
                            return;
                        }
                        LogUtil.i("UpdateManager:", "downloadApk:下载完成");
                        Activity currentActivity = AFUtils.getCurrentActivity();
                        boolean required = newVersion.isRequired();
                        if (currentActivity != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                            builder.setCancelable(false);
                            builder.setTitle("提示");
                            builder.setMessage("最新版本已下载成功,是否要安装?");
                            builder.setPositiveButton("确定", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                installApk();
                            });
                            // For a required update the negative button reads as exit and closes
                            // the app, so the old build cannot keep running.
                            builder.setNegativeButton(required ? "退出" : "取消", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                if (required) {
                                    OwnApplication.getInstance().exitApp();
                                }
                            });
                            builder.create().show();
                        }
                    }
                });
    }

    /**
     * Builds the file name from a type prefix and the version. For example, type "3" with version
     * "1.0.5" gives "RHMG-IPMTC2-1.0.5". Empty addresses are skipped.
     */
    private void downloadEndFramework(UpdateInfo endInfo) {
        if (TextUtils.isEmpty(endInfo.getAddress())) {
            return;
        }
        // An unmatched type keeps the empty prefix, so the file name is the bare version, and
        // saveIPMTCUpdate later stores nothing for it.
        String prefix = "";
        switch (endInfo.getType()) {
            case "2":
                prefix = "RHMG-IPMTC1-";
                break;
            case "3":
                prefix = "RHMG-IPMTC2-";
                break;
            case "4":
                prefix = "RHMG-IPMTC2S-";
                break;
            case "5":
                prefix = "RHMG-IPMTC3S-";
                break;
            case "6":
                prefix = "RHMG-IPMTC2ST-";
                break;
            case "7":
                prefix = "RHMG-IPMTC4S-";
                break;
        }
        String fileName = prefix + endInfo.getVersion();
        if (!isPlainFileName(fileName)) {
            return;
        }
        // A file already on disk is only recorded again and not downloaded a second time.
        if (new File(new PathManager().endUpdatePath(), fileName).exists()) {
            saveIPMTCUpdate(endInfo.getType(), fileName);
            return;
        }

        OkHttpUtils.get()
                .url(endInfo.getAddress())
                .build()
                .execute(new FileCallBack(new PathManager().endUpdatePath(), fileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Removes a partial file so the exists check above will not treat it as
                        // complete on the next run.
                        new File(new PathManager().endUpdatePath(), fileName).delete();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        saveIPMTCUpdate(endInfo.getType(), fileName);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        LogUtil.i("UpdateManager:", "窥镜固件包:下载完成");
                    }
                });
    }

    /**
     * Maps types "2" to "7" to their keys and stores the file name. Any other type is ignored.
     */
    private void saveIPMTCUpdate(String type, String fileName) {
        if (type.equals("2")) {
            //IPMTC1
            SpUtil.saveKeyValue("RHMG-IPMTC1", fileName);
        } else if (type.equals("3")) {
            //IPMTC2
            SpUtil.saveKeyValue("RHMG-IPMTC2", fileName);
        } else if (type.equals("4")) {
            //IPMTC2S
            SpUtil.saveKeyValue("RHMG-IPMTC2S", fileName);
        } else if (type.equals("5")) {
            //IPMTC3S
            SpUtil.saveKeyValue("RHMG-IPMTC3S", fileName);
        } else if (type.equals("6")) {
            //IPMTC2ST
            SpUtil.saveKeyValue("RHMG-IPMTC2ST", fileName);
        } else if (type.equals("7")) {
            //IPMTC4S
            SpUtil.saveKeyValue("RHMG-IPMTC4S", fileName);
        }
    }


    /**
     * The dialog is bound to the top activity at the moment of the first progress event.
     */
    private void showProgress(int progress) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ActivityManager.get().getTopActivity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("下载中...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setProgress(progress);
    }

    /**
     * Clearing the field lets the next showProgress create a dialog on whichever activity is then
     * on top.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    private String getApkName() {
        return APK_NAME + newVersion.getVersion() + ".apk";
    }

    /**
     * Accepts only a single name component. "Dentist_clinic_release_v2.1.apk" passes, but
     * "a/b.apk" fails because File.getName returns "b.apk". ".", "..", an empty name, or one
     * containing a NUL character also fail.
     */
    private static boolean isPlainFileName(String name) {
        return !TextUtils.isEmpty(name) && !".".equals(name) && !"..".equals(name)
                && name.indexOf('\0') < 0 && new File(name).getName().equals(name);
    }

    /**
     * Rebuilds the download location from the same download path and getApkName, so newVersion
     * must already be set.
     */
    public File getApk() {
        return new File(SaveDataToFile.getDownloadPath() + getApkName());
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    private static int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = OwnApplication.getInstance().getPackageManager().getPackageInfo(OwnApplication.getInstance().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns an empty string when the package lookup fails; that value is still sent in the
     * version request.
     */
    private static String getVersionName() {
        PackageManager manager = OwnApplication.getInstance().getPackageManager();
        String versionName = "";
        try {
            PackageInfo info = manager.getPackageInfo(OwnApplication.getInstance().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 安装应用
     */
    private void installApk() {
        // Repeats the name check because installApk is reached from the download prompt and must
        // not resolve a path outside the download folder.
        if (newVersion == null || !isPlainFileName(getApkName())) {
            return;
        }
        File apkFile = UpdateManager.getInstance().getApk();
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) { // 读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Activity currentActivity = AFUtils.getCurrentActivity();
        if (currentActivity != null) {
            intent.setDataAndType(getPathUri(currentActivity, apkFile), "application/vnd.android.package-archive");
            currentActivity.startActivity(intent);
        }
    }

    /**
     * From API 24 a content URI from FileProvider, with authority package name plus
     * ".fileProvider", is used together with the read grant set in installApk; older versions use
     * a file URI.
     */
    private Uri getPathUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Lets a caller follow one check: start before the request, then finish with whether a newer
     * app build exists, or false on error.
     */
    public interface CheckUpdateCallback {
        void checkUpdateStart();

        void checkUpdateFinish(boolean hasNewVersion);
    }

    /**
     * Holder for the zipped pair, so onNext gets both answers in one call.
     */
    private static class UpdateInfos {
        UpdateInfo appUpdateInfo;
        List<UpdateInfo> endoscopyUpdateInfos;

        @Override
        public String toString() {
            return "UpdateInfos{" +
                    "appUpdateInfo=" + appUpdateInfo +
                    ", endoscopyUpdateInfos=" + endoscopyUpdateInfos +
                    '}';
        }
    }
}
