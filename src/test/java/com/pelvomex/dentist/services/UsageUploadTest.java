/*
 * Stores one brush usage record in the local database, sends a connectivity broadcast to a
 * NetworkStateReceiver, and checks that the receiver starts UploadService with the iPMTC usage
 * action. The test then runs that service from the captured intent. It waits until the backend has
 * recorded a request on the brush-record path and the database reports no un-uploaded rows. It
 * then checks that the request body carries the stored MAC address as deviceNo and the stored
 * duration.
 */
package com.pelvomex.dentist.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord;
import com.pelvomex.dentist.receiver.NetworkStateReceiver;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.dentist.sqlites.VisibleBrushRecordService;
import com.pelvomex.dentist.support.CoreBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Usage records of the iPMTC device kept in the local database (as IpmtcCleanFragment stores
 * them) are uploaded when the network comes back: MainActivity's NetworkStateReceiver starts
 * UploadService, which sends the records and removes them from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageUploadTest {
    /**
     * The patient rule starts the backend and logs the patient in before the test, so the upload
     * runs with a saved token.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storedRecordsAreUploadedWhenTheNetworkReturns() throws Exception {
        VisibleBrushRecordService records = ServiceFactory.getInstance(app).getVisibleBrushRecordService();
        VisibleBrushRecord record = new VisibleBrushRecord();
        record.duration = 120;
        record.macAddress = "AA:BB:CC:00:11:22";
        records.insert(record);

        // The receiver is registered by hand, so the broadcast below reaches it without building
        // MainActivity.
        app.registerReceiver(new NetworkStateReceiver(null), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        CoreBackend.settle();
        // Robolectric only records the start and does not run the service, so the service is built
        // from this intent below.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), start.getComponent().getClassName());
        assertEquals(UploadService.ACTION_IPMTC_USAGE, start.getAction());

        // startCommand delivers the captured intent, action included, to the service created from
        // it.
        Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1);
        String path = "/dentist-portal/rest/devicedata/brushRecord/v1/user/add";
        // Both conditions are awaited because the request can be recorded before the records are
        // removed from the database; each round is 20 ms, for about 15 s at most.
        CoreBackend.waitFor(() -> backend.server.lastRequest(path) != null && records.queryAllUnUploadData().isEmpty());
        JsonArray sent = JsonParser.parseString(backend.server.lastRequest(path).body).getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject first = sent.get(0).getAsJsonObject();
        assertEquals("AA:BB:CC:00:11:22", first.get("deviceNo").getAsString());
        assertEquals(120, first.get("duration").getAsInt());
        assertTrue(records.queryAllUnUploadData().isEmpty());
    }
}
