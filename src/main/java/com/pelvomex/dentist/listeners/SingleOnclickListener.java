/*
 * Click listener bound at construction to one target, which every click passes with the view to
 * onSingleClick.
 */
package com.pelvomex.dentist.listeners;

import android.view.View;

public abstract class SingleOnclickListener<T> implements View.OnClickListener {

    private T target;

    public SingleOnclickListener(T target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        onSingleClick(v, target);
    }

    public abstract void onSingleClick(View v, T target);
}
