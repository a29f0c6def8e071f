/*
 * Enum of due-date buckets, each holding a color resource id; both getters return that same id,
 * not a resolved color value.
 */
package com.torteria.backoffice.usertasks.model;

import com.torteria.backoffice.R;

public enum DueDateType {

    PAST(R.color.user_task_text_color_red),
    TODAY(R.color.user_task_text_color_orange),
    FUTURE(R.color.user_task_text_color_base);

    private final int colorResId;

    DueDateType(final int colorResId) {
        this.colorResId = colorResId;
    }

    public final int getColor() {
        return colorResId;
    }

    public final int getColorResId() {
        return colorResId;
    }
}
