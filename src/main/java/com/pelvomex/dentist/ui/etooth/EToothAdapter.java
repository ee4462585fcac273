/*
 * Binds health-article items into a RecyclerView, each row showing a cover image, title, summary
 * and a compact view count, and opening the detail screen when tapped. It overrides the base
 * adapter's view creation so every row inflates the same layout and uses NoAgeHolder.
 * NoAgeHolder.setData first runs AgeHolder's image, title and click setup, then fills in the
 * summary and count. bindData is left empty because onBindViewHolder does all the binding itself.
 */
package com.pelvomex.dentist.ui.etooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.etooth.EToothData;

import java.util.Locale;

public class EToothAdapter extends BaseRVAdapter<EToothData> {

    public static final int TYPE_HORIZONTAL = 1;
    public static final int TYPE_VERTICAL = 2;

    private int mItemType;

    public EToothAdapter(Context context, int itemType) {
        // Passes 0 as the layout id because onCreateViewHolder inflates its own layout instead of
        // relying on the base class.
        super(context, 0);
        mItemType = itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_etooth_3, parent, false);
        return new NoAgeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the item for this position from the base adapter's data list.
        EToothData data = get(position);
        if (holder instanceof NoAgeHolder) {
            ((NoAgeHolder)holder).setData(data);
        }
    }

    @Override
    public void bindData(BaseViewHolder holder, EToothData item, int position, int viewType) {}

    static class AgeHolder extends RecyclerView.ViewHolder {
        protected Context context;
        protected View itemView;
        protected RoundImageView ivCover;
        protected TextView tvTitle;

        public AgeHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            context = itemView.getContext();
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        public void setData(EToothData data) {
            GlideUtil.loadUrl(context, data.mainImage.getOssUrl(), ivCover);
            tvTitle.setText(data.title);

            // The click listener is set again on every bind, so a recycled row opens the item it
            // currently shows.
            itemView.setOnClickListener(v -> EToothDetailActivity.start(context, data.objectId));
        }
    }

    static class NoAgeHolder extends AgeHolder {
        private TextView tvDesc;
        private TextView viewCount;

        public NoAgeHolder(@NonNull View itemView) {
            super(itemView);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            viewCount = itemView.findViewById(R.id.tv_view_count);
        }

        @Override
        public void setData(EToothData data) {
            super.setData(data);
            tvDesc.setText(data.summary);

            // Counts up to 1000 are shown as they are; above that they get one decimal and a K or
            // W suffix. Examples: 1000 stays "1000", 1500 becomes "1.5 K", 25000 becomes "2.5 W",
            // and exactly 10000 falls into the K branch as "10.0 K".
            String strCount = String.valueOf(data.viewCount);
            if (data.viewCount > 10000) {
                float temp = data.viewCount / 10000.0f;
                // Locale.CHINA keeps '.' as the decimal separator whatever the device locale is.
                strCount = String.format(Locale.CHINA, "%.1f W", temp);
            } else if (data.viewCount > 1000){
                float temp = data.viewCount / 1000.0f;
                strCount = String.format(Locale.CHINA, "%.1f K", temp);
            }
            viewCount.setText(strCount);
        }
    }
}
