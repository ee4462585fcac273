/*
 * Adapts BaseRVAdapter to ViewBinding. Subclasses create a binding per view type and fill it,
 * while this class wraps the binding in a holder. It skips binding while the data list is empty
 * and wires the shared item-click callback.
 */
package com.pelvomex.baselibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.listeners.ViewClickListener;

public abstract class BaseBindingAdapter<T> extends BaseRVAdapter<T> {
    public BaseBindingAdapter(Context context) {
        // Layout id 0 because rows come from getViewBinding, not from itemLayoutId.
        super(context, 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(getViewBinding(LayoutInflater.from(mContext), parent, viewType));

    }

    /**
     * Final and empty so the base class's holder-based hook is closed off; subclasses fill rows
     * through bindData(ViewBinding, T, int) instead.
     */
    @Override
    public final void bindData(@NonNull BaseViewHolder holder, T data, int viewType, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rvHolder, int position) {
        // Holders not created by this class's onCreateViewHolder are left untouched.
        if (!(rvHolder instanceof BindingHolder)) {
            return;
        }
        if (getDataList().isEmpty()) {
            return;
        }
        final BindingHolder holder = (BindingHolder) rvHolder;
        final T data = get(position);

        bindData(holder.binding,data, getItemViewType(position));

        if (mItemClickCallback != null) {
            // The listener captures data and position at bind time and is replaced on each rebind;
            // when no callback is set, any earlier listener stays on the view.
            holder.itemView.setOnClickListener(new ViewClickListener() {
                @Override
                public void viewClick(View v) {
                    mItemClickCallback.onItemClick(v, data, position);
                }
            });
        }
    }

    /**
     * 创建view binding
     * @param inflater inflater
     * @param parent parent
     * @param viewType 布局类型
     * @return viewBinding
     */
    public abstract ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * 绑定数据
     * @param binding vb
     * @param data data
     * @param viewType 布局类型
     */
    public abstract void bindData(ViewBinding binding,T data,int viewType);

    static class BindingHolder extends RecyclerView.ViewHolder{
        private final ViewBinding binding;

        public BindingHolder(@NonNull ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
