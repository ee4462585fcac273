/*
 * Presents an update prompt with the new version, its change log and two buttons whose taps go to
 * an UpdateActionListener. The update info comes through the constructor and the listener through
 * setUpdateAction, and both live only in fields. setUpdateAction must therefore be called before
 * the fragment is created, or onCreate closes the dialog at once. viewCreated tracks whether the
 * inflated views exist, so updateInfo writes to them only in that window.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.UpdateInfo;

public class AppUpdateDialog extends DialogFragment {

    /**
     * Held in a field rather than in the arguments, so it is lost when the system recreates the
     * fragment.
     */
    private UpdateInfo updateInfo;
    private TextView tvVersionCode, tvUpdateLog;
    private TextView btnUpdateLater, btnUpdateNow;
    private UpdateActionListener listener;
    private boolean viewCreated;

    public AppUpdateDialog() {
    }

    public AppUpdateDialog(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without its update info and listener: it is closed, not shown;
        // MainActivity checks for the update again when it is created anew.
        if (listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside touches never close this dialog; what happens next is left to
        // the listener's handling of the buttons.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);

        tvVersionCode = view.findViewById(R.id.tv_new_version);
        tvUpdateLog = view.findViewById(R.id.tv_update_log);

        btnUpdateLater = view.findViewById(R.id.update_later);
        btnUpdateNow = view.findViewById(R.id.update_now);
        setListener();
        // Set before the call below, so updateInfo fills the freshly found views.
        viewCreated = true;
        updateInfo();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    private void setListener() {
        btnUpdateLater.setOnClickListener(v -> {
           if (listener != null) listener.onUpdateLater(v);
        });

        btnUpdateNow.setOnClickListener(v -> {
            if (listener != null) listener.onUpdateNow(v);
        });
    }

    private void updateInfo() {
        if (updateInfo != null && viewCreated) {
            // The prefix is followed by V and the version string, for example V2.3.0 for version
            // 2.3.0.
            tvVersionCode.setText("更新版本V" + updateInfo.getVersion());
            tvUpdateLog.setText(updateInfo.getUpdateContent());
            // For a required update, the later button is relabelled as exit. Its tap still goes to
            // onUpdateLater, and the listener decides what that does.
            if (updateInfo.isRequired()) {
                btnUpdateLater.setText("退出");
            }
        }
    }

    public AppUpdateDialog setUpdateAction(UpdateActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // width follows the background image
                Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.bg_app_update);
                // Height is half the screen, for example 960 pixels on a 1920-pixel-tall display.
                // The bitmap is decoded only to read its width and is recycled straight after.
                window.setLayout(b.getWidth(), (int)(displayMetrics.heightPixels * 0.5));
                b.recycle();
            }
        }
    }

    public interface UpdateActionListener {

        void onUpdateLater(View view);

        void onUpdateNow(View view);
    }
}
