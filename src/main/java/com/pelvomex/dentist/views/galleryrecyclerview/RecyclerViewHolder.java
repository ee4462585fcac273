/*
 * Holds an item view and returns it from getView, which the adapter uses to set click listeners
 * and alpha.
 */
package com.pelvomex.dentist.views.galleryrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private View view;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }

    public View getView() {
        return view;
    }
}
