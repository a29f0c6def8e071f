package com.torteria.mobster.usertasks.model;

/**
 * TaskLists (a JSON object of the user tasks service): the pending tasks counted for the user's
 * three lists - assigned to the user, created by the user, all.
 */
public class TaskLists {
    private TaskListCounters myTasks;
    private TaskListCounters assignedTasks;
    private TaskListCounters allTasks;

    public TaskListCounters getMyTasks() { return myTasks; }

    public TaskListCounters getAssignedTasks() { return assignedTasks; }

    public TaskListCounters getAllTasks() { return allTasks; }

    /** The counts of one list: high priority, due by the dueBy asked for (overdue included), all. */
    public static class TaskListCounters {
        private Integer highPriority;
        private Integer due;
        private Integer all;

        public Integer getHighPriority() { return highPriority; }

        public Integer getDue() { return due; }

        public Integer getAll() { return all; }
    }
}
