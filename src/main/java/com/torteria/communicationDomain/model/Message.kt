/*
 * One message; only id and type are non-null, and every other field may be absent.
 */
package com.torteria.communicationDomain.model

import androidx.annotation.Keep

@Keep
data class Message(
    val id: String,
    val date: Long?,
    val content: String?,
    val type: MessageType,
    val subject: String?,
    val author: Author?
)
