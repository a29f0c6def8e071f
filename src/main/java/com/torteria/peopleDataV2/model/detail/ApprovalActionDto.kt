/*
 * Describes one approval button as the server sends it: its id, label, colour strings, and
 * separate enabled and visible flags.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The colours arrive as raw strings and are not parsed in this class.
 */
@Keep
data class ApprovalActionDto(
    @SerializedName("buttonId")
    val buttonId: String,
    @SerializedName("buttonLabel")
    val buttonLabel: String,
    @SerializedName("buttonColor")
    val buttonColor: String,
    @SerializedName("buttonTextColor")
    val buttonTextColor: String,
    @SerializedName("borderColor")
    val borderColor: String,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("visible")
    val visible: Boolean,
)
