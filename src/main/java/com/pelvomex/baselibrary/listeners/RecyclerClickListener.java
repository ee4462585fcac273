package com.pelvomex.baselibrary.listeners;

import android.view.View;

/**
 * Click listener bound to one adapter position. The position is fixed when the listener is made,
 * so a rebind must install a new listener.
 */
public abstract class RecyclerClickListener implements View.OnClickListener {
    private final int position;

    public RecyclerClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        onClick(v, position);
    }

    public abstract void onClick(View v, int position);
}
