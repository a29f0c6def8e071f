package com.torteria.forms_data.model

import androidx.annotation.Keep
import l9.c_2

@Keep
data class TaskDto(
    @c_2("taskID") val taskID: String,
    @c_2("taskName") val taskName: String,
    @c_2("taskType") val taskType: String,
)
