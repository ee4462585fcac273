/*
 * Checks that the QR on the patient QR screen encodes the member's id. setUp starts a
 * BackendServer on the backend-share resource folder and points HttpManager at it through a system
 * property; tearDown undoes both. The test opens the member page for id 42, taps its QR row, and
 * builds the QR screen from the recorded intent. It then decodes the shown bitmap with ZXing.
 */
package com.pelvomex.dentist.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.func.member.memberdetail.MemberDetailActivity;
import com.pelvomex.dentist.func.member.qr.PatientQrActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.libnetwork.HttpManager;

/**
 * The patient's visit QR: from the member page the QR row opens the QR screen, whose image reads
 * back as the patient's id and type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatientQrJobTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // users.json is only used to find the folder; its parent directory is what the server
        // serves.
        server = BackendServer.start(new File(getClass().getResource("/backend-share/users.json").toURI()).getParentFile());
        // Set before any screen starts, so the requests the screens make go to this local server.
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so later tests in the same JVM do not aim at a stopped server.
        System.clearProperty(HttpManager.HOST_PROPERTY);
    }

    @Test
    public void memberQrDecodesToPatient() throws Exception {
        // the patient page's "会员信息" row opens the member page
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The 42 passed here is what must come back as objectId in the decoded QR.
        MemberDetailActivity.Companion.start(host, 42L, "张三", "阳光诊所", true);
        MemberDetailActivity member = Robolectric.buildActivity(MemberDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the member page finish its backend loading before its rows are tapped.
        CoreBackend.idle();

        Screen.tap(member.getWindow().getDecorView(), "患者二维码");
        Intent intent = shadowOf(member).getNextStartedActivity();
        PatientQrActivity qr = Robolectric.buildActivity(PatientQrActivity.class, intent).setup().get();

        assertEquals("张三", ((TextView) qr.findViewById(R.id.tv_name)).getText().toString());
        ImageView image = qr.findViewById(R.id.img_qr);
        // Assumes the QR is set as a BitmapDrawable; any other drawable type fails here with a
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        // getPixels fills ARGB ints row by row with a stride of the bitmap width, which is the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // An exact string match, so key order, spacing and the quoting of the id as a string all
        // count.
        assertEquals("{\"objectId\":\"42\",\"type\":\"009\"}", text);
    }
}
