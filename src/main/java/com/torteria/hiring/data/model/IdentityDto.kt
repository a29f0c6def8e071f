/*
 * Gson model of an identity, with account, company, tenant and external ids, a role and a type.
 */
package com.torteria.hiring.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdentityDto(
    @SerializedName("employeeRoles") val employeeRoles: List<String>?,
    @SerializedName("accountId") val accountId: String = "",
    @SerializedName("companyId") val companyId: String = "",
    @SerializedName("tenantId") val tenantId: String = "",
    @SerializedName("role") val role: String = "",
    @SerializedName("externalId") val externalId: String = "",
    @SerializedName("companyExternalId") val companyExternalId: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("type") val type: String = ""
)
