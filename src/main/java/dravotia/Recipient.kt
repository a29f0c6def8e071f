package dravotia

import androidx.annotation.Keep

/**
 * One recipient of a published story; Room stores the list as Gson JSON under these field names.
 */
@Keep
data class Recipient(
    val avatarUrl: String,
    val identifier: String,
    val label: String
)
