/*
 * Shows a popup list anchored below a reference view and dims the current top activity while it is
 * open. setData turns the item texts and optional icon and red-dot arrays into MenuData rows for a
 * RecyclerView adapter. A click passes the view, position and text to the registered listener.
 * show() adds a black overlay to the top activity's root view. Both dismiss() and the popup's
 * dismiss listener clear that overlay.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class OptionsMenu {
    private PopupWindow ppw;
    private View referView;
    private OptionsMenuAdapter mAdapter;

    public OptionsMenu(Context context, View view) {
        this.referView = view;
        if (ppw == null) {
            ppw = new PopupWindow(context);
            // A focusable popup takes key input, and outside touches close it.
            ppw.setFocusable(true);
            ppw.setTouchable(true);
            ppw.setOutsideTouchable(true);
            ppw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Clears the dim on every close, including closes by an outside touch that do not go
            // through dismiss().
            ppw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    clearDim();
                }
            });
            FrameLayout layout = new FrameLayout(context);
            layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new OptionsMenuAdapter(context);
            recyclerView.setAdapter(mAdapter);
            layout.addView(recyclerView);
            ppw.setContentView(layout);
            ppw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            ppw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setData(String[] items) {
        setData(items, null, null);
    }

    public void setData(String[] items, int[] icons) {
        setData(items, icons, null);
    }

    public void setData(String[] items, boolean[] showDot) {
        setData(items, null, showDot);
    }

    /**
     * icons and showlRedDots are read by item index, so each must be at least as long as items. An
     * icon of 0 leaves iconId at 0, which hides the icon. A null items array leaves the earlier
     * data in place.
     */
    public void setData(String[] items, int[] icons, boolean[] showlRedDots) {
        if (items == null) return;

        List<MenuData> data = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            MenuData menuData = new MenuData();
            menuData.itemText = items[i];
            if (icons != null) {
                if (icons[i] != 0) {
                    menuData.iconId = icons[i];
                }
            }
            if (showlRedDots != null) {
                menuData.showRedDot = showlRedDots[i];
            }
            data.add(menuData);
        }
        mAdapter.setData(data);
    }

    public void setItemClickListener(ItemSelectedListener listener) {
        mAdapter.setClickListener(listener);
    }

    /**
     * The check stops a second overlay from being added while the popup is open. A dim of 0.6
     * gives alpha 153.
     */
    public void show(){
        if (!ppw.isShowing()) {
            ppw.showAsDropDown(referView);
            applyDim(0.6f);
        }
    }

    public void dismiss(){
        if (ppw.isShowing()) {
            ppw.dismiss();
            // The dismiss listener also calls clearDim. A second clear finds an empty overlay.
            clearDim();
        }
    }

    /**
     * Adds a black drawable with alpha 255 × dim, truncated, to the root view's overlay of the top
     * activity, sized to the root's current width and height.
     */
    public void applyDim(float dim) {
        ViewGroup decorView = (ViewGroup) ActivityManager.get().getTopActivity().getWindow().getDecorView().getRootView();
        Drawable dimDrawable = new ColorDrawable(Color.BLACK);
        dimDrawable.setBounds(0, 0, decorView.getWidth(), decorView.getHeight());
        dimDrawable.setAlpha((int) (255 * dim));
        decorView.getOverlay().add(dimDrawable);
    }

    public void clearDim() {
        ViewGroup decorView = (ViewGroup) ActivityManager.get().getTopActivity().getWindow().getDecorView().getRootView();
        // Clears every drawable in the overlay, not only the one added by applyDim.
        decorView.getOverlay().clear();
    }

    static class OptionsMenuHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvItem;
        View redDot;

        OptionsMenuHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvItem = (TextView) itemView.findViewById(R.id.tv_item);
            redDot = itemView.findViewById(R.id.red_dot);
        }
    }

    public static class OptionsMenuAdapter extends RecyclerView.Adapter<OptionsMenuHolder> {
        private Context mContext;
        private List<MenuData> mData;
        private ItemSelectedListener mListener;

        public void setData(List<MenuData> data) {
            this.mData = data;
            notifyDataSetChanged();
        }

        public void setClickListener(ItemSelectedListener listener) {
            this.mListener = listener;
        }

        OptionsMenuAdapter(Context context) {
            super();
            this.mContext = context;
        }

        @Override
        public OptionsMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionsMenuHolder(LayoutInflater.from(mContext).inflate(R.layout.item_com_popup_window, parent, false));
        }

        @Override
        public void onBindViewHolder(OptionsMenuHolder holder, int position) {
            // Null entries are skipped. Text that is null or empty leaves whatever text the
            // recycled holder had before.
            MenuData data = mData.get(position);
            if (data == null) {
                return;
            }
            if (data.iconId != 0) {
                holder.ivIcon.setImageResource(data.iconId);
                holder.ivIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.itemText)) {
                holder.tvItem.setText(data.itemText);
            }
            // INVISIBLE keeps the dot's space so the rows stay aligned.
            holder.redDot.setVisibility(data.showRedDot ? View.VISIBLE : View.INVISIBLE);
            // The click handler is set only if a listener exists at bind time, so a listener set
            // later applies only to rows bound after it.
            if (mListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, so it gives the row's current
                        // position.
                        mListener.onItemSelected(v, holder.getAdapterPosition(), data.itemText);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }
    }

    public static class MenuData {
        String itemText;
        int iconId;
        boolean showRedDot;
    }

    public interface ItemSelectedListener {
        void onItemSelected(View view, int position, String text);
    }
}
