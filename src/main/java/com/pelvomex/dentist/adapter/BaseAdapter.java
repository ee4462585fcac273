/*
 * Base RecyclerView adapter that lays out rows as optional headers, then one row per item of
 * mDataList, then optional footers. onBindViewHolder maps each adapter position to one of these
 * zones, sending data rows to the abstract typed bind and header or footer rows to
 * onBindAppViewHolder.
 */
package com.pelvomex.dentist.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.listeners.MyItemClickListener;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mDataList;
    protected LayoutInflater mLayoutInflater;

    /**
     * Subclasses set these counts; headerCount shifts every data index, and both counts are added
     * into getItemCount.
     */
    protected int headerCount = 0;
    protected int footerCount = 0;

    public BaseAdapter(Context mContext, List<T> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    protected MyItemClickListener itemClickListener;

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setClickable(true);
        // Example with one header, three items and one footer: position 0 is a header, positions 1
        // to 3 bind items 0 to 2, and position 4 is past the data, so it goes to
        // onBindAppViewHolder as a footer.
        if (position >= headerCount) {
            if (mDataList.size() > 0 && position - headerCount <= mDataList.size() - 1) {
                onBindViewHolder(viewHolder, position, mDataList.get(position - headerCount));
            } else {
                onBindAppViewHolder(viewHolder, position);
            }
        } else {
            onBindAppViewHolder(viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        // mDataList must be non-null, since its size is read with no null check.
        return mDataList.size() + headerCount + footerCount;
    }

    /**
     * 数据绑定
     *
     * @param position 位置
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
                                          T itemData);

    /**
     * 代码里创建的头或尾部绑定
     *
     * @param position 位置
     */
    public void onBindAppViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }
}
