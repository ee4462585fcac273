// Stands in for BGAQRCode-Android's ScanBoxView (cn.bingoogolapple:bga-qrcode-zxing, not served
// by Maven Central): the scan frame drawn over the camera preview, with its tip text below.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {

    private String tipText = "将二维码/条码放入框内，即可自动扫描";
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect framingRect = new Rect();

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        boxPaint.setColor(Color.WHITE);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The box is always two thirds of the shorter side, centred; in BGAQRCode its size comes
        // from the view's qrcv_ attributes.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        if (size <= 0) {
            return;
        }
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        framingRect.set(left, top, left + size, top + size);
        canvas.drawColor(0x33000000);
        canvas.drawRect(framingRect, boxPaint);
        if (tipText != null && !tipText.isEmpty()) {
            StaticLayout layout = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, size)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(left, framingRect.bottom + tipPaint.getTextSize());
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
