package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The filters list and selectedValues are both non-null, but selectedValues may be an empty list.
 */
@Keep
data class CandidateListFilterRequestItemDto (
    @c_2("key")
    val key: String,
    @c_2("selectedValues")
    val selectedValues: List<CandidateListFilterRequestItemValueDto>
)
