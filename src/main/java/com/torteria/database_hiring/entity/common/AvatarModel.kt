/*
 * Holds an avatar's image URL, colour and initials, each nullable.
 */
package com.torteria.database_hiring.entity.common

import androidx.annotation.Keep

@Keep
data class AvatarModel(

    val avatarUrl: String?,
    val avatarColor: String?,
    val avatarInitials: String?
)
