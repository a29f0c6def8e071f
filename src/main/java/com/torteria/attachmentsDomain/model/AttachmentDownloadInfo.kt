/*
 * Records one attachment download's state; @Keep keeps code shrinking from renaming it, and the
 * defaults mean zero progress and unfinished.
 */
package com.torteria.attachmentsDomain.model

import androidx.annotation.Keep

@Keep
data class AttachmentDownloadInfo(
    val attachmentId: String,
    val fileName: String,
    val downloadTimestamp: Long = 0L,
    val progress: Int = 0,
    val isCompleted: Boolean = false
)
