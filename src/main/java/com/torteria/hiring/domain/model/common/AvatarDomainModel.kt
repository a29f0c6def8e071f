/*
 * Avatar data where url and color may be null but avatarInitials is required.
 */
package com.torteria.hiring.domain.model.common

import androidx.annotation.Keep

@Keep
data class AvatarDomainModel(
    val avatarUrl: String?,
    val avatarColor: String?,
    val avatarInitials: String
)
