/*
 * Builds the Room database over two SQLite tables, user_tasks and user_tasks_remote_keys.
 * createOpenHelper supplies callbacks for creating, dropping and validating the schema, and the
 * helper factory from the configuration wraps them. On open, the database is stored and the
 * invalidation tracker starts watching both tables so observers hear about writes. clearAllTables
 * empties both tables in one transaction off the main thread. Each DAO getter lazily creates a
 * single shared instance, using double-checked locking on this with volatile fields.
 */
package com.torteria.usertasks.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class UserTaskDatabase_Impl extends UserTaskDatabase {
	/**
	 * Created lazily in getUserTaskDao; volatile so a thread reading it outside the lock sees a
	 * fully constructed instance.
	 */
	public volatile UserTaskDao userTaskDao;

	public volatile RemoteKeysDao remoteKeysDao;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper( DatabaseConfiguration config )
	{
		// Version 1 is the schema version. The two hash strings passed after the delegate are
		// checked by RoomOpenHelper against the identity hash stored in room_master_table when the
		// database opens.
		RoomOpenHelper _openCallback = new RoomOpenHelper( config, new RoomOpenHelper.Delegate( 1 ) {
			@Override
			public void createAllTables( SupportSQLiteDatabase db )
			{
				// Columns and types here must match the TableInfo built in onValidateSchema, or
				// opening fails validation; only id is NOT NULL.
				db.execSQL( "CREATE TABLE IF NOT EXISTS `user_tasks` (`id` TEXT NOT NULL, `dueDate` INTEGER, `creationDate` INTEGER, `completionDate` INTEGER, `archivingDate` INTEGER, `status` INTEGER, `priority` INTEGER, `assigneeId` TEXT, `creatorId` TEXT, `type` INTEGER, `canArchive` INTEGER, `contextDetails` TEXT, `contextJobApplicationId` TEXT, `contextJobName` TEXT, `contextJobIdentifier` TEXT, `contextJobHashcode` TEXT, `contextProfileAvatar` TEXT, `contextProfileId` TEXT, `contextProfileFirstName` TEXT, `contextProfileLastName` TEXT, `creatorFirstName` TEXT, `creatorLastName` TEXT, `creatorAvatar` TEXT, `creatorAvatarColor` TEXT, `creatorAvatarInitials` TEXT, `assigneeFirstName` TEXT, `assigneeLastName` TEXT, `assigneeAvatar` TEXT, `assigneeAvatarColor` TEXT, `assigneeAvatarInitials` TEXT, PRIMARY KEY(`id`))" );
				db.execSQL( "CREATE TABLE IF NOT EXISTS `user_tasks_remote_keys` (`userTaskId` TEXT NOT NULL, `prevKey` TEXT, `currKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`userTaskId`))" );
				db.execSQL( "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)" );
				// The row with id 42 holds the identity hash, which must equal the first hash
				// passed to RoomOpenHelper, or Room treats the schema as changed.
				db.execSQL( "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ffad4616102ced7faf66b8710a236ea')" );
			}

			@Override
			public void dropAllTables( SupportSQLiteDatabase db )
			{
				db.execSQL( "DROP TABLE IF EXISTS `user_tasks`" );
				db.execSQL( "DROP TABLE IF EXISTS `user_tasks_remote_keys`" );
				// A null callback list is skipped; otherwise every registered callback is told
				// after both tables are dropped.
				if ( mCallbacks != null ) {
					for ( int i = 0, size = mCallbacks.size(); i < size; i++ ) {
						mCallbacks.get( i ).onDestructiveMigration( db );
					}
				}
			}

			@Override
			public void onCreate( SupportSQLiteDatabase db )
			{
				if ( mCallbacks != null ) {
					for ( int i = 0, size = mCallbacks.size(); i < size; i++ ) {
						mCallbacks.get( i ).onCreate( db );
					}
				}
			}

			@Override
			public void onOpen( SupportSQLiteDatabase db )
			{
				// Assigned before the invalidation tracker and the user callbacks run, so they see
				// an open database.
				mDatabase = db;
				internalInitInvalidationTracker( db );
				if ( mCallbacks != null ) {
					for ( int i = 0, size = mCallbacks.size(); i < size; i++ ) {
						mCallbacks.get( i ).onOpen( db );
					}
				}
			}

			@Override
			public void onPostMigrate( SupportSQLiteDatabase db )
			{
			}

			@Override
			public void onPreMigrate( SupportSQLiteDatabase db )
			{
				// Room's standard pre-migration step, which drops full-text-search sync triggers
				// if any exist.
				DBUtil.dropFtsSyncTriggers( db );
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema( SupportSQLiteDatabase db )
			{
				final HashMap<String, TableInfo.Column> _columnsUserTasks = new HashMap <>( 30 );
				// Column arguments are the name, SQL type, not-null flag, 1-based primary key
				// position (0 when the column is not in the key), default value and origin flag;
				// id is the only key column.
				_columnsUserTasks.put( "id", new TableInfo.Column( "id", "TEXT", true, 1, null, 1 ) );
				_columnsUserTasks.put( "dueDate", new TableInfo.Column( "dueDate", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creationDate", new TableInfo.Column( "creationDate", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "completionDate", new TableInfo.Column( "completionDate", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "archivingDate", new TableInfo.Column( "archivingDate", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "status", new TableInfo.Column( "status", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "priority", new TableInfo.Column( "priority", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeId", new TableInfo.Column( "assigneeId", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorId", new TableInfo.Column( "creatorId", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "type", new TableInfo.Column( "type", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "canArchive", new TableInfo.Column( "canArchive", "INTEGER", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextDetails", new TableInfo.Column( "contextDetails", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextJobApplicationId", new TableInfo.Column( "contextJobApplicationId", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextJobName", new TableInfo.Column( "contextJobName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextJobIdentifier", new TableInfo.Column( "contextJobIdentifier", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextJobHashcode", new TableInfo.Column( "contextJobHashcode", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextProfileAvatar", new TableInfo.Column( "contextProfileAvatar", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextProfileId", new TableInfo.Column( "contextProfileId", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextProfileFirstName", new TableInfo.Column( "contextProfileFirstName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "contextProfileLastName", new TableInfo.Column( "contextProfileLastName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorFirstName", new TableInfo.Column( "creatorFirstName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorLastName", new TableInfo.Column( "creatorLastName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorAvatar", new TableInfo.Column( "creatorAvatar", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorAvatarColor", new TableInfo.Column( "creatorAvatarColor", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "creatorAvatarInitials", new TableInfo.Column( "creatorAvatarInitials", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeFirstName", new TableInfo.Column( "assigneeFirstName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeLastName", new TableInfo.Column( "assigneeLastName", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeAvatar", new TableInfo.Column( "assigneeAvatar", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeAvatarColor", new TableInfo.Column( "assigneeAvatarColor", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasks.put( "assigneeAvatarInitials", new TableInfo.Column( "assigneeAvatarInitials", "TEXT", false, 0, null, 1 ) );
				final HashSet _foreignKeysUserTasks = new HashSet <>( 0 );
				final HashSet _indicesUserTasks = new HashSet <>( 0 );
				final TableInfo _infoUserTasks = new TableInfo( "user_tasks", _columnsUserTasks, _foreignKeysUserTasks, _indicesUserTasks );
				final TableInfo _existingUserTasks = TableInfo.read( db, "user_tasks" );
				// TableInfo.equals compares columns, foreign keys and indices. The first mismatch
				// ends validation with both descriptions in the message, so the second table is
				// then not checked.
				if ( !_infoUserTasks.equals( _existingUserTasks ) ) {
					return new RoomOpenHelper.ValidationResult( false, "user_tasks(com.torteria.usertasks.model.UserTaskEntity).\n"
							+ " Expected:\n" + _infoUserTasks + "\n"
							+ " Found:\n" + _existingUserTasks );
				}
				final HashMap<String, TableInfo.Column> _columnsUserTasksRemoteKeys = new HashMap <>( 4 );
				_columnsUserTasksRemoteKeys.put( "userTaskId", new TableInfo.Column( "userTaskId", "TEXT", true, 1, null, 1 ) );
				_columnsUserTasksRemoteKeys.put( "prevKey", new TableInfo.Column( "prevKey", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasksRemoteKeys.put( "currKey", new TableInfo.Column( "currKey", "TEXT", false, 0, null, 1 ) );
				_columnsUserTasksRemoteKeys.put( "nextKey", new TableInfo.Column( "nextKey", "TEXT", false, 0, null, 1 ) );
				final HashSet _foreignKeysUserTasksRemoteKeys = new HashSet <>( 0 );
				final HashSet _indicesUserTasksRemoteKeys = new HashSet <>( 0 );
				final TableInfo _infoUserTasksRemoteKeys = new TableInfo( "user_tasks_remote_keys", _columnsUserTasksRemoteKeys, _foreignKeysUserTasksRemoteKeys, _indicesUserTasksRemoteKeys );
				final TableInfo _existingUserTasksRemoteKeys = TableInfo.read( db, "user_tasks_remote_keys" );
				if ( !_infoUserTasksRemoteKeys.equals( _existingUserTasksRemoteKeys ) ) {
					return new RoomOpenHelper.ValidationResult( false, "user_tasks_remote_keys(com.torteria.usertasks.db.RemoteKeys).\n"
							+ " Expected:\n" + _infoUserTasksRemoteKeys + "\n"
							+ " Found:\n" + _existingUserTasksRemoteKeys );
				}
				return new RoomOpenHelper.ValidationResult( true, null );
			}
		}, "0ffad4616102ced7faf66b8710a236ea", "34a10fa530b3d0c912082a28c9b938f0" );
		// The database file name comes from the configuration; SupportSQLiteOpenHelper treats a
		// null name as an in-memory database.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder( config.context )
				.name( config.name )
				.callback( _openCallback )
				.build();
		// The factory from the configuration picks the concrete helper; the Room callback reaches
		// it through the built configuration.
		final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create( _sqliteConfig );
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap <>( 0 );
		final HashMap<String, Set<String>> _viewTables = new HashMap <>( 0 );
		// Both table names are tracked; no shadow tables or views exist, so the two maps stay
		// empty.
		return new InvalidationTracker( this, _shadowTablesMap, _viewTables, "user_tasks","user_tasks_remote_keys" );
	}

	@Override
	public void clearAllTables() {
		// Room throws here when called on the main thread, unless the configuration allows
		// main-thread queries.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// Both DELETEs share one transaction, so a failure leaves both tables as they were.
			super.beginTransaction();
			_db.execSQL( "DELETE FROM `user_tasks`" );
			_db.execSQL( "DELETE FROM `user_tasks_remote_keys`" );
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// Checkpoint the WAL and reclaim space unless still inside a transaction
			_db.query( "PRAGMA wal_checkpoint(FULL)" ).close();
			if ( !_db.inTransaction() ) {
				_db.execSQL( "VACUUM" );
			}
		}
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap <>();
		// Each DAO maps to the converter classes it declares, so Room can check converters
		// supplied when the database is built.
		_typeConvertersMap.put( UserTaskDao.class, UserTaskDaoImpl.getRequiredConverters() );
		_typeConvertersMap.put( RemoteKeysDao.class, RemoteKeysDao_Impl.getRemoteKeysDaoDependencies() );
		return _typeConvertersMap;
	}

	@Override
	public Set getRequiredAutoMigrationSpecs() {
		return new HashSet <>();
	}

	@Override
	public List<Migration> getAutoMigrations( final Map autoMigrationSpecs ) {
		// No auto-migrations are declared, matching the empty spec set above.
		return Arrays.asList();
	}

	@Override
	public UserTaskDao getUserTaskDao() {
		// Fast path without locking. The second null check inside the lock stops two threads that
		// both saw null from creating two instances.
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
		// Same double-checked pattern as getUserTaskDao, guarded by the same monitor.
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
