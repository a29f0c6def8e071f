/*
 * Holds one hiring step's label, keys and flags.
 */
package com.torteria.peopleDomain.model.hiring.details

import androidx.annotation.Keep

@Keep
data class HiringStepState(
    val label: String,
    val stepKey: String?,
    val stateKey: String,
    val required: Boolean,
    val isEnabled: Boolean,
    val isSelected: Boolean
) {
    /**
     * State key then step key; a null stepKey appends the text "null", so "open" and null give
     * "opennull".
     */
    val uniqueKey: String = stateKey + stepKey
}
