package com.torteria.backoffice.dravotia.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.dravotia.database.model.DravotiaEvent;

import java.sql.SQLException;

/**
 * DAO named by DravotiaEvent's daoClass. It adds nothing to BaseDaoImpl, so deleting an event
 * leaves its comments and agrees in place.
 */
public class NoteDaoImpl extends BaseDaoImpl<DravotiaEvent, Integer> {

    @Keep
    public NoteDaoImpl(Class<DravotiaEvent> dataClass) throws SQLException {
        super(dataClass);
    }

    @Keep
    public NoteDaoImpl(ConnectionSource connectionSource, Class<DravotiaEvent> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Keep
    public  NoteDaoImpl(ConnectionSource connectionSource,
                           DatabaseTableConfig<DravotiaEvent> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

}
