package com.torteria.usertasks.db;

import a3.g_2;
import a3.h_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import usertasks.db.RemoteKeysDao;
import usertasks.db.RemoteKeysDao_Impl;
import usertasks.db.UserTaskDao;
import usertasks.db.UserTaskDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x2.e_2;

/**
 * Room database holding the user_tasks and user_tasks_remote_keys tables. DAOs are created lazily,
 * one instance each.
 */
public final class UserTaskDatabase_Impl extends UserTaskDatabase {
	/**
	 * Volatile so the double-checked lazy creation in the getters publishes a fully constructed
	 * DAO.
	 */
	public volatile UserTaskDao userTaskDao;

	public volatile RemoteKeysDao remoteKeysDao;

	@Override
	public h_2 createOpenHelper( DatabaseConfiguration config )
	{
		// Schema version 1. The first hash passed below must equal the identity hash written into
		// room_master_table in createAllTables.
		RoomOpenHelper _openCallback = new RoomOpenHelper( config, new RoomOpenHelper.Delegate( 1 ) {
			@Override
			public void createAllTables( g_2 db )
			{
				// IF NOT EXISTS lets this run against a file that already has the table. The
				// columns must stay in step with the expected map in onValidateSchema, or opening
				// fails validation.
				approvals.C( "CREATE TABLE IF NOT EXISTS `user_tasks` (`id` TEXT NOT NULL, `dueDate` INTEGER, `creationDate` INTEGER, `completionDate` INTEGER, `archivingDate` INTEGER, `status` INTEGER, `priority` INTEGER, `assigneeId` TEXT, `creatorId` TEXT, `type` INTEGER, `canArchive` INTEGER, `contextDetails` TEXT, `contextJobApplicationId` TEXT, `contextJobName` TEXT, `contextJobIdentifier` TEXT, `contextJobHashcode` TEXT, `contextProfileAvatar` TEXT, `contextProfileId` TEXT, `contextProfileFirstName` TEXT, `contextProfileLastName` TEXT, `creatorFirstName` TEXT, `creatorLastName` TEXT, `creatorAvatar` TEXT, `creatorAvatarColor` TEXT, `creatorAvatarInitials` TEXT, `assigneeFirstName` TEXT, `assigneeLastName` TEXT, `assigneeAvatar` TEXT, `assigneeAvatarColor` TEXT, `assigneeAvatarInitials` TEXT, PRIMARY KEY(`id`))" );
				approvals.C( "CREATE TABLE IF NOT EXISTS `user_tasks_remote_keys` (`userTaskId` TEXT NOT NULL, `prevKey` TEXT, `currKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`userTaskId`))" );
				approvals.C( "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)" );
				// The fixed row id 42 plus INSERT OR REPLACE keep exactly one identity row,
				// however often this runs.
				approvals.C( "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ffad4616102ced7faf66b8710a236ea')" );
			}

			@Override
			public void dropAllTables( g_2 db )
			{
				// Only the two app tables are dropped. Callbacks hear of the destructive migration
				// after the drop.
				approvals.C( "DROP TABLE IF EXISTS `user_tasks`" );
				approvals.C( "DROP TABLE IF EXISTS `user_tasks_remote_keys`" );
				if ( mCallbacks != null ) {
					for ( int i = 0, size = mCallbacks.size(); i < size; i++ ) {
						mCallbacks.get( i ).onDestructiveMigration( db );
					}
				}
			}

			@Override
			public void onCreate( g_2 db )
			{
				if ( mCallbacks != null ) {
					for ( int i = 0, size = mCallbacks.size(); i < size; i++ ) {
						mCallbacks.get( i ).onCreate( db );
					}
				}
			}

			@Override
			public void onOpen( g_2 db )
			{
				// The database is stored and the invalidation tracker initialised before user
				// callbacks run, so callbacks see a ready database.
				mDatabase = db;
				internalInitInvalidationTracker( db );
				if ( mCallbacks != null ) {
					for ( int i = 0, size = mCallbacks.size(); i < size; i++ ) {
						mCallbacks.get( i ).onOpen( db );
					}
				}
			}

			@Override
			public void onPostMigrate( g_2 db )
			{
			}

			@Override
			public void onPreMigrate( g_2 db )
			{
				x2.b_2.b( db );
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema( g_2 db )
			{
				// The expected layout of user_tasks: 30 columns, with id as the only non-null
				// primary key column. Any difference from the columns actually found fails
				// validation.
				final HashMap<String, e_2.a_2> _columnsUserTasks = new HashMap <>( 30 );
				_columnsUserTasks.put( "id", new e_2.a_2( "id", "TEXT", true, 1, null, 1 ) );
				_columnsUserTasks.put( "dueDate", new e_2.a_2( "dueDate", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creationDate", new e_2.a_2( "creationDate", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "completionDate", new e_2.a_2( "completionDate", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "archivingDate", new e_2.a_2( "archivingDate", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "status", new e_2.a_2( "status", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "priority", new e_2.a_2( "priority", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeId", new e_2.a_2( "assigneeId", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorId", new e_2.a_2( "creatorId", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "type", new e_2.a_2( "type", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "canArchive", new e_2.a_2( "canArchive", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextDetails", new e_2.a_2( "contextDetails", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextJobApplicationId", new e_2.a_2( "contextJobApplicationId", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextJobName", new e_2.a_2( "contextJobName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextJobIdentifier", new e_2.a_2( "contextJobIdentifier", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextJobHashcode", new e_2.a_2( "contextJobHashcode", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextProfileAvatar", new e_2.a_2( "contextProfileAvatar", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextProfileId", new e_2.a_2( "contextProfileId", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextProfileFirstName", new e_2.a_2( "contextProfileFirstName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextProfileLastName", new e_2.a_2( "contextProfileLastName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorFirstName", new e_2.a_2( "creatorFirstName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorLastName", new e_2.a_2( "creatorLastName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorAvatar", new e_2.a_2( "creatorAvatar", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorAvatarColor", new e_2.a_2( "creatorAvatarColor", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorAvatarInitials", new e_2.a_2( "creatorAvatarInitials", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeFirstName", new e_2.a_2( "assigneeFirstName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeLastName", new e_2.a_2( "assigneeLastName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeAvatar", new e_2.a_2( "assigneeAvatar", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeAvatarColor", new e_2.a_2( "assigneeAvatarColor", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeAvatarInitials", new e_2.a_2( "assigneeAvatarInitials", "TEXT", false, 0, null, 1 ) );
				final HashSet _foreignKeysUserTasks = new HashSet <>( 0 );
				final HashSet _indicesUserTasks = new HashSet <>( 0 );
				final e_2 _infoUserTasks = new e_2( "user_tasks", _columnsUserTasks, _foreignKeysUserTasks, _indicesUserTasks );
				final e_2 _existingUserTasks = e_2.a( db, "user_tasks" );
				// Validation stops at the first mismatching table, so user_tasks_remote_keys is
				// not checked if user_tasks fails.
				if ( !_infoUserTasks.equals( _existingUserTasks ) ) {
					return new RoomOpenHelper.ValidationResult( false, "user_tasks(com.torteria.usertasks.model.UserTaskEntity).\n"
							+ " Expected:\n" + _infoUserTasks + "\n"
							+ " Found:\n" + _existingUserTasks );
				}
				final HashMap<String, e_2.a_2> _columnsUserTasksRemoteKeys = new HashMap <>( 4 );
				_columnsUserTasksRemoteKeys.put( "userTaskId", new e_2.a_2( "userTaskId", "TEXT", true, 1, null, 1 ) );
				_columnsUserTasksRemoteKeys.put( "prevKey", new e_2.a_2( "prevKey", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasksRemoteKeys.put( "currKey", new e_2.a_2( "currKey", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasksRemoteKeys.put( "nextKey", new e_2.a_2( "nextKey", "TEXT", false, 0, null, 1 ) );
				final HashSet _foreignKeysUserTasksRemoteKeys = new HashSet <>( 0 );
				final HashSet _indicesUserTasksRemoteKeys = new HashSet <>( 0 );
				final e_2 _infoUserTasksRemoteKeys = new e_2( "user_tasks_remote_keys", _columnsUserTasksRemoteKeys, _foreignKeysUserTasksRemoteKeys, _indicesUserTasksRemoteKeys );
				final e_2 _existingUserTasksRemoteKeys = e_2.a( db, "user_tasks_remote_keys" );
				if ( !_infoUserTasksRemoteKeys.equals( _existingUserTasksRemoteKeys ) ) {
					return new RoomOpenHelper.ValidationResult( false, "user_tasks_remote_keys(com.torteria.usertasks.db.RemoteKeys).\n"
							+ " Expected:\n" + _infoUserTasksRemoteKeys + "\n"
							+ " Found:\n" + _existingUserTasksRemoteKeys );
				}
				return new RoomOpenHelper.ValidationResult( true, null );
			}
		}, "0ffad4616102ced7faf66b8710a236ea", "34a10fa530b3d0c912082a28c9b938f0" );
		final h_2.b_2 _sqliteConfig = h_2.b_2.a( config.a )
				.d( config.b )
				.c( _openCallback )
				.b();
		final h_2 _helper = config.c.a( _sqliteConfig );
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		// There are no shadow tables or views. Writes to either table notify observers registered
		// for it.
		final HashMap<String, String> _shadowTablesMap = new HashMap <>( 0 );
		final HashMap<String, Set<String>> _viewTables = new HashMap <>( 0 );
		return new InvalidationTracker( this, _shadowTablesMap, _viewTables, "user_tasks","user_tasks_remote_keys" );
	}

	@Override
	public void clearAllTables() {
		// Clearing on the main thread throws.
		super.assertNotMainThread();
		final g_2 _db = super.getOpenHelper().q0();
		try {
			// Both deletes share one transaction, so either both tables are emptied or neither.
			super.beginTransaction();
			_db.C( "DELETE FROM `user_tasks`" );
			_db.C( "DELETE FROM `user_tasks_remote_keys`" );
			super.setTransactionSuccessful();
		} finally {
			// This finally block runs even when a delete throws, so the checkpoint is attempted
			// after a failed clear too.
			super.endTransaction();
			// Checkpoint the WAL and reclaim space unless still inside a transaction
			_db.s0( "PRAGMA wal_checkpoint(FULL)" ).close();
			if ( !_db.U0() ) {
				_db.C( "VACUUM" );
			}
		}
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// Lists, per DAO, the type converter classes it depends on, so they can be supplied when
		// the DAO is built.
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap <>();
		_typeConvertersMap.put( UserTaskDao.class, UserTaskDaoImpl.getUserTaskDaoDependencies() );
		_typeConvertersMap.put( RemoteKeysDao.class, RemoteKeysDao_Impl.getRemoteKeysDaoDependencies() );
		return _typeConvertersMap;
	}

	@Override
	public Set getRequiredAutoMigrationSpecs() {
		// This database has no auto-migrations, so no specs are required and none are returned.
		return new HashSet <>();
	}

	@Override
	public List<v2.c_2> getAutoMigrations( final Map autoMigrationSpecs ) {
		return Arrays.asList();
	}

	@Override
	public UserTaskDao getUserTaskDao() {
		// The fast path skips the lock once the DAO exists. The check is repeated under the lock
		// so two threads never build two instances.
		if ( userTaskDao != null ) {
			return userTaskDao;
		} else {
			synchronized ( this ) {
				if ( userTaskDao == null ) {
					userTaskDao = new UserTaskDaoImpl( this );
				}
				return userTaskDao;
			}
		}
	}

	@Override
	public RemoteKeysDao getRemoteKeysDao() {
		// Uses the same double-checked lazy creation as getUserTaskDao.
		if ( remoteKeysDao != null ) {
			return remoteKeysDao;
		} else {
			synchronized ( this ) {
				if ( remoteKeysDao == null ) {
					remoteKeysDao = new RemoteKeysDao_Impl( this );
				}
				return remoteKeysDao;
			}
		}
	}
}
