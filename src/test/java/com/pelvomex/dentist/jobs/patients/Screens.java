/*
 * Navigation helpers for the patient tests. They take the intent the app last started from the
 * shadow application, build that activity with Robolectric and return it, so a test moves from
 * screen to screen much as the system would. patientHome and homeGrid are built on workbenchMenu,
 * open and next. The only shared state is the shadow application's queue of started intents, which
 * next drains.
 */
package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;


import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** How the doctor moves between the patient screens: workbench menus, the patient home grid, started screens. */
final class Screens {
    private Screens() {
    }

    /** The intent the app started last (what was started before it is dropped). */
    static Intent next() {
        // Drains the whole queue and keeps only the last intent, so callers must call next
        // straight after the action that starts the screen they want.
        Intent last = null;
        for (Intent i = started(); i != null; i = started()) {
            last = i;
        }
        // Fails the test at once if the action started nothing.
        assertNotNull(last);
        return last;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The activity class is loaded by name from the intent's component, so the intent must be
        // explicit; an implicit one would have no component.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs the create, start and resume lifecycle and makes the activity visible, so its
        // views are attached when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the workbench and taps the menu entry titled title; answers the screen it started. */
    static <T extends Activity> T workbenchMenu(String title) throws Exception {
        return open(Workbench.tap(title));
    }

    /** Taps the entry labelled label on the patient home page's grid; answers the screen it started. */
    static <T extends Activity> T homeGrid(Activity home, String label) throws Exception {
        GridView grid = home.findViewById(R.id.grid_view);
        // Entries are built from the adapter rather than taken from the laid-out grid, so matching
        // does not depend on layout. The adapter position is passed as both the position and the
        // id of the click.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (CoreBackend.texts(item).contains(label)) {
                grid.performItemClick(item, i, i);
                return open(next());
            }
        }
        // Reached only when no entry's texts contain the label.
        throw new AssertionError("no entry " + label);
    }

    /** The doctor's way to a patient's home page: workbench "我的患者", then the first patient's row (赵一). */
    static Activity patientHome() throws Exception {
        Activity list = workbenchMenu("我的患者");
        View decor = list.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("赵一"));
        Screen.tap(decor, "赵一");
        Activity home = open(next());
        // Waits for the home header to show the patient's age and mobile, so the returned page has
        // its data.
        CoreBackend.waitFor(() -> CoreBackend.texts(home.getWindow().getDecorView()).contains("30岁/13600000011"));
        return home;
    }

    /** The first row of the list shown under view, laid out. */
    static View firstRow(View view) throws InterruptedException {
        // Waits until a list exists under the view, then lays it out so that child 0 is a real
        // row.
        CoreBackend.waitFor(() -> CoreBackend.list(view) != null);
        return CoreBackend.laidOut(CoreBackend.list(view)).getChildAt(0);
    }
}
