/*
 * Tests the bar's layout and clicks against an activity context. With left and right items, no
 * back button appears, and each item carries its side as tag, its index as id and its text.
 * Without items, a back button appears, falling back to the default text when the given one is too
 * long. Retitling and the top margin toggle are checked too.
 */
package com.uzmap.pkg.uzcore.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzcore.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationBarTest {
    /**
     * A fully set-up activity supplies the bar's Context.
     */
    private final r bar = new r(Robolectric.buildActivity(EntranceActivity.class).setup().get());
    private final List<View> clicked = new ArrayList<>();

    private static f item(String text) {
        f ii = new f();
        ii.f = text;
        return ii;
    }

    /**
     * Sets a fixed title, applies the style and records every click in order, then returns the
     * frame holding the left group, title and right group.
     */
    private ViewGroup frame(g style) {
        style.f = "title";
        bar.a(style);
        bar.a(clicked::add);
        return (ViewGroup) bar.getChildAt(0);
    }

    /**
     * Each item is checked by tag ("left" or "right"), by an id equal to its list index, and by
     * text.
     */
    private static void assertItem(View v, String tag, int id, String text) {
        assertEquals(tag, v.getTag());
        assertEquals(id, v.getId());
        assertEquals(text, ((TextView) v).getText().toString());
    }

    @Test
    public void itemsTakeThePlaceOfTheBackButtonAndHandOnClicks() {
        g style = new g();
        style.j = Arrays.asList(item("L0"), item("L1"));
        style.k = Arrays.asList(item("R0"), item("R1"));
        ViewGroup frame = frame(style);
        // Left items take the back button's place, so no view has id 65536.
        assertNull(frame.findViewById(65536));
        ViewGroup left = (ViewGroup) frame.getChildAt(0);
        ViewGroup right = (ViewGroup) frame.getChildAt(2);
        assertItem(left.getChildAt(0), "left", 0, "L0");
        assertItem(left.getChildAt(1), "left", 1, "L1");
        // right items are laid out from the right edge inwards
        assertItem(right.getChildAt(0), "right", 1, "R1");
        assertItem(right.getChildAt(1), "right", 0, "R0");

        // Item clicks reach the listener through the base class's onClick, which hands on each
        // view in click order.
        left.getChildAt(1).performClick();
        right.getChildAt(0).performClick();
        assertEquals(Arrays.asList(left.getChildAt(1), right.getChildAt(0)), clicked);
    }

    @Test
    public void backButtonTitleAndStatusBarMargin() {
        g style = new g();
        style.g = "too long back";
        ViewGroup frame = frame(style);
        TextView back = frame.findViewById(65536);
        assertEquals(y.a, back.getText().toString());
        back.performClick();
        assertEquals(Arrays.<View>asList(back), clicked);

        // a(String) retitles the existing title view, which stays the frame's second child.
        bar.a("new title");
        assertEquals("new title", ((TextView) frame.getChildAt(1)).getText().toString());

        // a() includes the top margin: 45 dp on its own, plus 25 dp after a(true), and back to 45
        // dp after a(false).
        assertEquals(bar.a(45), bar.a());
        bar.a(true);
        assertEquals(bar.a(45) + bar.a(25), bar.a());
        bar.a(false);
        assertEquals(bar.a(45), bar.a());
    }
}
