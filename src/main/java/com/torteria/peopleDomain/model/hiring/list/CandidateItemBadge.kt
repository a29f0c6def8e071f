/*
 * A titled badge on a candidate, with chip and text colours as strings.
 */
package com.torteria.peopleDomain.model.hiring.list

import androidx.annotation.Keep

@Keep
data class CandidateItemBadge(
    val chipColor: String,
    val textColor: String,
    val title: String
)
