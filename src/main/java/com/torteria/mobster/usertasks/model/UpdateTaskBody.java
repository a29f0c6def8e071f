package com.torteria.mobster.usertasks.model;

/**
 * The fields of a task that a PATCH changes; null ones are left out of the JSON.
 */
public class UpdateTaskBody {
    private Long dueDate;
    private Priority priority;
    private Status status;

    public Long getDueDate() {
        return dueDate;
    }

    public void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
