/*
 * Flattens a task view object and its nested context, creator and assignee into the positional
 * constructor arguments of one cache row.
 */
package mapper

import com.torteria.mobster.usertasks.model.UserTaskViewObject
import com.torteria.usertasks.model.UserTaskEntity

/**
 * A task of the user tasks service as the row the local cache stores.
 */
object UserTaskMapper {
    fun map(task: UserTaskViewObject): UserTaskEntity {
        // context, creator and assignee may each be null, and the safe calls below then store null
        // in their columns.
        val context = task.context
        val creator = task.creator
        val assignee = task.assignee
        // The arguments are positional, so their order must match UserTaskEntity's constructor
        // exactly; swapping two fields of the same type would still compile but fill the wrong
        // columns.
        return UserTaskEntity(
            task.id, task.dueDate, task.creationDate, task.completionDate, task.archivingDate,
            task.status, task.priority, assignee?.id, creator?.id, task.type, task.canArchive,
            context?.details, context?.jobApplicationId, context?.jobName, context?.jobIdentifier,
            context?.jobHashcode, context?.profileAvatar, context?.profileId, context?.profileFirstName,
            context?.profileLastName, creator?.firstName, creator?.lastName, creator?.avatar,
            creator?.avatarColor, creator?.avatarInitials, assignee?.firstName, assignee?.lastName,
            assignee?.avatar, assignee?.avatarColor, assignee?.avatarInitials
        )
    }
}
