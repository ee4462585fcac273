/*
 * Shows a dialog that plays one video from a URL across the full screen width, with the player's
 * title, back and fullscreen controls hidden. newInstance puts the URL into the arguments and
 * onActivityCreated copies it into videoUrl. onResume then sets up and starts playback from it.
 * onPause pauses playback, and onDestroy releases it through GSYVideoManager.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.pelvomex.dentist.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 满宽度的视频播放对话框，播放参数 "URL" 中的视频
 */
@Deprecated("use VideoPlayActivity instead")
class VideoViewDialog : DialogFragment() {

    private var videoUrl: String? = null
    /**
     * Assigned in onCreateView. onResume and onPause both read it, so they rely on the view having
     * been created first.
     */
    private lateinit var videoPlayer: StandardGSYVideoPlayer

    companion object {
        fun newInstance(url: String) =
            VideoViewDialog().apply {
                val bundle = Bundle()
                bundle.putString("URL", url)
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_video_view_dialog, container)
        videoPlayer = view!!.findViewById(R.id.video_player)

        //封面缩略图
        val thumbView = ImageView(context)
        thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
        videoPlayer.thumbImageView = thumbView

        //设置了返回、全屏等按钮的可见性
        videoPlayer.titleTextView.visibility = View.GONE
        videoPlayer.backButton.visibility = View.GONE
        videoPlayer.fullscreenButton.visibility = View.GONE
        videoPlayer.setIsTouchWiget(true)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            videoUrl = it.getString("URL")
        }
    }

    override fun onStart() {
        super.onStart()
        // Skipped when the fragment has no activity, because the width comes from the activity's
        // window manager.
        if (activity != null) {
            //dialog - 满宽度
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val dm = DisplayMetrics()
                activity!!.windowManager.defaultDisplay.getMetrics(dm)
                // The width becomes the display's pixel width, for example 1080 on a
                // 1080-pixel-wide screen. The height keeps the window's current value.
                setLayout(dm.widthPixels, attributes.height)
            }
        }

    }

    /**
     * setUp and startPlayLogic run only on the first resume; a later one continues where the pause
     * left the video.
     */
    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
        GSYVideoManager.onResume(false)
        if (videoPlayer.currentState == StandardGSYVideoPlayer.CURRENT_STATE_NORMAL) {
            // The title passed is empty, and the title view is hidden in onCreateView anyway.
            videoPlayer.setUp(videoUrl, true, "")
            videoPlayer.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video the manager holds, not only this dialog's player.
        GSYVideoManager.releaseAllVideos()
    }
}
