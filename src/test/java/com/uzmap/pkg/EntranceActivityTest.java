/*
 * Launches EntranceActivity with a "data" extra and checks, in one pass, that both services start
 * in order, that the extra is shown, that a new intent's extra replaces it, that the app name is
 * the bar's title and that clicking the back button finishes the activity.
 */
package com.uzmap.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torveno.service.BackUpServices;
import com.torveno.service.LocationService;
import com.uzmap.pkg.uzcore.d.r;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EntranceActivityTest {

    @Test
    public void startsServicesShowsBarAndOrderAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntranceActivity.class).putExtra("data", "order 1");
        ActivityController<EntranceActivity> controller = Robolectric.buildActivity(EntranceActivity.class, intent).setup();
        EntranceActivity activity = controller.get();

        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records started services rather than running them, and getNextStartedService
        // pops them in start order, so LocationService has to come first.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(BackUpServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The content frame's only child is the activity's vertical layout, which holds the bar
        // and then the order text.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        r bar = (r) root.getChildAt(0);
        TextView order = (TextView) root.getChildAt(1);
        assertEquals("order 1", order.getText().toString());
        // newIntent delivers to onNewIntent on the same activity, so the same TextView has to
        // change.
        controller.newIntent(new Intent().putExtra("data", "order 2"));
        assertEquals("order 2", order.getText().toString());

        // The bar's first child is a frame whose second child is the title view.
        ViewGroup frame = (ViewGroup) bar.getChildAt(0);
        assertEquals(activity.getString(com.z286685816.nto.R.string.app_name), ((TextView) frame.getChildAt(1)).getText().toString());
        // 65536 is the back button's id; the activity's listener finishes on it.
        frame.findViewById(65536).performClick();
        assertTrue(activity.isFinishing());
    }
}
