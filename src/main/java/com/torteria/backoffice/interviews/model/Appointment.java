/*
 * Maps one scheduled slot of an interview to the interview_appointments table, holding its times,
 * place, owning interview and attached interviewers. Its daoClass sends deletes through
 * AppointmentDaoImpl, which uses the appointments_id column named here to find and remove the
 * matching interviewer rows.
 */
package com.torteria.backoffice.interviews.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.interviews.database.dao.AppointmentDaoImpl;

import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "interview_appointments", daoClass = AppointmentDaoImpl.class)
public class Appointment {
    /**
     * Generated on insert, so it stays 0 until the row is created. Interviewer rows store this
     * value in their own appointments_id column.
     */
    @DatabaseField(generatedId = true, columnName = "appointments_id")
    private int id;
    @DatabaseField
    private String appointmentUid;
    @DatabaseField
    private Long startTimestamp;
    @DatabaseField
    private Long endTimestamp;
    @DatabaseField
    private String place;
    /**
     * Eager, so every read of an appointment also loads the interviewer rows whose appointment
     * points here.
     */
    @ForeignCollectionField(eager = true)
    private Collection<Interviewer> interviewers;
    /**
     * Only the interview's string id is stored, in interviews_id. It must be set before create
     * because the column is not nullable, and Interview.schedule is filled through this link.
     */
    @DatabaseField(canBeNull = false, columnName = "interviews_id", foreign = true)
    private Interview interview;
    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    public Appointment() {
        super();
    }

    public String getAppointmentUid() {
        return appointmentUid;
    }

    public void setAppointmentUid(String appointmentUid) {
        this.appointmentUid = appointmentUid;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getId() {
        return id;
    }

    public Collection<Interviewer> getInterviewers() {
        return interviewers;
    }

    public void setInterviewers(List interviewers) {
        this.interviewers = interviewers;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(Long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setInterview(Interview interview) {
        this.interview = interview;
    }
}
