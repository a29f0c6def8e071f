/*
 * Maps one interviewer of an appointment to the interview_interviewers table, with name, contact,
 * employee identifiers, avatar and status. Rows are tied to an appointment through
 * appointments_id, the same column AppointmentDaoImpl matches when deleting an appointment's
 * interviewers and Appointment uses to load them eagerly.
 */
package com.torteria.backoffice.interviews.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "interview_interviewers")
public class Interviewer {
    @DatabaseField(generatedId = true)
    private int _id;
    /**
     * Stores the appointment's generated id. Because it cannot be null, setAppointment must be
     * called before create, and the appointment should already be created so the stored id is not
     * 0.
     */
    @DatabaseField(canBeNull = false, columnName = "appointments_id", foreign = true)
    private Appointment appointment;
    /**
     * Persisted by enum constant name under ORMLite's default, so renamed constants break rows
     * saved earlier.
     */
    @DatabaseField
    private com.torteria.mobster.model.Interviewer.StatusEnum status;
    @DatabaseField
    private String firstName;
    @DatabaseField
    private String lastName;
    @DatabaseField
    private String email;
    @DatabaseField
    private String employeeXid;
    @DatabaseField
    private String employeeId;
    @DatabaseField
    private String avatarUrl;
    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    public Interviewer() {
        super();
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public com.torteria.mobster.model.Interviewer.StatusEnum getStatus() {
        return status;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setEmployeeXid(String employeeXid) {
        this.employeeXid = employeeXid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setStatus(com.torteria.mobster.model.Interviewer.StatusEnum status) {
        this.status = status;
    }
}
