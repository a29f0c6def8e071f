/*
 * Stores candidates through ORMLite and ties them to their applications through the application
 * DAO held in applicationDao. saveCandidate matches an existing row by uuid and keeps some stored
 * fields. findCandidate loads a tenant's candidate together with its applications. Each delete
 * path first removes the candidate's applications by uuid, which also removes their ratings, and
 * countCandidates purges candidates outside the retention window through that same path.
 */
package com.torteria.backoffice.candidates.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.CacheConfig;
import com.torteria.backoffice.candidates.data.CandidateEntity;
import com.torteria.backoffice.data.DatabaseHelper;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import app.dao.ApplicationDao;
import app.dao.CandidateDao;

public class CandidateDaoImpl extends BaseDaoImpl<CandidateEntity, Integer> implements CandidateDao {

	public static final String TAG = BackOfficeLog.getTag(CandidateDaoImpl.class);

	/**
	 * Application DAO taken from the shared DatabaseHelper at construction; used to load a
	 * candidate's applications and to delete them along with the candidate.
	 */
	public ApplicationDao applicationDao;

	@Keep
	public CandidateDaoImpl(ConnectionSource connectionSource, Class<CandidateEntity> dataClass) throws SQLException {
		super(connectionSource, dataClass);
		applicationDao = DatabaseHelper.peekInstance().getApplicationDao();
	}

	@Keep
	public CandidateDaoImpl(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CandidateEntity.class);
		applicationDao = DatabaseHelper.peekInstance().getApplicationDao();
	}

	@Keep
	public CandidateDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<CandidateEntity> databaseTableConfig)
			throws SQLException {
		super(connectionSource, databaseTableConfig);
		applicationDao = DatabaseHelper.peekInstance().getApplicationDao();
	}

	@Override
	public int countCandidates() {

		// Candidates last saved at or before now minus CacheConfig.RETENTION_MILLIS are deleted.
		// delete(oldCandidates) is the override below, so their applications and ratings go too.
		// Returns the number of candidate rows removed, or 0 on failure.
		long lastUpdateTimestampThreshold = System.currentTimeMillis() - CacheConfig.RETENTION_MILLIS;

		int numberDeleted = 0;
		try {
			QueryBuilder<CandidateEntity, Integer> query = queryBuilder();
			query.where().le("candidate_lastUpdateTimestamp", lastUpdateTimestampThreshold);
			List<CandidateEntity> oldCandidates = query(query.prepare());
			numberDeleted = delete(oldCandidates);
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to delete old C due to SQL exception: " + e.getMessage(), e);
		}
		return numberDeleted;
	}

	@Override
	public void saveCandidate(CandidateEntity candidate) {
		// A null candidate is ignored.
		if (candidate == null) {
			return;
		}

		List<CandidateEntity> candidates = null;
		try {
			// A lookup failure is swallowed and leaves candidates null, so the candidate is saved
			// as new.
			candidates = queryForEq("uuid", candidate.getUuid());
		} catch (SQLException ignored) {
		}

		if (candidates != null && candidates.size() > 0) {
			CandidateEntity originCandidate = candidates.get(0);
			// When a stored row matches, its id, modify timestamp, current employer and current
			// position replace the incoming values, so once a row exists this method leaves those
			// fields as stored.
			candidate.setId(originCandidate.getId());
			candidate.setModifyTimestamp(originCandidate.getModifyTimestamp());
			candidate.setCurrentEmployer(originCandidate.getCurrentEmployer());
			candidate.setCurrentPosition(originCandidate.getCurrentPosition());
			candidate.setEmployeeTenantId(candidate.getEmployeeTenantId());
		}

		// Refreshed on every save; countCandidates compares it with the retention threshold.
		candidate.setLastUpdateTimestamp(System.currentTimeMillis());
		try {
			createOrUpdate(candidate);
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to store candidate: " + e.getMessage(), e);
		}
	}

	@Override
	public CandidateEntity findCandidate(String employeeTenantId, String hashCodeUUID) {
		CandidateEntity candidate = null;
		try {
			QueryBuilder<CandidateEntity, Integer> query = queryBuilder();
			// uuid and tenant must both match. The result is null if no row does, or if any
			// exception is thrown while loading, because Exception is caught broadly.
			query.where().eq("uuid", hashCodeUUID).and().eq("employeeTenantId", employeeTenantId);
			candidate = queryForFirst(query.prepare());
			if (null != candidate) {
				// Applications are attached by the candidate's uuid, which listApplications
				// matches against profileUUID.
				candidate.setApplications(applicationDao.listApplications(candidate.getUuid()));
			}
		} catch (Exception e) {
			BackOfficeLog.error(TAG, "Unable to load CA due to SQL exception: " + e.getMessage(), e);
		}
		return candidate;
	}

	@Override
	public int delete(CandidateEntity candidate) throws SQLException {
		// Applications, together with their ratings, are deleted before the candidate row.
		applicationDao.deleteByCandidate(candidate.getUuid());
		return super.delete(candidate);
	}

	@Override
	public int delete(Collection<CandidateEntity> candidates) throws SQLException {
		// Null or empty input returns 0 and runs no queries.
		if (candidates == null || candidates.isEmpty()) {
			return 0;
		}
		BackOfficeLog.debug(TAG, "[CLEANUP] Deleting " + candidates.size() + " candidates");

		for (CandidateEntity candidate : candidates) {
			applicationDao.deleteByCandidate(candidate.getUuid());
		}

		return super.delete(candidates);
	}

	@Override
	public void deleteCandidate(String hashCodeUUID) {
		try {
			// The bulk DeleteBuilder bypasses the delete overrides, so applications are removed
			// explicitly first.
			applicationDao.deleteByCandidate(hashCodeUUID);
			DeleteBuilder<CandidateEntity, Integer> query = deleteBuilder();
			query.where().eq("uuid", hashCodeUUID);
			delete(query.prepare());
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to delete C by UUID");
		}

	}
}
