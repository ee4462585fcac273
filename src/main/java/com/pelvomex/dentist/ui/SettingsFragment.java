/*
 * Fragment with a logout button: once the activity is created it finds btn_logout, and a click
 * asks the Hyphenate EMClient to log out, finishing the host activity only when the callback
 * reports success.
 */
package com.pelvomex.dentist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.dentist.R;

public class SettingsFragment extends Fragment {


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_easy_settings, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView returns the inflated layout only after onCreateView has returned, which is why
        // the button lookup happens here rather than earlier.
        Button core = (Button) getView().findViewById(R.id.btn_logout);
        core.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // Errors and progress callbacks are ignored, so a failed logout leaves the screen
                // open with no message.
                EMClient.getInstance().logout(false, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            }
        });
    }
}
