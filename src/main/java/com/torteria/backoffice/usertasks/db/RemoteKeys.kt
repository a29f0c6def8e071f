/*
 * Holds the key strings stored for one user task: previous, current and next, each of which may be
 * null.
 */
package com.torteria.backoffice.usertasks.db

import androidx.annotation.Keep

@Keep
data class RemoteKeys(
    val userTaskId: String,
    val prevKey: String?,
    val currKey: String?,
    val nextKey: String?
)
