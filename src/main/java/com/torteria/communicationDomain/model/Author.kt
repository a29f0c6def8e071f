/*
 * Message author; the name and avatar fields may be null, but authorType is always set.
 */
package com.torteria.communicationDomain.model

import androidx.annotation.Keep

@Keep
data class Author(
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val authorType: AuthorType
)
