package app.velmedex

import com.torteria.mobster.usertasks.model.Status

class TaskStatusDraft {
    /**
     * A null status means none is set; the description starts empty.
     */
    var status: Status? = null
    var description: String = ""
}
