package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class JobAdDto(
    @c_2("uuid")
    val uuid: String,
    @c_2("title")
    val title: String,
    @c_2("sections")
    val sections: SectionsDto?,
    @c_2("language")
    val language: String? = "",
    @c_2("privacyPolicyUrl")
    val privacyPolicyUrl: String? = ""
)
