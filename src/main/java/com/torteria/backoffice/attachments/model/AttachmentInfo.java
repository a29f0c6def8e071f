/*
 * ORMLite-mapped record of one local attachment download. It is keyed by a database-generated id
 * and tracks the file name, tenant id, download timestamp, progress and a partial or completed
 * state. The public column-name constants match the field mappings, so queries can name columns
 * without repeating the strings.
 */
package com.torteria.backoffice.attachments.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;

public class AttachmentInfo {

    public static final String COLUMN__ID = "_id";
    public static final String EMPLOYEE_TENANT_ID = "employeeTenantId";
    public static final String COLUMN_FILENAME = "fileName";
    public static final String COLUMN_DOWNLOAD_TIMESTAMP = "downloadTimestamp";
    public static final String COLUMN_PROGRESS = "progress";
    public static final String COLUMN_STATE = "state";

    /**
     * Values used for the state column; records made with the file-name constructor start as
     * STATE_PARTIAL.
     */
    public static final int STATE_PARTIAL = 0;
    public static final int STATE_COMPLETED = 1;

    @DatabaseField(columnName = COLUMN__ID, generatedId = true)
    @Keep
    private int _id;

    @DatabaseField(columnName = EMPLOYEE_TENANT_ID)
    private String employeeTenantId;

    @DatabaseField(columnName = COLUMN_FILENAME)
    private String fileName;

    @DatabaseField(columnName = COLUMN_DOWNLOAD_TIMESTAMP)
    private long downloadTimestamp;

    @DatabaseField(columnName = COLUMN_PROGRESS)
    private int progress;

    @DatabaseField(columnName = COLUMN_STATE)
    private int state;

    /**
     * ORMLite creates rows through this no-argument constructor and then fills the fields
     * reflectively.
     */
    public AttachmentInfo() {
        // ORMLite
    }

    /**
     * Starts a fresh download record with zero progress and timestamp. employeeTenantId stays null
     * until setEmployeeTenantId is called.
     */
    public AttachmentInfo(String fileName) {
        this.fileName = fileName;
        this.downloadTimestamp = 0;
        this.progress = 0;
        this.state = STATE_PARTIAL;
    }

    public long getDownloadTimestamp() {
        return downloadTimestamp;
    }

    public String getEmployeeTenantId() {
        return employeeTenantId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public int get_id() {
        return _id;
    }

    public void setDownloadTimestamp(long downloadTimestamp) {
        this.downloadTimestamp = downloadTimestamp;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }
}
