/*
 * Holds the full approval detail that Gson reads from JSON: its overall status, the current user's
 * own status and actions, creator, steps, comments, labels and context. Nested lists and objects
 * are parsed into their own models in the same pass.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The label property accepts either the label or the kind key. Because label, creator and
 * approvalContext have no defaults, Gson skips the constructor, so no Kotlin default here applies
 * during parsing.
 */
@Keep
data class ApprovalDetailResponseDto(

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("creationDate")
    val creationDate: Long? = 0,

    @SerializedName("completionDate")
    val completionDate: Long? = 0,

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("myStatus")
    val myStatus: String? = "",

    @SerializedName(value = "label", alternate = ["kind"])
    val label: String?,

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("creator")
    val creator: ApprovalDetailCreatorDto,

    @SerializedName("steps")
    val steps: List<ApprovalDetailStepsItemDto>? = emptyList(),

    @SerializedName("comments")
    val comments: List<ApprovalDetailCommentDto>? = emptyList(),

    @SerializedName("labels")
    val labels: List<ApprovalDetailLabelDto>? = emptyList(),

    @SerializedName("context")
    val approvalContext: ApprovalContextDto,

    @SerializedName("myActions")
    val myActions: List<String>? = emptyList(),

    @SerializedName("showApprovalActions")
    val showApprovalActions: Boolean = false,
)
