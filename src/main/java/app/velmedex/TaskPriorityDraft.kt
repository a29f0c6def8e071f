package app.velmedex

import com.torteria.mobster.usertasks.model.Priority

class TaskPriorityDraft {
    /**
     * A null priority means none is set; the task id starts empty.
     */
    var priority: Priority? = null
    var taskId: String = ""
}
