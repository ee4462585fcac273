/*
 * Drives CustomerActivity against the doctor-side backend rule. It waits for the customer list to
 * render and checks the total and the doctor line, then turns the one customer into a patient
 * through a confirm dialog, then searches. Each step waits on rendered text or on a request
 * recorded by backend.server, because the screen loads and sends asynchronously. The recorded
 * request is the only evidence that the conversion and the search reached the server.
 */
package com.pelvomex.dentist.func.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelvomex.baselibrary.views.CommonDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.func.clinic.customer.CustomerActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The clinic's customers (workbench menu "customer"): all customers are listed with their doctor,
 * age and phone, one is made a patient after confirming, and a keyword is searched.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerListTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void customersAreListedAndOneBecomesAPatient() throws Exception {
        CustomerActivity screen = Robolectric.buildActivity(CustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerActivity.class)).setup().get();
        View decor = screen.getWindow().getDecorView();
        // Waits for the single customer's age/phone line, so the assertions below do not race the
        // asynchronous list load.
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("30岁/13600000006"));
        List<String> shown = CoreBackend.texts(decor);
        assertTrue(shown.toString(), shown.contains("共1条"));
        assertTrue(shown.contains("主治医生：李明医生"));

        Screen.tap(decor, "转给患者");
        // The conversion runs only after the dialog's 确认 button: tapping 转给患者 opens that dialog,
        // which is then the latest one.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        String path = "/dentist/rest/caries/patient/v2/user/patient/customerToPatient/301";
        // The customer id 301 is part of the path, so a recorded request here shows that this row
        // was the one converted.
        CoreBackend.waitFor(() -> backend.server.lastRequest(path) != null);
        assertEquals("GET", backend.server.lastRequest(path).method);

        // a search is sent with the keyword as typed, no line break from the keyboard's key
        Screen.search(decor, "请输入关键字搜索", "赵六");
        String list = "/dentist/rest/caries/patient/v2/user/allCustomer";
        // A list request whose recorded keyWords is "" does not end the wait, so only a request
        // carrying a typed keyword does.
        CoreBackend.waitFor(() -> !"".equals(backend.server.lastRequest(list).param("keyWords")));
        assertEquals("赵六", backend.server.lastRequest(list).param("keyWords"));
    }
}
