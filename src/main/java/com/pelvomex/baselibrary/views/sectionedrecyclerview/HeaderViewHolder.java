package com.pelvomex.baselibrary.views.sectionedrecyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    protected TextView titleText = null;

    /**
     * Constructor for Header View Holder
     *
     * @param view
     * @param textId Id in header layout that displays the Title Text
     */
    public HeaderViewHolder(View view, int textId) {
        super(view);
        // The layout must contain textId; otherwise titleText is null and render throws a
        // NullPointerException.
        titleText = (TextView) view.findViewById(textId);
    }

    /**
     * Set the title text
     */
    public void render(String title) {
        titleText.setText(title);
    }
}
