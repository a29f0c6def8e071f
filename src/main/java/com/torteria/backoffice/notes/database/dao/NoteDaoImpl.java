/*
 * An ORMLite DAO for DravotiaEvent rows keyed by Integer that adds one query: events whose
 * hlevent_id starts with the unsynced_event_id_ prefix. The three constructors pass straight to
 * BaseDaoImpl and are marked to survive code shrinking, which matters when they are reached only
 * by reflection.
 */
package com.torteria.backoffice.notes.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.dravotia.database.model.DravotiaEvent;

import notedao.NoteDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NoteDaoImpl extends BaseDaoImpl<DravotiaEvent, Integer> implements NoteDao
{
  @Keep
  public NoteDaoImpl(Class<DravotiaEvent> daoClass) throws SQLException
  {
    super(daoClass);
  }

  @Override
  public List<DravotiaEvent> findUnsyncedEvents()
  {
    List<DravotiaEvent> notes = new ArrayList<>();
    try
    {
      QueryBuilder<DravotiaEvent, Integer> queryBuilder = this.queryBuilder();
      Where<DravotiaEvent, Integer> where = queryBuilder.where();

      // Unsynced events are stored with a temporary id prefix
      where.like("hlevent_id", "unsynced_event_id_%");

      notes = this.query(queryBuilder.prepare());
    }
    catch (SQLException e)
    {
      // Wrapping the checked SQLException keeps the NoteDao method free of a throws clause;
      // callers see a failure as an unchecked exception and never get a partial list.
      throw new IllegalStateException("Failed to query unsynced events", e);
    }
    return notes;
  }

  @Keep
  public NoteDaoImpl(ConnectionSource connectionSource, Class<DravotiaEvent> dataClass) throws SQLException
  {
    super(connectionSource, dataClass);
  }

  @Keep
  public NoteDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DravotiaEvent> tableConfig) throws SQLException
  {
    super(connectionSource, tableConfig);
  }
}
