package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.MessageCenterActivity;
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Patient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message centre (home "message" icon): treatment messages, a red dot, and a tap that reads and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void treatmentMessageIsReadAndOpensTheRecords() throws Exception {
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        View decor = centre.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("李明医生为您添加了根管治疗记录"));
        assertTrue(CoreBackend.texts(decor).contains("新的治疗记录"));

        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(decor));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.un_read).getVisibility());
        row.performClick();
        assertEquals(CureListActivity4Patient.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/rest/common/message/v1/user/read/501") != null);
        assertEquals("POST", backend.server.lastRequest("/dentist-portal/rest/common/message/v1/user/read/501").method);
    }
}
