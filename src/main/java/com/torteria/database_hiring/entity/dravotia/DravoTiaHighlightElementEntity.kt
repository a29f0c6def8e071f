/*
 * Kept data holder for a highlighted element's type, label, hash and integer range.
 */
package com.torteria.database_hiring.entity.dravotia

import androidx.annotation.Keep

@Keep
data class DravoTiaHighlightElementEntity(

    val type: String,
    val label: String,
    val hash: String,
    val range: List<Int>

)
