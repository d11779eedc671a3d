/*
 * Robolectric tests of two marker overlays, both filled through a(context, longitudes, latitudes,
 * third array). The first test checks which guidance kinds become markers and that each call
 * replaces the earlier set. The second checks the label shown for waypoints under the shared
 * marker mode of a_2.
 */
package com.baidu.platform.comapi.wnplatform.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.platform.comapi.wnplatform.a_2;
import com.uzmap.pkg.EntranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Activity activity = Robolectric.buildActivity(EntranceActivity.class).setup().get();

    /**
     * Checks that the i-th marker has an icon and sits at exactly lat, lng; a delta of 0 allows no
     * rounding.
     */
    private static void assertMarker(ItemizedOverlay overlay, int i, double lat, double lng) {
        MarkerOptions marker = overlay.getAllItem().get(i);
        assertNotNull(marker.getIcon());
        assertEquals(lat, marker.getPosition().latitude, 0);
        assertEquals(lng, marker.getPosition().longitude, 0);
    }

    @Test
    public void guidancePointsSkipUnknownKindsAndReplaceTheEarlierSet() {
        a overlay = a.b();
        // Longitudes come first, then latitudes: the first point is expected at lat 39, lng 116.
        // Kind 99 yields no marker, so two remain, in input order.
        overlay.a(activity, new int[]{116, 117, 118}, new int[]{39, 40, 41}, new int[]{0, 99, 3});
        assertEquals(2, overlay.getAllItem().size());
        assertMarker(overlay, 0, 39, 116);
        assertMarker(overlay, 1, 41, 118);

        // Two markers become one, so the earlier set is cleared rather than added to.
        overlay.a(activity, new int[]{120}, new int[]{30}, new int[]{1});
        assertEquals(1, overlay.getAllItem().size());
        assertMarker(overlay, 0, 30, 120);

        // With the application context instead of an activity, the test expects no markers at all,
        // the earlier one cleared too.
        overlay.a(RuntimeEnvironment.getApplication(), new int[]{120}, new int[]{30}, new int[]{1});
        assertTrue(overlay.getAllItem().isEmpty());
    }

    @Test
    public void waypointsShowTheirNumberOnlyInMode2() {
        b overlay = b.b();
        // The mode is read from the shared a_2 instance, so it is set before the overlay is
        // filled.
        a_2.a().a(2);
        overlay.a(activity, new int[]{116, 117}, new int[]{39, 40}, new int[]{1, 2});
        assertEquals(2, overlay.getAllItem().size());
        assertMarker(overlay, 0, 39, 116);
        assertMarker(overlay, 1, 40, 117);
        // indexIcon is read by reflection and holds the last waypoint's label, so mode 2 shows
        // "2".
        assertEquals("2", ReflectionHelpers.<TextView>getField(overlay, "indexIcon").getText().toString());

        a_2.a().a(0);
        overlay.a(activity, new int[]{116}, new int[]{39}, new int[]{1});
        // With any mode other than 2, the test expects the fixed label rather than the number.
        assertEquals("途", ReflectionHelpers.<TextView>getField(overlay, "indexIcon").getText().toString());
    }
}
