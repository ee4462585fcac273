/*
 * Click and long-click callback that carries the view, the typed item data and its index.
 */
package com.pelvomex.baselibrary.listeners;

import android.view.View;

public interface ItemClickCallback<T> {
    void onItemClick(View v, T data, int index);

    void onItemLongClick(View v, T data, int index);
}
