package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.DoctorMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** How the doctor moves between the patient screens: workbench menus, the patient home grid, started screens. */
final class Screens {
    private Screens() {
    }

    /** The intent the app started last (what was started before it is dropped). */
    static Intent next() {
        Intent last = null;
        for (Intent i = started(); i != null; i = started()) {
            last = i;
        }
        assertNotNull(last);
        return last;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the workbench and taps the menu entry titled title; answers the screen it started. */
    static <T extends Activity> T workbenchMenu(String title) throws Exception {
        DoctorMainActivity workbench = Robolectric.buildActivity(DoctorMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoctorMainActivity.class)).setup().get();
        View decor = workbench.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null && CoreBackend.list(decor).getAdapter().getItemCount() > 1);
        RecyclerView menus = CoreBackend.list(decor);
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        menus.layout(0, 0, 1080, 8000);
        for (int i = 0; i < menus.getChildCount(); i++) {
            View row = menus.getChildAt(i);
            if (CoreBackend.texts(row).contains(title)) {
                while (started() != null) {
                    // drop what the workbench started on its own
                }
                row.performClick();
                return open(next());
            }
        }
        throw new AssertionError("no menu " + title + " in " + CoreBackend.texts(menus));
    }

    /** Taps the entry labelled label on the patient home page's grid; answers the screen it started. */
    static <T extends Activity> T homeGrid(Activity home, String label) throws Exception {
        GridView grid = home.findViewById(R.id.grid_view);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (CoreBackend.texts(item).contains(label)) {
                grid.performItemClick(item, i, i);
                return open(next());
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** The doctor's way to a patient's home page: workbench "我的患者", then the first patient's row (赵一). */
    static Activity patientHome() throws Exception {
        Activity list = workbenchMenu("我的患者");
        View decor = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("赵一"));
        firstRow(decor).performClick();
        Activity home = open(next());
        CoreBackend.waitFor(() -> CoreBackend.texts(home.getWindow().getDecorView()).contains("30岁/13600000011"));
        return home;
    }

    /** The first row of the list shown under view, laid out. */
    static View firstRow(View view) throws InterruptedException {
        CoreBackend.waitFor(() -> CoreBackend.list(view) != null);
        return CoreBackend.laidOut(CoreBackend.list(view)).getChildAt(0);
    }

    /** The title bar's right button. */
    static View titleRight(Activity screen) {
        return screen.findViewById(R.id.tv_title_right);
    }
}
