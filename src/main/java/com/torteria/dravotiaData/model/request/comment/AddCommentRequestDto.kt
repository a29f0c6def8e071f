/*
 * Request body that sends a comment's text under the "text" key.
 */
package com.torteria.dravotiaData.model.request.comment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddCommentRequestDto(
    @SerializedName("text")
    val text: String,
)
