// Stands in for the hjq Toast library (com.hjq:toast, not served by Maven Central): shows a text as an
// Android Toast from any thread (on the main thread; a newer toast replaces the one showing), long for
// texts over 20 characters. init must be called first, with the application.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static Toast sToast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(final CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                // This stub makes a plain system toast, without the library's own styled view.
                sToast = Toast.makeText(sApplication, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }
}
