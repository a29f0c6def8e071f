/*
 * Holds one employee suggestion, where id is required and the other fields default to null.
 */
package com.torteria.autocompleteDomain.model

import androidx.annotation.Keep

@Keep
data class EmployeeAutocomplete(
    val id: String,
    val xid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val avatarUrl: String? = null
)
