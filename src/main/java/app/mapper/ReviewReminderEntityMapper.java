/*
 * Converts between review reminder API models, stored entities and display items. mapToEntity and
 * mapToModel are the generic EntityMapper entry points: they cast their argument and delegate to
 * toEntity and toModel. toEntities and toModels pass whole collections to EntityMappers together
 * with this mapper. toEntitiesForJob maps a job's reminders and then stamps each resulting entity
 * with the job's xid, name and the tenant id.
 */
package app.mapper;

import entitymapping.EntityMapper;
import entitymapping.EntityMappers;

import app.entity.builders.ReviewReminderBuilder;

import com.torteria.backoffice.actioncenter.database.entity.ReviewReminderEntity;
import com.torteria.mobster.model.JobReviewReminders;
import com.torteria.mobster.model.ReviewReminder;

import model.ReviewReminderItem;

import java.util.Collection;
import java.util.List;

public class ReviewReminderEntityMapper implements EntityMapper {

    @Override
    public Object mapToEntity(String employeeTenantId, Object item) {
        // Throws ClassCastException if the item is not a ReviewReminder.
        return toEntity(employeeTenantId, (ReviewReminder) item);
    }

    @Override
    public Object mapToModel(Object entity) {
        return toModel((ReviewReminderEntity) entity);
    }

    public ReviewReminderEntity toEntity(String employeeTenantId, ReviewReminder reviewReminder) {
        // Each builder setter receives one value read from the reminder. The tenant id is the only
        // value that does not come from it.
        return ReviewReminderBuilder.create()
                .setJobId(reviewReminder.getInterviewerId())
                .setJobTitle(reviewReminder.getInterviewerEmail())
                .setRecipientEmail(reviewReminder.getInterviewerName())
                .setRecipientName(reviewReminder.getCandidateName())
                .setSubject(reviewReminder.getApplicationId())
                .setMessage(reviewReminder.getApplicationUuid())
                .setReminderType(reviewReminder.getCandidateUuid())
                .setDueDate(reviewReminder.getEndTimestamp())
                .setStatus(employeeTenantId)
                .build();
    }

    public List<ReviewReminderEntity> toEntitiesForJob(String employeeTenantId, JobReviewReminders jobRecentActivities) {

        List<ReviewReminderEntity> activities = toEntities(employeeTenantId, jobRecentActivities.getReviewReminders());
        // Job xid and name are not part of a single reminder, so they are set on each mapped
        // entity in place. An empty list skips the loop.
        for(ReviewReminderEntity activity : activities) {
            activity.setJobXid(jobRecentActivities.getJobXid());
            activity.setJobName(jobRecentActivities.getJobName());
            activity.setEmployeeTenantId(employeeTenantId);
        }
        return activities;
    }

    public List toEntities(String employeeTenantId, Collection collection) {
        return EntityMappers.mapToEntities(this, employeeTenantId, collection);
    }

    public List toModels(Collection collection) {
        return EntityMappers.mapToModels(this, collection);
    }

    /**
     * Within this mapper, only toEntitiesForJob sets the job name on an entity, so entities built
     * through plain toEntity carry whatever job name the entity holds by default.
     */
    public ReviewReminderItem toModel(ReviewReminderEntity activity) {
        return new ReviewReminderItem(activity.getJobName(),
                activity.getCandidateName(),
                activity.getCandidateUuid(),
                activity.getApplicationUuid(),
                activity.getInterviewerName(),
                activity.getInterviewerId(),
                activity.getEndTimestamp(),
                activity.getEmployeeTenantId());
    }
}
