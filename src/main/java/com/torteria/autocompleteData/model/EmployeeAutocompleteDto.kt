/*
 * Holds one employee suggestion parsed by Gson from keys like first_name and avatar_url. @Keep
 * preserves the class under shrinking, and any absent key stays null.
 */
package com.torteria.autocompleteData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmployeeAutocompleteDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("xid")
    val xid: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?
)
