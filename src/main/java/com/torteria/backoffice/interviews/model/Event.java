/*
 * Maps the calendar event of an interview to the interview_events table, with start and end times,
 * type and location, plus a required link back to the owning interview.
 */
package com.torteria.backoffice.interviews.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "interview_events")
public class Event {

    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField(columnName = "startTimestamp")
    private Long startTimestamp;
    @DatabaseField(columnName = "endTimestamp")
    private Long endTimestamp;
    /**
     * ORMLite stores this enum by constant name by default, so renaming a constant breaks reading
     * rows saved under the old name.
     */
    @DatabaseField
    private com.torteria.mobster.model.Event.TypeEnum type;
    @DatabaseField
    private String location;

    /**
     * Not nullable, so setInterview must be called before the event is created. Interview in turn
     * points to the event through its own foreign event column.
     */
    @DatabaseField(canBeNull = false, columnName = "interviews_id", foreign = true)
    private Interview interview;

    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    public Event() {
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setInterview(Interview interview) {
        this.interview = interview;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStartTimestamp(Long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setType(com.torteria.mobster.model.Event.TypeEnum type) {
        this.type = type;
    }
}
