/*
 * Shows the wrapped adapter's items at positions 0 to n-1, followed by footer views at n to n+k-1.
 * Because footers only come after the data, the wrapped adapter's change events are forwarded at
 * the same positions. Footer view types are built from the footer index, so onCreateViewHolder can
 * map a type back to its view. Each footer holder gets a fresh FrameLayout around the footer view.
 */
package com.pelvomex.refresh.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包装一个RecyclerView.Adapter，可在其数据之后加上尾部视图(如加载更多的提示)。
 * 被包装adapter的数据变化照原位置转发。
 */
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view types count down from here, far from the types the wrapped adapter uses.
     */
    private static final int FOOTER_TYPE_BASE = -0x20000;

    /**
     * The raw type lets holders of any wrapped adapter be passed to its onBindViewHolder.
     */
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter adapter;
    /**
     * The list order sets footer positions, and a view appears in it at most once.
     */
    private final List<View> footers = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView reports moves one item at a time.
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public void addFooter(View view) {
        if (!footers.contains(view)) {
            footers.add(view);
            // The new footer is last: with 10 items and now 1 footer, it is inserted at 10 + 1 - 1
            // = 10.
            notifyItemInserted(adapter.getItemCount() + footers.size() - 1);
        }
    }

    public void removeFooter(View view) {
        int index = footers.indexOf(view);
        if (index >= 0) {
            footers.remove(index);
            // The position uses the index from before removal: with 10 items, the footer at index
            // 0 was at position 10.
            notifyItemRemoved(adapter.getItemCount() + index);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < adapter.getItemCount()) {
            return adapter.getItemViewType(position);
        }
        // Footer index i gets type FOOTER_TYPE_BASE - i; for example, the second footer (i = 1)
        // gets FOOTER_TYPE_BASE - 1.
        return FOOTER_TYPE_BASE - (position - adapter.getItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses getItemViewType: type FOOTER_TYPE_BASE - 1 gives index 1. A wrapped type above
        // FOOTER_TYPE_BASE, such as 0, gives a negative index and goes to the wrapped adapter.
        int footerIndex = FOOTER_TYPE_BASE - viewType;
        if (footerIndex >= 0 && footerIndex < footers.size()) {
            return new FooterViewHolder(wrap(footers.get(footerIndex)));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer views already hold their content, so there is nothing to bind.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        adapter.onBindViewHolder(holder, position);
    }

    /**
     * A footer view sits in its own frame, so it can be shown again after the holder that held it
     * was dropped.
     */
    private static View wrap(View view) {
        // A View can have only one parent, so it is taken out of any earlier holder's frame before
        // it joins the new one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout frame = new FrameLayout(view.getContext());
        // RecyclerView expects RecyclerView.LayoutParams on its item views; the frame is full
        // width and as tall as its content.
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(view);
        return frame;
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
