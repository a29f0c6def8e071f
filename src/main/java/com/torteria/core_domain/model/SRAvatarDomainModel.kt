package com.torteria.core_domain.model

import androidx.annotation.Keep

/**
 * @param avatarUrl avatar image url
 */
@Keep
data class SRAvatarDomainModel(
    val avatarUrl: String?,
    val avatarColor: String?,
    val avatarInitials: String?
)
