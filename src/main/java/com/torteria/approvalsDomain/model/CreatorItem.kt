/*
 * Holds a creator's employee id, avatar and display name as an immutable value.
 */
package com.torteria.approvalsDomain.model

import androidx.annotation.Keep
import com.torteria.core_domain.model.SRAvatarDomainModel

@Keep
data class CreatorItem(
    val employeeId: String,
    val avatar: SRAvatarDomainModel,
    val employeeName: String
)
