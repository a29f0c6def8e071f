/*
 * Collects screening values in public mutable fields and copies them onto a new ScreeningEntity
 * when build is called with a tenant id. Setters return the builder, so calls can be chained after
 * create().
 */
package app.entity.builders;

import com.torteria.backoffice.actioncenter.database.entity.ScreeningEntity;

public class ScreeningBuilder {

    /**
     * candidateId and jobId have no setter and are set only through these public fields.
     */
    public String candidateId;
    public String jobId;
    public String screenerName;
    public String status;
    public String notes;
    public String date;
    public String score;
    public String result;

    public static ScreeningBuilder create() {
        return new ScreeningBuilder();
    }

    public ScreeningEntity build(final String tenantId) {
        // Every call builds a fresh entity from the current field values, passing null for any
        // field never set. tenantId comes only from the argument, not from builder state.
        final ScreeningEntity entity = new ScreeningEntity();
        entity.setJobXid(candidateId);
        entity.setJobName(jobId);
        entity.setApplicationUuid(screenerName);
        entity.setFirstName(status);
        entity.setLastName(notes);
        entity.setAvatarUrl(date);
        entity.setHiringState(score);
        entity.setHiringStep(result);
        entity.setEmployeeTenantId(tenantId);
        return entity;
    }

    public ScreeningBuilder setScreenerName(final String screenerName) {
        this.screenerName = screenerName;
        return this;
    }

    public ScreeningBuilder setDate(final String date) {
        this.date = date;
        return this;
    }

    public ScreeningBuilder setStatus(final String status) {
        this.status = status;
        return this;
    }

    public ScreeningBuilder setScore(final String score) {
        this.score = score;
        return this;
    }

    public ScreeningBuilder setResult(final String result) {
        this.result = result;
        return this;
    }

    public ScreeningBuilder setNotes(final String notes) {
        this.notes = notes;
        return this;
    }
}
