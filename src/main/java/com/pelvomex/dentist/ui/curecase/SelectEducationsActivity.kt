/*
 * A selection screen that lists education videos, filtered by a horizontal row of tags and a
 * search keyword, and lets the user check several of them. loadHttpData first fetches the tag list
 * once. After that succeeds, firstLoad is false, so later calls to loadHttpData fetch a page of
 * videos for the current keyword and tagId instead. Tapping a tag stores its index and objectId
 * and refreshes the list. The confirm button posts the checked videos on the event bus and closes
 * the screen.
 */
package com.pelvomex.dentist.ui.curecase

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.EducationVideo
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.VideoPlayActivity
import com.pelvomex.dentist.ui.ipmtc.IpmtcApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

class SelectEducationsActivity : BaseListActivity<EducationVideo>() {

    private lateinit var tagAdapter: BaseRVAdapter<TagBean>
    /**
     * Tag objectId sent with every video query; it stays 0 until the user taps a tag, because the
     * initial tag load only sets the checked index.
     */
    var tagId = 0L;
    private val rvTagList: RecyclerView by bindView(R.id.rv_tag_list)

    /**
     * Stays true if the tag request fails, so the next load tries the tags again instead of
     * loading videos.
     */
    private var firstLoad = true

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return LinearItemDecoration(mContext, 16, 12)
    }

    override fun initEvents() {
        // Title-bar confirm action.
        titleRight1.text = "确定"
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        titleRight1.setClickListener {
            val data = mAdapter.checkedData
            // With nothing checked, a toast is shown and the screen stays open.
            if (data.isNullOrEmpty()) {
                showToast("请勾选视频")
                return@setClickListener
            }
            val liveEventBus = LiveEventBus
                .get<Any>("select_edu_files")
            // Listeners of the "select_edu_files" key get the checked list 200 ms after posting,
            // by which time finish() has already been called.
            liveEventBus.postDelay(data, 200)
            finish()
        }
        initTagAdapter()
    }

    private fun initTagAdapter() {
        tagAdapter = object : BaseRVAdapter<TagBean>(mContext, R.layout.item_tag_label) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: TagBean,
                type: Int,
                position: Int
            ) {
                // The lookup is nullable, so a layout without this view leaves the tag row unbound
                // rather than crashing.
                val mTvText = viewHolder.getView<TextView?>(R.id.text)
                val vertical = ScreenUtil.dp2px(6f)
                val horizontal = ScreenUtil.dp2px(12f)
                if (mTvText != null) {
                    mTvText.setPadding(horizontal, vertical, horizontal, vertical)
                    mTvText.text = data.name
                    // Background and text colour both follow checkedIndex, so only the selected
                    // tag is drawn filled with white text.
                    mTvText.setBackgroundResource(
                        if (checkedIndex == position) R.drawable.shape_rect_round_primary_fill_45dp
                        else R.drawable.shape_rect_round_disable_45dp
                    )
                    mTvText.setTextColor(
                        if (checkedIndex == position) Color.WHITE
                        else ContextCompat.getColor(mContext, R.color.black1)
                    )
                    // The click captures the bound position. It marks that tag as checked, copies
                    // its objectId into tagId, and reloads the video list for it.
                    mTvText.setClickListener {
                        checkedIndex = position
                        tagId = this[position].objectId
                        refresh()
                    }
                }
            }
        }
        // Spacing of 10 between tags, with the outer padding turned off on all four sides.
        val mItemDecoration = LinearItemDecoration(mContext, 10, 0)
        mItemDecoration.setShowPadding(false, false, false, false)
        rvTagList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvTagList.addItemDecoration(mItemDecoration)
        rvTagList.adapter = tagAdapter
    }


    override fun getAdapter(): BaseRVAdapter<EducationVideo> {

        return object : BaseRVAdapter<EducationVideo>(mContext, R.layout.item_related_products) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: EducationVideo,
                type: Int,
                position: Int
            ) {
                val root: RelativeLayout = viewHolder.getView(R.id.root)
                val ivCover: RoundImageView = viewHolder.getView(R.id.image_view)
                val ivDel: ImageView = viewHolder.getView(R.id.iv_del)
                val tvProductName: TextView = viewHolder.getView(R.id.tv_product_name)
                val tvClinicName: TextView = viewHolder.getView(R.id.tv_clinic_name)
                val tvPrice: TextView = viewHolder.getView(R.id.tv_price)
                val tvPriceOri: TextView = viewHolder.getView(R.id.tv_price_ori)

                // The delete icon is reused as a checkbox. Its layout params are rebuilt on every
                // bind to pin it to the end edge, vertically centred, with an 8dp margin.
                ivDel.visibility = View.VISIBLE
                ivDel.setImageResource(R.drawable.ic_check_box_unchecked)
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.rightMargin = ScreenUtil.dp2px(8f)
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.CENTER_VERTICAL)
                ivDel.layoutParams = params

                GlideUtil.loadUrl(
                    mContext,
                    data.imageOssUrl,
                    ivCover
                )
                tvProductName.text = data.title
                tvClinicName.text = data.description

                // Tapping anywhere on the row toggles its check state. Tapping the cover instead
                // plays the video from ossUrl.
                viewHolder.itemView.setClickListener {
                    updatePosCheckStatus(position)
                }
                ivCover.setClickListener {
                    VideoPlayActivity.start(mContext, data.ossUrl)
                }

                // Both states are set explicitly on every bind, so a recycled row never keeps the
                // border or checkbox of the item it showed before.
                if (!getCheckStatus(position)) {
                    root.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp)
                    ivDel.setImageResource(R.drawable.ic_check_box_unchecked)
                } else {
                    root.setBackgroundResource(R.drawable.shape_rect_round_white_fill_primary_border_8dp)
                    ivDel.setImageResource(R.drawable.ic_check_box_checked)
                }
            }


        }
    }

    override fun loadHttpData() {
        if (firstLoad) {
            // Requests a single page of up to 150 tags, once.
            IpmtcApi.getTagList(null, 1, 0, 150, true)
                .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
                    override fun onNext(t: BasePageEntity<TagBean>?) {
                        // The flag is cleared only on success, so later loads go to loadProducts.
                        firstLoad = false
                        tagAdapter.setData(t?.content)
                        // The first tag is highlighted, but tagId is not changed here, so the
                        // first video load still uses 0.
                        tagAdapter.checkedIndex = 0
                        refresh()
                    }

                    override fun onError(ex: ApiException?) {
                        showError()
                    }
                })
        } else {
            loadProducts()
        }
    }


    private fun loadProducts(){
        // Requests the current page with the default size, the search keyword and the selected
        // tagId.
        KotlinNetApi.getEducationList(mPage, DEFAULT_SIZE, keyWords, tagId)
            .subscribe(object : BaseSubscriber<BasePageEntity<EducationVideo>>() {
                override fun onNext(t: BasePageEntity<EducationVideo>?) {
                    // Multi-choice mode is set before the data arrives, so getCheckStatus and
                    // checkedData work across several rows.
                    mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_MULTI);
                    setData(t?.content)
                }

                override fun onError(ex: ApiException?) {
                    showError()
                }
            })
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_select_products
    }

    /**
     * Search is enabled, and the hint asks for a keyword from the video title.
     */
    override fun getSearchHint(): String = "请输入视频标题关键字"
    override fun searchAble(): Boolean = true
    override fun getTitleText(): String = "官方宣教视频"
}
