/*
 * ORMLite-mapped row of the job_applications_screening table, filled through setters and read back
 * by ScreeningDaoImpl, whose raw count query names this table and its columns directly. Changing a
 * column name here means changing the matching string there.
 */
package com.torteria.backoffice.actioncenter.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.actioncenter.database.dao.ScreeningDaoImpl;

@DatabaseTable(tableName = "job_applications_screening", daoClass = ScreeningDaoImpl.class)
public class ScreeningEntity {
    /**
     * Assigned by the database on insert, and the constructor leaves it at 0.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    private int _id;

    @DatabaseField(columnName = "job_xid")
    private String jobXid;

    @DatabaseField(columnName = "job_name")
    private String jobName;

    @DatabaseField(columnName = "hiring_state")
    private String hiringState;

    /**
     * Matched by findScreenings and the counter query only when a non-empty step filter is given.
     */
    @DatabaseField(columnName = "hiring_step")
    private String hiringStep;

    @DatabaseField(columnName = "application_uuid")
    private String applicationUuid;

    @DatabaseField(columnName = "first_name")
    private String firstName;

    @DatabaseField(columnName = "last_name")
    private String lastName;

    @DatabaseField(columnName = "avatar_url")
    private String avatarUrl;

    /**
     * Both read queries in ScreeningDaoImpl filter on this column, so rows saved without it do not
     * match a given tenant.
     */
    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    /**
     * ORMLite needs this constructor to build objects when it reads rows.
     */
    public ScreeningEntity() {
    }

    public String getApplicationUuid() {
        return applicationUuid;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobXid() {
        return jobXid;
    }

    public void setApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHiringState(String hiringState) {
        this.hiringState = hiringState;
    }

    public void setHiringStep(String hiringStep) {
        this.hiringStep = hiringStep;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobXid(String jobXid) {
        this.jobXid = jobXid;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
