/*
 * A RecyclerView adapter base that puts headerCount leading header positions in front of a list of
 * typed items. onBindViewHolder gives every row a click listener: header positions go to
 * IHeaderClickListener, and other positions go to MyItemClickListener after being shifted down by
 * headerCount. It then sends header positions to onBindHeadViewHolder and data positions to the
 * abstract three-argument bind, along with the matching item. getItemCount adds headerCount to the
 * list size, so header slots and items share one position range.
 */
package com.pelvomex.baselibrary.uis.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.listeners.MyItemClickListener;
import com.pelvomex.baselibrary.listeners.RecyclerClickListener;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater mLayoutInflater;
    protected MyItemClickListener itemClickListener;
    protected Context mContext;

    private IHeaderClickListener headerClickListener;

    /**
     * Number of leading adapter positions that hold no item. Each item index is the adapter
     * position minus this value.
     */
    protected int headerCount = 0;

    public IHeaderClickListener getHeaderClickListener() {
        return headerClickListener;
    }

    public void setHeaderClickListener(IHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    protected List<T> items;

    public BaseAdapter(Context mContext, List<T> beans) {
        super();
        this.mContext = mContext;
        this.items = beans;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setClickable(true);
        // The click position is tested against headerCount. With 2 headers, position 1 reaches
        // onHeaderClicked as 1, and position 5 reaches onItemClick as item 3.
        holder.itemView.setOnClickListener(new RecyclerClickListener(position) {
            @Override
            public void onClick(View v, int position) {
                if (position < headerCount) {
                    if (null != headerClickListener)
                        headerClickListener.onHeaderClicked(v, position);
                    return;
                }
                if (null != itemClickListener) {
                    position -= headerCount;
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        // With 2 headers and 3 items, positions 0-1 go to onBindHeadViewHolder and positions 2-4
        // bind items 0-2. Any position at or past 5 is also routed to the header hook instead of
        // indexing items.
        if (position < headerCount || position >= items.size() + headerCount) {
            onBindHeadViewHolder(holder, position);
            return;
        }

        int viewPosition = position - headerCount;
        this.onBindViewHolder(holder, viewPosition, items.get(viewPosition));
    }

    abstract public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T item);

    protected void onBindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 不处理
    }

    @Override
    public int getItemCount() {
        // The count includes the header slots, so subclasses must render headerCount extra rows
        // before the items.
        return items.size() + headerCount;
    }

    public MyItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void showToast(String text) {
        if (null == text) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // Text shorter than 8 characters gets the short duration; a text of 8 or more characters
        // gets the long one.
        if (text.length() < 8) {
            Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
        }
    }

    public interface IHeaderClickListener {
        void onHeaderClicked(View view, int position);
    }
}
