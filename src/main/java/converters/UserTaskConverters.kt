package converters

import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType

/**
 * Room stores the user-task enums by ordinal; a missing value is stored as -1 and reads back as
 * null.
 */
class StatusConverter {
    fun toDatabaseValue(status: Status?): Int = status?.ordinal ?: -1
    fun fromDatabaseValue(value: Int): Status? = Status.values().getOrNull(value)
}

class PriorityConverter {
    fun toDatabaseValue(priority: Priority?): Int = priority?.ordinal ?: -1
    fun fromDatabaseValue(value: Int): Priority? = Priority.values().getOrNull(value)
}

class TasksTypeConverter {
    fun toDatabaseValue(type: TasksType?): Int = type?.ordinal ?: -1
    fun fromDatabaseValue(value: Int): TasksType? = TasksType.values().getOrNull(value)
}
