/*
 * Gson model that pairs an email's subject with its body.
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailObject(
    @SerializedName("subject")
    val subject: String,
    @SerializedName("body")
    val body: String
)
