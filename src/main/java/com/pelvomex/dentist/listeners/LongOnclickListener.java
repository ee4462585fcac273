/*
 * Long-click listener bound at construction to one target, which it passes with the view to the
 * subclass; the subclass's return value is returned unchanged.
 */
package com.pelvomex.dentist.listeners;

import android.view.View;

public abstract class LongOnclickListener<T> implements View.OnLongClickListener {

    private T target;

    public LongOnclickListener(T target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        return onLongClick(v, target);
    }

    public abstract boolean onLongClick(View v, T target);
}
