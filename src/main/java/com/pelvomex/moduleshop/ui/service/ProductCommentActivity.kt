/*
 * Shows one review form per purchased order item, uploads all attached images, then submits every
 * review in one request. start() passes the items as a parcelable extra, and init() adds a
 * ProductCommentItemView for each item to productsLayout, so a child's index equals its item's
 * position. The title-bar button runs checkParams. It collects one request per item and all image
 * paths, sends the paths through OSSUploader, swaps each item's attachments for its share of the
 * returned keys, and passes the list to ServiceViewModel. gridIndex sends picker results from
 * onActivityResult back to the item whose image grid was last touched.
 */
package com.pelvomex.moduleshop.ui.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.databinding.ActivityProductCommentBinding
import com.pelvomex.moduleshop.entity.CommentRequest
import com.pelvomex.moduleshop.entity.OrderItem
import com.pelvomex.moduleshop.entity.ScoreBean
import com.pelvomex.moduleshop.viewmodel.ServiceViewModel
import com.pelvomex.moduleshop.views.ProductCommentItemView

class ProductCommentActivity : BaseBindingActivity<ActivityProductCommentBinding>() {

    private lateinit var mViewModel: ServiceViewModel

    /**
     * Position of the item whose image grid was last touched. It stays -1 until a touch, and
     * getChildAt(-1) yields null, so onActivityResult then forwards nothing.
     */
    private var gridIndex = -1//当前点击的view


    companion object {
        fun start(context: Context, orderItems: ArrayList<OrderItem>) {
            val intent = Intent(context, ProductCommentActivity::class.java)
            intent.putExtra("orderItems", orderItems)
            context.startActivity(intent)
        }
    }


    override fun init() {
        val orderItems =
            intent.getParcelableArrayListExtra<OrderItem>("orderItems")
        mViewModel = ViewModelProvider(this).get(ServiceViewModel::class.java)

        initView()
        addCommentItem(orderItems)
        initObserver()
    }


    private fun initView() {
        titleRight1.text = "发表评价"
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.shop_text_orange))
        titleRight1.setOnClickListener(this::onPublishClick)
    }

    private fun initObserver() {
        mViewModel.progressLiveData.observe(this) {
            if (it) {
                showProgress(null)
            } else {
                hideProgress()
            }
        }
        mViewModel.commentResultLiveData.observe(this) {
            showToast("评论成功")
            finish()
        }
        // A failed submission shows its message, and this screen stays for another try.
        mViewModel.exceptionLiveData.observe(this) { showToast(it.message) }
    }

    private fun onPublishClick(view: View) {
        checkParams()
    }

    private fun checkParams() {
        val list = ArrayList<CommentRequest>()
        // Keys are child positions, which are also indexes into list because each child adds
        // exactly one request. Values count how many uploaded keys belong to that item.
        val list2 = SparseIntArray()//<gridIndex,需要上传的图片数量>
        val oosUploadList = ArrayList<String>()//需要上传的图片
        binding.productsLayout.apply {
            val childCount = childCount

            if (childCount > 0 && childCount >= 0) {
                // The range includes childCount itself, where getChildAt returns null; the null
                // check below skips that slot.
                for (i in 0..childCount) {
                    val tempView = binding.productsLayout.getChildAt(i)
                    if (tempView != null) {
                        val childView = tempView as ProductCommentItemView
                        val request = CommentRequest().apply {
                            bizId = childView.data!!.productId.toString()
                            bizName = childView.data!!.productName
                            topicId = childView.data!!.objectId
                            content = childView.comment
                            // For now this holds the item's local image paths. onSuccess replaces
                            // them with uploaded object keys for items that have images.
                            attachments = childView.images
                            details = listOf(ScoreBean(childView.rating))
                        }
                        if (childView.images.isNullOrEmpty()) {
                            list2.put(i, 0)
                        } else {
                            list2.put(i, childView.images!!.size)
                            oosUploadList.addAll(childView.images!!)
                        }

                        list.add(request)
                    }
                }
            }
        }

        // Called even when no item has images. If success then reports no keys, the requests go
        // out unchanged.
        OSSUploader.get(OSSUploader.TYPE.COMMON)
            .uploadFiles(oosUploadList, object : OSSUploadCallback {
                override fun onProgress(percentMessage: String, percent: Int) {
                    showProgress(percentMessage)
                }

                override fun onSuccess(objectKeyList: List<String>?, paris: List<OssImgKey?>?) {
                    hideProgress()
                    // Same list object as list, so setting attachments here changes what
                    // commitData receives.
                    val commentList = list
                    if (objectKeyList.isNullOrEmpty()) {
                        //所有评论都没有图片
                        commitData(list)
                    } else {
                        var index = 0
                        // SparseIntArray iterates keys in ascending order, the same order in which
                        // paths were appended, so a running offset slices the keys. Example:
                        // counts {0:2, 1:0, 2:1} give item 0 keys [0,2), item 1 none, and item 2
                        // keys [2,3).
                        for (position in 0 until list2.size()) {
                            val gridIndex = list2.keyAt(position)
                            val count = list2.valueAt(position)
                            if (count > 0) {
                                val sList = objectKeyList.subList(index, index + count)
                                commentList[gridIndex].attachments = sList
                            }
                            index += count
                        }
                        commitData(list)
                    }
                }

                override fun onFail(error: String?) {
                    hideProgress()
                    // Nothing is submitted on upload failure, and the item views keep their input
                    // for another try.
                    showToast(error ?: "图片上传失败")
                }
            })
    }

    private fun commitData(data: List<CommentRequest>) {
        mViewModel.addComment(data)
    }

    private fun addCommentItem(orders: List<OrderItem>) {
        // Clearing first keeps each child's index equal to its position in orders, which both
        // gridIndex and checkParams depend on.
        binding.productsLayout.removeAllViews()
        var i = 0
        orders.forEach {
            val view = ProductCommentItemView(this)
            view.setOrderInfo(it)
            // A fresh val for each item, because a lambda capturing the var i would read its final
            // value instead.
            val index = i

            view.setGridTouchListener { _, _ ->
                gridIndex = index
                false
            }

            binding.productsLayout.addView(view)
            i++
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The result goes unchanged only to the item whose grid was last touched; the other items
        // never see it.
        val view = binding.productsLayout.getChildAt(gridIndex)
        if (view != null) {
            (view as ProductCommentItemView).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getTitleText(): String {
        return "发表评价"
    }

}
