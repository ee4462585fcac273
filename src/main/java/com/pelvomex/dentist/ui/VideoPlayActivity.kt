/*
 * Plays a single video full-screen-capable through GSYVideoPlayer, described by a ShareVideo
 * parcelable passed in the intent. Each start overload wraps its arguments into that parcelable,
 * and init reads it back before any lifecycle callback uses it. Playback is set up on the first
 * onResume, paused and resumed with the activity, and all players are released on destroy.
 * OrientationUtils links device rotation and the fullscreen button. Back first leaves full screen
 * before closing.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityVideoPlayBinding
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.ShareVideo
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.Locale

class VideoPlayActivity : BaseBindingActivity<ActivityVideoPlayBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            // All three overloads store the video under the same "shareInfo" key that init
            // requires.
            intent.putExtra("shareInfo", ShareVideo(videoUrl = url))
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("shareInfo", ShareVideo(title, videoUrl = url))
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, shareInfo: ShareVideo) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("shareInfo", shareInfo)
            context.startActivity(intent)
        }
    }
    
    override fun getTitleText() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            R.anim.bottom_in,
            R.anim.anim_silent
        )
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate so the base setup does not override the black status bar.
        StatusBarUtil.setStatusBarColor(this, R.color.black)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_silent, R.anim.bottom_out)
    }

    private var orientationUtil: OrientationUtils? = null

    /**
     * Placeholder only; init replaces it with the intent extra.
     */
    private var videoInfo: ShareVideo =
        ShareVideo()

    override fun init() {
        // The non-null assertion makes the extra a precondition: launching without "shareInfo"
        // throws here.
        videoInfo = intent.getParcelableExtra("shareInfo")!!
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A fresh center-cropped ImageView serves as the thumbnail before playback begins.
        binding.videoPlayer.thumbImageView = imageView
        binding.videoPlayer.titleTextView.visibility = View.GONE
        binding.videoPlayer.backButton.visibility = View.GONE
        //设置全屏按键功能
        binding.videoPlayer.fullscreenButton.visibility = View.VISIBLE
        binding.videoPlayer.setIsTouchWiget(true)
        //根据屏幕方向自动进入/退出全屏
        orientationUtil = OrientationUtils(this, binding.videoPlayer)
        //设置全屏按键功能
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtil?.resolveByClick()
        }
        with(binding) {
            tvTitle.text = videoInfo.title
            tvTitleRight.visibility = View.GONE
            // Builds share data from the video fields and opens ShareDialog.
            tvTitleRight.setClickListener {
                val shareInfo = ShareInfo(this@VideoPlayActivity)
                shareInfo.title = videoInfo.title
                shareInfo.desc = videoInfo.text
                shareInfo.coverUrl = videoInfo.coverImage
                // Fills H5Urls.share_video_url with title, video URL and cover in that order;
                // Locale.CHINESE fixes how the arguments are formatted.
                val url = String.format(Locale.CHINESE, H5Urls.share_video_url, videoInfo.title, videoInfo.videoUrl, videoInfo.coverImage)
                shareInfo.url = url
                ShareDialog(this@VideoPlayActivity, shareInfo, true).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //恢复暂停状态
        binding.videoPlayer.onVideoResume()
        // The view is resumed before the global manager so that paused playback continues.
        GSYVideoManager.onResume(false)
        // Set up and started only the first time; a later resume continues where the pause left it.
        if (binding.videoPlayer.currentState == StandardGSYVideoPlayer.CURRENT_STATE_NORMAL) {
            //设置播放url
            binding.videoPlayer.setUp(videoInfo.videoUrl, true, "")
            //自动开启播放
            binding.videoPlayer.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing both the view and the global manager keeps playback from running while the
        // screen is hidden.
        binding.videoPlayer.onVideoPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        //释放所有
        GSYVideoManager.releaseAllVideos()
        // The orientation listener is released as well so rotation events stop reaching this
        // destroyed activity.
        orientationUtil?.releaseListener()
    }

    override fun onBackPressed() {
        // 0: landscape, i.e. currently in full screen
        if (orientationUtil != null && orientationUtil!!.screenType == 0) {
            // Clicking the fullscreen button goes through resolveByClick, so back leaves full
            // screen and keeps the activity open.
            binding.videoPlayer.fullscreenButton.performClick()
            return
        }
        // Clears the player's callback listener before the activity closes.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
