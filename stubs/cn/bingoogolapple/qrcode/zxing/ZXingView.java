// Stands in for BGAQRCode-Android's ZXingView (cn.bingoogolapple:bga-qrcode-zxing, not served by
// Maven Central): the scanner view that reads codes with zxing. A plain device stand-in (see
// QRCodeView): no camera.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * changeToScanQRCodeStyle is empty here; the library's changes the scan box style.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reads QR codes only (the scan box stays square). */
    public void changeToScanQRCodeStyle() {
    }
}
