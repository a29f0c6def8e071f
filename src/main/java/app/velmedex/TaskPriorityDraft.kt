package app.velmedex

import com.torteria.mobster.usertasks.model.Priority

class TaskPriorityDraft {
    /**
     * A null priority means none is set; the title starts empty.
     */
    var priority: Priority? = null
    var title: String = ""
}
