/*
 * Pairs a job xid with its name; both may arrive null.
 */
package com.torteria.peopleData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobDto (
    @SerializedName("xid")
    val xid: String?,

    @SerializedName("name")
    val name: String?
)
