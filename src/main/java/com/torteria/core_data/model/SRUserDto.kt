package com.torteria.core_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field except accessAllowed and companyName is nullable. A constructor call that omits
 * those two gets false and empty text.
 */
@Keep
data class SRUserDto(
    @c_2("accountState")
    val accountState: String?,
    @c_2("lastName")
    val lastName: String?,
    @c_2("image")
    val image: String?,
    @c_2("clientId")
    val clientId: String?,
    @c_2("roles")
    val roles: List<String>?,
    @c_2("externalId")
    val externalId: String?,
    @c_2("accessAllowed")
    val accessAllowed: Boolean = false,
    @c_2("firstName")
    val firstName: String?,
    @c_2("id")
    val id: String?,
    @c_2("email")
    val email: String?,
    @c_2("companyName")
    val companyName: String = "",
)
