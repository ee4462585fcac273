/*
 * Plays a video whose path and type come from the starting Intent, in a VideoView with a media
 * controller, and closes the screen on back, at the end of playback or on a playback error.
 * Playback is started by a main-looper handler message half a second after setup, and onDestroy
 * cancels that message and stops the player.
 */
package com.pelvomex.endoscopylibrary.client;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.endoscopylibrary.R;

public class ShowLocalVideoActivity extends AppCompatActivity {

    private VideoView videoView;
    private String filePath;
    private String fileType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showlocalvideo_activity);
        parseIntent();
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseVideoView();
                finish();
            }
        });
        videoView = findViewById(R.id.video_view);
    }


    private void initData() {
        videoView.setMediaController(new MediaController(this));
        // Only the exact type "local" takes the file-path branch; a missing type or any other type
        // has filePath parsed as a URI.
        if (fileType != null && fileType.equals("local")) {
            videoView.setVideoPath(filePath);
        } else {
            videoView.setVideoURI(Uri.parse(filePath));
        }
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                Toast.makeText(ShowLocalVideoActivity.this, "播放出错，即将退出", Toast.LENGTH_SHORT).show();
                finish();
                return false;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Toast.makeText(ShowLocalVideoActivity.this, "播放完毕", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // The field initializer has already created mHandler before onCreate runs; message 1 makes
        // it call videoView.start after 500 ms.
        mHandler.sendEmptyMessageDelayed(1, 500);
    }


    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing all pending messages keeps the delayed start from reaching the video view
            // after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        releaseVideoView();
    }

    private void releaseVideoView() {
        // Playback is stopped only while the video is playing; a paused or finished video is left
        // as it is.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
                videoView.stopPlayback();
            }
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Both extras come back null when they are absent.
        filePath = intent.getStringExtra("filepath");
        fileType = intent.getStringExtra("fileType");
    }

    //通过整数数字获取时间
    @Deprecated
    private String getTime(int time) {
        // Splits a count of seconds into zero-padded hours, minutes and seconds: 3725 gives
        // 01:02:05. Hours of 100 or more print all of their digits.
        int second = time % 60;
        int minute = time / 60 % 60;
        int hour = time / 3600;
        String mSecond = second < 10 ? "0" + second : String.valueOf(second);
        String mMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
        String mHour = hour < 10 ? "0" + hour : String.valueOf(hour);
        return mHour + ":" + mMinute + ":" + mSecond;
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1 is acted on; any other code gets only the default handling.
            if (msg.what == 1) {
                videoView.start();
            }
        }
    };

}
