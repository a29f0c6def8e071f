package app.usertasks.logic

import android.text.format.DateUtils
import com.torteria.usertasks.model.DueDateType
import time.Clock

/**
 * Where a due date falls against today: before it, on it, or after it (no due date counts as after).
 */
object DueDateMapper {
    fun toDueDateType(dueDate: Long?): DueDateType {
        val endOfToday = Clock.endOfToday()
        return when {
            dueDate == null || dueDate == 0L || dueDate > endOfToday -> DueDateType.FUTURE
            dueDate > endOfToday - DateUtils.DAY_IN_MILLIS -> DueDateType.TODAY
            else -> DueDateType.PAST
        }
    }
}
