/*
 * Maps the job vacancy of an interview to the interview_vacancies table, with its name, job
 * identifiers and whether a scorecard exists for it, linked back to its interview through
 * interviews_id.
 */
package com.torteria.backoffice.interviews.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "interview_vacancies")
public class Vacancy {
    /**
     * Generated on insert and kept by Interview.vacancy as its foreign key.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String jobUid;
    @DatabaseField
    private String jobXid;
    @DatabaseField
    private boolean scorecardAvailable;
    /**
     * Not nullable, so the interview must be set before create. ORMLite writes only the
     * interview's string id here.
     */
    @DatabaseField(canBeNull = false, columnName = "interviews_id", foreign = true)
    private Interview interview;
    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    public Vacancy() {
    }

    public String getJobXid() {
        return jobXid;
    }

    public String getName() {
        return name;
    }

    public boolean isScorecardAvailable() {
        return scorecardAvailable;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setInterview(Interview interview) {
        this.interview = interview;
    }

    public void setJobUid(String jobUid) {
        this.jobUid = jobUid;
    }

    public void setJobXid(String jobXid) {
        this.jobXid = jobXid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScorecardAvailable(boolean scorecardAvailable) {
        this.scorecardAvailable = scorecardAvailable;
    }
}
