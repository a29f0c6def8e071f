/*
 * Paging keys for one user task: previous, current and next, each nullable.
 */
package com.torteria.usertasks.db

import androidx.annotation.Keep

@Keep
data class RemoteKeys (
    val userTaskId: String,
    val prevKey: String?,
    val currKey: String?,
    val nextKey: String?
)
