package com.torteria.forms_domain.model.tasks

/**
 * Acceptable values used in the [Task] type property.
 */
enum class TaskType {
    JOB, CANDIDATE;

    companion object {
        /**
         * The name match ignores case, so "job" gives JOB. A null or unknown name gives null.
         */
        fun fromName(name: String?): TaskType? {
            values().forEach { value ->
                if (value.name.equals(name, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }
    }
}
