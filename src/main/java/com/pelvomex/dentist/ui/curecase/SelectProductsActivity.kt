/*
 * Lets the user pick products, filtered by a horizontal row of tags and a search keyword, and
 * sends the picked products out on the "select_products" event bus channel. On the first load,
 * loadHttpData fetches the tag list, marks the first tag as checked, clears firstLoad and calls
 * refresh. Every later loadHttpData call goes to loadProducts, which asks ProductViewModel for
 * products matching tagId and keyWords. Tapping a tag stores its objectId in tagId and refreshes.
 * The confirm button posts the adapter's checked products and closes the screen.
 */
package com.pelvomex.dentist.ui.curecase

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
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
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.ui.ipmtc.IpmtcApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.viewmodel.ProductViewModel
import kotterknife.bindView

class SelectProductsActivity : BaseListActivity<Product>() {

    companion object {
        @JvmStatic
        fun start(activityContext: Context, singleChoose: Boolean = false) {
            Intent(activityContext, SelectProductsActivity::class.java).apply {
                putExtra("singleChoose", singleChoose)
                activityContext.startActivity(this)
            }
        }
    }

    private lateinit var tagAdapter: BaseRVAdapter<TagBean>
    private val rvTagList by bindView<RecyclerView>(R.id.rv_tag_list)
    private var firstLoad = true
    var tagId:Long? = null

    override fun getContentViewID(): Int = R.layout.activity_select_products
    override fun getSearchHint(): String? = "请输入商品标题关键字"

    override fun getItemDecoration(): RecyclerView.ItemDecoration = LinearItemDecoration(mContext, 16, 12)
    override fun getTitleText() = "相关商品"

    override fun searchAble(): Boolean = true

    override fun initEvents() {
        // A missing extra reads as false, so the adapter falls back to CHOOSE_MULTI.
        val singleChoose = intent.getBooleanExtra("singleChoose", false)
        mAdapter.setChooseMode(if (singleChoose) BaseRVAdapter.CHOOSE_SINGLE else BaseRVAdapter.CHOOSE_MULTI)

        titleRight1.text = "确定"
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

        titleRight1.setClickListener {
            var checkedData = mAdapter.getCheckedData()
            // Confirming with nothing checked, whether the list is null or empty, shows a toast
            // and keeps the screen open.
            if (checkedData == null || checkedData.isEmpty()) {
                showToast("请勾选商品")
                return@setClickListener
            }
            // The checked products are posted with a 200 ms delay on "select_products", and the
            // activity finishes right after posting.
            LiveEventBus.get<Any>("select_products").postDelay(checkedData, 200)
            finish()
        }

        initTagAdapter()
    }

    private fun initTagAdapter() {
        tagAdapter = object : BaseRVAdapter<TagBean>(mContext, R.layout.item_tag_label) {
            override fun bindData(viewHolder: BaseViewHolder, data: TagBean, type: Int, position: Int) {
                val textView = viewHolder.getView(R.id.text) as TextView?
                val paddingV = ScreenUtil.dp2px(6f)
                val paddingH = ScreenUtil.dp2px(12f)
                if (textView != null) {
                    textView.setPadding(paddingH, paddingV, paddingH, paddingV)
                    textView.text = data.name
                    // The tag adapter's checkedIndex decides which tag gets the filled primary
                    // background and white text; all other tags are drawn with the disabled style.
                    textView.setBackgroundResource(
                        if (checkedIndex == position)
                            R.drawable.shape_rect_round_primary_fill_45dp
                        else
                            R.drawable.shape_rect_round_disable_45dp
                    )
                    textView.setTextColor(
                        if (checkedIndex == position) Color.WHITE
                        else ContextCompat.getColor(mContext, R.color.black1)
                    )
                    // The position captured at bind time picks the tag. That tag's objectId
                    // becomes the product filter, and refresh reloads the list for it.
                    textView.setOnClickListener {
                        checkedIndex = position
                        tagId = get(position).objectId
                        refresh()
                    }
                }
            }
        }
        val itemDecoration = LinearItemDecoration(mContext, 10, 0).apply {
            setShowPadding(false, false, false, false)
        }
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvTagList.layoutManager = layoutManager
        rvTagList.addItemDecoration(itemDecoration)
        rvTagList.adapter = tagAdapter
    }

    override fun getAdapter(): BaseRVAdapter<Product> {
        return object : BaseRVAdapter<Product>(mContext, R.layout.item_related_products) {
            override fun bindData(viewHolder: BaseViewHolder, data: Product, type: Int, position: Int) {
                val root = viewHolder.getView(R.id.root) as RelativeLayout
                val imageView = viewHolder.getView(R.id.image_view) as RoundImageView
                val ivStatus = viewHolder.getView(R.id.iv_del) as ImageView
                val productName = viewHolder.getView(R.id.tv_product_name) as TextView
                val clinicName = viewHolder.getView(R.id.tv_clinic_name) as TextView
                val price = viewHolder.getView(R.id.tv_price) as TextView
                val priceOld = viewHolder.getView(R.id.tv_price_ori) as TextView

                // The checkbox icon is always shown and reset to unchecked before its real state
                // is applied further down.
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.ic_check_box_unchecked)
                // The layout params are rebuilt on every bind. They pin the checkbox to the
                // parent's end edge with an 8dp right margin, centred vertically.
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    rightMargin = ScreenUtil.dp2px(8f)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
                ivStatus.layoutParams = layoutParams

                GlideUtil.loadUrl(mContext, data.ossPic, imageView)
                productName.text = data.name
                // If hospital is null, the clinic line is set to null and shows no text.
                clinicName.text  = data.hospital?.showName
                price.text = "￥" + formatPrice(data.price)
                priceOld.text = "原价￥" + formatPrice(data.originalPrice)
                // The original price is struck through so it reads as a crossed-out former price.
                priceOld.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG

                // A tap on any part of the row toggles its check state through the adapter,
                // following the single or multi mode set in initEvents.
                viewHolder.itemView.setOnClickListener {
                    updatePosCheckStatus(position)
                }

                // The row border and the checkbox icon both follow getCheckStatus, so they always
                // show the same state.
                if (!getCheckStatus(position)) {
                    root.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp)
                    ivStatus.setImageResource(R.drawable.ic_check_box_unchecked)
                } else {
                    root.setBackgroundResource(R.drawable.shape_rect_round_white_fill_primary_border_8dp)
                    ivStatus.setImageResource(R.drawable.ic_check_box_checked)
                }

            }
        }
    }

    override fun loadHttpData() {
        if (firstLoad) {
            // firstLoad is cleared only in onNext. After an error, the next load requests the tags
            // again instead of loading products.
            IpmtcApi.getTagList(null, 1, 0, 150, true)
                .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>?>() {
                    override fun onNext(t: BasePageEntity<TagBean>?) {
                        firstLoad = false
                        // If the response is null, setData receives null content. Index 0 is then
                        // marked as checked.
                        tagAdapter.setData(t?.content)
                        tagAdapter.setCheckedIndex(0)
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

    private fun loadProducts() {
        // ViewModelProvider scoped to this activity hands back the same ProductViewModel on every
        // call.
        val model = ViewModelProvider(this).get(ProductViewModel::class.java)
        model.apply {
            // Old observers are removed before a new one is added. Without this, each reload would
            // add one more observer, and every result would be applied to the list several times.
            productListLiveData.removeObservers(this@SelectProductsActivity)
            productListLiveData.observe(this@SelectProductsActivity) { t ->
                setData(t.content)
            }
            // Products are requested with the current tag filter and the search keyword held in
            // keyWords. The result arrives through the observer above.
            getProductList(null, tagId, 0, 150, null, keyWords)
        }
    }
}
