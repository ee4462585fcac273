/*
 * Shows an advertisement popup that cannot be cancelled: an image loaded from the ad's URL plus a
 * close icon. Tapping the image opens either an in-app web page or a product detail screen, chosen
 * by the ad type, and then closes the popup. onStart sizes the window to a fixed share of the
 * screen.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.baselibrary.uis.activities.BaseWebActivity;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.moduleshop.entity.AdInfoEntity;
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity;

public class AlertAdDialog extends DialogFragment {

    /**
     * Read back from the arguments in onCreateView, so it is set again whenever the view is
     * rebuilt.
     */
    private AdInfoEntity adInfoEntity;

    public AlertAdDialog() {
    }

    /**
     * The ad travels in the arguments so it survives the fragment being recreated.
     */
    public AlertAdDialog(AdInfoEntity adInfoEntity) {
        Bundle args = new Bundle();
        args.putParcelable("adInfo", adInfoEntity);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // no-argument constructor only works when the fragment manager restores the saved ones.
        adInfoEntity = requireArguments().getParcelable("adInfo");
        View view = inflater.inflate(R.layout.dialog_alert_ad, container, false);
        ShapeableImageView image = view.findViewById(R.id.image);
        ImageView ivClose = view.findViewById(R.id.ic_close);

        ivClose.setOnClickListener(v -> dismiss());
        image.setOnClickListener(v -> {
            // Type 0 treats the link as a web URL, shown with the ad title. Any other type treats
            // a non-empty link as the product identifier for the detail screen, and an empty link
            // opens nothing.
            if (adInfoEntity.getAdType() == 0){
                Intent intent = new Intent(getContext(), BaseWebActivity.class);
                intent.putExtra("url", adInfoEntity.getAdLink());
                intent.putExtra("title", adInfoEntity.getAdTitle());
                getActivity().startActivity(intent);
            }else if (!TextUtils.isEmpty(adInfoEntity.getAdLink())){
                ProductDetailActivity.Companion.start(getContext(), adInfoEntity.getAdLink());
            }
            // Runs after every branch, so a tap always closes the popup, even when nothing was
            // opened.
            dismiss();
        });
        // Back presses and outside touches are ignored; only the close icon or a tap on the image
        // dismisses the popup.
        setCancelable(false);
        GlideUtil.loadUrl(getContext(), adInfoEntity.getImageOssUrl(), image);
        return view;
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
                // On a 1080 by 1920 pixel display this gives a window of 810 by 1056 pixels; the
                // int cast drops any fraction.
                window.setLayout((int)(displayMetrics.widthPixels * 0.75), (int)(displayMetrics.heightPixels * 0.55));
            }
        }
    }
}
