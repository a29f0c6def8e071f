package app.usertasks.logic

import com.torteria.usertasks.model.DueDateType
import time.Clock

/**
 * Where a due date falls against today: before it, on it, or after it (no due date counts as after).
 */
object DueDateMapper {
    fun toDueDateType(dueDate: Long?): DueDateType = when {
        dueDate == null || dueDate == 0L -> DueDateType.FUTURE
        Clock.isToday(dueDate) -> DueDateType.TODAY
        dueDate < System.currentTimeMillis() -> DueDateType.PAST
        else -> DueDateType.FUTURE
    }
}
