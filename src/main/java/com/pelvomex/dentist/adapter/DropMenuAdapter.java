/*
 * Adapts a list of option strings for a ListView through BaseItemAdapter, drawing each as one
 * ItemDropMenuBinding row; the row at checkedIndex gets colorPrimary and every other row black3.
 */
package com.pelvomex.dentist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvomex.baselibrary.uis.adapters.BaseItemAdapter;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.ItemDropMenuBinding;

import java.util.List;

/**
 * 下拉菜单的选项列表（ListView），当前选中项以主色显示。
 */
public class DropMenuAdapter extends BaseItemAdapter<String> {

    /**
     * -1 matches no position, so every row starts in the plain colour; an index past the list end
     * acts the same.
     */
    private int checkedIndex = -1;

    public DropMenuAdapter(Context context, List<String> items) {
        super(items, context);
    }

    /**
     * Marks one option as chosen (-1 for none) and redraws the list.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, String entity, View convertView) {
        // A recycled row is bound again rather than inflated, so only text and colour change per
        // position.
        ItemDropMenuBinding binding = convertView == null
                ? ItemDropMenuBinding.inflate(LayoutInflater.from(mContext))
                : ItemDropMenuBinding.bind(convertView);
        binding.tvItem.setText(entity);
        binding.tvItem.setTextColor(ContextCompat.getColor(mContext,
                position == checkedIndex ? R.color.colorPrimary : R.color.black3));
        return binding.getRoot();
    }
}
