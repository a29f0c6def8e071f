/*
 * Converts job application screenings into ScreeningEntity rows and entities back into
 * JobScreeningItem. The generic entry points cast their argument and delegate, collections go
 * through EntityMappers with this mapper, and toEntitiesForJob stamps the job's xid and name on
 * each mapped entity.
 */
package app.mapper;

import entitymapping.EntityMapper;
import entitymapping.EntityMappers;

import app.entity.builders.ScreeningBuilder;

import com.torteria.backoffice.actioncenter.database.entity.ScreeningEntity;
import com.torteria.mobster.model.JobApplicationScreening;
import com.torteria.mobster.model.JobScreening;

import model.JobScreeningItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScreeningEntityMapper implements EntityMapper {

	@Override
	public Object mapToEntity(String screenerId, Object item) {
		return toEntity(screenerId, (JobApplicationScreening) item);
	}

	@Override
	public Object mapToModel(Object entity) {
		return toModel((ScreeningEntity) entity);
	}

	public ScreeningEntity toEntity(String screenerId, JobApplicationScreening jobApplicationScreening) {
		// The screener id goes to build rather than to a setter. Every other value is read from
		// the application screening.
		return ScreeningBuilder.create()
				.setScreenerName(jobApplicationScreening.getApplicationUuid())
				.setStatus(jobApplicationScreening.getFirstName())
				.setNotes(jobApplicationScreening.getLastName())
				.setDate(jobApplicationScreening.getAvatarUrl())
				.setScore(jobApplicationScreening.getHiringState())
				.setResult(jobApplicationScreening.getHiringStep())
				.build(screenerId);
	}

    public List<ScreeningEntity> toEntitiesForJob(String screenerId, JobScreening jobScreening) {

        // The mapped entities carry no job data until this loop copies the xid and name from the
        // JobScreening. Unlike the reminder mapper, no tenant id is stamped here.
        List<ScreeningEntity> screenings = toEntities(screenerId, jobScreening.getJobApplicationScreenings());
        for(ScreeningEntity screening : screenings) {
            screening.setJobXid(jobScreening.getJobXid());
            screening.setJobName(jobScreening.getJobName());
        }
        return screenings;
    }

	public List toEntities(String screenerId, Collection collection) {
		return EntityMappers.mapToEntities(this, screenerId, collection);
	}

	public JobScreeningItem toModel(ScreeningEntity entity) {
		// Only the job xid and name survive this conversion. The item is given 0 and a new empty
		// list, so per-application screening data is not carried back into the model.
		return new JobScreeningItem(entity.getJobXid(), entity.getJobName(), 0, new ArrayList<>());
	}
}
