/*
 * Callback with one method that receives the touched view.
 */
package com.pelvomex.dentist.views;

import android.view.View;

public interface TouchListener {
    public void onTouch(View view);

}
