/*
 * Checks the patient's favourites screen by starting MyFavoritesActivity with objectId 0, reading
 * the followed doctors on the first ViewPager page, then opening the second tab and checking both
 * the rows and the requests that fetched them. The case tab runs in two steps: the favourite case
 * ids are asked for by socialType first, and those ids are then sent to the case list request.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.MyFavoritesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 关注收藏 of the family centre: the doctors I follow and the cases I keep, asked for by their ids. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * The rule gives the test a backend signed in as a patient, and its server records every
     * request so the test can read it back with lastRequest.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void followedDoctorsAndKeptCasesAreShown() throws Exception {
        // as the family centre starts it: MyFavoritesActivity.start(context, 0)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFavoritesActivity.class).putExtra("objectId", 0);
        MyFavoritesActivity screen = Robolectric.buildActivity(MyFavoritesActivity.class, intent).setup().get();
        ViewPager pages = screen.findViewById(R.id.viewPager);
        // The page loads its list after setup returns, so the condition is checked again on each
        // poll until the list view appears.
        CoreBackend.waitFor(() -> CoreBackend.list(pages.getChildAt(0)) != null);
        List<String> doctors = CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(pages.getChildAt(0))));
        assertTrue(doctors.toString(), doctors.containsAll(List.of("李明医生", "擅长：种植修复", "示例口腔诊所", "口腔修复科")));

        // The case page only loads once its tab is tapped, so the request checks below come after
        // waiting for that page's list.
        Screen.tap(screen.getWindow().getDecorView(), "收藏案例");
        CoreBackend.waitFor(() -> CoreBackend.list(pages.getChildAt(1)) != null);
        assertEquals("CASE", backend.server.lastRequest("/dentist-portal/rest/common/social/v1/user/socialIdList").param("socialType"));
        // Each id is followed by a comma, so the two kept cases 501 and 502 give "501,502," with a
        // trailing comma.
        assertEquals("501,502,", backend.server.lastRequest("/dentist-portal/rest/caries/doctorCase/v1/user/getDoctorCaseList").param("ids"));
        List<String> cases = CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(pages.getChildAt(1))));
        assertTrue(cases.toString(), cases.containsAll(List.of("前牙种植修复", "李明医生")));
    }
}
