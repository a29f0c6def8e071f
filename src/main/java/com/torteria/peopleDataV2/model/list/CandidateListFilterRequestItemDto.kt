/*
 * One filter in a candidate list request: a filter key plus the list of values selected for it.
 */
package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateListFilterRequestItemDto (
    @SerializedName("key")
    val key: String,
    @SerializedName("selectedValues")
    val selectedValues: List<CandidateListFilterRequestItemValueDto>
)
