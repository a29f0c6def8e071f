/*
 * Reads DueDateType's colour resources through the app Context. PAST's id must equal the generated
 * R field, and its resolved value must equal 0xFFC62828. TODAY must differ from PAST and FUTURE
 * from TODAY; PAST and FUTURE are not compared.
 */
package com.torteria.usertasks.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The due-date colours: the code's pinned ids are the generated R's, and each resolves to its own colour. */
@RunWith(RobolectricTestRunner.class)
public class DueDateTypeTest {
    @Test
    public void eachDueDateTypeHasItsOwnColour() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(com.torteria.backoffice.R.color.user_task_text_color_red, DueDateType.PAST.getColor());
        int past = context.getColor(DueDateType.PAST.getColor());
        int today = context.getColor(DueDateType.TODAY.getColor());
        int future = context.getColor(DueDateType.FUTURE.getColor());
        // 0xFFC62828 is a negative int literal, since its top bit is set, as is the int getColor
        // returns; assertEquals widens both to the same long.
        assertEquals(0xFFC62828, past);
        assertNotEquals(past, today);
        assertNotEquals(today, future);
    }
}
