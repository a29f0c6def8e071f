package com.torteria.bellData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class NotificationCountResponseDto(
    @c_2("count") val count: Int
)
