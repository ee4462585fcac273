/*
 * Feeds a HorizontalSlideView one text item per string in the data list and restyles items as the
 * view reports selection. onCreateViewHolder inflates each item and keeps the latest one for
 * getItemView. onBindViewHolder sets the text and a click callback. onViewSelected recolours the
 * text from the darkMode flag and the selected state.
 */
package com.pelvomex.baselibrary.views.slideview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrerio.androidframe.baselibrary.R;

import java.util.List;

public class HorizontalSlideAdapter extends RecyclerView.Adapter<HorizontalSlideAdapter.AgeViewHolder> implements HorizontalSlideView.IAutoLocateHorizontalView {
    private Context context;
    /**
     * Holds only the most recently inflated item view; it stays null until the first
     * onCreateViewHolder call.
     */
    private View view;
    private List<String> data;
    /**
     * Defaults to true, so the two-argument constructor gives the dark colour scheme.
     */
    private boolean darkMode = true;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(int position, String data);
    }

    public HorizontalSlideAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public HorizontalSlideAdapter(Context context, List<String> data, boolean darkMode) {
        this.context = context;
        this.data = data;
        this.darkMode = darkMode;
    }

    static class AgeViewHolder extends RecyclerView.ViewHolder{
        TextView dataView;
        AgeViewHolder(View view) {
            super(view);
            // The item layout must contain a TextView with id tv_age, or dataView is null.
            dataView = (TextView)view.findViewById(R.id.tv_age);
        }

        private void setTextColor(int color) {
            dataView.setTextColor(color);
        }

        private void setTextSize(int size) {
            dataView.setTextSize(size);
        }
    }

    @Override
    public AgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_age, parent, false);
        AgeViewHolder holder = new AgeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AgeViewHolder holder, final int position) {
        holder.dataView.setText(data.get(position));

        // The listener keeps the position from this bind and reads the list entry at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(position, data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public View getItemView() {
        return view;
    }

    @Override
    public void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int scrollState) {
        // Only isSelected and darkMode pick among the four colours; pos and scrollState are not
        // read, and holder must come from this adapter for the cast to succeed.
        if (darkMode) {
            if (isSelected) {
                ((AgeViewHolder) holder).setTextColor(Color.parseColor("#ffffff"));
            } else {
                ((AgeViewHolder) holder).setTextColor(Color.parseColor("#333333"));
            }
        } else {
            if (isSelected) {
                ((AgeViewHolder) holder).setTextColor(Color.parseColor("#1E74F1"));
            } else {
                ((AgeViewHolder) holder).setTextColor(Color.parseColor("#999999"));
            }
        }
    }

}
