/*
 * Single-choice list of HeadSideTag names. A tap records the row's position as the base class's
 * checked index and then reports the position and tag to the optional ItemClickListener. On each
 * bind the row compares its position with that checked index to choose the highlighted or plain
 * colour and background.
 */
package com.pelvomex.dentist.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.HeadSideTag;

public class HeadSideItemAdapter extends BaseRVAdapter<HeadSideTag> {

    /**
     * May stay null; taps still change the checked index without it.
     */
    private ItemClickListener itemClickListener;

    public HeadSideItemAdapter(Context mContext) {
        super(mContext, R.layout.item_single_check_text);
        // single choice mode
        setChooseMode(BaseRVAdapter.CHOOSE_SINGLE);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindData(BaseViewHolder holder, final HeadSideTag data, final int index, final int position) {
        TextView text = holder.getView(R.id.textview);
        text.setText(data.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is set before the listener runs, so the listener already sees this row
                // as checked.
                setCheckedIndex(position);

                if (itemClickListener != null) {
                    itemClickListener.itemChecked(position, data);
                }
            }
        });

        //设置选中状态
        boolean itemChecked = getCheckedIndex() == position;
        // Only the row whose position equals the checked index is highlighted, so at most one row
        // is highlighted at a time.
        int textColor = ContextCompat.getColor(mContext, itemChecked ? R.color.colorPrimary : R.color.black1);
        int background = itemChecked ? R.drawable.shape_filter_view_item_checked_with_border : R.drawable.shape_filter_view_item;
        text.setTextColor(textColor);
        text.setBackgroundResource(background);
    }

    public interface ItemClickListener {
        void itemChecked(int pos, HeadSideTag data);
    }
}
