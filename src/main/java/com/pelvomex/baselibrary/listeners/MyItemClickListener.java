/*
 * Click callback that reports the clicked view and its position.
 */
package com.pelvomex.baselibrary.listeners;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View view, int postion);
}
