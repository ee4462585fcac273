/*
 * Application subclass that holds the process-wide singleton, the current doctor, chat login and
 * logout, push setup, and memory and font-scale handling. onCreate stores the instance, registers
 * ActivityLifeManager and pre-initializes analytics. The rest of the SDK setup runs only when
 * initSDK is called, because onCreate does not call it. getInstance and getMetaValue read the
 * static INSTANCE field, so they work only after onCreate has set it. exitApp clears the network
 * client, the tracked activities and the scan service, in that order.
 */
package com.pelvomex.dentist.application;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseLoginResult;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mob.MobSDK;
import com.pelvomex.baselibrary.entities.HospitalStaff;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.entities.Version;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.BuildConfig;
import com.pelvomex.dentist.easechat.DemoHelper;
import com.pelvomex.dentist.easechat.hmspush.HMSPushHelper;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.helper.ToneManager;
import com.pelvomex.dentist.helper.XGPushHelper;
import com.pelvomex.dentist.utils.CrashHandler;
import com.pelvomex.dentist.utils.EaseUserProvider;
import com.pelvomex.endoscopylibrary.wifi.direct.WiFiDirectScanService;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.library.init.ShareSDKConfig;
import com.pelvomex.modulecommon.location.LocationUtil;
import com.pelvomex.moduleshop.util.ProvinceUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import me.leolin.shortcutbadger.ShortcutBadger;

public class OwnApplication extends BaseApp {
    /**
     * Assigned in onCreate. Until then getInstance returns null and every method that dereferences
     * INSTANCE would fail.
     */
    private static OwnApplication INSTANCE;
    // Debug builds update the endoscope firmware from the test server.
    public static boolean debug = BuildConfig.DEBUG;
    /**
     * Plain holder set from outside. isDoctor does not read it; it checks the user's identity
     * instead.
     */
    private Doctor doctor;
    @Override
    public void setUser(User user) {
        super.setUser(user);
    }

    @Override
    public User getUser_2(){
        return super.getUser_2();
    }

    /**
     * Teardown order: network client state first, then every activity on the shared stack, then
     * the scan service if it was started, and last a request to kill background processes of this
     * package. The null check covers the build where the service was never started.
     */
    public void exitApp() {
        LogUtil.i("DentistApp" ,  "exitApp");
        NetCloud.instance().clear();
        ActivityManager.get().finishAllActivity();
        if(wifiDirectIntent != null){
            this.stopService(wifiDirectIntent);
        }
        android.app.ActivityManager activityManager = (android.app.ActivityManager) INSTANCE.getSystemService(Context.ACTIVITY_SERVICE);
        if(activityManager != null) {
            activityManager.killBackgroundProcesses(this.getPackageName());
        }
    }

    /**
     * Created and started only when isPadVersion is true. Because that method returns false, the
     * field stays null in this build.
     */
    private Intent wifiDirectIntent;

    @Override
    public void onCreate() {
        LogUtil.i("DentistApp" , "onCreate()");
        super.onCreate();
        // Registered before any activity exists, so every FragmentActivity created afterwards is
        // tracked on the stack that exitApp finishes.
        registerActivityLifecycleCallbacks(new ActivityLifeManager());
        INSTANCE = this;
        // getMetaValue dereferences INSTANCE, so this call has to come after the assignment on the
        // line above.
        UMConfigure.preInit(this,getMetaValue("UMENG_APPKEY"),null);
        if(isPadVersion()) {
            if (wifiDirectIntent == null) {
               wifiDirectIntent = new Intent(INSTANCE , WiFiDirectScanService.class);
            }
            this.startService(wifiDirectIntent);
        }
    }

    public static OwnApplication getInstance(){
        return INSTANCE;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    /**
     * Each link in the chain is null-checked, so a missing user or identity gives false instead of
     * throwing.
     */
    public boolean isDoctor(){
        return getUser_2() != null && getUser_2().getUserIdentity() != null && getUser_2().getUserIdentity().hasWorkbench;
    }

    /**
     * Runs each SDK setup in sequence on the calling thread. The one exception is push
     * registration, which starts its own thread and may still be running after this method
     * returns. Event bus configuration runs last.
     */
    public void initSDK(){
        ToneManager.INSTANCE.init(INSTANCE);
        LogUtil.setDebug(false);
        MultiDex.install(this);
        ProvinceUtils.initData(this);
        CrashHandler.getInstance().init(this);
        SpUtil.init(this);
        LocationUtil.init(INSTANCE);
        initSocialSDK();
        registerXGPush();
        initUMEvents();
        initEaseChat();
        initEventBus();
    }

    private void initSocialSDK(){
        MobSDK.submitPolicyGrantResult(true, null);
        // The last argument is 0 when SERVER_TYPE is 3 and 2 for any other server type.
        ShareSDKConfig.init(INSTANCE , Version.CURRENT_VERSION , BuildConfig.SERVER_TYPE == 3 ? 0 : 2);
    }

    private void  initEventBus(){
        // Observers always get events, even while their lifecycle owner is inactive. autoClear
        // lets the library drop channels that no longer have observers.
        LiveEventBus
                .config()
                .lifecycleObserverAlwaysActive(true)
                .autoClear(true)
                .setContext(INSTANCE)
                .enableLogger(false);
    }

    private void initEaseChat() {
        // One try block covers every step, so an exception from an early step skips all the later
        // ones. For example, if EaseUI init throws, the connection listener, DemoHelper and the
        // push listener are never set.
        try {
            EMLog.debugMode = false;

            //初始化SDK相关功能。
            EaseUI.getInstance().init(INSTANCE, getOptions());
            addEMConnectionListener();

            DemoHelper.getInstance().init(this);
            EMClient.getInstance().callManager().getCallOptions().setIsSendPushIfOffline(true);
            // The push agent and the push error listener are set up only in the main process.
            // Other processes that run this Application skip them.
            if (EaseUI.getInstance().isMainProcess(this)) {
                // 在进程启动时通过此方法获取华为推送的AppID信息并传给SDK
                HMSPushHelper.getInstance().initHMSAgent(this);

                EMPushHelper.getInstance().setPushListener(new PushListener() {
                    @Override
                    public void onError(EMPushType pushType, long errorCode) {
                        EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);

                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initUMEvents(){
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.init(INSTANCE , UMConfigure.DEVICE_TYPE_PHONE , null);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    /**
     * Reads a manifest meta-data entry. An Integer is returned as its decimal text (12345 becomes
     * "12345"), a String is returned unchanged, and any other type, or a missing package, returns
     * null.
     */
    public static String getMetaValue(String metaKey) {
        try {
            ApplicationInfo ai = INSTANCE.getPackageManager().getApplicationInfo(INSTANCE.getPackageName(), PackageManager.GET_META_DATA);
            Object value = ai.metaData.get(metaKey);
            LogUtil.i("METADATA", metaKey + ":" + value.toString());
            if (value instanceof Integer) {
                return String.valueOf((long) (Integer) value);
            } else if (value instanceof String) {
                return value.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void registerXGPush(){
        // Init and register run in that order on a new thread. Nothing reports completion to the
        // caller.
        new Thread(() -> {
            XGPushHelper.INSTANCE.init(INSTANCE);
            XGPushHelper.INSTANCE.register(INSTANCE);
        }).start();
    }

    /**
     * Returns without calling result when there is no user or either credential is empty. If a
     * session exists, it logs out first and then calls itself again if logout succeeded, or
     * reports failure through result if logout failed.
     */
    public void loginEase(EaseLoginResult result){
        User user = getUser_2();
        if(user == null){
            return ;
        }
        String userName = user.getEasemobId();
        String pwd = user.getEasemobPwd();
        if(TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)){
            return ;
        }
        // Logout is attempted only when the client is both connected and has a prior login.
        // Otherwise it goes straight to login with the stored credentials.
        if(EMClient.getInstance().isConnected() && EMClient.getInstance().isLoggedInBefore()){
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    LogUtil.i("EaseChat:" , "logout success ");
                    loginEase(result);
                }

                @Override
                public void onError(int code, String errMsg) {
                    LogUtil.i("EaseChat:" , "logout fail:" + errMsg);
                    if(result != null) {
                        result.fail();
                    }
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }else{
            LogUtil.i("EaseChat:" , "loginEase");
            EMClient.getInstance().login(userName, pwd, new EMCallBack() {
                @Override
                public void onSuccess() {
                    LogUtil.i("EaseChat:" , "login success ");
                    // The provider is initialized before updateUser so the profile written below
                    // lands in a ready provider.
                    EaseUserProvider.getInstance().init();
                    String name = user.getNickname();
                    String head = user.getHead();
                    // Display name and avatar default to the user's nickname and head. A user
                    // whose identity has a workbench and who has a hospital staff record shows the
                    // staff name and staff head image instead.
                    if(user.getUserIdentity() != null){
                        if(user.getUserIdentity().hasWorkbench){
                            HospitalStaff hospitalStaff = user.getHospitalStaff();
                            if(hospitalStaff != null) {
                                name = hospitalStaff.name;
                                head = hospitalStaff.ossHeadImage;
                            }
                        }
                    }
                    EaseUser easeUser = new EaseUser(userName);
                    easeUser.setNickname(name);
                    easeUser.setAvatar(head);
                    EaseUserProvider.getInstance().updateUser(userName , easeUser );
                    if(result != null) {
                        result.success();
                    }
                }
                @Override
                public void onError(int code, String errMsg) {
                    LogUtil.e("EaseChat:" , "login fail:" + errMsg);
                    if(result != null) {
                        result.fail();
                    }
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    /**
     * The outcome is only logged and nothing is reported to the caller, unlike the logout path
     * inside loginEase.
     */
    public void logoutEase(){
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtil.i("EaseChat:" , "logout success ");
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.i("EaseChat:" , "logout fail:" + errMsg);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    public void applyMessageCount(int count) {
        // Passes the count straight to ShortcutBadger, which sets the badge on the launcher icon.
        ShortcutBadger.applyCount(this, count);
    }

    public EMOptions getOptions() {
        //初始化
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        //设置是否需要已读回执
        options.setRequireAck(true);
        //设置是否需要已送达回执
        options.setRequireDeliveryAck(true);
        //设置是否自动登录
        options.setAutoLogin(true);
        String miAppId = null;
        String miAppKey = null;
        String oppoAppKey = null;
        String oppoAppSecret = null;

        // Version.CURRENT_VERSION selects which of two credential sets feeds the push builder. The
        // rest of the options are the same for both.
        if(Version.CURRENT_VERSION == Version.CLINIC){
            miAppId = "YOUR_MI_APP_ID_1";
            miAppKey = "YOUR_MI_APP_KEY_1";
            oppoAppKey = "YOUR_OPPO_APP_KEY_1";
            oppoAppSecret = "YOUR_OPPO_APP_SECRET_1";
        }else{
            miAppId = "YOUR_MI_APP_ID_2";
            miAppKey = "YOUR_MI_APP_KEY_2";
            oppoAppKey = "YOUR_OPPO_APP_KEY_2";
            oppoAppSecret = "YOUR_OPPO_APP_SECRET_2";
        }
        // Vendor push channels are enabled on the builder. The built config is attached to the
        // options before they are returned.
        EMPushConfig.Builder builder = new EMPushConfig.Builder(this);
        builder.enableVivoPush()
                .enableMiPush(miAppId, miAppKey)
                .enableOppoPush(oppoAppKey, oppoAppSecret)
                .enableHWPush();

        options.setPushConfig(builder.build());
        return options;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the new configuration carries a non-default font scale, calling getResources forces
        // the reset below to run right away.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Each call checks the font scale, and any value other than 1 replaces the configuration with
     * a fully default one. Text therefore stays at the default size whatever the system font
     * setting, and every other field covered by Configuration is reset along with it.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtil.i("DentistApp" , "onTerminate()");
    }

    /**
     * Only logs connection changes, including the disconnect code. It does not reconnect or change
     * state.
     */
    private void addEMConnectionListener(){
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                LogUtil.i("EaseChat:" ,  "onConnected(): 环信连接成功...");
            }

            @Override
            public void onDisconnected(int i) {
                LogUtil.i("EaseChat:" ,  "onDisconnected(): 环信断开连接：i = " + i);
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtil.i("DentistApp" , "onLowMemory()");
        // Drops the whole Glide memory cache when the system reports low memory.
        Glide.get(INSTANCE).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtil.i("DentistApp" , "onTrimMemory()");
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // UI is no longer visible: clear the whole Glide memory cache.
            Glide.get(INSTANCE).clearMemory();
        }else {
            // Tell the Glide memory cache to trim itself.
            Glide.get(INSTANCE).onTrimMemory(level);
        }
    }
    /**
     * Fixed build flags. onCreate starts the scan service only when isPadVersion returns true.
     */
    public static boolean isPadVersion() {
        return false;
    }

    public static boolean isClinic(){
        return true;
    }

    public static boolean isPlatform() {
        return false;
    }

    /**
     * The MAC address of the current device, kept only in memory.
     */
    private  String curEndMAC;

    public void setCurEndMAC(String curEndMAC) {
        this.curEndMAC = curEndMAC;
        // Only a non-empty address is persisted. Setting null or empty clears the in-memory value
        // but keeps the last saved address in SpUtil.
        if(!TextUtils.isEmpty(curEndMAC)){
            SpUtil.saveLastIpmtcMacAddress(curEndMAC);
        }
    }

    public String getCurEndMAC() {
        return curEndMAC;
    }
}
