package app.velmedex

class TaskOwnerDraft {
    /**
     * A null ownerId means no owner is set; the name starts empty.
     */
    var ownerId: Long? = null
    var ownerName: String = ""
}
