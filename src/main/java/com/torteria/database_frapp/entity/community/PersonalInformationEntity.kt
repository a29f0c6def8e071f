/*
 * Marks one personal-information field, by id, as mandatory or optional.
 */
package com.torteria.database_frapp.entity.community

import androidx.annotation.Keep

@Keep
data class PersonalInformationEntity(val id: String, val mandatory: Boolean)
