/*
 * Maps the JSON key next_page onto a NextPage holding the link.
 */
package com.torteria.peopleData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LinksDto (
    @SerializedName(value = "next_page")
    val nextPage: NextPage
)
