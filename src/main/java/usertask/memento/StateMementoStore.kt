/*
 * Keeps at most one status memento per task id in memory, until it is taken or removed.
 */
package usertask.memento

import com.torteria.usertasks.memento.UserTaskStateMemento

class StateMementoStore {
    private val mementos = HashMap<String, UserTaskStateMemento>()

    fun saveMemento(memento: UserTaskStateMemento) {
        // Saving again for the same task replaces the earlier memento.
        mementos[memento.stateUpdate.taskId] = memento
    }

    /**
     * Returns null for unknown ids; a memento can be taken only once.
     */
    fun takeMemento(id: String): UserTaskStateMemento? {
        return mementos.remove(id)
    }

    fun removeMemento(id: String) {
        mementos.remove(id)
    }
}
