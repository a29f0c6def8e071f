/*
 * Holds one user task as a flat record: its ids, date values as Long, status, priority and type,
 * plus denormalized context, creator and assignee display fields, all nullable except id.
 */
package com.torteria.usertasks.model

import androidx.annotation.Keep
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType

@Keep
data class UserTaskEntity(
    val id: String,
    var dueDate: Long?,
    val creationDate: Long?,
    var completionDate: Long?,
    var archivingDate: Long?,
    var status: Status?,
    var priority: Priority?,
    val assigneeId: String?,
    val creatorId: String?,
    val type: TasksType?,
    val canArchive: Boolean?,
    val contextDetails: String?,
    val contextJobApplicationId: String?,
    val contextJobName: String?,
    val contextJobIdentifier: String?,
    val contextJobHashcode: String?,
    val contextProfileAvatar: String?,
    val contextProfileId: String?,
    val contextProfileFirstName: String?,
    val contextProfileLastName: String?,
    val creatorFirstName: String?,
    val creatorLastName: String?,
    val creatorAvatar: String?,
    val creatorAvatarColor: String?,
    val creatorAvatarInitials: String?,
    val assigneeFirstName: String?,
    val assigneeLastName: String?,
    val assigneeAvatar: String?,
    val assigneeAvatarColor: String?,
    val assigneeAvatarInitials: String?
)
