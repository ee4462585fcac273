/*
 * Opens the message centre from the home screen's message icon and checks that a treatment message
 * is listed unread, then read and opened. MainActivity is built after the same permission and
 * Wi-Fi preparation as the other home-screen tests, settled, and its queue cleared so the icon
 * tap's intent is next. The tapped row must start CureListActivity4Patient and POST to the read
 * path for message 501.
 */
package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.MessageCenterActivity;
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Patient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The message centre (home "message" icon): treatment messages, a red dot, and a tap that reads and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void treatmentMessageIsReadAndOpensTheRecords() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        // initSDK is called before MainActivity is built.
        OwnApplication.getInstance().initSDK();   // as the splash does once the privacy notice is accepted
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // settle lets the home screen finish loading before its started activities are cleared.
        CoreBackend.settle();
        shadowOf(app).clearNextStartedActivities();
        Screen.tapPicture(main.getWindow().getDecorView(), R.drawable.ic_home_message);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class, next).setup().get();
        View decor = centre.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("李明医生为您添加了根管治疗记录"));
        assertTrue(CoreBackend.texts(decor).contains("新的治疗记录"));

        // laidOut makes the list create its rows; findViewHolderForAdapterPosition returns null
        // for a row not laid out.
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(decor));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The unread dot must be visible before the tap, so the read request below follows an
        // unread row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.un_read).getVisibility());
        Screen.tap(decor, "李明医生为您添加了根管治疗记录");
        assertEquals(CureListActivity4Patient.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Message id 501 is not set by the test and must be in the read path; the request is
        // polled because it is not recorded right after the tap.
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/rest/common/message/v1/user/read/501") != null);
        assertEquals("POST", backend.server.lastRequest("/dentist-portal/rest/common/message/v1/user/read/501").method);
    }
}
