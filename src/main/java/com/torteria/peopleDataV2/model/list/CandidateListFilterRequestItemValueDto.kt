/*
 * One selected filter value, identified by key, with a string-to-string payload map that Gson
 * writes as a JSON object.
 */
package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateListFilterRequestItemValueDto (
    @SerializedName("key")
    val key: String,
    @SerializedName("payload")
    val payload: Map<String, String>
)
