/*
 * Calls bindExpandableText on a fresh SRExpandableTextView with lists of items and checks the
 * collapsed text, the expanded text and the arrow's visibility. A tap toggles between the two
 * forms, and binding again shows the new list collapsed even when the view was left expanded.
 */
package com.torteria.core_ui.bindingAdapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.torteria.core_ui.views.SRExpandableTextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared expandable text widget as the list bindings drive it: collapsed, then opened by a tap. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableTextBindingsTest {

    @Test
    public void listShowsFirstItemAndOpensOnTap() {
        SRExpandableTextView view = new SRExpandableTextView(RuntimeEnvironment.getApplication());
        // The collapsed form shows the first item plus the count of the rest, so three items read
        // as the first followed by + 2.
        ExpandableTextBindingsKt.bindExpandableText(view, List.of("Ann", "Bob", "Cid"), true);
        assertEquals("Ann + 2", view.getContentTextView().getText().toString());
        assertEquals(View.VISIBLE, view.getDropDownImageView().getVisibility());

        view.performClick();
        // The expanded form joins all items with a comma, a space and a newline.
        assertEquals("Ann, \nBob, \nCid", view.getContentTextView().getText().toString());
        // A second tap collapses the text again.
        view.performClick();
        assertEquals("Ann + 2", view.getContentTextView().getText().toString());
    }

    @Test
    public void singleItemHasNoArrow() {
        SRExpandableTextView view = new SRExpandableTextView(RuntimeEnvironment.getApplication());
        ExpandableTextBindingsKt.bindExpandableText(view, List.of("Ann"), true);
        assertEquals("Ann", view.getContentTextView().getText().toString());
        // With one item nothing is hidden, so the arrow is GONE and the text carries no counter.
        assertEquals(View.GONE, view.getDropDownImageView().getVisibility());
    }

    @Test
    public void recycledRowOpenedBeforeOpensAgainOnTap() {
        SRExpandableTextView view = new SRExpandableTextView(RuntimeEnvironment.getApplication());
        ExpandableTextBindingsKt.bindExpandableText(view, List.of("Ann", "Bob", "Cid"), true);
        view.performClick();
        // Rebinding a view that was expanded shows the new list collapsed, with two items giving +
        // 1. The next tap then expands rather than collapses.
        ExpandableTextBindingsKt.bindExpandableText(view, List.of("Dan", "Eve"), true);
        assertEquals("Dan + 1", view.getContentTextView().getText().toString());

        view.performClick();
        assertEquals("Dan, \nEve", view.getContentTextView().getText().toString());
    }
}
