/*
 * Request body holding one comment string, which Gson writes under the JSON key "comment".
 */
package com.torteria.approvalsData.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddApprovalCommentRequestDto(
    @SerializedName("comment")
    val comment: String,
)
