/*
 * Three AlteLio element kinds: action with hiring state, hiring state, hiring step.
 */
package com.torteria.backoffice.candidates.ui.process

enum class AlteLioElementType {
    ACTION_WITH_HIRING_STATE,
    HIRING_STATE,
    HIRING_STEP;
}
