/*
 * Keeps at most one priority memento per task id in memory, until it is taken or removed.
 */
package usertask.memento

import com.torteria.usertasks.memento.UserTaskPriorityMemento

class PriorityMementoStore {
    private val mementos = HashMap<String, UserTaskPriorityMemento>()

    fun saveMemento(memento: UserTaskPriorityMemento) {
        // Saving again for the same task replaces the earlier memento.
        mementos[memento.priorityUpdate.taskId] = memento
    }

    /**
     * Returns null for unknown ids; a memento can be taken only once.
     */
    fun takeMemento(id: String): UserTaskPriorityMemento? {
        return mementos.remove(id)
    }

    fun removeMemento(id: String) {
        mementos.remove(id)
    }
}
