/*
 * Stores job applications through ORMLite and keeps each application's rating rows in step with
 * it, using the rating DAO held in ratingDao. Writes go through saveApplication, which matches an
 * existing row by hashCodeUUID, reuses its id, stamps lastUpdateTimestamp and then rewrites the
 * ratings. The update methods load a row with findApplication or findApplicationByCandidate,
 * change it and save it back. Lookups filter by employeeTenantId and attach that tenant's ratings
 * to the loaded entity. Each delete path removes an application's ratings before its row, and
 * countApplications uses that path to purge rows older than the retention window.
 */
package com.torteria.backoffice.candidates.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.CacheConfig;
import com.torteria.backoffice.candidates.data.ApplicationEntity;
import com.torteria.backoffice.candidates.data.AttributesEntity;
import com.torteria.backoffice.candidates.data.PermissionsEntity;
import com.torteria.backoffice.candidates.data.RatingEntity;
import com.torteria.backoffice.data.DatabaseHelper;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.dao.ApplicationDao;
import app.dao.RecordDao;
import backoffice.hiringstate.HiringStates;

/**
 * Implementation of ApplicationDao.
 */
public class ApplicationDaoImpl extends BaseDaoImpl<ApplicationEntity, Integer> implements ApplicationDao {

	public static final String TAG = BackOfficeLog.getTag(ApplicationDaoImpl.class);

	/**
	 * Rating DAO used to load, rewrite and delete the rating rows tied to an application; each
	 * constructor sets it once.
	 */
	public RecordDao ratingDao;

	@Keep
	public ApplicationDaoImpl(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, ApplicationEntity.class);
		// The rating DAO comes from the shared DatabaseHelper instance at construction, so that
		// helper must be available whenever this DAO is created.
		ratingDao = DatabaseHelper.peekInstance().getRatingDao();
	}

	@Keep
	public ApplicationDaoImpl(ConnectionSource connectionSource, Class<ApplicationEntity> dataClass)
			throws SQLException {
		super(connectionSource, dataClass);
		ratingDao = DatabaseHelper.peekInstance().getRatingDao();
	}

	@Keep
	public ApplicationDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<ApplicationEntity> tableConfig)
			throws SQLException {
		super(connectionSource, tableConfig);
		ratingDao = DatabaseHelper.peekInstance().getRatingDao();
	}

	@Override
	public List listApplications(String candidateHashCodeUUID) {
		List<ApplicationEntity> applications = new ArrayList<>();
		try {
			// Returns every application whose profileUUID matches, without ratings attached. On
			// SQL failure the error is logged and the empty list is returned, so callers never get
			// null.
			applications = queryForEq("profileUUID", candidateHashCodeUUID);
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to load ALL_AP due to SQLException: " + e.getMessage(), e);
		}
		return applications;
	}

	@Override
	public void saveApplication(ApplicationEntity application) {
		// reuse the id of an already stored application and keep its timestamps where the new one has none
		List<ApplicationEntity> listApp = null;
		try {
			// A failed lookup is swallowed and leaves listApp null, so the application is then
			// saved as if it were new.
			listApp = queryForEq("hashCodeUUID", application.getHashCodeUUID());
		} catch (SQLException ignore) {
		}

		if (listApp != null && listApp.size() > 0) {
			ApplicationEntity source = listApp.get(0);
			// Example: a stored row with id 12 and modify timestamp T gives an incoming copy with
			// a null modify timestamp id 12 and T, so createOrUpdate below updates row 12 instead
			// of adding a second row.
			application.setId(source.getId());
			if (null == application.getModifyTimestamp()) {
				application.setModifyTimestamp(source.getModifyTimestamp());
			}
			if (null == application.getApplyTimestamp()) {
				application.setApplyTimestamp(source.getApplyTimestamp());
			}
		}

		// Set on every save; countApplications compares this value with the retention threshold.
		application.setLastUpdateTimestamp(System.currentTimeMillis());
		Dao.CreateOrUpdateStatus status;
		try {
			status = createOrUpdate(application);
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to store application: " + e.getMessage(), e);
			// Returning here skips the rating write, because the application row may not exist.
			return;
		}

		try {
			// The status tells saveRatings whether an existing row was updated, and that decides
			// whether the old ratings are cleared first.
			saveRatings(application.getId(), status, application.getRatings());
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to store ratings: " + e.getMessage(), e);
		}
	}

	@Override
	public void deleteByCandidate(String profileUUID) {
		try {
			QueryBuilder<ApplicationEntity, Integer> query = queryBuilder();
			query.where().eq("profileUUID", profileUUID);

			List<ApplicationEntity> applications = query(query.prepare());

			// The bulk DeleteBuilder below bypasses the delete overrides, so each application's
			// ratings are removed here first, by id.
			for (ApplicationEntity a : applications) {
				ratingDao.countByApplication(a.getId());
			}

			DeleteBuilder<ApplicationEntity, Integer> queryDelete = deleteBuilder();
			queryDelete.where().eq("profileUUID", profileUUID);
			delete(queryDelete.prepare());
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to delete applications: " + e.getMessage(), e);
		}
	}

	@Override
	public ApplicationEntity findApplication(String employeeTenantId, String applicationId) {
		// Matches on mongoid and tenant; the result is null when nothing matches or the query
		// fails.
		return queryByField(employeeTenantId, "mongoid", applicationId);
	}

	@Override
	public ApplicationEntity findApplicationByCandidate(String employeeTenantId, String candidateHashCode) {
		return queryByField(employeeTenantId, "hashCodeUUID", candidateHashCode);
	}

	/**
	 * Both the chosen field and employeeTenantId must match, and queryForFirst returns the first
	 * such row or null. The field name is used as the column name exactly as passed.
	 */
	public final ApplicationEntity queryByField(String employeeTenantId, String searchField, String value) {
		ApplicationEntity application = null;
		try {
			QueryBuilder<ApplicationEntity, Integer> query = queryBuilder();
			query.where().eq(searchField, value).and().eq("employeeTenantId", employeeTenantId);

			application = queryForFirst(query.prepare());
			if (null != application) {
				// Ratings are reloaded from their own table, filtered by the same tenant and the
				// application's id, and they replace whatever the entity held.
				application.setRatings(ratingDao.listByCandidate(employeeTenantId, application.getId()));
			}
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to load AP due to SQLException: " + e.getMessage(), e);
		}
		return application;
	}

	@Override
	public void updatePermission(String employeeTenantId, String applicationId,
			final PermissionsEntity.PermissionsEnum permission) {
		grantPermission(permission, findApplication(employeeTenantId, applicationId));
	}

	@Override
	public void updateFlags(final String employeeTenantId, final String applicationId, final boolean hasNotification,
			final boolean rejectionPending) {
		// Whatever the flags, the state becomes REFUSED_BY_COMPANY with no step. The message count
		// rises by one only when hasNotification is true, for example from 3 to 4.
		ApplicationEntity application = findApplication(employeeTenantId, applicationId);
		if (null == application) {
			return;
		}
		application.setPendingRejectionMsg(rejectionPending);
		application.setHiringState("REFUSED_BY_COMPANY");
		application.setHiringStep(null);
		if (hasNotification) {
			application.setMessagesCount(application.getMessagesCount() + 1);
		}
		saveApplication(application);
	}

	@Override
	public void updateAttributeNote(String employeeTenantId, String applicationId, String state, String step) {
		ApplicationEntity app = findApplication(employeeTenantId, applicationId);
		if (app == null) {
			return;
		}

		// State and step are both overwritten, null values included.
		app.setHiringState(state);
		app.setHiringStep(step);
		saveApplication(app);
	}

	@Override
	public void updateAttribute(String employeeTenantId, String applicationId,
			AttributesEntity.AttributesEnum attribute) {
		ApplicationEntity application = findApplicationByCandidate(employeeTenantId, applicationId);
		if (null == application) {
			return;
		}
		// getAttributes hands back a copy, so the attribute is added there and the copy stored.
		List<AttributesEntity.AttributesEnum> attributes = application.getAttributes().getAttributes();
		attributes.add(attribute);
		application.setAttributes(new AttributesEntity(attributes));
		saveApplication(application);
	}

	@Override
	public void removeAttribute(String employeeTenantId, String applicationId,
			AttributesEntity.AttributesEnum attribute) {
		// Looks the row up by mongoid; applyAttribute then removes the attribute and saves, and it
		// ignores a missing application.
		applyAttribute(attribute, findApplication(employeeTenantId, applicationId));
	}

	@Override
	public int countApplications() {
		// Example: with now at 1,000,000 ms and a retention of 400,000 ms, the threshold is
		// 600,000, and every application last saved at or before 600,000 is removed.
		long lastUpdateTimestampThreshold = System.currentTimeMillis() - CacheConfig.RETENTION_MILLIS;

		int numberDeleted = 0;
		try {
			QueryBuilder<ApplicationEntity, Integer> query = queryBuilder();
			query.where().le("applications_lastUpdateTimestamp", lastUpdateTimestampThreshold);
			List<ApplicationEntity> oldApplications = query(query.prepare());
			// Goes through the collection override below, so ratings are deleted along with the
			// rows. The result is the number of application rows deleted, or 0 on failure.
			numberDeleted = delete(oldApplications);
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "SQL exception while deleting old data: " + e.getMessage(), e);
		}
		return numberDeleted;
	}

	public final void applyAttribute(AttributesEntity.AttributesEnum attribute, ApplicationEntity application) {
		if (null == application) {
			return;
		}
		// The attribute is removed on the entity's own attributes object, and then the whole
		// application is saved.
		application.getAttributes().removeAttribute(attribute);
		saveApplication(application);
	}

	public final void grantPermission(PermissionsEntity.PermissionsEnum permission, ApplicationEntity application) {
		if (null == application) {
			return;
		}
		// Saves only when addPermission returns true, so a call that it reports as no change
		// writes nothing.
		if (application.getPermissions().addPermission(permission)) {
			saveApplication(application);
		}
	}

	@Override
	public void updateRating(String employeeTenantId, String applicationId, RatingEntity rating) {
		ApplicationEntity application = findApplication(employeeTenantId, applicationId);
		if (null == application) {
			return;
		}

		// Linking the rating lets its row reference the application. findApplication returned an
		// existing row, so saveApplication takes the update path, clears the stored ratings and
		// writes the whole list: the old entries plus this one.
		rating.setApplication(application);
		application.getRatings().add(rating);
		saveApplication(application);
	}

	public final void saveRatings(Long applicationId, Dao.CreateOrUpdateStatus createOrUpdateStatus,
			Collection ratings) throws SQLException {
		// A null collection leaves the stored ratings untouched, while an empty one still clears
		// them after an update.
		if (null == ratings) {
			return;
		}
		// delete old ratings of the application before saving new ones
		if (createOrUpdateStatus.isUpdated()) {
			// Example: an update carrying 3 ratings, on an application with 2 stored ones, deletes
			// the 2 and then writes the 3. For a newly created application nothing is deleted.
			ratingDao.countByApplication(applicationId);
		}
		for (RatingEntity record : (Collection<RatingEntity>) ratings) {
			ratingDao.createOrUpdate(record);
		}
	}

	@Override
	public int delete(ApplicationEntity application) throws SQLException {
		// Ratings are deleted first; if that delete throws, the application row stays.
		ratingDao.countByApplication(application.getId());
		return super.delete(application);
	}

	@Override
	public int delete(Collection<ApplicationEntity> applications) throws SQLException {
		// Null or empty input returns 0 without touching the database.
		if (null == applications || applications.isEmpty()) {
			return 0;
		}
		BackOfficeLog.debug(TAG, "[CLEANUP] Deleting " + applications.size() + " applications");
		for (ApplicationEntity application : applications) {
			ratingDao.countByApplication(application.getId());
		}
		return super.delete(applications);
	}

	@Override
	public void deleteApplication(String employeeTenantId, String applicationId) {
		ApplicationEntity application = findApplication(employeeTenantId, applicationId);
		if (null == application) {
			return;
		}

		// Nothing is deleted here. An application in an entry state moves to IN_PROGRESS with its
		// step cleared, and every found application is then saved, which also refreshes its
		// lastUpdateTimestamp.
		if (HiringStates.isEntryState(application.getHiringState())) {
			application.setHiringState("IN_PROGRESS");
			application.setHiringStep(null);
		}

		saveApplication(application);
	}

}
