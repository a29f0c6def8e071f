package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * payload is a non-null string map; pass an empty map when a value carries no extra data.
 */
@Keep
data class CandidateListFilterRequestItemValueDto (
    @c_2("key")
    val key: String,
    @c_2("payload")
    val payload: Map<String, String>
)
