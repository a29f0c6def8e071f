package app.velmedex

import com.torteria.mobster.usertasks.model.Status

class TaskStatusDraft {
    /**
     * A null status means none is set; the task id starts empty.
     */
    var status: Status? = null
    var taskId: String = ""
}
