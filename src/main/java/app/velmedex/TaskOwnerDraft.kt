package app.velmedex

class TaskOwnerDraft {
    /**
     * A null dueDate means no due date is set; the task id starts empty.
     */
    var dueDate: Long? = null
    var taskId: String = ""
}
