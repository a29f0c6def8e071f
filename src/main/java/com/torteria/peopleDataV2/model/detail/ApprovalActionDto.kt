package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Colors are plain strings, not parsed here; isEnabled and visible are separate flags.
 */
@Keep
data class ApprovalActionDto(
    @c_2("buttonId")
    val buttonId: String,
    @c_2("buttonLabel")
    val buttonLabel: String,
    @c_2("buttonColor")
    val buttonColor: String,
    @c_2("buttonTextColor")
    val buttonTextColor: String,
    @c_2("borderColor")
    val borderColor: String,
    @c_2("isEnabled")
    val isEnabled: Boolean,
    @c_2("visible")
    val visible: Boolean,
)
