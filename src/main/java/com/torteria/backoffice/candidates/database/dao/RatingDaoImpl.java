/*
 * Reads and bulk-deletes rating rows keyed by application id through ORMLite. It serves as the
 * rating DAO that the application DAO uses to keep ratings in step with applications.
 */
package com.torteria.backoffice.candidates.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.candidates.data.RatingEntity;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import app.dao.RecordDao;

public class RatingDaoImpl extends BaseDaoImpl<RatingEntity, Integer> implements RecordDao {

	public static final String TAG = BackOfficeLog.getTag(RatingDaoImpl.class);

	@Keep
	public RatingDaoImpl(Class<RatingEntity> dataClass) throws SQLException {
		super(dataClass);
	}

	@Keep
	public RatingDaoImpl(ConnectionSource connectionSource, Class<RatingEntity> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	@Keep
	public RatingDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<RatingEntity> tableConfig)
			throws SQLException {
		super(connectionSource, tableConfig);
	}

	@Override
	public Collection listByCandidate(String employeeTenantId, Long applicationId) {
		try {
			QueryBuilder<RatingEntity, Integer> query = queryBuilder();
			// Rows must match both the application id in applications_id and the tenant. On SQL
			// failure the error is logged and an empty list is returned, never null.
			query.where().eq("applications_id", applicationId).and().eq("employeeTenantId", employeeTenantId);

			return query(query.prepare());
		} catch (SQLException e) {
			BackOfficeLog.error(TAG, "Unable to load RA due to SQL exception: " + e.getMessage(), e);
		}
		return new ArrayList<>();
	}

	@Override
	public int countByApplication(Long applicationId) throws SQLException {
		// Deletes every rating whose applications_id equals the id and returns how many rows were
		// removed, for example 2 for an application with two ratings. Errors reach the caller as
		// SQLException.
		DeleteBuilder<RatingEntity, Integer> ratingToBeDeleted = deleteBuilder();
		ratingToBeDeleted.where().eq("applications_id", applicationId);
		return delete(ratingToBeDeleted.prepare());
	}

}
