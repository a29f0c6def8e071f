/*
 * ORMLite DAO for Job whose only addition is DeletableDao's deleteById. That method removes rows
 * by external id and logs any SQL error instead of throwing.
 */
package com.torteria.backoffice.jobs.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.jobs.data.Job;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;

import dao.DeletableDao;

public class JobsDaoImpl extends BaseDaoImpl<Job, Integer> implements DeletableDao {
    public static final String TAG = BackOfficeLog.getTag(JobsDaoImpl.class);

    @Keep
    public JobsDaoImpl(Class<Job> dataClass) throws SQLException {
        super(dataClass);
    }

    @Keep
    public JobsDaoImpl(ConnectionSource connectionSource, Class<Job> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Keep
    public JobsDaoImpl(
            ConnectionSource connectionSource,
            DatabaseTableConfig<Job> tableConfig
    ) throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Override
    public void deleteById(String id) {
        try {
            DeleteBuilder<Job, Integer> builder = this.deleteBuilder();
            builder.where().eq("externalId", id);
            this.delete(builder.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(TAG, "Unable to delete job: " + e.getMessage(), e);
        }
    }

}
