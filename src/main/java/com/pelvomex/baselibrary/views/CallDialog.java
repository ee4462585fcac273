/*
 * Asks the user to confirm a phone call and places it on consent. The constructor strips dashes
 * and spaces and shows a confirmation alert with the cleaned number at once. The positive button
 * requests CALL_PHONE through PermissionUtil against the top activity from ActivityManager. On
 * grant it starts an ACTION_CALL intent with a tel: URI from the stored context. An empty or null
 * number shows nothing and leaves all three fields null.
 */
package com.pelvomex.baselibrary.views;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.PermissionUtil;

public class CallDialog implements AlertDialog.OnClickListener, DialogInterface.OnDismissListener{

    private String phoneNumber;
    private Context mContext;
    private AlertDialog alertDialog;

    public CallDialog(String phoneNumber, Context mContext) {
        // For example "12-34 56" becomes "123456": both replacements run before the number is
        // stored and shown.
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (phoneNumber.contains("-")) {
                phoneNumber = phoneNumber.replace("-", "");
            }

            if (phoneNumber.contains(" ")) {
                phoneNumber = phoneNumber.replace(" ", "");
            }

            this.phoneNumber = phoneNumber;
            this.mContext = mContext;
            alertDialog = new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("是否拨打电话:" + phoneNumber)
                    .setPositiveButton("拨打", this)
                    .setNegativeButton("取消", null)
                    .create();
            alertDialog.setOnDismissListener(this);
            alertDialog.show();
        }
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Changes the number that will be dialed, but not the message of an alert already shown.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionUtil.request(ActivityManager.get().getTopActivity(), new PermissionUtil.PermissionCallback() {
            @Override
            public void result(boolean have_permission) {
                if (have_permission) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    // Reads phoneNumber at grant time, so a later setPhoneNumber call affects the
                    // dialed number.
                    mContext.startActivity(intent);
                }
            }
        }, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        alertDialog.cancel();
    }
}
