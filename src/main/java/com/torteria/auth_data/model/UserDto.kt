/*
 * Describes the user object nested in the session ping reply, read by Gson from the JSON keys
 * named on each field. Most fields are strings; roles is a nullable list, accessAllowed a flag and
 * identity a nested object, so one instance carries account, company and identity data together.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Stops shrinking from dropping this class or the members Gson sets by reflection.
 */
@Keep
data class UserDto(
    @SerializedName("accountState")
    val accountState: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("clientId")
    val clientId: String = "",
    @SerializedName("roles")
    val roles: List<String>?,
    @SerializedName("companyName")
    val companyName: String = "",
    @SerializedName("externalId")
    val externalId: String = "",
    @SerializedName("accessAllowed")
    val accessAllowed: Boolean = false,
    @SerializedName("firstName")
    val firstName: String = "",
    @SerializedName("accountId")
    val accountId: String = "",
    @SerializedName("companyId")
    val companyId: String = "",
    @SerializedName("companyIdentifier")
    val companyIdentifier: String = "",
    @SerializedName("identity")
    val identity: IdentityDto,
    @SerializedName("companyExternalId")
    val companyExternalId: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("email")
    val email: String = ""
)
