/*
 * ORMLite-mapped row of the review reminder table, one per reminder, holding job, interviewer and
 * candidate details plus an end time and a tenant id. The annotation ties the table to
 * ReviewRemindersDaoImpl, whose query sorts on the job_name and end_timestamp columns declared
 * here, so those column names must stay in step with the strings used there. Rows are built either
 * by ORMLite through the no-argument constructor or by the full constructor before saving.
 */
package com.torteria.backoffice.actioncenter.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.actioncenter.database.dao.ReviewRemindersDaoImpl;

@DatabaseTable(tableName = "review_reminders", daoClass = ReviewRemindersDaoImpl.class)
public class ReviewReminderEntity {

    /**
     * Generated by the database on insert, and both constructors leave it at 0.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    private int _id;

    @DatabaseField(columnName = "job_xid")
    private String jobXid;

    @DatabaseField(columnName = "job_name")
    private String jobName;

    @DatabaseField(columnName = "interviewer_id")
    private String interviewerId;

    @DatabaseField(columnName = "interviewer_email")
    private String interviewerEmail;

    @DatabaseField(columnName = "interviewer_name")
    private String interviewerName;

    @DatabaseField(columnName = "candidate_name")
    private String candidateName;

    @DatabaseField(columnName = "application_id")
    private String applicationId;

    @DatabaseField(columnName = "application_uuid")
    private String applicationUuid;

    @DatabaseField(columnName = "candidate_uuid")
    private String candidateUuid;

    /**
     * A Long rather than a long so it can be null, and getAll sorts on this column in ascending
     * order.
     */
    @DatabaseField(columnName = "end_timestamp")
    private Long endTimestamp;

    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    /**
     * ORMLite needs this no-argument constructor to create objects when it reads rows.
     */
    public ReviewReminderEntity() {
    }

    /**
     * Each argument goes to the field of the same name, and the id is left for the database to
     * assign.
     */
    public ReviewReminderEntity(
            String jobXid,
            String jobName,
            String interviewerId,
            String interviewerEmail,
            String interviewerName,
            String candidateName,
            String applicationId,
            String applicationUuid,
            String candidateUuid,
            Long endTimestamp,
            String employeeTenantId) {
        this.jobXid = jobXid;
        this.jobName = jobName;
        this.interviewerId = interviewerId;
        this.interviewerEmail = interviewerEmail;
        this.interviewerName = interviewerName;
        this.candidateName = candidateName;
        this.applicationId = applicationId;
        this.applicationUuid = applicationUuid;
        this.candidateUuid = candidateUuid;
        this.endTimestamp = endTimestamp;
        this.employeeTenantId = employeeTenantId;
    }

    public String getApplicationUuid() {
        return applicationUuid;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public String getCandidateUuid() {
        return candidateUuid;
    }

    public String getEmployeeTenantId() {
        return employeeTenantId;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public String getInterviewerId() {
        return interviewerId;
    }

    public String getInterviewerName() {
        return interviewerName;
    }

    public String getJobName() {
        return jobName;
    }

    /**
     * Only a few fields have setters, so the rest keep the values given at construction or loaded
     * from the table.
     */
    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobXid(String jobXid) {
        this.jobXid = jobXid;
    }

}
