/*
 * Collects review reminder values in public mutable fields and turns them into a
 * ReviewReminderEntity. create() returns an empty builder and the chainable setters fill it.
 * build() then hands every field to the entity constructor in a fixed positional order. Fields
 * left unset reach the entity as null, including dueDate, which is a boxed Long.
 */
package app.entity.builders;

import com.torteria.backoffice.actioncenter.database.entity.ReviewReminderEntity;

public class ReviewReminderBuilder {

    /**
     * candidateId and candidateName have no setter, so they are filled through these public fields
     * or stay null.
     */
    public String candidateId;
    public String candidateName;
    public String jobId;
    public String jobTitle;
    public String recipientEmail;
    public String recipientName;
    public String subject;
    public String message;
    public String reminderType;
    public Long dueDate;
    public String status;

    public static ReviewReminderBuilder create() {
        return new ReviewReminderBuilder();
    }

    /**
     * Reads the fields at call time, so calling it again after more setters yields a new entity
     * with the updated values. The argument order must match the constructor's parameter order:
     * all values but dueDate are Strings, so a swap would still compile.
     */
    public ReviewReminderEntity build() {
        return new ReviewReminderEntity(
                candidateId,
                candidateName,
                jobId,
                jobTitle,
                recipientEmail,
                recipientName,
                subject,
                message,
                reminderType,
                dueDate,
                status
        );
    }

    public ReviewReminderBuilder setSubject(final String subject) {
        this.subject = subject;
        return this;
    }

    public ReviewReminderBuilder setMessage(final String message) {
        this.message = message;
        return this;
    }

    public ReviewReminderBuilder setRecipientName(final String recipientName) {
        this.recipientName = recipientName;
        return this;
    }

    public ReviewReminderBuilder setReminderType(final String reminderType) {
        this.reminderType = reminderType;
        return this;
    }

    public ReviewReminderBuilder setStatus(final String status) {
        this.status = status;
        return this;
    }

    public ReviewReminderBuilder setDueDate(final Long dueDate) {
        this.dueDate = dueDate;
        return this;
    }

    public ReviewReminderBuilder setJobTitle(final String jobTitle) {
        this.jobTitle = jobTitle;
        return this;
    }

    public ReviewReminderBuilder setJobId(final String jobId) {
        this.jobId = jobId;
        return this;
    }

    public ReviewReminderBuilder setRecipientEmail(final String recipientEmail) {
        this.recipientEmail = recipientEmail;
        return this;
    }
}
