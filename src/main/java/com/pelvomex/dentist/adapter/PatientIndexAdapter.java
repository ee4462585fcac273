/*
 * ListView adapter for menu rows built from UserCenterItem, each showing an icon resource and a
 * label. setData swaps the list and asks the view to redraw; getView reuses recycled row views
 * through a holder kept in the view's tag.
 */
package com.pelvomex.dentist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.dentist.R;

import java.util.List;

public class PatientIndexAdapter extends android.widget.BaseAdapter {
    private final Context mContext;
    private List<UserCenterItem> mData;

    public PatientIndexAdapter(Context context) {
        mContext = context;
    }

    public PatientIndexAdapter(List<UserCenterItem> data, Context context) {
        mData = data;
        this.mContext = context;
    }

    public void setData(List<UserCenterItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which also keeps getView from being called before data is
        // set when the one-argument constructor is used.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData == null ? null : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they do not stay with an item across setData.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder vh;
        // A new row is inflated and its child views looked up only when there is no recycled view;
        // a recycled view already carries its holder in the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_patient_index_menu, null);
            vh = new ViewHolder();
            vh.ivIcon = (ImageView) view.findViewById(R.id.iconView);
            vh.tvName = (TextView) view.findViewById(R.id.itemView);
            vh.viewRedDot = (TextView) view.findViewById(R.id.count);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        UserCenterItem item = mData.get(i);
        // A null entry leaves whatever icon and text the recycled view last showed.
        if (item != null) {
            GlideUtil.loadRes(mContext, item.icoRes, vh.ivIcon);
            vh.tvName.setText(item.text);
        }
        return view;
    }

    /**
     * Holder for a row's child views; its private fields are still reachable from the enclosing
     * adapter.
     */
    public static class ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;
        private TextView viewRedDot;
    }
}
