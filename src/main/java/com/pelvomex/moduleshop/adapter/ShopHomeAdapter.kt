/*
 * Shows the shop home page as an optional banner carousel followed by one row per product group,
 * and each row holds its own two-column product grid. bannerData decides the layout. When it is
 * non-empty, the item count grows by one and position 0 becomes the banner view type. realPosition
 * then shifts every later position back by one to index the group list. onCreateViewHolder and
 * onBindViewHolder are taken over here, so the base bindData stays empty and each holder binds
 * itself by type.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ms.banner.Banner
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.AdInfoEntity
import com.pelvomex.moduleshop.entity.GroupProducts
import com.pelvomex.moduleshop.ui.shop.SearchProductActivity

class ShopHomeAdapter(context: Context) : BaseRVAdapter<GroupProducts>(context, 0) {

    /**
     * View type ids compared in onCreateViewHolder and onBindViewHolder; here only their being
     * distinct matters.
     */
    private val typeBanner = 10
    private val typeProduct = 11
    private val bannerData = ArrayList<AdInfoEntity>()

    /**
     * This replaces the banner list and redraws every row: the banner row comes or goes with it,
     * which moves every group by one.
     */
    fun setBanner(bannerList: List<AdInfoEntity>) {
        bannerData.clear()
        bannerData.addAll(bannerList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (bannerData.isEmpty()) {
            typeProduct
        } else {
            if (position == 0) {
                typeBanner
            } else {
                typeProduct
            }
        }
    }

    override fun getItemCount(): Int {
        return if (bannerData.isEmpty()) {
            super.getItemCount()
        } else {
            super.getItemCount() + 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // Fallback holder built from the group layout. It is replaced for both types that
        // getItemViewType can return, so it would only survive for some other type.
        var holder = BaseViewHolder.newInstance(mContext, R.layout.item_shop_products_group, parent)
        if (itemViewType == typeBanner) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_banner, parent, false)
            holder = BannerHolder(view)
        } else if (itemViewType == typeProduct) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_products_group, parent, false)
            holder = GroupProductHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position rather than read from the holder, so it follows
        // the current bannerData.
        if (getItemViewType(position) == typeBanner) {
            if (holder is BannerHolder) {
                holder.bindData(bannerData)
            }
        } else {
            if (holder is GroupProductHolder) {
                // get indexes the group list, so the banner offset must be removed first. Passing
                // the raw position would skip the first group and overrun the list at the last
                // row.
                val groupProducts = get(realPosition(position))
                holder.bindData(groupProducts)
            }
        }
    }


    // The banner, when present, takes position 0 ahead of the data items
    private fun realPosition(position: Int): Int {
        // With banners and 3 groups the count is 4, and adapter position 2 maps to group index 1.
        // Without banners, positions map one to one.
        return if (bannerData.isNotEmpty()) {
            position - 1
        } else {
            position
        }
    }

    /**
     * Left empty because onBindViewHolder above does all the binding and never calls the base
     * version.
     */
    override fun bindData(viewHolder: BaseViewHolder, data: GroupProducts, itemType: Int, position: Int) {
    }


    inner class BannerHolder(itemView: View) : BaseViewHolder(itemView) {
        val bannerView: Banner = getView(R.id.banner_ad) as Banner
        fun bindData(bannerData: ArrayList<AdInfoEntity>) {
            // The banner is reconfigured and restarted on every bind with the current bannerData.
            // It loops and autoplays, and each page is built by ShopHomeBannerHolder with its
            // default rounded layout.
            bannerView.setIndicatorGravity(0).setAutoPlay(true)
                .setLoop(true).setDelayTime(4000).setPages(bannerData, ShopHomeBannerHolder()).start()
        }

    }

    inner class GroupProductHolder(itemView: View) : BaseViewHolder(itemView) {
        private val groupName: TextView = itemView.findViewById(R.id.group_name)
        private val moreView: TextView = itemView.findViewById(R.id.view_more)
        private val rv: RecyclerView = itemView.findViewById(R.id.products_list)
        /**
         * One decoration instance per holder. This lets bindData remove it before adding it, so a
         * recycled holder never stacks duplicate spacing.
         */
        private val itemDecoration = SimpleItemDecoration(mContext, 12, false, false, false, true)

        fun bindData(product: GroupProducts) {
            groupName.text = product.groupName
            val context = mContext
            // A new inner adapter and grid layout manager are created on every bind, and the grid
            // always has two columns.
            val adapter = ShopHomeItemAdapter(context)
            rv.layoutManager = GridLayoutManager(mContext, 2)
            rv.adapter = adapter
            rv.removeItemDecoration(itemDecoration)
            rv.addItemDecoration(itemDecoration)
            adapter.setData(product.products)

            moreView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The "more" link opens the search screen with an empty string, the same for
                    // every group.
                    SearchProductActivity.start(mContext, "")
                }
            })

        }

    }
}
