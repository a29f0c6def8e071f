/*
 * Describes one highlighted element by its type, label, hash and a list of integers.
 */
package com.torteria.hiring.database.entity.dravotia

import androidx.annotation.Keep

@Keep
data class DravoTiaHighlightElementEntity(
    val type: String,
    val label: String,
    val hash: String,
    val range: List<Int>,
)
