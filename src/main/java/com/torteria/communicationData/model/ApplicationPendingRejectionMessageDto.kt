/*
 * Gson model for a rejection message that is waiting to be sent.
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Holds subject, content, the author's id and names, plus creation and scheduled send dates kept
 * as raw Long values.
 */
@Keep
data class ApplicationPendingRejectionMessageDto(
    @SerializedName("subject")
    val subject: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("authorId")
    val authorId: String,
    @SerializedName("authorFirstName")
    val authorFirstName: String,
    @SerializedName("authorLastName")
    val authorLastName: String,
    @SerializedName("createDate")
    val createDate: Long,
    @SerializedName("scheduledSendDate")
    val scheduledSendDate: Long
)
