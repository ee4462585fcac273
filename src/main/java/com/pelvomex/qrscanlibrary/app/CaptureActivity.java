/*
 * Camera QR scanning screen that hands its result to earlier screens by posting a String on the
 * default EventBus and then closing. start() requests camera and storage permission from the top
 * activity before launching, or offers the app settings page when refused. Results arrive three
 * ways: the ZXingView delegate callback for live scans, a gallery image decoded on the single
 * worker thread, and, when the businessType extra is 1, a typed code posted with a "giftCard:"
 * prefix. The camera preview follows onStart and onStop, while beep and vibration are prepared on
 * the worker thread after onCreate.
 */
package com.pelvomex.qrscanlibrary.app;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.utils.StatusBarUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.qrscanlibrary.R;
import com.pelvomex.qrscanlibrary.util.Utils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * 二维码扫码界面，扫描图片，以及手动输入优惠码功能，使用的是eventbus框架返回给前页面，eventbus传入数据类型为String
 */
public class CaptureActivity extends AppCompatActivity implements QRCodeView.Delegate {

    /**
     * Request code matched in onActivityResult to recognise the gallery pick started by
     * selectPhoto.
     */
    private static final int REQUEST_CODE = 234;

    private ZXingView zXingView;
    private TextView btnGallery;
    private TextView btnFlash;
    private TextView btnHandle;
    private ImageView ivBack;
    /**
     * Path of the picked gallery image, set in onActivityResult and read by parseImage on the
     * worker thread.
     */
    private String photo_path;
    /**
     * Tracks flashlight state so the single flash button can toggle between opening and closing
     * it.
     */
    private boolean flashOn = false;
    /**
     * Intent extra key read in onCreate; the value 1 enables manual code entry, and any other
     * value, or no extra (default 0), hides it.
     */
    public static final String BUSINESS_TYPE = "businessType";
    public int businessType = 0;
    /**
     * 用于处理耗时操作
     */
    ExecutorService thread = Executors.newSingleThreadExecutor();

    /**
     * Both flags start false and are set only by the worker task queued in onCreate, so a scan
     * that finishes before that task runs gets neither sound nor vibration.
     */
    private boolean playBeep;               //声音
    private boolean vibrate;                //震动
    /**
     * Beep volume for both channels on MediaPlayer's 0 to 1 scale.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private MediaPlayer mediaPlayer;

    /**
     * Permission is requested against the top activity, while the given context starts this screen
     * once it is granted. Returns without doing anything when no top activity is returned or it is
     * finishing.
     */
    public static void start(final Context context) {
        final FragmentActivity activity = ActivityManager.get().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PermissionUtil.request(activity, new PermissionUtil.PermissionCallback() {
            @Override
            public void result(boolean granted) {
                if (granted) {
                    Intent intent = new Intent(context, CaptureActivity.class);
                    context.startActivity(intent);
                } else {
                    showSettingDialog(activity);
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * Non-cancelable dialog. The positive button opens this app's system details page, where
     * permissions can be granted; the negative one only dismisses.
     */
    private static void showSettingDialog(final Context context) {
        new AlertDialog.Builder(context).setMessage("应用缺少必要相机/存储权限,是否前往设置中心授予权限？")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture2);
        //初始化控件
        ivBack = findViewById(R.id.iv_back);
        zXingView = findViewById(R.id.zxingView);
        btnGallery = findViewById(R.id.photo_btn);
        btnHandle = findViewById(R.id.hand_write);
        btnFlash = findViewById(R.id.flash_btn);
        // Must run after the findViewById calls because it sets listeners on these views. It also
        // gives btnHandle an empty listener, which the businessType branch below replaces.
        initEvents();
        businessType = getIntent().getIntExtra(BUSINESS_TYPE, 0);
        //设置状态栏颜色为黑色
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        zXingView.changeToScanQRCodeStyle();
        // Registers this activity for scan success, ambient brightness and camera error callbacks.
        zXingView.setDelegate(this);
        //判断是否有输入优惠券功能，也就是手动输入优惠码
        if (businessType == 1) {
            btnHandle.setVisibility(View.VISIBLE);
            // The typed code is trimmed, and only a non-empty value is posted before the screen
            // closes; an empty value just dismisses the dialog.
            btnHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                    builder.setMessage("手动输入企业优惠码");
                    //必须填写
                    builder.setCancelable(false);
                    FrameLayout frameLayout = new FrameLayout(CaptureActivity.this);
                    ClearEditText editText = new ClearEditText(CaptureActivity.this);
                    editText.setHint("优惠码");
                    editText.setTextSize(16);
                    editText.setBackground(null);
                    frameLayout.addView(editText);
                    FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins go on the field's FrameLayout params, so they apply inside the frame
                    // that is handed to the dialog.
                    layoutParams.setMargins(ScreenUtil.dp2px(16), ScreenUtil.dp2px(16),
                            ScreenUtil.dp2px(16), ScreenUtil.dp2px(16));
                    editText.setLayoutParams(layoutParams);
                    editText.setPadding(ScreenUtil.dp2px(8), ScreenUtil.dp2px(8),
                            ScreenUtil.dp2px(8), ScreenUtil.dp2px(8));
                    builder.setView(frameLayout);
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String giftCard = editText.getText().toString().trim();
                                    if (!TextUtils.isEmpty(giftCard)) {
                                        // The prefix sets a typed code apart from scanned results,
                                        // which are posted without one.
                                        String content = "giftCard:" + giftCard;
                                        EventBus.getDefault().post(content);
                                        finish();
                                    }
                                }
                            }).setNegativeButton("取消", null).create().show();
                }
            });
        } else {
            btnHandle.setVisibility(View.GONE);
        }
        // Beep is enabled only while the ringer is in normal mode, so silent and vibrate modes
        // suppress the sound while vibration stays on.
        thread.execute(new Runnable() {
            @Override
            public void run() {
                playBeep = true;
                AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
                if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                    playBeep = false;
                }
                initBeepSound();
                vibrate = true;
            }
        });
    }

    /**
     * Builds the beep player once, and is skipped when beeps are off or a player already exists.
     * An IOException while loading or preparing the raw resource leaves mediaPlayer null, which
     * turns the sound off in playBeepSoundAndVibrate.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Volume keys on this screen then adjust the music stream, the same stream the beep
            // plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Called on each successful live scan; the 200 ms vibration depends only on vibrate, not on
     * whether the beep plays.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Back goes through onBackPressed so the icon behaves like the system back key.
     */
    private void initEvents() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //点击相册，检查权限
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto();
            }
        });
        // Empty listener; onCreate sets a working one when businessType is 1 and hides the button
        // otherwise.
        btnHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names what the next tap does: "关灯" while the light is on, "开灯" while
                // it is off.
                if (flashOn) {
                    flashOn = false;
                    btnFlash.setText("开灯");
                    zXingView.closeFlashlight();
                } else {
                    flashOn = true;
                    btnFlash.setText("关灯");
                    zXingView.openFlashlight();
                }
            }
        });
    }

    /**
     * Storage permission is requested before picking. The picker launches only when some app
     * handles ACTION_PICK for images; otherwise the tap does nothing.
     */
    private void selectPhoto() {
        PermissionUtil.request(CaptureActivity.this, new PermissionUtil.PermissionCallback() {
            @Override
            public void result(boolean granted) {
                if (granted) {
                    //获取相册图片，进行扫码
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");//相片类型
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                } else {
                    Toast.makeText(CaptureActivity.this, "没有相册访问权限", Toast.LENGTH_SHORT).show();
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    protected void onStart() {
        // Preview and recognition restart each time the screen becomes visible, paired with
        // stopCamera in onStop.
        super.onStart();
        //打开摄像头预览，显示扫描框并开始识别
        zXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        //关闭摄像头预览，并且隐藏扫描框
        zXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zXingView.onDestroy();
        super.onDestroy();
    }

    /**
     * 扫描二维码获得结果
     *
     * @param result 二维码内容
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition is paused first so no further result arrives while this one is handled. An
        // empty result restarts scanning; otherwise the raw text is posted on EventBus and the
        // screen closes.
        zXingView.stopSpot();
        playBeepSoundAndVibrate();
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(this, "未发现内容", Toast.LENGTH_SHORT).show();
            zXingView.startSpotAndShowRect();
        } else {
            LogUtil.i("QRScanResult","onScanQRCodeSuccess: " + result);
            EventBus.getDefault().post(result);
            onBackPressed();
        }
    }

    /**
     * 环境亮度变化时更新提示文字
     * @param isDark 环境是否过暗
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The contains checks stop the dark hint from being appended twice on repeated callbacks.
        // Removing it cuts the tip at the hint's start, so a tip T becomes T plus hint while dark
        // and T again once light.
        String tipText = zXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera open failures are only logged, and the screen stays open without a preview.
        LogUtil.e("TAG","打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for REQUEST_CODE is handled; a cancelled pick leaves the screen
        // scanning.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            Uri selectImage = data.getData();
            // Reads the MediaStore DATA column for the picked URI; when that value is null,
            // Utils.getPath is asked for the path instead.
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectImage, filePathColumns,
                    null, null, null);
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndexOrThrow(filePathColumns[0]);
                photo_path = c.getString(columnIndex);
                if (photo_path == null) {
                    photo_path = Utils.getPath(getApplicationContext(),
                            data.getData());
                }
            }
            c.close();
            // Decoding is left to parseImage, which checks photo_path itself before starting.
            parseImage();
        }
    }

    /**
     * A non-empty decode result is posted on EventBus, and the screen closes after every decode
     * attempt. A missing path only shows a toast and keeps the screen open.
     */
    private void parseImage() {
        if (photo_path != null && !photo_path.isEmpty()) {
            thread.execute(new Runnable() {
                @Override
                public void run() {
                    final String result = QRCodeDecoder.syncDecodeQRCode(photo_path);
                    LogUtil.i("QRScanResult",
                            "onParseImageSuccess: " + result);
                    if (!TextUtils.isEmpty(result)) {
                        EventBus.getDefault().post(result);
                    } else {
                        //未解析到图片内容提示
                        ToastUtil.show("未解析到图片内容");
                    }
                    // onBackPressed acts on the activity's UI, so it is posted back to the main
                    // thread rather than called from the worker.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onBackPressed();
                        }
                    });
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "未发现二维码图片", Toast.LENGTH_SHORT).show();
        }
    }
}
