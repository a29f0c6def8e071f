/*
 * Avatar data: the image URL and colour may be null, but the initials never are.
 */
package com.torteria.hiring.database.entity.common

import androidx.annotation.Keep

@Keep
data class AvatarModel(
    val avatarUrl: String?,
    val avatarColor: String?,
    val avatarInitials: String
)
