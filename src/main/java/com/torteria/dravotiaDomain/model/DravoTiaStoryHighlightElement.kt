/*
 * Describes one highlighted element by type, label and hash, with an integer range list.
 */
package com.torteria.dravotiaDomain.model

import androidx.annotation.Keep

@Keep
data class DravoTiaStoryHighlightElement(
    val type: String,
    val label: String,
    val hash: String,
    val range: List<Int>
)
