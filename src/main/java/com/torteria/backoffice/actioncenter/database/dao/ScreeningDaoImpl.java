/*
 * Data access for the screening table, also built on ORMLite's base DAO. insertAll replaces the
 * table's rows with a new list by way of clearAll, and deleteByKey removes rows by application
 * uuid. findByFilters is the main read path: buildCounterQuery produces a grouped SQL count per
 * job, each result row then drives a findScreenings query with the same filters, and
 * getApplicationUuids turns those rows into the uuid list of a JobScreeningItem. An empty hiring
 * step matches every step in the state, and database errors are logged rather than thrown.
 */
package com.torteria.backoffice.actioncenter.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.actioncenter.database.entity.ScreeningEntity;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import app.dao2.TaskDao;

import model.JobScreeningItem;

public class ScreeningDaoImpl extends BaseDaoImpl<ScreeningEntity, Integer> implements TaskDao {

    public static final String LOG_TAG = BackOfficeLog.getTag(ScreeningDaoImpl.class);

    @Keep
    public ScreeningDaoImpl(ConnectionSource connectionSource, Class<ScreeningEntity> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Keep
    public ScreeningDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<ScreeningEntity> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Keep
    public ScreeningDaoImpl(Class<ScreeningEntity> dataClass) throws SQLException {
        super(dataClass);
    }

    @Override
    public void insertAll(List itemList) {
        // Null or empty input is ignored so the existing screenings are not cleared.
        if (itemList == null || itemList.size() == 0) {
            return;
        }
        try {
            // Clearing first leaves the table holding the new list instead of old rows plus new
            // ones.
            clearAll();
            create(itemList);
        } catch (Exception e) {
            BackOfficeLog.error(LOG_TAG, "Unable to callBatchTasks due to SQL exception: " + e.getMessage(), e);
        }
    }

    @Override
    public void clearAll() {
        try {
            DeleteBuilder<ScreeningEntity, Integer> deleteBuilder = deleteBuilder();
            delete(deleteBuilder.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(LOG_TAG, "Unable to delete screenings: " + e.getMessage());
        }
    }

    public List<ScreeningEntity> findScreenings(
        String employeeTenantId,
        String jobXid,
        String hiringState,
        String hiringStep) {
        List<ScreeningEntity> result = new ArrayList<>();
        try {
            QueryBuilder<ScreeningEntity, Integer> query = queryBuilder();
            // hiringStep must not be null, since equalsIgnoreCase is called on it, and only the
            // empty string takes the all-steps branch.
            if (hiringStep.equalsIgnoreCase("")) {
                //All hiring steps
                query
                    .where()
                    .eq("job_xid", jobXid)
                    .and()
                    .eq("hiring_state", hiringState)
                    .and()
                    .eq("employeeTenantId", employeeTenantId);
            } else {
                //A hiring step is selected
                query
                    .where()
                    .eq("job_xid", jobXid)
                    .and()
                    .eq("hiring_state", hiringState)
                    .and()
                    .eq("hiring_step", hiringStep)
                    .and()
                    .eq("employeeTenantId", employeeTenantId);
            }

            result = query(query.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(LOG_TAG, "Unable to load screening: " + e.getMessage());
        }
        return result;
    }

    /**
     * Copies each screening's application uuid in list order, so a screening without one adds
     * null.
     */
    public final List<String> getApplicationUuids(List<ScreeningEntity> screenings) {
        List <String> applicationUUids = new ArrayList<>();
        for (ScreeningEntity screening : screenings) {
            applicationUUids.add(screening.getApplicationUuid());
        }
        return applicationUUids;
    }

    /**
     * Placeholders appear in the order tenant, state, then step, and the step clause is present
     * only for a non-empty step, so findByFilters must pass its arguments in the same order and
     * count. Jobs come back with the largest count first.
     */
    public final String buildCounterQuery(String hiringState, String hiringStep) {
        String query =
            "SELECT job_xid, job_name, count(*) AS counter " +
                "FROM job_applications_screening "+
                "WHERE employeeTenantId = ? AND hiring_state = ? " +
                (hiringStep.isEmpty() ? "" : "AND hiring_step = ? ") +
                "GROUP BY job_xid " +
                "ORDER BY counter DESC ";
        return query;
    }

    @Override
    public List<JobScreeningItem> findByFilters(String employeeTenantId, String hiringState, String hiringStep) {
        List<JobScreeningItem> result = new ArrayList<>();
        try {
            String queryString = buildCounterQuery(hiringState, hiringStep);
            // For example, tenant "t1", state "s1" and step "" give two placeholders and the array
            // {"t1", "s1"}, while a step of "p1" adds a third placeholder and a third argument.
            String[] arguments = hiringStep.isEmpty()
                ? new String[] {employeeTenantId, hiringState}
                : new String[] {employeeTenantId, hiringState, hiringStep};
            GenericRawResults<String[]> rawResults = queryRaw(queryString, arguments);
            // Each raw row holds job_xid, job_name and counter as strings at indexes 0, 1 and 2,
            // matching the SELECT list.
            for (String[] rawCounter : rawResults) {
                int counter;
                try {
                    counter = Integer.parseInt(rawCounter[2]);
                } catch (NumberFormatException e) {
                    // An unparsable count becomes 0 so the row is still added instead of the
                    // exception escaping this method, which only catches SQLException.
                    counter = 0;
                    BackOfficeLog.error(LOG_TAG, "Unable to load the counter: " + e.getMessage(), e);
                }

                String jobXid = rawCounter[0];
                String jobName = rawCounter[1];

                // One extra query runs per job row, reusing the same filters plus that row's
                // job_xid, so the uuids come from the same screenings that were counted.
                List<ScreeningEntity> screenings = findScreenings(
                    employeeTenantId,
                    jobXid,
                    hiringState,
                    hiringStep);
                List <String> uuids = getApplicationUuids(screenings);
                JobScreeningItem jobItem = new JobScreeningItem(
                    jobXid, jobName, counter, uuids);
                result.add(jobItem);
            }
        } catch (SQLException e) {
            BackOfficeLog.error(LOG_TAG, "Unable to load job screenings: " + e.getMessage());
        }
        return result;
    }

    @Override
    public void deleteByKey(String applicationUuid) {
        try {
            DeleteBuilder<ScreeningEntity, Integer> deleteBuilder = deleteBuilder();
            // Every row with this application uuid is removed, and no match simply deletes
            // nothing.
            deleteBuilder.where().eq("application_uuid", applicationUuid);
            delete(deleteBuilder.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(LOG_TAG, "Unable to delete screening: " + e.getMessage());
        }
    }

}
