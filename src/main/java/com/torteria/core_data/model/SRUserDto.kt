/*
 * Holds a user record as read by Gson, with each property bound to its JSON key through
 * SerializedName.
 */
package com.torteria.core_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the class. Most fields are nullable, so a missing key can
 * leave them null. The defaults on accessAllowed and companyName apply only when the Kotlin
 * constructor runs.
 */
@Keep
data class SRUserDto(
    @SerializedName("accountState")
    val accountState: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("roles")
    val roles: List<String>?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("accessAllowed")
    val accessAllowed: Boolean = false,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("companyName")
    val companyName: String = "",
)
