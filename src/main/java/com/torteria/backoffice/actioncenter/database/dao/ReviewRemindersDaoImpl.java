/*
 * Data access for the review reminder table, built on ORMLite's base DAO. getAll reads every row
 * in a fixed sort order, saveAll replaces the table's contents with a given list by calling
 * deleteAll and then inserting, and deleteAll empties the table. All three catch their database
 * errors and log them instead of throwing, so callers never get an exception from them.
 */
package com.torteria.backoffice.actioncenter.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.actioncenter.database.entity.ReviewReminderEntity;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import app.dao2.ItemDao;

public class ReviewRemindersDaoImpl extends BaseDaoImpl<ReviewReminderEntity, Integer> implements ItemDao {

    public static final String LOG_TAG = BackOfficeLog.getTag(ReviewRemindersDaoImpl.class);

    @Keep
    public ReviewRemindersDaoImpl(ConnectionSource connectionSource, Class<ReviewReminderEntity> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Keep
    public ReviewRemindersDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<ReviewReminderEntity> tableConfig)
        throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Keep
    public ReviewRemindersDaoImpl(Class<ReviewReminderEntity> dataClass) throws SQLException {
        super(dataClass);
    }

    @Override
    public List<ReviewReminderEntity> getAll() {
        // Starts as an empty list so a failed query returns an empty list, never null.
        List<ReviewReminderEntity> result = new ArrayList<>();
        try {
            QueryBuilder<ReviewReminderEntity, Integer> query = queryBuilder();
            // We have to sort descending the job names and ascending the end timestamp.
            query.orderBy("job_name", false /*descending*/);
            query.orderBy("end_timestamp", true /*ascending*/);
            result = query(query.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(LOG_TAG, "Unable to load review reminders: " + e.getMessage());
        }
        return result;
    }

    @Override
    public void saveAll(List itemList) {
        // A null or empty list returns at once and leaves the stored reminders untouched rather
        // than wiping them.
        if (itemList == null || itemList.size() == 0) {
            return;
        }
        try {
            // The delete runs before the create so the table ends up with the new list instead of
            // old rows plus new ones.
            deleteAll();
            create(itemList);
        } catch (Exception e) {
            BackOfficeLog.error(LOG_TAG, "Unable to callBatchTasks due to SQL exception: " + e.getMessage(), e);
        }
    }

    public void deleteAll() {
        try {
            DeleteBuilder<ReviewReminderEntity, Integer> deleteBuilder = deleteBuilder();
            delete(deleteBuilder.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(LOG_TAG, "Unable to delete review reminders: " + e.getMessage());
        }
    }
}
