/*
 * Shows a QR image chosen by the "title" extra and lets the user save it to the gallery. The "url"
 * extra is used in one of two ways, depending on the title. For two titles it is an image address
 * that Glide loads and a background download saves. For "门诊代码" the QR bitmap is generated locally
 * from the url string and saved directly. The screen slides in from the bottom and slides back out
 * when it finishes.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.DownLoadImageService
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.ImageDownLoadCallBack
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityShowQrcodeBinding
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator
import java.io.File

class ShowQRCodeActivity : BaseBindingActivity<ActivityShowQrcodeBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String?) {
            val intent = Intent(context, ShowQRCodeActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Returns an empty title to the base class because init sets the title itself from the extra.
     */
    override fun getTitleText() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the slide-up entry animation applies to this launch while
        // the previous screen stays still.
        overridePendingTransition(
            R.anim.bottom_in,
            R.anim.anim_silent
        )
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the reverse slide-down animation replaces the default exit.
        overridePendingTransition(R.anim.anim_silent, R.anim.bottom_out)
    }

    override fun init() {
        backView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_page, 0, 0, 0)
        val title = intent.getStringExtra("title")
        setTitle(title)
        val url = intent.getStringExtra("url")
        titleView.text = title
        // The save button label is "保存" followed by the title, so the same text drives both the
        // label and the branch.
        binding.btn.text = "保存" + title
        // The title string picks how the image is produced and saved; it must match a case
        // exactly.
        when (title) {
            "小程序二维码" -> {
                GlideUtil.loadUrl(mContext, url, binding.icCode)
                binding.btn.setClickListener {
                    val imageDownLoadService =
                        DownLoadImageService(this, url, object: ImageDownLoadCallBack {
                            override fun onDownLoadSuccess(file: File?) {
                                showToast("保存成功")
                            }

                            override fun onDownLoadFailed() {

                            }

                            override fun onDownLoadSuccess(bitmap: Bitmap) {
                            }
                        })
                    imageDownLoadService.fileName = "小程序二维码"
                    // DownLoadImageService runs as a Runnable on a new thread, so the download
                    // stays off the main thread; the toast comes from the file callback.
                    val thread = Thread(imageDownLoadService)
                    thread.start()
                }
            }
            "门诊代码" -> {
                // A 200dp size converted to pixels, used for both width and height so the
                // generated code is square.
                val width = ScreenUtil.dp2px(200f)
                val bitmap = QRCodeGenerator.createQRImage(url, width, width)
                // Shows the text after the last "="; for "a?b=c&code=123" that is "123", and a url
                // with no "=" is shown whole.
                binding.tvClinicCode.text = "门诊代码：${url.substringAfterLast("=")}"
                binding.icCode.setImageBitmap(bitmap)
                binding.btn.setClickListener {
                    val imageDownLoadService =
                        DownLoadImageService(this, url, object: ImageDownLoadCallBack {
                            override fun onDownLoadSuccess(file: File?) {
                                showToast("保存成功")
                            }

                            override fun onDownLoadFailed() {

                            }

                            override fun onDownLoadSuccess(bitmap: Bitmap) {
                            }
                        })
                    imageDownLoadService.fileName = "门诊代码"
                    // The bitmap made above is saved directly instead of downloading url, and the
                    // toast is shown as soon as this call returns.
                    imageDownLoadService.saveImageToGallery(
                        mContext,
                        bitmap
                    )

                    showToast("保存成功")
                }
            }
            "建档二维码" -> {
                LogUtil.d("建档二维码：$url")
                // Same load-then-threaded-download path as the first branch, but the file is named
                // after this title.
                GlideUtil.loadUrl(mContext, url, binding.icCode)
                binding.btn.setClickListener {
                    val imageDownLoadService =
                        DownLoadImageService(this, url, object: ImageDownLoadCallBack {
                            override fun onDownLoadSuccess(file: File?) {
                                showToast("保存成功")
                            }

                            override fun onDownLoadFailed() {

                            }

                            override fun onDownLoadSuccess(bitmap: Bitmap) {
                            }
                        })
                    imageDownLoadService.fileName = "建档二维码"
                    val thread = Thread(imageDownLoadService)
                    thread.start()
                }
            }
        }
    }
}
