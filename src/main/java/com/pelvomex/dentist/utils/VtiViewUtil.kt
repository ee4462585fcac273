/*
 * Shows a CBCT 3D volume entry, opens it in JavaVTKActivity and copies CT links to the clipboard.
 * The local file name is the MD5 hex of the given name plus ".vti", stored in the VTK path. If
 * that file exists, a click opens the viewer. Otherwise a click downloads the file and then
 * rebinds the layout to open it. With no layout, view3D acts at once, and the download uses a
 * progress dialog on the top BaseActivity. setAddImageView should be called before the click so
 * the viewer's photo allowance can count images already added.
 */
package com.pelvomex.dentist.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.ActivityManager
import com.pelvomex.baselibrary.utils.SecretUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.dentist.views.AddMouthImageView
import com.pelvomex.modulecommon.beans.PathManager
import com.pelvomex.vtk.ui.JavaVTKActivity
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import java.io.File
import java.lang.ref.WeakReference
import okhttp3.Call

object VtiViewUtil {

    /**
     * TIPS_TEXT is the caption, and also the prefix of the download percentage; the two STATUS
     * texts mark a missing file and a present one.
     */
    const val TIPS_TEXT = "口腔3D CBCT影像"
    const val STATUS_NO_FILE = "点击下载"
    const val STATUS_HAVE_FILE = "点击查看"

    /**
     * Held weakly by a singleton, so the view can be collected once its screen is gone. When it is set, the
     * viewer's photo allowance counts images already added there.
     */
    private var addImageView: WeakReference<AddMouthImageView>? = null

    /**
     * Replaces any earlier view, so only the latest registered one limits the photo count.
     */
    fun setAddImageView(view: AddMouthImageView) {
        addImageView = WeakReference(view)
    }

    /**
     * Passing a null layout opens or downloads at once instead of waiting for a click; editMode
     * reaches the viewer only when the file already exists and a layout is given.
     */
    fun view3D(context: Context, fileName: String, url: String, tvTip: TextView?, tvPercent: TextView?, layout:View?, editMode: Boolean = false) {
        // The same fileName always maps to the same local file, so an earlier download is reused.
        val encryptFileName = SecretUtil.md5Hex(fileName) + ".vti"
        layout?.visibility = View.VISIBLE

        val file = File(PathManager().vtkPath(), encryptFileName)
        if (file.exists()) {
            tvTip?.text = STATUS_HAVE_FILE
            tvPercent?.text = TIPS_TEXT

            // setOnClickListener returns Unit, so the elvis branch runs only when layout is null;
            // that direct launch passes no photo count or editMode.
            layout?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val imageView = addImageView?.get()
                    val photoCount = if (imageView != null) {//需要留出拍照上传空间
                        // With 7 images already added this gives 2; with 11 it clamps to 0.
                        val leftCount = 9 - imageView.picUtil.imagesPath.size
                        if (leftCount < 0) 0 else leftCount
                    } else {//独立fragment,不需要拍照控制
                        // Also used when no view was registered or the registered one has been
                        // collected.
                        9
                    }

                    JavaVTKActivity.start(context, encryptFileName, photoCount, editMode)
                }

            }) ?: run { JavaVTKActivity.start(context, encryptFileName) }
        } else {
            tvTip?.text = STATUS_NO_FILE
            tvPercent?.text = TIPS_TEXT

            // With no layout, the download starts immediately and the progress dialog replaces the
            // text updates.
            layout?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    tvTip?.text = "下载中"
                    tvPercent?.text = TIPS_TEXT
                    // Blocks a second download while one runs; onError or a successful onAfter
                    // enables it again.
                    layout.isEnabled = false
                    downloadVti(context, encryptFileName, url, tvTip, tvPercent, layout)
                }

            }) ?: run { downloadVti(context, encryptFileName, url, tvTip, tvPercent, layout) }
        }
    }

    /**
     * FileCallBack writes the response to the VTK path under encryptFileName, the same place
     * view3D checks.
     */
    internal fun downloadVti(context: Context, encryptFileName: String, url: String, tvTip: TextView?, tvPercent: TextView?, layout: View?) {
        OkHttpUtils.get().url(url).build().execute(object : FileCallBack(PathManager().vtkPath(), encryptFileName) {
            // onAfter also runs after an error, so this flag tells it not to treat the download as
            // complete.
            private var failed = false

            override fun inProgress(progress: Float, total: Long, id: Int) {
                // progress is a fraction, so 0.456 shows as 45%; toInt truncates.
                tvPercent?.text = "$TIPS_TEXT ${(progress * 100).toInt()}%"
                // Runs on every progress update.
                if (layout == null) {
                    (ActivityManager.get().topActivity as? BaseActivity)?.showProgress("CT文件下载中···")
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                e.printStackTrace()
                failed = true
                // Removes a partial file so the exists check in view3D does not later treat it as
                // complete.
                File(PathManager().vtkPath(), encryptFileName).delete()
                tvTip?.text = STATUS_NO_FILE
                tvPercent?.text = TIPS_TEXT
                layout?.isEnabled = true
            }

            // Success handling is done in onAfter, which also sees failures.
            override fun onResponse(response: File, id: Int) {}

            override fun onAfter(id: Int) {
                if (failed) {
                    // Only the layout-less mode showed a dialog, so only that mode hides it.
                    if (layout == null) (ActivityManager.get().topActivity as? BaseActivity)?.hideProgress()
                    return
                }
                tvTip?.text = STATUS_HAVE_FILE
                tvPercent?.text = TIPS_TEXT
                layout?.isEnabled = true

                // Later clicks open the viewer directly, without a photo count or editMode.
                layout?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        JavaVTKActivity.start(context, encryptFileName)
                    }

                }) ?: run {
                    (ActivityManager.get().topActivity as? BaseActivity)?.hideProgress()
                    JavaVTKActivity.start(context, encryptFileName)
                }
            }
        })
    }

    /**
     * A null or empty URL hides the layout; otherwise a click copies the URL, as both plain and
     * HTML text, and shows a toast.
     */
    fun copyCtUrl(context: Context, ctUrl: String?, layoutCt: View) {
        if (ctUrl.isNullOrEmpty()) {
            layoutCt.visibility = View.GONE
        } else {
            layoutCt.visibility = View.VISIBLE
            layoutCt.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newHtmlText("label", ctUrl, ctUrl))
                    ToastUtil.show("复制成功")
                }

            })
        }
    }
}
