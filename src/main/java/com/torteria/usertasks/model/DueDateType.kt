/*
 * Three due-date categories, each tied to a text color resource.
 */
package com.torteria.usertasks.model

import androidx.annotation.ColorRes
import app.usertasks.ColorResources

enum class DueDateType(val colorResId: Int) {
    PAST(ColorResources.user_task_text_color_red),
    TODAY(ColorResources.user_task_text_color_orange),
    FUTURE(ColorResources.user_task_text_color_base);

    /**
     * Returns the same value as colorResId, but annotated so lint treats it as a color resource.
     */
    @get:ColorRes
    val color: Int
        get() = colorResId
}
