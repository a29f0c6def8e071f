/*
 * Keeps at most one due-date memento per task id in memory, until it is taken or removed.
 */
package usertask.memento

import com.torteria.usertasks.memento.UserTaskDueDateMemento

class DueDateMementoStore {
    private val mementos = HashMap<String, UserTaskDueDateMemento>()

    fun saveMemento(memento: UserTaskDueDateMemento) {
        // Saving again for the same task replaces the earlier memento.
        mementos[memento.dueDateUpdate.taskId] = memento
    }

    /**
     * Returns null for unknown ids; a memento can be taken only once.
     */
    fun takeMemento(id: String): UserTaskDueDateMemento? {
        return mementos.remove(id)
    }

    fun removeMemento(id: String) {
        mementos.remove(id)
    }
}
