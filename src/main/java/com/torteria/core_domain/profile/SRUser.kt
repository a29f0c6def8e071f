/*
 * Models a signed-in user as a sealed type whose one shown case, UserInfo, carries account,
 * company and role data.
 */
package com.torteria.core_domain.profile

import androidx.annotation.Keep

@Keep
sealed class SRUser {

    data class UserInfo(
        val accountState: String,
        val lastName: String,
        val image: String,
        val externalId: String,
        val accessAllowed: Boolean,
        val firstName: String,
        val id: String,
        val email: String,
        val companyName: String,
        val roles: List<String>,
        val companyTenantId: String
    ) : SRUser() {
        /**
         * Joins with one space, so firstName "Ann" and lastName "Lee" give "Ann Lee".
         */
        fun getFullName() = "$firstName $lastName"
    }
}
