/*
 * Maps the candidate of an interview to the interview_interviewees table, with names, application
 * identifiers and a resume. The resume has no table of its own. The nested Resume class is written
 * with Java serialization into a single column of the row, so its class shape decides whether
 * stored rows can be read back. Each interviewee row must point to an interview through
 * interviews_id.
 */
package com.torteria.backoffice.interviews.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "interview_interviewees")
public class Interviewee {

    /**
     * Generated on insert. Interview.candidate keeps this value as its foreign key, so it only
     * becomes meaningful once this row has been created.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    /**
     * Not nullable, so setInterview must be called before create.
     */
    @DatabaseField(canBeNull = false, columnName = "interviews_id", foreign = true)
    private Interview interview;
    @DatabaseField
    private String firstName;
    @DatabaseField
    private String lastName;
    @DatabaseField(columnName = "applicationId")
    private String applicationId;
    @DatabaseField(columnName = "applicationUUID")
    private String applicationUUID;
    /**
     * Held as one serialized blob. Changes made to the Resume object in memory reach the database
     * only when the interviewee row is written again.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Resume resume;

    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    public Interviewee() {
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationUUID() {
        return applicationUUID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Resume getResume() {
        return resume;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationUUID(String applicationUUID) {
        this.applicationUUID = applicationUUID;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInterview(Interview interview) {
        this.interview = interview;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setResume(Resume resume) {
        this.resume = resume;
    }

    /**
     * Value object carried in the resume column. It must stay Serializable, and its fields must be
     * of serializable types, or saving the row fails.
     */
    public static class Resume implements Serializable {
        /**
         * Kept fixed so that resumes saved earlier still deserialize after compatible field
         * changes. Changing it makes those stored resumes fail to read.
         */
        private static final long serialVersionUID = -7669200947996668997L;
        private String resourceUrl;
        private String contentType;
        private boolean canDownload;
        private String displayTypeName;
        private String originalName;
        private String attachmentType;
        private String id;
        private String noDownloadReason;

        public boolean isCanDownload() {
            return canDownload;
        }

        public String getContentType() {
            return contentType;
        }

        public String getDisplayTypeName() {
            return displayTypeName;
        }

        public String getOriginalName() {
            return originalName;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setAttachmentType(String attachmentType) {
            this.attachmentType = attachmentType;
        }

        public void setCanDownload(boolean canDownload) {
            this.canDownload = canDownload;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setDisplayTypeName(String displayTypeName) {
            this.displayTypeName = displayTypeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNoDownloadReason(String noDownloadReason) {
            this.noDownloadReason = noDownloadReason;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }
    }

}
