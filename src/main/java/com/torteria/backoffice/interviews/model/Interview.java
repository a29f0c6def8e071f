/*
 * Maps an interview to the interviews table and ties together its candidate, vacancy, event and
 * schedule of appointments. Each of those children carries an interviews_id column pointing back
 * here, and the schedule is rebuilt from that link eagerly on every read.
 */
package com.torteria.backoffice.interviews.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "interviews")
public class Interview {

    /**
     * A string key supplied by the caller rather than generated, so setId must run before the row
     * is created.
     */
    @DatabaseField(id = true, canBeNull = false, columnName = "interviews_id")
    private String id;
    //interviewee
    @DatabaseField(foreign = true, canBeNull = false)
    private Interviewee candidate;
    //vacancy
    @DatabaseField(foreign = true, canBeNull = false)
    private Vacancy vacancy;
    //event
    @DatabaseField(foreign = true, canBeNull = false)
    private Event event;
    //schedule
    @ForeignCollectionField(eager = true)
    private Collection<Appointment> schedule;
    //pendingFeedback
    @DatabaseField(defaultValue = "0", columnName = "pendingFeedback")
    private int pendingFeedback;
    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    public Interview() {
    }

    public Interviewee getCandidate() {
        return candidate;
    }

    public Event getEvent() {
        return event;
    }

    public String getId() {
        return id;
    }

    public Collection getSchedule() {
        return schedule;
    }

    public Vacancy getVacancy() {
        return vacancy;
    }

    /**
     * The stored flag is inverted, with 0 meaning feedback is pending. The column default of 0
     * therefore makes a row saved without it read as pending.
     */
    public boolean isPendingFeedback() {
        return pendingFeedback == 0;
    }

    public void setCandidate(Interviewee candidate) {
        this.candidate = candidate;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the inverse: true stores 0 and false stores 1, which isPendingFeedback turns back
     * into false.
     */
    public void setPendingFeedback(boolean pendingFeedback) {
        this.pendingFeedback = pendingFeedback ? 0 : 1;
    }

    public void setSchedule(List schedule) {
        this.schedule = schedule;
    }

    public void setVacancy(Vacancy vacancy) {
        this.vacancy = vacancy;
    }

}
