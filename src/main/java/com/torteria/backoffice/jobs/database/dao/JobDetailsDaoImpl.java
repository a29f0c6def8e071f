/*
 * ORMLite DAO for JobDetails that adds three operations: a lookup by external id or vacancy hash
 * code within a tenant, an upsert keyed on externalId, and a delete by externalId. SQL failures
 * are logged through BackOfficeLog and swallowed, so callers get null or nothing happens.
 */
package com.torteria.backoffice.jobs.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.jobs.data.JobDetails;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;
import java.util.List;

import dao.JobDetailsDao;

public class JobDetailsDaoImpl extends BaseDaoImpl<JobDetails, Integer> implements JobDetailsDao {
    public static final String TAG = BackOfficeLog.getTag(JobDetailsDaoImpl.class);

    @Keep
    public JobDetailsDaoImpl(Class<JobDetails> dataClass) throws SQLException {
        super(dataClass);
    }

    @Keep
    public JobDetailsDaoImpl(ConnectionSource connectionSource, Class<JobDetails> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Keep
    public JobDetailsDaoImpl(
            ConnectionSource connectionSource,
            DatabaseTableConfig<JobDetails> tableConfig
    ) throws SQLException {
        super(connectionSource, tableConfig);
    }

    // Vacancy hash codes contain dashes, external ids do not
    public final boolean isExternalId(String externalIdOrHashCode) {
        // The argument must not be null. For example, "12345" counts as an external id and "ab-12"
        // as a hash code.
        return !externalIdOrHashCode.contains("-");
    }

    @Override
    public JobDetails findJobDetails(String externalIdOrHashCode, String employeeTenantId) {
        JobDetails details = null;
        try {
            // The key's shape picks the column, then the tenant narrows the match. queryForFirst
            // yields null when no row matches, and details also stays null on an SQL error.
            boolean isExternalId = isExternalId(externalIdOrHashCode);
            QueryBuilder<JobDetails, Integer> queryBuilder = this.queryBuilder();
            queryBuilder.where()
                    .eq(isExternalId ? "externalId" : "vacancyHashCode", externalIdOrHashCode)
                    .and()
                    .eq("employeeTenantId", employeeTenantId);
            details = queryForFirst(queryBuilder.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(TAG, "Unable to load JD due to SQL exception: " + e.getMessage(), e);
        }
        return details;
    }

    @Override
    public void saveJobDetails(JobDetails jobDetails) {
        if (jobDetails == null) {
            return;
        }
        // Looks for a stored row with the same externalId in any tenant and reuses its _id, so
        // createOrUpdate updates that row. Without this step, an object whose _id matches no row
        // would be inserted as new, which the unique externalId column rejects. If this query
        // fails, the save still proceeds with the object's own _id.
        List<JobDetails> jobs = null;
        try {
            jobs = queryForEq("externalId", jobDetails.externalId);
        } catch (SQLException e) {
            //ommit exception
        }
        if (jobs != null && jobs.size() > 0) {
            jobDetails._id = jobs.get(0)._id;
        }
        try {
            createOrUpdate(jobDetails);
        } catch (SQLException e) {
            BackOfficeLog.error(TAG, "Unable to store job details: " + e.getMessage(), e);
        }
    }

    @Override
    public void deleteById(String externalId) {
        try {
            DeleteBuilder<JobDetails, Integer> builder = this.deleteBuilder();
            builder.where().eq("externalId", externalId);
            this.delete(builder.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(TAG, "Unable to delete job details: " + e.getMessage(), e);
        }
    }

}
