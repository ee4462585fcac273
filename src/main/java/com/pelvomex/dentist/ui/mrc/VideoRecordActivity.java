/*
 * Runs a timed training session. A demo video from the "demoVideo" extra plays while a camera
 * fragment takes up to six photos, spaced evenly over the session length given by "videoDuration".
 * Pressing start hides the controls and posts two self-rescheduling messages to a main-looper
 * handler: one counts seconds down and one triggers a capture. Each successful capture adds its
 * path to imagesPath, and the capture loop stops at six. The session ends when the countdown
 * reaches zero, which offers to return the paths as the "videoPath" result, or when back is
 * pressed mid-session, which pauses both loops and offers to resume or to return what has been
 * collected.
 */
package com.pelvomex.dentist.ui.mrc;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.views.CommonDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.ActivityVideoRecordBinding;
import com.pelvomex.dentist.entity.MrcVideoBean;
import com.pelvomex.modulecommon.camera.CaptureFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 录制视频
 */
public class VideoRecordActivity extends BaseBindingActivity<ActivityVideoRecordBinding> implements CaptureFragment.PictureTakeSuccessCallback {

    private CaptureFragment captureFragment;

    /**
     * Seconds elapsed since start. It stays 0 before the first tick, which lets onBackPressed tell
     * an unstarted session from one in progress.
     */
    private int trainDuration_s;
    private static final int MSG_COUNT = 111;
    private static final int MSG_TAKE_PIC = 112;
    private int needTrainDuration_s = 60;
    /**
     * Milliseconds between captures, replaced in init by the session length split into six.
     */
    private long takPicInterval = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNT) {
                trainDuration_s++;
                // Shows the remaining seconds: with 60 s needed, it reads 50 after the 10th tick.
                binding.timer.setText(String.format(Locale.CHINA, "剩余：%d秒", needTrainDuration_s - trainDuration_s));
                if (trainDuration_s >= needTrainDuration_s) {//已完成训练进度

                    // No further MSG_COUNT is posted on this path, so the countdown stops at the
                    // required duration.
                    new CommonDialog(VideoRecordActivity.this)
                            .setTitle("提醒")
                            .setMessage("训练已完成，是否上传训练记录？")
                            .setCusCancelable(false)
                            .setButtonText("前往上传", "放弃上传")
                            .setButtonAction(new CommonDialog.ViewClickListener() {
                                @Override
                                public void onPositiveClick(View v, String inputText) {
                                    // The result is returned only once six photos exist. With
                                    // fewer, nothing is returned and the activity stays open.
                                    if (imagesPath.size() >= 6) {
                                        Intent intent = new Intent();
                                        intent.putExtra("videoPath", imagesPath);
                                        VideoRecordActivity.this.setResult(RESULT_OK, intent);
                                        // Here onBackPressed takes its else branch, because
                                        // trainDuration_s is no longer below the required
                                        // duration, so the activity closes with the result set
                                        // above.
                                        VideoRecordActivity.this.onBackPressed();
                                    }
                                }

                                @Override
                                public void onNegativeClick(View v) {
                                }
                            })
                            .create();

                } else {
                    sendEmptyMessageDelayed(MSG_COUNT, 1000);
                }
            } else if (msg.what == MSG_TAKE_PIC) {

                if (captureFragment != null) {
                    try {
                        // takePicture runs on a new worker thread rather than the main thread.
                        // That thread then schedules the next capture on this main-looper handler
                        // after takPicInterval, which keeps the loop going until the message is
                        // removed.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                captureFragment.takePicture();

                                sendEmptyMessageDelayed(MSG_TAKE_PIC, takPicInterval);
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    };
    private final ArrayList<String> imagesPath = new ArrayList<>();

    @Override
    public String getTitleText() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = "训练";
        }
        return title;
    }

    @Override
    public void init() {
        initVideoPlayer();

        needTrainDuration_s = getIntent().getIntExtra("videoDuration", 60);
        // The arithmetic is done in int and then widened to long: 60 s gives 60000 / 6 = 10000 ms.
        // The first capture is taken immediately, so six captures fit inside the session.
        takPicInterval = needTrainDuration_s * 1000 / 6;

        binding.btnStart.setOnClickListener(v -> {

            binding.btnStart.setVisibility(View.INVISIBLE);
            binding.switchCamera.setVisibility(View.INVISIBLE);
            binding.btnStart.setText("结束训练");
            binding.timer.setText(String.format(Locale.CHINA, "剩余：%d秒", needTrainDuration_s));
            binding.picCount.setText(String.format(Locale.CHINA, "图像采集%d张", imagesPath.size()));
            // The first capture is triggered at once, and the first countdown tick comes after one
            // second.
            handler.sendEmptyMessage(MSG_TAKE_PIC);
            handler.sendEmptyMessageDelayed(MSG_COUNT, 1000);
        });

        binding.switchCamera.setOnClickListener(v -> {
            if (captureFragment != null) {
                captureFragment.switchCamera();
            }
        });

        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // The camera fragment is attached only when the permission request succeeds. Otherwise
        // captureFragment stays null, and MSG_TAKE_PIC does nothing.
        PermissionUtil
                .request(this, result -> {

                    if (result) {
                        initCameraView();
                    }

                }, permissions);
    }


    private void initCameraView() {
        // Reuses a fragment already in the container, for example after the activity is recreated,
        // instead of adding a second one.
        captureFragment = (CaptureFragment) getSupportFragmentManager().findFragmentById(R.id.camera_container);
        if (captureFragment == null) {
            captureFragment = CaptureFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction().add(R.id.camera_container, captureFragment).commit();
        }
        captureFragment.setPictureTakeSuccessCallback(this);
        captureFragment.setAddWaterWave(true);
    }

    @Override
    public void onTakeSuccess(String path) {
        // Restarts the camera preview so the next shot can be taken.
        captureFragment.startPreview(true);
        imagesPath.add(path);
        // Removing pending MSG_TAKE_PIC here is what ends the capture loop once the sixth path is
        // stored.
        if (imagesPath.size() == 6) {
            handler.removeMessages(MSG_TAKE_PIC);
        }
        // Captures are started from a worker thread, so this callback can run off the main thread.
        // The counter label is therefore updated through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.picCount.setText(String.format(Locale.CHINA, "图像采集%d张", imagesPath.size()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        binding.videoPlayer.onVideoPause();
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // Drops pending ticks and captures so that neither loop keeps running after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {

        // Leaving full-screen video playback uses up the back press before any session logic runs.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        // Only a session that has ticked at least once and is not yet finished asks for
        // confirmation. Before start or after completion, back closes the screen normally.
        if (trainDuration_s > 0 && trainDuration_s < needTrainDuration_s) {

            handler.removeMessages(MSG_TAKE_PIC);
            handler.removeMessages(MSG_COUNT);
            new CommonDialog(this)
                    .setTitle("提醒")
                    .setCusCancelable(false)
                    .setMessage("训练还未完成，确定要放弃训练并上传训练记录吗？")
                    .setButtonText("继续训练", "上传记录")
                    .setButtonAction(new CommonDialog.ViewClickListener() {
                        @Override
                        public void onPositiveClick(View v, String inputText) {

                            // Resuming sends both messages with no delay, so a capture is
                            // triggered and a second is counted straight away.
                            handler.sendEmptyMessage(MSG_TAKE_PIC);
                            handler.sendEmptyMessage(MSG_COUNT);
                        }

                        @Override
                        public void onNegativeClick(View v) {

                            binding.videoPlayer.setVideoAllCallBack(null);
                            Intent intent = new Intent();
                            // Returns whatever paths were collected so far, which may be fewer
                            // than six.
                            intent.putExtra("videoPath", imagesPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }).create();

        } else {
            binding.videoPlayer.setVideoAllCallBack(null);
            super.onBackPressed();
        }

    }

    private void initVideoPlayer() {
        MrcVideoBean mrcVideoBean = getIntent().getParcelableExtra("demoVideo");
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        if (mrcVideoBean != null) {
            GlideUtil.loadUrl(this, mrcVideoBean.mainImage, imageView);
            // Without the extra, no video source is set and only the empty cover image is
            // attached.
            binding.videoPlayer.setUp(mrcVideoBean.url, true, "");
        }

        binding.videoPlayer.setThumbImageView(imageView);

        //设置返回键
        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        binding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true);
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Closing only pauses and hides the player. It is released in onDestroy.
        binding.closeVideo.setOnClickListener(view -> {
            binding.videoPlayer.onVideoPause();
            binding.layoutVideo.setVisibility(View.GONE);
        });
    }

}
