/*
 * Binds QRCodeActivity's iv_qr_code view into its imageView field in bind and sets the field back
 * to null in unbind, so the activity must be bound before it draws into imageView.
 */
package com.pelvomex.dentist.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pelvomex.dentist.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_qr_code, "field 'imageView'"), R.id.iv_qr_code, "field 'imageView'");

    }

    @Override
    public void unbind(T target) {
        target.imageView = null;

    }
}
