/*
 * Shows a paged list of record images for one virtual user and type, with each row showing a title
 * and a read-only image grid. initEvents reads the user id and type from the launching intent.
 * loadHttpData then sends those values to IpmtcApi.getList together with the base class's mPage
 * and DEFAULT_SIZE. Each page goes to setData, and a failure calls showError.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.widget.TextView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.views.NoScrollGridView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.IpmtcImg
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.AddPicUtil
import java.util.ArrayList

class IpmtcImgActivity : BaseListActivity<IpmtcImg>() {
    private var virtualUserId = 0L
    private var type: String = ""

    override fun initEvents() {
        // The try keeps a missing or unusable extra from crashing the screen. In that case
        // virtualUserId stays 0 and type keeps its initial value.
        try {
            virtualUserId = intent.getLongExtra("virtualUserId", 0L)
            type = intent.getStringExtra("type")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getAdapter(): BaseRVAdapter<IpmtcImg> {
        return object : BaseRVAdapter<IpmtcImg>(mContext, R.layout.item_ipmtc_img_view) {
            override fun bindData(viewHolder: BaseViewHolder, data: IpmtcImg, type: Int, position: Int) {
                val tvTitle = viewHolder.getView(R.id.tv_title) as TextView?
                val gridView = viewHolder.getView(R.id.pic_view) as NoScrollGridView?
                tvTitle?.text = "${data.typeStr}(${data.date})"
                // The grid is sized to the URL count and editing is switched off, so the row only
                // displays the images.
                AddPicUtil(
                    this@IpmtcImgActivity, data.urls.size, gridView
                ).apply {
                    this.setEditAble(false)
                    this.setImagesUrl(data.urls as ArrayList<String>)
                }
            }
        }
    }

    override fun loadHttpData() {
        IpmtcApi.getList(type, virtualUserId, mPage, DEFAULT_SIZE)
            .subscribe(object : BaseSubscriber<BasePageEntity<IpmtcImg>>() {
                override fun onNext(t: BasePageEntity<IpmtcImg>) {
                    this@IpmtcImgActivity.setData(t)
                }

                override fun onError(ex: ApiException) {
                    showError()
                }
            })
    }

    override fun getContentViewID(): Int = R.layout.activity_ipmtc_img

    override fun getTitleText(): String = "记录图片"
}
