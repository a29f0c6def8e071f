/*
 * Maps each hint kind to the drawable used as its default avatar image.
 */
package com.torteria.autocompleteUi.hints

import app.resources.Drawables
import app.resources2.DrawableIds

enum class HintElementType(val drawableResId: Int) {
    EMPLOYEE(Drawables._avatar_blank),
    JOB(DrawableIds.ic_job_approval_avatar),
    CANDIDATE(Drawables._avatar_blank)
}
