package com.pelvomex.dentist.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.MyMessageManager;
import com.hyphenate.easeui.utils.SimpleMessageListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.entities.Version;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.AnimationUtil;
import com.pelvomex.baselibrary.utils.DownLoadImageService;
import com.pelvomex.baselibrary.utils.GpsUtil;
import com.pelvomex.baselibrary.utils.ImageDownLoadCallBack;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.utils.StatusBarUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.databinding.ActivityMainBinding;
import com.pelvomex.dentist.entity.AdShowRecord;
import com.pelvomex.dentist.entity.MouthHealthMsg;
import com.pelvomex.dentist.entity.MsgCenterBean;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.entity.RedDot;
import com.pelvomex.dentist.entity.hardware.IPMTCDevice;
import com.pelvomex.dentist.fragments.HomeFragmentClinic;
import com.pelvomex.dentist.fragments.HomeFragmentPlatform;
import com.pelvomex.dentist.fragments.UserCenterFragment;
import com.pelvomex.dentist.func.patient.HandlePatientByUserViewModel;
import com.pelvomex.dentist.helper.ToneManager;
import com.pelvomex.dentist.keepalive.KeepAliveManager;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.nets.UserApi;
import com.pelvomex.dentist.receiver.NetworkStateReceiver;
import com.pelvomex.dentist.sqlites.IPMTCDeviceService;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.dentist.ui.consultcenter.PatientConsultCenterFragment;
import com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity;
import com.pelvomex.dentist.ui.ipmtc.IpmtcCleanFragment;
import com.pelvomex.dentist.utils.EaseUserProvider;
import com.pelvomex.dentist.utils.NotificationParser;
import com.pelvomex.dentist.utils.NotificationUtil;
import com.pelvomex.dentist.utils.QRCodeDealUtil;
import com.pelvomex.dentist.utils.UpdateManager;
import com.pelvomex.dentist.viewmodels.ADViewModel;
import com.pelvomex.dentist.views.dialog.AlertAdDialog;
import com.pelvomex.dentist.views.dialog.AlertIpmtcDialog;
import com.pelvomex.dentist.views.dialog.IPMTCListDialog;
import com.pelvomex.endoscopylibrary.wifi.ConnInfo;
import com.pelvomex.endoscopylibrary.wifi.WiFiConnectCallback;
import com.pelvomex.endoscopylibrary.wifi.WiFiScanner;
import com.pelvomex.endoscopylibrary.wifi.direct.WiFiDirectLog;
import com.pelvomex.endoscopylibrary.wifi.direct.WiFiDirectScanService;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.location.LocationBean;
import com.pelvomex.modulecommon.location.LocationCallback;
import com.pelvomex.modulecommon.location.LocationUtil;
import com.pelvomex.moduleshop.entity.AdInfoEntity;
import com.pelvomex.moduleshop.ui.shop.ShopFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseBindingActivity<ActivityMainBinding> implements SimpleMessageListener, WiFiConnectCallback {

    private static final String TAG = MainActivity.class.getSimpleName();
    private String[] mTitles = new String[]{"首页", "我的设备", "会诊中心", "商城", "家庭中心"};
    private int[] mIconNormal = new int[]{R.drawable.tabbar_homepage, R.drawable.tabbar_device, R.drawable.tabbar_consult,
            R.drawable.tabbar_store, R.drawable.tabbar_profile};
    private int[] mIconActive = new int[]{R.drawable.tabbar_homepage_active, R.drawable.tabbar_device_active,
            R.drawable.tabbar_consult_active, R.drawable.tabbar_store_active, R.drawable.tabbar_profile_active};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private NetworkStateReceiver mNetworkReceiver;
    private BroadcastReceiver screenOnReceiver;
    private static final int SCAN_IPMTC_WIFI = 11;
    private ImageView ipmtcSearchIv;
    private TextView ipmtcSearchTv;
    private WiFiScanner wiFiScanner;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCAN_IPMTC_WIFI) {
                scanIpmtcWiFi();
            }
        }
    };

    /**
     *  搜索ipmtcWiFi
     */
    public void scanIpmtcWiFi() {
        PermissionUtil.request(this, "我们要获取位置信息来更好的发现附近的iPMTC设备，是否同意授予位置权限？", granted -> {
            if (granted) {
                LocationUtil.startLocation(new LocationCallback() {
                    @Override
                    public void getLocation(LocationBean location) {
                        LocationUtil.saveLocation(location);
                    }
                });
                if(OwnApplication.isPadVersion()) {
                    WiFiDirectScanService.getInstance().startScanDevices();
                } else {
                    wiFiScanner.startScan();
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void init() {
        SpUtil.init(getApplicationContext());
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        initTabLayout();
        EaseUI.getInstance().setUserProfileProvider(EaseUserProvider.getInstance());
        KeepAliveManager.INSTANCE.registerKeepAlive(this);
        try {
            MyMessageManager.getInstance().addSimpleMessageListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerNetworkChangeReceiver();
        updateUserInformation();
        parseIntent(getIntent());
        if (!OwnApplication.isPadVersion()) {
            //注册扫描WiFi接口
            wiFiScanner = new WiFiScanner(this);
            wiFiScanner.bindLifeCycle(this);
        } else {
            registerScreenOnAction();
            WiFiDirectScanService.getInstance().setActivity(this);
        }
        //检查手机权限
        checkPermissions();
    }

    private void registerScreenOnAction() {
        screenOnReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null) {
                    String action = intent.getAction();
                    if (action.equals(Intent.ACTION_SCREEN_ON)) { //开屏
                        WiFiDirectLog.w("检测到屏幕已经点亮...");
                        //回到首页并重新扫描设备
                        Intent intent1 = new Intent(mContext, MainActivity.class);
                        intent1.setAction("selectTab0");
                        startActivity(intent1);
                    }else if(action.equals(Intent.ACTION_SCREEN_OFF)){ //屏幕熄灭
                        WiFiDirectLog.w("检测到屏幕已经熄灭...");
                        //断开WiFi连接
                        WiFiDirectScanService.getInstance().setNeedScan(false);
                        WiFiDirectScanService.getInstance().disconnectWiFi();
                    }
                }
            }
        };
        IntentFilter screenStateFilter = new IntentFilter();
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOnReceiver, screenStateFilter);
    }

    /**
     * 询问是否启动设备
     */
    private void showOpenIpmtcDialog() {
        String ipmtcShowDate = SpUtil.getKeyValue("ipmtcShowDate");
        String todayDate = TimeUtil.getYMD(System.currentTimeMillis());
        if (ipmtcShowDate != null && ipmtcShowDate.equals(todayDate)) {
            //当日不提醒
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new AlertIpmtcDialog(mContext).setTitle("连接提醒")
                        .setMessage("确认打开设备了吗？")
                        .setButtonText("打开了", "不使用")
                        .setButtonAction(new AlertIpmtcDialog.ViewClickListener() {
                            @Override
                            public void onPositiveClick(View view, String content, boolean isSelected) {
                                wiFiScanner.startScan();
                                if (isSelected) {
                                    SpUtil.saveKeyValue("ipmtcShowDate", TimeUtil.getYMD(System.currentTimeMillis()));
                                }
                            }

                            @Override
                            public void onNegativeClick(View view, boolean isSelected) {
                                if (isSelected) {
                                    SpUtil.saveKeyValue("ipmtcShowDate", TimeUtil.getYMD(System.currentTimeMillis()));
                                }
                            }
                        }).create();
            }
        }, 0);
    }

    /**
     *  显示顶部扫描和连接提示
     */
    private void showIpmtcSearchProgress() {
        if (binding.ipmtcSearchLayout.getChildCount() == 0) {
            View searchStatusView = LayoutInflater.from(mContext).inflate(R.layout.layout_ipmtc_search_status, null);
            ipmtcSearchIv = searchStatusView.findViewById(R.id.iv_loading);
            ipmtcSearchTv = searchStatusView.findViewById(R.id.tv_loading);
            binding.ipmtcSearchLayout.addView(searchStatusView);
        }
        //顺时针旋转动画
        if (ipmtcSearchIv != null) {
            AnimationUtil.startRotationForever(ipmtcSearchIv, 800, 0, 360);
        }
    }

    private void hideIpmtcSearchProgress() {
        binding.ipmtcSearchLayout.removeAllViews();
        //移除动画
        if (ipmtcSearchIv != null) {
            ipmtcSearchIv.clearAnimation();
        }
        ipmtcSearchIv = null;
        ipmtcSearchTv = null;
    }

    @Override
    public void onScanStart() {
        runOnUiThread(() -> {
            //显示顶部自动搜索Progress
            showIpmtcSearchProgress();
            //下拉刷新停用
            enableRefresh(false);
            if (ipmtcSearchTv != null) {
                ipmtcSearchTv.setText("正在自动搜索设备...");
            }
        });
    }

    @Override
    public void onScanFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //移除顶部自动搜索Progress
                hideIpmtcSearchProgress();
                //下拉刷新启用
                enableRefresh(true);
            }
        });
    }

    @Override
    public void onScanResult(List<ScanResult> resultList) {
        runOnUiThread(() -> {
            //移除顶部自动搜索Progress
            hideIpmtcSearchProgress();
            if (resultList == null || resultList.isEmpty()) {
                showOpenIpmtcDialog();
            } else {
                new IPMTCListDialog(resultList, wiFiScanner).show(getSupportFragmentManager(), "TAG");
            }
        });
    }

    @Override
    public void onConnectStart() {
        runOnUiThread(() -> {
            //显示顶部自动搜索Progress
            showIpmtcSearchProgress();
            if (ipmtcSearchTv != null) {
                ipmtcSearchTv.setText("正在自动连接设备...");
            }
        });
    }

    @Override
    public void onConnectSuccess(ConnInfo connInfo) {
        if (connInfo != null) {
            //保存WiFi连接信息
            IPMTCDeviceService ipmtcDeviceService = ServiceFactory.getInstance(mContext).getIpmtcDeviceService();
            IPMTCDevice oldDevice = ipmtcDeviceService.queryDevice(connInfo.macAddress);
            IPMTCDevice device = new IPMTCDevice();
            device.directMode = connInfo.direct;
            device.macAddress = connInfo.macAddress;
            device.ssidName = connInfo.ssid;
            //首次使用，默认备注为ssid
            if (oldDevice == null) {
                device.remark = connInfo.ssid;
            }
            device.lastUseTime = System.currentTimeMillis();
            //保存当前连接的mac
            OwnApplication.getInstance().setCurEndMAC(connInfo.macAddress);
            ipmtcDeviceService.insertOrUpdate(device);
        }

        runOnUiThread(() -> {
            //下拉刷新启用
            enableRefresh(true);
            //移除顶部自动搜索Progress
            hideIpmtcSearchProgress();
            //停止wifi扫描
            if (OwnApplication.isPadVersion()) {
                WiFiDirectScanService.getInstance().stopScanDevices();
            }
            //启动iPMTC预览
            startIpmtc();
        });
    }

    @Override
    public void onConnectFail() {
        runOnUiThread(() -> {
            //下拉刷新启用
            enableRefresh(true);
            //移除顶部自动搜索Progress
            hideIpmtcSearchProgress();
            showToast("设备连接失败");
        });
    }

    @Override
    public void onDisconnect() {
        runOnUiThread(() -> {
            //下拉刷新启用
            enableRefresh(true);
            //移除顶部自动搜索Progress
            hideIpmtcSearchProgress();
            //平板模式断开连接告诉设备fragment网络不可用
            if (OwnApplication.isPadVersion()) {
                if (!isFinishing()) {
                    Fragment fragment = mFragments.get(1);
                    if (fragment instanceof IpmtcCleanFragment) {
                        ((IpmtcCleanFragment) fragment).onNetworkDisable();
                    }
                }
            }
        });
    }

    private void startIpmtc() {
        //切换到我的设备
        TabLayout.Tab tabAt = binding.navTab.getTabAt(1);
        if (tabAt != null) {
            tabAt.select();
        }
        //启动预览
        Fragment fragment = mFragments.get(1);
        if (fragment instanceof IpmtcCleanFragment) {
            if (OwnApplication.isPadVersion()) {
                ((IpmtcCleanFragment) fragment).onNetworkEnable();
            }
            ((IpmtcCleanFragment) fragment).startIpmtcPreview();
        }
    }

    private void checkPermissions() {
        PermissionUtil.request(this, "我们需要[存储权限]和[位置权限]来提供更好的服务，是否同意请求以下权限？", granted -> {
            if (granted) {
                UpdateManager.getInstance().checkNewVersion();
                requestAd();
            }
            handler.sendEmptyMessageDelayed(SCAN_IPMTC_WIFI, 500);
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }


    private void requestAd() {
        ADViewModel viewModel = new ViewModelProvider(this).get(ADViewModel.class);
        viewModel.getExceptionLiveData().observe(this, exception -> {
        });
        viewModel.getAdLiveData().observe(this, basePageEntity -> {
            if (basePageEntity != null && basePageEntity.getContent() != null && !basePageEntity.getContent().isEmpty()) {
                AdInfoEntity adInfoEntity = basePageEntity.getContent().get(0);
                DownLoadImageService service = new DownLoadImageService(this, adInfoEntity.getImageOssUrl(), new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {

                    }

                    @Override
                    public void onDownLoadSuccess(File file) {
                        if (file != null) {
                            adInfoEntity.setAdLink(file.getAbsolutePath());
                            adInfoEntity.setAdTitle(SpUtil.getHospitalCode());
                            SpUtil.saveParcelable("splashAd", adInfoEntity);
                        }
                    }

                    @Override
                    public void onDownLoadFailed() {

                    }
                });
                service.setFileName("dentistAd");
                new Thread(service).start();
            }
        });
        viewModel.getSplashAd(null);
        viewModel.getAlertLiveData().observe(this, basePageEntity -> {
            if (basePageEntity.getContent() != null && !basePageEntity.getContent().isEmpty()) {
                LogUtil.i(TAG, "requestAd: alertAd = +" + basePageEntity.getContent().get(0).toString());
                AdInfoEntity alertBean = basePageEntity.getContent().get(0);
                if (alertBean.getImageOssUrl() != null) {
                    AlertAdDialog alertAdDialog = new AlertAdDialog(alertBean);
                    alertAdDialog.show(getSupportFragmentManager(), "AlertAd");
                }
            }
        });
        AdShowRecord adShowRecord = null;
        boolean needShow = true;
        int index = -1;
        List<AdShowRecord> list = SpUtil.getList("alertAdList", AdShowRecord.class);
        String hospitalCode = SpUtil.getHospitalCode();
        String currentDate = TimeUtil.getYMD(Calendar.getInstance().getTime().getTime());
        if (!list.isEmpty()) {
            for (AdShowRecord adShowRecord1 : list) {
                if (adShowRecord1.hospitalCode.equals(hospitalCode)) {
                    index = list.indexOf(adShowRecord1);
                    if (adShowRecord1.date.equals(currentDate)) {
                        needShow = adShowRecord1.show;
                    }
                    adShowRecord = adShowRecord1;
                    break;
                }
            }
        }
        if (needShow) {
            viewModel.getAlertAd();
            if (adShowRecord == null) {
                adShowRecord = new AdShowRecord();
                adShowRecord.hospitalCode = hospitalCode;
            }
            adShowRecord.date = currentDate;
            adShowRecord.show = false;
            if (index != -1) {
                list.set(index, adShowRecord);
            } else {
                list.add(adShowRecord);
            }
            SpUtil.saveList("alertAdList", list);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        LogUtil.i("IntentTag", "onNewIntent ->>" + this.getClass().getName());
        if (intent != null) {
            //如果启动是有链接跳转，就打开跳转
            Uri uri = intent.getData();
            if (uri != null) {
                LogUtil.i("IntentTag", "parseIntent: uri = " + uri.toString());
                String type = uri.getQueryParameter("jump_type");
                String url = uri.getQueryParameter("url");
                String businessId = uri.getQueryParameter("businessId");
                String patientId = uri.getQueryParameter("patientId");
                String patientName = uri.getQueryParameter("patientName");
                url = url == null ? "" : url;
                businessId = businessId == null ? "0" : businessId;
                patientId = patientId == null || patientId.isEmpty() || patientId.equals("null") ? "0" : patientId;
                patientName = patientName == null ? "" : patientName;
                MsgCenterBean bean = new MsgCenterBean();
                bean.setType(type);
                bean.setUrl(url);
                bean.setBusinessId(parseIdOrZero(businessId));
                bean.setPatientId(parseIdOrZero(patientId));
                bean.setPatientName(patientName);
                NotificationParser.INSTANCE.parse(mContext, bean);
            }
            String action = intent.getAction();
            LogUtil.i("IntentTag", "onNewIntent,action:" + action);
            if (action != null && action.equals("selectTab0")) {
                //切换到面板0
                TabLayout.Tab tabAt = binding.navTab.getTabAt(0);
                if (tabAt != null) {
                    binding.navTab.selectTab(tabAt);
                    //扫描iPMTC WiFi
                    handler.sendEmptyMessageDelayed(SCAN_IPMTC_WIFI, 1000);
                }
            }
        }
    }

    private static long parseIdOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    final void startAnim(boolean isClinic) {
        binding.switchEdition.setEnabled(false);
        float currentValue = binding.switchEdition.getTranslationX();
        int addValue = ScreenUtil.dp2px(50);
        float offset = isClinic ? -addValue : addValue;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.switchEdition, "translationX", currentValue, currentValue + offset);
        animator.setDuration(200);
        animator.addUpdateListener(value -> {
            Float aFloat = (Float) value.getAnimatedValue();
            if (aFloat == currentValue + offset) {
                binding.switchEdition.setEnabled(true);
                binding.switchEdition.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View v) {
                        if (isClinic) {
                            gotoActivity(DoctorMainActivity.class, null, true);
                        } else {
                            startAnim(true);
                        }
                    }
                });
                if (isClinic) {
                    binding.switchEdition.postDelayed(() -> {
                        if (binding.switchEdition == null) {
                            return;
                        }
                        startAnim(false);
                    }, 1500);
                }
            }
        });
        animator.start();
    }

    private void initTabLayout() {
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            mIconNormal = new int[]{R.drawable.tabbar_homepage, R.drawable.tabbar_device, R.drawable.tabbar_consult, R.drawable.tabbar_store, R.drawable.tabbar_profile};
            mIconActive = new int[]{R.drawable.tabbar_homepage_active, R.drawable.tabbar_device_active, R.drawable.tabbar_consult_active, R.drawable.tabbar_store_active, R.drawable.tabbar_profile_active};
            mTitles = new String[]{"首页", "我的设备", "会诊中心", "商城", "家庭中心"};
            mFragments.add(HomeFragmentClinic.newInstance());
            mFragments.add(IpmtcCleanFragment.newInstance());
            mFragments.add(PatientConsultCenterFragment.newInstance());
        } else {
            mIconNormal = new int[]{R.drawable.tabbar_homepage, R.drawable.tabbar_device, R.drawable.tabbar_store, R.drawable.tabbar_profile};
            mIconActive = new int[]{R.drawable.tabbar_homepage_active, R.drawable.tabbar_device_active, R.drawable.tabbar_store_active, R.drawable.tabbar_profile_active};
            mTitles = new String[]{"首页", "我的设备", "商城", "家庭中心"};
            mFragments.add(HomeFragmentPlatform.newInstance());
            mFragments.add(IpmtcCleanFragment.newInstance());
        }
        mFragments.add(ShopFragment.Companion.newInstance());
        mFragments.add(UserCenterFragment.newInstance());
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.viewPager.setAdapter(mAdapter);
        //缓存全部页面
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.navTab.setupWithViewPager(binding.viewPager);
        binding.navTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    ImageView icon = customView.findViewById(R.id.icon);
                    TextView title = customView.findViewById(R.id.title);
                    icon.setImageResource(mIconActive[index]);
                    title.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    ImageView icon = customView.findViewById(R.id.icon);
                    TextView title = customView.findViewById(R.id.title);
                    icon.setImageResource(mIconNormal[index]);
                    title.setTextColor(ContextCompat.getColor(mContext, R.color.black3));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < mFragments.size(); i++) {
            TabLayout.Tab tabAt = binding.navTab.getTabAt(i);
            if (tabAt != null) {
                View customView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab, null);
                ImageView icon = customView.findViewById(R.id.icon);
                TextView title = customView.findViewById(R.id.title);
                int imageRes = i == 0 ? mIconActive[i] : mIconNormal[i];
                int colorRes = i == 0 ? R.color.colorPrimary : R.color.black3;
                int textColor = ContextCompat.getColor(mContext, colorRes);
                icon.setImageResource(imageRes);
                title.setText(mTitles[i]);
                title.setTextColor(textColor);
                tabAt.setCustomView(customView);
            }
        }
        TabLayout.Tab tabAt = binding.navTab.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
        }
        LiveEventBus.get("tab_change")
                .observe(this, msg -> {
                    if (msg instanceof Integer) {
                        selectTab(((int) msg));
                    }
                });
    }

    //如果会诊中心存在，切换到会诊中心
    private void checkConsultTab(int index) {
        startActivity(new Intent(mContext, MainActivity.class));
        if (mFragments != null && mFragments.size() == 5) {
            Fragment fragment = mFragments.get(2);
            if (fragment instanceof PatientConsultCenterFragment) {
                TabLayout.Tab tabAt = binding.navTab.getTabAt(2);
                if (tabAt != null) tabAt.select();
            }
        }
    }

    public void selectTab(int index) {
        if (mFragments.size() > index) {
            TabLayout.Tab tab = binding.navTab.getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        }
    }

    private void enableRefresh(boolean enable) {
        if (mFragments != null && mFragments.size() > 0) {
            Fragment fragment = mFragments.get(0);
            if (fragment instanceof HomeFragmentClinic) {
                ((HomeFragmentClinic) fragment).pull2Refresh(enable);
            } else if (fragment instanceof HomeFragmentPlatform) {
                ((HomeFragmentPlatform) fragment).pull2Refresh(enable);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(String message) {
        if (message.equals("startAiChat")) {
            //ai智能聊天
            MulPlatFormDoctorListActivity.start(mContext, "问题咨询", 0, null, "TEXT_CHAT_DOCTOR");
        } else if (message.equals("gotoConsultCenter0")) {
            //跳转到会诊0
            checkConsultTab(0);
        } else if (message.equals("gotoConsultCenter1")) {
            //跳转到会诊1
            checkConsultTab(1);
        } else if (message.startsWith("{") && message.endsWith("}")) {
            //处理扫码事件
            QRCodeDealUtil.INSTANCE.parseQRCode(mContext, message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新未读消息数
        refreshIndexPageRedDot();
        //一些系统消息标记
        updateUnReadMsg();
        SpUtil.saveKeyValue("isWorkDoctor", false);
        //检查GPS状态
        GpsUtil.checkGpsStatus(this);
        checkNotificationPermissionDelay();
        if(OwnApplication.isPadVersion()) {
            //注册WiFi连接回调
            WiFiDirectScanService.getInstance().addWiFiConnectCallback(this);
        }
    }

    private void updateUnReadMsg() {
        KotlinNetApi.INSTANCE.getHomeHealthReports().subscribe(new BaseSubscriber<List<MouthHealthMsg>>() {
            @Override
            protected void onError(ApiException ex) {
            }

            @Override
            public void onNext(List<MouthHealthMsg> mouthHealthMsgs) {
                LiveEventBus.get("array_list").post(mouthHealthMsgs);
                int totalNumber = 0;
                for (MouthHealthMsg healthMsg : mouthHealthMsgs) {
                    totalNumber += healthMsg.getUnReadNum();
                }
                if (Version.CURRENT_VERSION == Version.CLINIC) {
                    updateTabRedDot(4, totalNumber > 0);
                } else {
                    updateTabRedDot(3, totalNumber > 0);
                }
            }
        });
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            //标记会诊中心未读消息
            KotlinNetApi.INSTANCE.getRedDot(11).subscribe(new BaseSubscriber<List<RedDot>>() {
                @Override
                protected void onError(ApiException ex) {
                }

                @Override
                public void onNext(List<RedDot> redDots) {
                    if (!redDots.isEmpty()) {
                        RedDot redDot = redDots.get(0);
                        updateTabRedDot(2, redDot.getRedDotNum() > 0);
                    }
                }
            });
        }
    }

    public void updateTabRedDot(int tabIndex, boolean isShareRedDot) {
        TabLayout.Tab tabAt = binding.navTab.getTabAt(tabIndex);
        if (tabAt != null) {
            View customView = tabAt.getCustomView();
            if (customView != null) {
                View redDot = customView.findViewById(R.id.red_dot);
                if (redDot != null) {
                    redDot.setVisibility(isShareRedDot ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

    private void checkNotificationPermissionDelay() {
        binding.navTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationUtil.getInstance().checkNotifyPermission(MainActivity.this);
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
            MyMessageManager.getInstance().removeSimpleMessageListener(this);
            unregisterNetworkChangeReceiver();
            if(screenOnReceiver != null) {
                unregisterReceiver(screenOnReceiver);
            }
            KeepAliveManager.INSTANCE.unregisterKeepAlive(this);
            handler.removeCallbacksAndMessages(null);
            hideIpmtcSearchProgress();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    private void updateUserInformation() {
        if (Version.CURRENT_VERSION == Version.CLINIC && OwnApplication.getInstance().isDoctor()) {
            binding.switchEdition.setVisibility(View.VISIBLE);
            binding.switchEdition.setOnClickListener(new ViewClickListener() {
                @Override
                public void viewClick(View v) {
                    startAnim(true);
                }
            });
        }
        UserApi.INSTANCE.getProfile().subscribe(new BaseSubscriber<User>() {
            @Override
            protected void onError(ApiException ex) {
            }

            @Override
            public void onNext(User user) {
                OwnApplication.getInstance().setUser(user);
            }
        });
        HandlePatientByUserViewModel viewModel = new ViewModelProvider(this).get(HandlePatientByUserViewModel.class);
        viewModel.patientListLiveData().observe(this, new Observer<BasePageEntity<Patient>>() {
            @Override
            public void onChanged(BasePageEntity<Patient> patientBasePageEntity) {
                SpUtil.saveList("userPatient", patientBasePageEntity.getContent());
                if (patientBasePageEntity != null &&
                        patientBasePageEntity.getContent() != null &&
                        patientBasePageEntity.getContent().size() > 0 &&
                        SpUtil.getSelectPatient(Patient.class) == null) {
                    SpUtil.saveSelectPatient(patientBasePageEntity.getContent().get(0));
                }
            }
        });
        viewModel.getPatientListByUser(0, 150);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        //刷新未读消息数
        refreshIndexPageRedDot();
        //播放信息提示音
        playNewMsgTone();
    }

    private void refreshIndexPageRedDot() {
        runOnUiThread(() -> {
            int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
            if (count >= 0) {
                OwnApplication.getInstance().applyMessageCount(count);
            }
        });
    }

    private void playNewMsgTone() {
        ToneManager.INSTANCE.playEaseMsgTone(mContext);
    }

    private void registerNetworkChangeReceiver() {
        mNetworkReceiver = new NetworkStateReceiver(null);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);
    }

    private void unregisterNetworkChangeReceiver() {
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
