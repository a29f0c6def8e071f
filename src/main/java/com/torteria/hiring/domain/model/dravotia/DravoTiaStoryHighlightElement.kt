/*
 * One highlighted story element, given by type, label, hash and an integer range.
 */
package com.torteria.hiring.domain.model.dravotia

import androidx.annotation.Keep

@Keep
data class DravoTiaStoryHighlightElement(
    val type: String,
    val label: String,
    val hash: String,
    val range: List<Int>
)
