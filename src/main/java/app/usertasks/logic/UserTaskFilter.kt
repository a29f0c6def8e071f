/*
 * Marks a user task as needing action when its type is one of six listed kinds; every other type
 * yields false.
 */
package app.usertasks.logic

import com.torteria.mobster.usertasks.model.TasksType
import com.torteria.usertasks.model.UserTaskEntity

object UserTaskFilter {

    @JvmStatic
    fun requiresAction(userTask: UserTaskEntity) = when (userTask.type) {
        TasksType.SEND_MESSAGE,
        TasksType.REJECT_CANDIDATE,
        TasksType.REVIEW_CANDIDATE,
        TasksType.APPLICATION_STATE_CHANGED,
        TasksType.PENDING_REVIEW,
        TasksType.SUBMIT_FEEDBACK -> true
        else -> false
    }
}
