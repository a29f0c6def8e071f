/*
 * Holds the href string of the next page; null when absent.
 */
package com.torteria.peopleData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NextPage (
    @SerializedName("href")
    val href: String?,
)
