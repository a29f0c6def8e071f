package com.torteria.bellData.model

import androidx.annotation.Keep
import l9.c_2

@Keep
data class NotificationCountResponseDto(
    @c_2("count") val count: Int
)
