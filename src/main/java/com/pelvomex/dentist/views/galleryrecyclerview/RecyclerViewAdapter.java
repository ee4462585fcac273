/*
 * Adapter for a row of IpmtcUser items, each sized to a fifth of the screen width, with one
 * checked index drawn opaque and the rest faded. The selection changes through setCheckedIndex or
 * a tap, and either path refreshes every row with notifyDataSetChanged and passes the item and
 * index to the registered listener.
 */
package com.pelvomex.dentist.views.galleryrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.IpmtcUser;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Null until setData is called; getItemCount treats null as zero items, but setCheckedIndex
     * reads its size, so data must be set first.
     */
    private List<IpmtcUser> mData;
    private Context mContext;
    /**
     * Defaults to 0, so the first item is drawn as checked even before any selection.
     */
    private int checkedIndex;
    private RecyclerViewAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public RecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCheckedIndex(int index) {
        // Rejects out-of-range indices: with 3 items, only 0, 1 and 2 pass, and 3 fails because 3
        // + 1 > 3.
        if (index + 1 > mData.size() || index < 0) {
            return;
        }
        this.checkedIndex = index;
        this.notifyDataSetChanged();
        // The listener is notified after the refresh is requested, using the index that was just
        // stored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(mData.get(checkedIndex), index);
        }
    }

    public void setData(List<IpmtcUser> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ipmtc_user, viewGroup, false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The item width is a fifth of the display width in pixels, for example 1080 / 5 = 216 px,
        // regardless of the text length.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels / 5;
        view.setLayoutParams(params);

        ImageView imageView = view.findViewById(R.id.iv_icon);
        TextView textView = view.findViewById(R.id.name);

        // The avatar is a fixed 50dp square with a 4dp gap above the name.
        int wh = ScreenUtil.dp2px(50);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.width = wh;
        params1.height = wh;
        params1.bottomMargin = ScreenUtil.dp2px(4);
        imageView.setLayoutParams(params1);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int i) {
        ImageView imageView = viewHolder.itemView.findViewById(R.id.iv_icon);
        TextView textView = viewHolder.itemView.findViewById(R.id.name);


        final IpmtcUser ipmtcUserBean = mData.get(i);
        // No image URL is passed; the default drawable is given as the fallback image for every
        // item.
        GlideUtil.loadCircleUrl(mContext, null, imageView, R.drawable.ic_header_default_boy);
        textView.setText(ipmtcUserBean.getNickName());

        // The bound position is stored as the tag so that the click handler reads the position of
        // the current binding.
        viewHolder.itemView.setTag(i);

        viewHolder.getView().setOnClickListener(view -> {
            final int pos = (int) view.getTag();
            // The highlight moves only when a listener is registered; without one, a tap changes
            // nothing.
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(ipmtcUserBean, pos);
                checkedIndex = pos;
                notifyDataSetChanged();
            }
        });


        // The checked item is fully opaque and the others are drawn at 40% alpha.
        if (checkedIndex == i) {
            viewHolder.getView().setAlpha(1.0f);
        } else {
            viewHolder.getView().setAlpha(0.4f);
        }

    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(IpmtcUser data, int index);
    }

    public void setOnItemClickListener(RecyclerViewAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
