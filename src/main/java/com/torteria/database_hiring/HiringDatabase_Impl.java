/*
 * Builds the Room database for the hiring data, which holds eighteen tables covering jobs, the
 * DravoTia story threads, candidates, applications, approvals, filters, analytics metadata and
 * attachments. createOpenHelper wires a RoomOpenHelper delegate into the SQLite helper factory, so
 * that createAllTables, onValidateSchema and onOpen run as the file is created, migrated and
 * opened. The same eighteen table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and a table added or renamed in
 * one of them has to change in all five. Each DAO accessor builds its implementation once, passes
 * it this database, and caches it in a volatile field. clearAllTables empties every table inside
 * one transaction and then compacts the file.
 */
package com.torteria.database_hiring;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.applications2.ApplicationDao;
import app.applications2.ApplicationDaoImpl2;
import app.applications2.ApplicationQueries;
import app.applications2.CandidateApplicationDaoImpl;
import approvals3.ApprovalDaoImpl;
import approvals3.ApprovalDataSource;
import app.attachment.AttachmentDao;
import app.attachment.AttachmentInfoDao;
import app.attachment.AttachmentInfoDaoImpl;
import app.attachment.AttachmentSyncDao;

import com.torteria.database_hiring.dao.analytics.AnalyticsEventMetadataDao;
import com.torteria.database_hiring.dao.analytics.AnalyticsEventMetadataDaoImpl;
import com.torteria.database_hiring.dao.candidates.CandidateDao;
import com.torteria.database_hiring.dao.candidates.CandidateDaoImpl2;
import com.torteria.database_hiring.dao.candidates.CandidateDaoImpl3;
import com.torteria.database_hiring.dao.candidates.CandidateV2Dao;
import com.torteria.database_hiring.dao.candidates.CandidatesFilterDao;
import com.torteria.database_hiring.dao.candidates.CandidatesFilterDaoImpl;
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao;
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDaoImpl;
import com.torteria.database_hiring.dao.jobs.JobsDao;
import com.torteria.database_hiring.dao.jobs.JobsDaoImpl2;
import com.torteria.database_hiring.dao.jobs.JobsFilterDao;
import com.torteria.database_hiring.dao.jobs.JobsFilterDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of HiringDatabase that supplies the schema, the open hooks and the DAO
 * instances. Each DAO implementation receives this object in its constructor, so all DAOs share
 * one open helper, one transaction context and one invalidation tracker.
 */
public final class HiringDatabase_Impl extends HiringDatabase {
  /**
   * Cache for jobsDao(). It stays null until the first call, is written only inside
   * synchronized(this), and is volatile so the unlocked fast-path read never sees a half-built
   * DAO.
   */
  public volatile JobsDao jobsDao;

  /**
   * Cache for jobsFilterDao(), holding a JobsFilterDaoImpl once built; it follows the same
   * null-until-first-call and volatile rule as every DAO field here.
   */
  public volatile JobsFilterDao jobsFilterDao;

  /**
   * Cache for pipelineDao(), which fills it with an AttachmentInfoDaoImpl; the field name and the
   * accessor name differ, so search by type when tracing it.
   */
  public volatile AttachmentInfoDao hiringFlowDao;

  /**
   * Cache for scorecardDao(), which fills it with an AttachmentDao instance typed as
   * AttachmentSyncDao.
   */
  public volatile AttachmentSyncDao hiringFlowStepDao;

  /**
   * Cache for dravoTiaStoryDao(), holding the DravoTiaStoryDaoImpl that works against the story
   * table and its four child tables.
   */
  public volatile DravoTiaStoryDao dravoTiaStoryDao;

  /**
   * Cache for candidatesDao(), filled with a CandidateDaoImpl3.
   */
  public volatile CandidateDao candidatesDao;

  /**
   * Cache for candidatesFilterDao(), filled with a CandidatesFilterDaoImpl.
   */
  public volatile CandidatesFilterDao candidatesFilterDao;

  /**
   * Cache for candidateV2Dao(), filled with a CandidateDaoImpl2.
   */
  public volatile CandidateV2Dao candidateV2Dao;

  /**
   * Cache for interviewDao(), which fills it with an ApplicationDaoImpl2 typed as ApplicationDao.
   */
  public volatile ApplicationDao approvalDao;

  /**
   * Cache for notificationDao(), which fills it with a CandidateApplicationDaoImpl typed as
   * ApplicationQueries.
   */
  public volatile ApplicationQueries approvalActionDao;

  /**
   * Cache for offerDao(), which fills it with an ApprovalDaoImpl typed as ApprovalDataSource.
   */
  public volatile ApprovalDataSource attachmentDao;

  /**
   * Cache for analyticsEventMetadataDao(), filled with an AnalyticsEventMetadataDaoImpl.
   */
  public volatile AnalyticsEventMetadataDao analyticsEventMetadataDao;

  /**
   * Room calls this once while setting up the database, and every later read or write goes through
   * the helper it returns. The anonymous delegate holds all the schema logic, while RoomOpenHelper
   * decides which hook to call based on the file's stored version and identity row.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 19 passed to the delegate is the schema version: a new file gets createAllTables and
    // onCreate, while an older file goes through migrations and then onValidateSchema. The first
    // of the two strings passed after the delegate is the same one createAllTables writes into
    // room_master_table. RoomOpenHelper compares it with the stored row when the database opens,
    // so a mismatch there fails the open even when the versions agree.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so a table
      // that is already there is left as it is rather than raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Jobs are keyed by the TEXT externalId, so inserting a second row with the same
        // externalId hits the primary key instead of adding a duplicate. employeeTenantId is the
        // only nullable column here, and the nine trailing state columns are all INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HiringJob` (`externalId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `modifiedDate` INTEGER NOT NULL, `active` INTEGER NOT NULL, `posted` INTEGER NOT NULL, `state` TEXT NOT NULL, `location` TEXT NOT NULL, `hiringManagersNames` TEXT NOT NULL, `recruitersNames` TEXT NOT NULL, `employeeTenantId` TEXT, `justAppliedState` INTEGER NOT NULL, `inProgressState` INTEGER NOT NULL, `interviewState` INTEGER NOT NULL, `offeredState` INTEGER NOT NULL, `hiredState` INTEGER NOT NULL, `leadStateState` INTEGER NOT NULL, `withDrawnByApplicantState` INTEGER NOT NULL, `refusedByCompanyState` INTEGER NOT NULL, `transferredState` INTEGER NOT NULL, PRIMARY KEY(`externalId`))");
        // Parent table of the four DravoTia child tables; storyId is the column that each child's
        // foreign key references. Deleting a story row therefore reaches comments, publishers,
        // story agrees and, through comments, comment agrees.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DravoTiaStory` (`storyId` TEXT NOT NULL, `text` TEXT NOT NULL, `eventType` TEXT NOT NULL, `comment` TEXT NOT NULL, `canComment` INTEGER NOT NULL, `authorExternalId` TEXT NOT NULL, `authorId` TEXT NOT NULL, `authorFullName` TEXT NOT NULL, `avatarPic` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `ratingCriteria` TEXT NOT NULL, `highlightElement` TEXT NOT NULL, `employeeTenantId` TEXT NOT NULL, `markedForDeletion` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
        // AUTOINCREMENT keeps local ids from being reused after deletes, so a DravoTiaCommentAgree
        // never ends up pointing at a later, unrelated comment that received a freed id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DravoTiaStoryComment` (`autoGeneratedCommentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentId` TEXT NOT NULL, `commentStoryId` TEXT NOT NULL, `authorType` TEXT NOT NULL, `authorFullName` TEXT NOT NULL, `authorExternalId` TEXT NOT NULL, `comment` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `mugShotUrl` TEXT NOT NULL, `employeeTenantId` TEXT NOT NULL, FOREIGN KEY(`commentStoryId`) REFERENCES `DravoTiaStory`(`storyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child side of the comment-to-story key. Every query by story and every
        // cascade from a deleted DravoTiaStory has to find the matching commentStoryId rows, and
        // without this index each of those lookups would scan the whole comment table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DravoTiaStoryComment_commentStoryId` ON `DravoTiaStoryComment` (`commentStoryId`)");
        // Publisher rows have their own AUTOINCREMENT key, so one story can own any number of
        // them, each pointing back through parentStoryId with ON DELETE CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DravoTiaStoryPublisher` (`dravoTiaPublisherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT NOT NULL, `correlationId` TEXT NOT NULL, `parentStoryId` TEXT NOT NULL, `visibility` TEXT NOT NULL, `recipients` TEXT NOT NULL, `employeeTenantId` TEXT NOT NULL, FOREIGN KEY(`parentStoryId`) REFERENCES `DravoTiaStory`(`storyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on parentStoryId for the same reason as the comment index: story lookups and
        // story-delete cascades search this column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DravoTiaStoryPublisher_parentStoryId` ON `DravoTiaStoryPublisher` (`parentStoryId`)");
        // Agrees on a story link to DravoTiaStory by the TEXT agreeStoryId. localEditedDate and
        // isSynced are stored per row and are NOT NULL, so an insert has to supply both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DravoTiaStoryAgree` (`dravoTiaAgreeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `externalId` TEXT NOT NULL, `name` TEXT NOT NULL, `mugShotUrl` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `agreeStoryId` TEXT NOT NULL, `localEditedDate` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `employeeTenantId` TEXT NOT NULL, FOREIGN KEY(`agreeStoryId`) REFERENCES `DravoTiaStory`(`storyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index backing the agreeStoryId foreign key and per-story agree queries.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DravoTiaStoryAgree_agreeStoryId` ON `DravoTiaStoryAgree` (`agreeStoryId`)");
        // This foreign key points at the local AUTOINCREMENT id of DravoTiaStoryComment, not at
        // the TEXT commentId. A comment agree can only be stored after its comment row exists and
        // its local id is known. Deleting a story cascades twice: first to its comments, then from
        // each comment to its agrees.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DravoTiaCommentAgree` (`dravoTiaAgreeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `externalId` TEXT NOT NULL, `name` TEXT NOT NULL, `mugShotUrl` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `agreeCommentId` INTEGER NOT NULL, `localEditedDate` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `employeeTenantId` TEXT NOT NULL, FOREIGN KEY(`agreeCommentId`) REFERENCES `DravoTiaStoryComment`(`autoGeneratedCommentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the INTEGER agreeCommentId, which the cascade from a deleted comment row has to
        // search.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DravoTiaCommentAgree_agreeCommentId` ON `DravoTiaCommentAgree` (`agreeCommentId`)");
        // First candidate table, with uuid as its TEXT key. Apart from uuid and
        // hasAnyInternalApplication every column accepts NULL, so readers have to handle missing
        // names, email and tenant.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HiringCandidates` (`uuid` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `emailAddress` TEXT, `hasAnyInternalApplication` INTEGER NOT NULL, `avatarUrl` TEXT, `address` TEXT, `employeeTenantId` TEXT, `tags` TEXT, `position` TEXT, `employer` TEXT, PRIMARY KEY(`uuid`))");
        // Second candidate table, kept beside HiringCandidates rather than replacing it.
        // firstName, lastName, employeeTenantId and badges are NOT NULL here, so a row that
        // HiringCandidates would accept with null names is rejected by this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HiringCandidatesV2` (`uuid` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `emailAddress` TEXT, `hasAnyInternalApplication` INTEGER NOT NULL, `address` TEXT, `employeeTenantId` TEXT NOT NULL, `badges` TEXT NOT NULL, `selectedApplicationUuid` TEXT, `displayName` TEXT, `phone` TEXT, `twitterHandle` TEXT, `facebookUrl` TEXT, `linkedinUrl` TEXT, `skypeHandle` TEXT, `employmentHistory` TEXT, `educationHistory` TEXT, `position` TEXT, `employer` TEXT, `avatarUrl` TEXT, `avatarColor` TEXT, `avatarInitials` TEXT, PRIMARY KEY(`uuid`))");
        // Candidate filter headers keyed by filterKey. apiQueryParam is NOT NULL, so every stored
        // filter carries that value, unlike JobsFilter, which has no such column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CandidateV2Filter` (`filterKey` TEXT NOT NULL, `title` TEXT, `employeeTenantId` TEXT NOT NULL, `filterType` TEXT NOT NULL, `apiQueryParam` TEXT NOT NULL, PRIMARY KEY(`filterKey`))");
        // The primary key is the pair (key, filterKey), so the same option key can sit under
        // several filters. For example, option "x" under filters "a" and "b" makes two rows, while
        // a second ("x", "a") conflicts. Deleting a CandidateV2Filter row cascades to its options
        // once foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CandidateV2FilterOption` (`key` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `count` INTEGER, `selected` INTEGER NOT NULL, `filterKey` TEXT NOT NULL, `employeeTenantId` TEXT NOT NULL, `mandatoryRequestValues` TEXT NOT NULL, PRIMARY KEY(`key`, `filterKey`), FOREIGN KEY(`filterKey`) REFERENCES `CandidateV2Filter`(`filterKey`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by id rather than by uuid; uuid and candidateUuid are NOT NULL but carry no unique
        // constraint and no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HiringApplications` (`id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `candidateUuid` TEXT NOT NULL, `hiringState` TEXT NOT NULL, `hiringStep` TEXT NOT NULL, `pendingRejection` INTEGER NOT NULL, `ratings` REAL NOT NULL, `applyTimestamp` INTEGER NOT NULL, `modifyTimestamp` INTEGER NOT NULL, `multiApplied` INTEGER NOT NULL, `employeeTenantId` TEXT, `xid` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Keyed by uuid. Only the first eight columns, uuid through employeeTenantId, are NOT
        // NULL, and the other twenty-two may be NULL, so that is the minimum a row needs.
        // candidateUuid is a plain column with no foreign key to either candidate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HiringApplicationsV2` (`uuid` TEXT NOT NULL, `candidateUuid` TEXT NOT NULL, `activityLabel` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `rating` REAL NOT NULL, `statusKeyForImage` TEXT NOT NULL, `statusLabel` TEXT NOT NULL, `employeeTenantId` TEXT NOT NULL, `cardsDown` INTEGER, `location` TEXT, `refId` TEXT, `jobTitleDisplayLabel` TEXT, `legacyMongoId` TEXT, `pendingRejectionMessage` INTEGER, `canCancelPendingRejectionMessage` INTEGER, `jobExternalId` TEXT, `reviewCount` INTEGER, `navigateActionList` TEXT, `candidateActionList` TEXT, `approvalActions` TEXT, `alteLio` TEXT, `labels` TEXT, `hiringStatusDisplayLabel` TEXT, `screeningQuestionAndAnswersList` TEXT, `label` TEXT, `labelColor` TEXT, `strokeOffset` INTEGER, `strokeColor` TEXT, `value` TEXT, `valueColor` TEXT, PRIMARY KEY(`uuid`))");
        // Approvals keyed by id. Of the eighteen columns only completionDate and candidate accept
        // NULL, so every other field, including the TEXT-stored lists such as actions and
        // approvers, has to be present on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HiringApproval` (`id` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `completionDate` INTEGER, `status` TEXT NOT NULL, `label` TEXT NOT NULL, `type` TEXT NOT NULL, `myStatus` TEXT NOT NULL, `actions` TEXT NOT NULL, `labels` TEXT NOT NULL, `approvers` TEXT NOT NULL, `candidate` TEXT, `comments` TEXT NOT NULL, `approvalJob` TEXT NOT NULL, `creator` TEXT NOT NULL, `jobApplicationHashCode` TEXT NOT NULL, `employeeTenantId` TEXT NOT NULL, `showApprovalActions` INTEGER NOT NULL, `pageType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Three NOT NULL columns keyed by eventKey. This is the only table in the schema without
        // an employeeTenantId column, so its rows are not split by tenant.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEventMetadataEntity` (`eventKey` TEXT NOT NULL, `eventName` TEXT NOT NULL, `eventCategory` TEXT NOT NULL, PRIMARY KEY(`eventKey`))");
        // Job filter headers keyed by filterKey; title is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobsFilter` (`filterKey` TEXT NOT NULL, `title` TEXT, `employeeTenantId` TEXT NOT NULL, `filterType` TEXT NOT NULL, PRIMARY KEY(`filterKey`))");
        // Same composite (key, filterKey) primary key and cascade to the parent filter as
        // CandidateV2FilterOption. jobCount may be NULL, while selected may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobsFilterOption` (`key` TEXT NOT NULL, `name` TEXT, `jobCount` INTEGER, `selected` INTEGER NOT NULL, `filterKey` TEXT NOT NULL, `employeeTenantId` TEXT NOT NULL, PRIMARY KEY(`key`, `filterKey`), FOREIGN KEY(`filterKey`) REFERENCES `JobsFilter`(`filterKey`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Per-attachment download bookkeeping keyed by id. progress and completed are NOT NULL
        // INTEGERs stored beside the download timestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttachmentInfo` (`id` TEXT NOT NULL, `fileName` TEXT NOT NULL, `downloadTimestamp` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `employeeTenantId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Attachment metadata keyed by id. applicationUuid is a plain NOT NULL column with no
        // foreign key, so removing an application row leaves its attachments in place.
        // noDownloadReason is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Attachment` (`id` TEXT NOT NULL, `applicationUuid` TEXT NOT NULL, `attachmentType` TEXT NOT NULL, `originalName` TEXT NOT NULL, `contentType` TEXT NOT NULL, `resourceUrl` TEXT NOT NULL, `displayTypeName` TEXT NOT NULL, `scanningStatus` TEXT NOT NULL, `canDownload` INTEGER NOT NULL, `noDownloadReason` TEXT, `employeeTenantId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table, which holds the identity row checked on open.
        // dropAllTables does not drop it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against the fixed primary key keeps exactly one identity row, so
        // re-running createAllTables overwrites the stored string instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7049ed05d250b17b3a300215a3ec637a')");
      }

      // Called when Room falls back to rebuilding the schema. It drops all eighteen entity tables
      // and their indexes, then tells each registered callback that a destructive migration
      // happened. Any data in the file is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped parent-first, and IF EXISTS lets the call succeed on a file that
        // lacks some of them.
        _db.execSQL("DROP TABLE IF EXISTS `HiringJob`");
        _db.execSQL("DROP TABLE IF EXISTS `DravoTiaStory`");
        _db.execSQL("DROP TABLE IF EXISTS `DravoTiaStoryComment`");
        _db.execSQL("DROP TABLE IF EXISTS `DravoTiaStoryPublisher`");
        _db.execSQL("DROP TABLE IF EXISTS `DravoTiaStoryAgree`");
        _db.execSQL("DROP TABLE IF EXISTS `DravoTiaCommentAgree`");
        _db.execSQL("DROP TABLE IF EXISTS `HiringCandidates`");
        _db.execSQL("DROP TABLE IF EXISTS `HiringCandidatesV2`");
        _db.execSQL("DROP TABLE IF EXISTS `CandidateV2Filter`");
        _db.execSQL("DROP TABLE IF EXISTS `CandidateV2FilterOption`");
        _db.execSQL("DROP TABLE IF EXISTS `HiringApplications`");
        _db.execSQL("DROP TABLE IF EXISTS `HiringApplicationsV2`");
        _db.execSQL("DROP TABLE IF EXISTS `HiringApproval`");
        _db.execSQL("DROP TABLE IF EXISTS `AnalyticsEventMetadataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `JobsFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `JobsFilterOption`");
        _db.execSQL("DROP TABLE IF EXISTS `AttachmentInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Attachment`");
        // mCallbacks is null when no callbacks were registered with the builder. The loop reads
        // the size once and calls the callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after a fresh file has been created. It only forwards to registered callbacks, each
      // in order, and leaves the tables as createAllTables made them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object before the invalidation tracker is
        // initialised and before callbacks run, so both of those see it.
        mDatabase = _db;
        // SQLite ships with foreign key enforcement off, and the setting holds only for the
        // connection it runs on, so it is issued on every open. Without it, none of the ON DELETE
        // CASCADE clauses fire. Deleting a DravoTiaStory would then leave its comments, publishers
        // and agrees behind, and deleting a JobsFilter or CandidateV2Filter would leave its
        // options behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection. Observers of the tables listed in
        // createInvalidationTracker depend on this step and would not be notified without it.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they already see foreign keys enabled and tracking active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to happen before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations finish. It removes FTS synchronisation triggers through DBUtil,
      // although the shadow-table map in createInvalidationTracker is empty and so declares no FTS
      // tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // RoomOpenHelper calls this after migrating. It builds the expected description of each
      // table, reads the real one from the file, and returns a failed result for the first table
      // that differs, which Room reports as a migration that did not produce the expected schema.
      // Tables after the first mismatch are not checked, so fixing one reported table can reveal
      // the next.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 20 here. In each Column the arguments are
        // name, SQL type, NOT NULL flag, primary-key position and default. For example
        // ("externalId", "TEXT", true, 1, null) means a TEXT NOT NULL column that is the first and
        // only primary-key column, and non-key columns carry position 0.
        final HashMap<String, TableInfo.Column> _columnsHiringJob = new HashMap<String, TableInfo.Column>(20);
        _columnsHiringJob.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 1, null, 1));
        _columnsHiringJob.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        _columnsHiringJob.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHiringJob.put("modifiedDate", new TableInfo.Column("modifiedDate", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("posted", new TableInfo.Column("posted", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsHiringJob.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsHiringJob.put("hiringManagersNames", new TableInfo.Column("hiringManagersNames", "TEXT", true, 0, null, 1));
        _columnsHiringJob.put("recruitersNames", new TableInfo.Column("recruitersNames", "TEXT", true, 0, null, 1));
        // false here matches the nullable employeeTenantId in the CREATE statement. Changing the
        // DDL without changing this flag makes validation fail on every migrated file.
        _columnsHiringJob.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", false, 0, null, 1));
        _columnsHiringJob.put("justAppliedState", new TableInfo.Column("justAppliedState", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("inProgressState", new TableInfo.Column("inProgressState", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("interviewState", new TableInfo.Column("interviewState", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("offeredState", new TableInfo.Column("offeredState", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("hiredState", new TableInfo.Column("hiredState", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("leadStateState", new TableInfo.Column("leadStateState", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("withDrawnByApplicantState", new TableInfo.Column("withDrawnByApplicantState", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("refusedByCompanyState", new TableInfo.Column("refusedByCompanyState", "INTEGER", true, 0, null, 1));
        _columnsHiringJob.put("transferredState", new TableInfo.Column("transferredState", "INTEGER", true, 0, null, 1));
        // Empty sets mean the expected HiringJob has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiringJob = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiringJob = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiringJob = new TableInfo("HiringJob", _columnsHiringJob, _foreignKeysHiringJob, _indicesHiringJob);
        // TableInfo.read takes the live table's columns, foreign keys and indices from the file,
        // so this compares the real schema, not the SQL text.
        final TableInfo _existingHiringJob = TableInfo.read(_db, "HiringJob");
        // equals compares the table name, columns, foreign keys and indices. A difference in type,
        // nullability or key position in any column fails the check.
        if (!_infoHiringJob.equals(_existingHiringJob)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // failing difference can be read straight from the log.
          return new RoomOpenHelper.ValidationResult(false, "HiringJob(com.torteria.database_hiring.entity.jobs.JobEntity).\n"
                  + " Expected:\n" + _infoHiringJob + "\n"
                  + " Found:\n" + _existingHiringJob);
        }
        // Fifteen columns, all NOT NULL, with storyId as the single primary-key column.
        final HashMap<String, TableInfo.Column> _columnsDravoTiaStory = new HashMap<String, TableInfo.Column>(15);
        _columnsDravoTiaStory.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1, null, 1));
        _columnsDravoTiaStory.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("canComment", new TableInfo.Column("canComment", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaStory.put("authorExternalId", new TableInfo.Column("authorExternalId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("authorId", new TableInfo.Column("authorId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("authorFullName", new TableInfo.Column("authorFullName", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("avatarPic", new TableInfo.Column("avatarPic", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaStory.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaStory.put("ratingCriteria", new TableInfo.Column("ratingCriteria", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("highlightElement", new TableInfo.Column("highlightElement", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStory.put("markedForDeletion", new TableInfo.Column("markedForDeletion", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDravoTiaStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDravoTiaStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDravoTiaStory = new TableInfo("DravoTiaStory", _columnsDravoTiaStory, _foreignKeysDravoTiaStory, _indicesDravoTiaStory);
        final TableInfo _existingDravoTiaStory = TableInfo.read(_db, "DravoTiaStory");
        if (!_infoDravoTiaStory.equals(_existingDravoTiaStory)) {
          return new RoomOpenHelper.ValidationResult(false, "DravoTiaStory(com.torteria.database_hiring.entity.dravotia.DravoTiaStoryEntity).\n"
                  + " Expected:\n" + _infoDravoTiaStory + "\n"
                  + " Found:\n" + _existingDravoTiaStory);
        }
        final HashMap<String, TableInfo.Column> _columnsDravoTiaStoryComment = new HashMap<String, TableInfo.Column>(10);
        _columnsDravoTiaStoryComment.put("autoGeneratedCommentId", new TableInfo.Column("autoGeneratedCommentId", "INTEGER", true, 1, null, 1));
        _columnsDravoTiaStoryComment.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryComment.put("commentStoryId", new TableInfo.Column("commentStoryId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryComment.put("authorType", new TableInfo.Column("authorType", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryComment.put("authorFullName", new TableInfo.Column("authorFullName", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryComment.put("authorExternalId", new TableInfo.Column("authorExternalId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryComment.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryComment.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaStoryComment.put("mugShotUrl", new TableInfo.Column("mugShotUrl", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryComment.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDravoTiaStoryComment = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns, in that order. So "CASCADE", "NO ACTION" must match ON
        // DELETE CASCADE ON UPDATE NO ACTION in the DDL.
        _foreignKeysDravoTiaStoryComment.add(new TableInfo.ForeignKey("DravoTiaStory", "CASCADE", "NO ACTION", Arrays.asList("commentStoryId"), Arrays.asList("storyId")));
        final HashSet<TableInfo.Index> _indicesDravoTiaStoryComment = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag, the columns and the sort orders. false
        // matches the non-unique CREATE INDEX, and the name has to equal the one createAllTables
        // used.
        _indicesDravoTiaStoryComment.add(new TableInfo.Index("index_DravoTiaStoryComment_commentStoryId", false, Arrays.asList("commentStoryId"), Arrays.asList("ASC")));
        final TableInfo _infoDravoTiaStoryComment = new TableInfo("DravoTiaStoryComment", _columnsDravoTiaStoryComment, _foreignKeysDravoTiaStoryComment, _indicesDravoTiaStoryComment);
        final TableInfo _existingDravoTiaStoryComment = TableInfo.read(_db, "DravoTiaStoryComment");
        if (!_infoDravoTiaStoryComment.equals(_existingDravoTiaStoryComment)) {
          return new RoomOpenHelper.ValidationResult(false, "DravoTiaStoryComment(com.torteria.database_hiring.entity.dravotia.DravoTiaStoryCommentEntity).\n"
                  + " Expected:\n" + _infoDravoTiaStoryComment + "\n"
                  + " Found:\n" + _existingDravoTiaStoryComment);
        }
        // Publisher table: seven NOT NULL columns keyed by the INTEGER dravoTiaPublisherId.
        final HashMap<String, TableInfo.Column> _columnsDravoTiaStoryPublisher = new HashMap<String, TableInfo.Column>(7);
        _columnsDravoTiaStoryPublisher.put("dravoTiaPublisherId", new TableInfo.Column("dravoTiaPublisherId", "INTEGER", true, 1, null, 1));
        _columnsDravoTiaStoryPublisher.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryPublisher.put("correlationId", new TableInfo.Column("correlationId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryPublisher.put("parentStoryId", new TableInfo.Column("parentStoryId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryPublisher.put("visibility", new TableInfo.Column("visibility", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryPublisher.put("recipients", new TableInfo.Column("recipients", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryPublisher.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDravoTiaStoryPublisher = new HashSet<TableInfo.ForeignKey>(1);
        // Expected foreign key from parentStoryId to DravoTiaStory.storyId with a delete cascade.
        _foreignKeysDravoTiaStoryPublisher.add(new TableInfo.ForeignKey("DravoTiaStory", "CASCADE", "NO ACTION", Arrays.asList("parentStoryId"), Arrays.asList("storyId")));
        final HashSet<TableInfo.Index> _indicesDravoTiaStoryPublisher = new HashSet<TableInfo.Index>(1);
        _indicesDravoTiaStoryPublisher.add(new TableInfo.Index("index_DravoTiaStoryPublisher_parentStoryId", false, Arrays.asList("parentStoryId"), Arrays.asList("ASC")));
        final TableInfo _infoDravoTiaStoryPublisher = new TableInfo("DravoTiaStoryPublisher", _columnsDravoTiaStoryPublisher, _foreignKeysDravoTiaStoryPublisher, _indicesDravoTiaStoryPublisher);
        final TableInfo _existingDravoTiaStoryPublisher = TableInfo.read(_db, "DravoTiaStoryPublisher");
        if (!_infoDravoTiaStoryPublisher.equals(_existingDravoTiaStoryPublisher)) {
          return new RoomOpenHelper.ValidationResult(false, "DravoTiaStoryPublisher(com.torteria.database_hiring.entity.dravotia.DravoTiaStoryPublisherEntity).\n"
                  + " Expected:\n" + _infoDravoTiaStoryPublisher + "\n"
                  + " Found:\n" + _existingDravoTiaStoryPublisher);
        }
        // Story agree table: nine NOT NULL columns keyed by dravoTiaAgreeId.
        final HashMap<String, TableInfo.Column> _columnsDravoTiaStoryAgree = new HashMap<String, TableInfo.Column>(9);
        _columnsDravoTiaStoryAgree.put("dravoTiaAgreeId", new TableInfo.Column("dravoTiaAgreeId", "INTEGER", true, 1, null, 1));
        _columnsDravoTiaStoryAgree.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryAgree.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryAgree.put("mugShotUrl", new TableInfo.Column("mugShotUrl", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryAgree.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaStoryAgree.put("agreeStoryId", new TableInfo.Column("agreeStoryId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaStoryAgree.put("localEditedDate", new TableInfo.Column("localEditedDate", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaStoryAgree.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaStoryAgree.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDravoTiaStoryAgree = new HashSet<TableInfo.ForeignKey>(1);
        // Expected cascade from DravoTiaStory through agreeStoryId.
        _foreignKeysDravoTiaStoryAgree.add(new TableInfo.ForeignKey("DravoTiaStory", "CASCADE", "NO ACTION", Arrays.asList("agreeStoryId"), Arrays.asList("storyId")));
        final HashSet<TableInfo.Index> _indicesDravoTiaStoryAgree = new HashSet<TableInfo.Index>(1);
        _indicesDravoTiaStoryAgree.add(new TableInfo.Index("index_DravoTiaStoryAgree_agreeStoryId", false, Arrays.asList("agreeStoryId"), Arrays.asList("ASC")));
        final TableInfo _infoDravoTiaStoryAgree = new TableInfo("DravoTiaStoryAgree", _columnsDravoTiaStoryAgree, _foreignKeysDravoTiaStoryAgree, _indicesDravoTiaStoryAgree);
        final TableInfo _existingDravoTiaStoryAgree = TableInfo.read(_db, "DravoTiaStoryAgree");
        if (!_infoDravoTiaStoryAgree.equals(_existingDravoTiaStoryAgree)) {
          return new RoomOpenHelper.ValidationResult(false, "DravoTiaStoryAgree(com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity).\n"
                  + " Expected:\n" + _infoDravoTiaStoryAgree + "\n"
                  + " Found:\n" + _existingDravoTiaStoryAgree);
        }
        // Comment agree table; its columns match DravoTiaStoryAgree except that the link column is
        // agreeCommentId.
        final HashMap<String, TableInfo.Column> _columnsDravoTiaCommentAgree = new HashMap<String, TableInfo.Column>(9);
        _columnsDravoTiaCommentAgree.put("dravoTiaAgreeId", new TableInfo.Column("dravoTiaAgreeId", "INTEGER", true, 1, null, 1));
        _columnsDravoTiaCommentAgree.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0, null, 1));
        _columnsDravoTiaCommentAgree.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDravoTiaCommentAgree.put("mugShotUrl", new TableInfo.Column("mugShotUrl", "TEXT", true, 0, null, 1));
        _columnsDravoTiaCommentAgree.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaCommentAgree.put("agreeCommentId", new TableInfo.Column("agreeCommentId", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaCommentAgree.put("localEditedDate", new TableInfo.Column("localEditedDate", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaCommentAgree.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsDravoTiaCommentAgree.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDravoTiaCommentAgree = new HashSet<TableInfo.ForeignKey>(1);
        // The parent here is DravoTiaStoryComment by its generated id, which forms the second step
        // of the story-to-comment-to-agree cascade.
        _foreignKeysDravoTiaCommentAgree.add(new TableInfo.ForeignKey("DravoTiaStoryComment", "CASCADE", "NO ACTION", Arrays.asList("agreeCommentId"), Arrays.asList("autoGeneratedCommentId")));
        final HashSet<TableInfo.Index> _indicesDravoTiaCommentAgree = new HashSet<TableInfo.Index>(1);
        _indicesDravoTiaCommentAgree.add(new TableInfo.Index("index_DravoTiaCommentAgree_agreeCommentId", false, Arrays.asList("agreeCommentId"), Arrays.asList("ASC")));
        final TableInfo _infoDravoTiaCommentAgree = new TableInfo("DravoTiaCommentAgree", _columnsDravoTiaCommentAgree, _foreignKeysDravoTiaCommentAgree, _indicesDravoTiaCommentAgree);
        final TableInfo _existingDravoTiaCommentAgree = TableInfo.read(_db, "DravoTiaCommentAgree");
        if (!_infoDravoTiaCommentAgree.equals(_existingDravoTiaCommentAgree)) {
          return new RoomOpenHelper.ValidationResult(false, "DravoTiaCommentAgree(com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity).\n"
                  + " Expected:\n" + _infoDravoTiaCommentAgree + "\n"
                  + " Found:\n" + _existingDravoTiaCommentAgree);
        }
        // Eleven columns, of which only uuid and hasAnyInternalApplication are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHiringCandidates = new HashMap<String, TableInfo.Column>(11);
        _columnsHiringCandidates.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsHiringCandidates.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsHiringCandidates.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsHiringCandidates.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, 1));
        _columnsHiringCandidates.put("hasAnyInternalApplication", new TableInfo.Column("hasAnyInternalApplication", "INTEGER", true, 0, null, 1));
        _columnsHiringCandidates.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsHiringCandidates.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsHiringCandidates.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", false, 0, null, 1));
        _columnsHiringCandidates.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsHiringCandidates.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsHiringCandidates.put("employer", new TableInfo.Column("employer", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiringCandidates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiringCandidates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiringCandidates = new TableInfo("HiringCandidates", _columnsHiringCandidates, _foreignKeysHiringCandidates, _indicesHiringCandidates);
        final TableInfo _existingHiringCandidates = TableInfo.read(_db, "HiringCandidates");
        if (!_infoHiringCandidates.equals(_existingHiringCandidates)) {
          return new RoomOpenHelper.ValidationResult(false, "HiringCandidates(com.torteria.database_hiring.entity.candidates.CandidateEntity).\n"
                  + " Expected:\n" + _infoHiringCandidates + "\n"
                  + " Found:\n" + _existingHiringCandidates);
        }
        // Twenty-two columns. The NOT NULL flags on firstName, lastName, employeeTenantId and
        // badges are the stricter rules that set this table apart from HiringCandidates.
        final HashMap<String, TableInfo.Column> _columnsHiringCandidatesV2 = new HashMap<String, TableInfo.Column>(22);
        _columnsHiringCandidatesV2.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsHiringCandidatesV2.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsHiringCandidatesV2.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsHiringCandidatesV2.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("hasAnyInternalApplication", new TableInfo.Column("hasAnyInternalApplication", "INTEGER", true, 0, null, 1));
        _columnsHiringCandidatesV2.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        _columnsHiringCandidatesV2.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, 1));
        _columnsHiringCandidatesV2.put("selectedApplicationUuid", new TableInfo.Column("selectedApplicationUuid", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("twitterHandle", new TableInfo.Column("twitterHandle", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("linkedinUrl", new TableInfo.Column("linkedinUrl", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("skypeHandle", new TableInfo.Column("skypeHandle", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("employmentHistory", new TableInfo.Column("employmentHistory", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("educationHistory", new TableInfo.Column("educationHistory", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("employer", new TableInfo.Column("employer", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("avatarColor", new TableInfo.Column("avatarColor", "TEXT", false, 0, null, 1));
        _columnsHiringCandidatesV2.put("avatarInitials", new TableInfo.Column("avatarInitials", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiringCandidatesV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiringCandidatesV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiringCandidatesV2 = new TableInfo("HiringCandidatesV2", _columnsHiringCandidatesV2, _foreignKeysHiringCandidatesV2, _indicesHiringCandidatesV2);
        final TableInfo _existingHiringCandidatesV2 = TableInfo.read(_db, "HiringCandidatesV2");
        if (!_infoHiringCandidatesV2.equals(_existingHiringCandidatesV2)) {
          return new RoomOpenHelper.ValidationResult(false, "HiringCandidatesV2(com.torteria.database_hiring.entity.candidates.CandidateEntityV2).\n"
                  + " Expected:\n" + _infoHiringCandidatesV2 + "\n"
                  + " Found:\n" + _existingHiringCandidatesV2);
        }
        // Five columns; the check expects apiQueryParam to be NOT NULL and no foreign keys on the
        // filter header itself.
        final HashMap<String, TableInfo.Column> _columnsCandidateV2Filter = new HashMap<String, TableInfo.Column>(5);
        _columnsCandidateV2Filter.put("filterKey", new TableInfo.Column("filterKey", "TEXT", true, 1, null, 1));
        _columnsCandidateV2Filter.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCandidateV2Filter.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        _columnsCandidateV2Filter.put("filterType", new TableInfo.Column("filterType", "TEXT", true, 0, null, 1));
        _columnsCandidateV2Filter.put("apiQueryParam", new TableInfo.Column("apiQueryParam", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCandidateV2Filter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCandidateV2Filter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCandidateV2Filter = new TableInfo("CandidateV2Filter", _columnsCandidateV2Filter, _foreignKeysCandidateV2Filter, _indicesCandidateV2Filter);
        final TableInfo _existingCandidateV2Filter = TableInfo.read(_db, "CandidateV2Filter");
        if (!_infoCandidateV2Filter.equals(_existingCandidateV2Filter)) {
          return new RoomOpenHelper.ValidationResult(false, "CandidateV2Filter(com.torteria.database_hiring.entity.candidates.CandidateV2FilterEntity).\n"
                  + " Expected:\n" + _infoCandidateV2Filter + "\n"
                  + " Found:\n" + _existingCandidateV2Filter);
        }
        // Eight columns. The option table's foreign key lives here, not on CandidateV2Filter.
        final HashMap<String, TableInfo.Column> _columnsCandidateV2FilterOption = new HashMap<String, TableInfo.Column>(8);
        // Position 1 on key together with position 2 on filterKey encodes the composite primary
        // key (key, filterKey) in that order, and swapping the positions would fail validation.
        _columnsCandidateV2FilterOption.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsCandidateV2FilterOption.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCandidateV2FilterOption.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsCandidateV2FilterOption.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsCandidateV2FilterOption.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsCandidateV2FilterOption.put("filterKey", new TableInfo.Column("filterKey", "TEXT", true, 2, null, 1));
        _columnsCandidateV2FilterOption.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        _columnsCandidateV2FilterOption.put("mandatoryRequestValues", new TableInfo.Column("mandatoryRequestValues", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCandidateV2FilterOption = new HashSet<TableInfo.ForeignKey>(1);
        // Both column lists hold filterKey, because the option's filterKey references the filter's
        // filterKey.
        _foreignKeysCandidateV2FilterOption.add(new TableInfo.ForeignKey("CandidateV2Filter", "CASCADE", "NO ACTION", Arrays.asList("filterKey"), Arrays.asList("filterKey")));
        // The expected index set is empty, since no CREATE INDEX is issued for this table.
        final HashSet<TableInfo.Index> _indicesCandidateV2FilterOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCandidateV2FilterOption = new TableInfo("CandidateV2FilterOption", _columnsCandidateV2FilterOption, _foreignKeysCandidateV2FilterOption, _indicesCandidateV2FilterOption);
        final TableInfo _existingCandidateV2FilterOption = TableInfo.read(_db, "CandidateV2FilterOption");
        if (!_infoCandidateV2FilterOption.equals(_existingCandidateV2FilterOption)) {
          return new RoomOpenHelper.ValidationResult(false, "CandidateV2FilterOption(com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionEntity).\n"
                  + " Expected:\n" + _infoCandidateV2FilterOption + "\n"
                  + " Found:\n" + _existingCandidateV2FilterOption);
        }
        // Thirteen columns with id as the key; employeeTenantId, xid and name are the nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsHiringApplications = new HashMap<String, TableInfo.Column>(13);
        _columnsHiringApplications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHiringApplications.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsHiringApplications.put("candidateUuid", new TableInfo.Column("candidateUuid", "TEXT", true, 0, null, 1));
        _columnsHiringApplications.put("hiringState", new TableInfo.Column("hiringState", "TEXT", true, 0, null, 1));
        _columnsHiringApplications.put("hiringStep", new TableInfo.Column("hiringStep", "TEXT", true, 0, null, 1));
        _columnsHiringApplications.put("pendingRejection", new TableInfo.Column("pendingRejection", "INTEGER", true, 0, null, 1));
        // ratings is expected as REAL, the SQLite affinity used for floating-point values, and is
        // NOT NULL.
        _columnsHiringApplications.put("ratings", new TableInfo.Column("ratings", "REAL", true, 0, null, 1));
        _columnsHiringApplications.put("applyTimestamp", new TableInfo.Column("applyTimestamp", "INTEGER", true, 0, null, 1));
        _columnsHiringApplications.put("modifyTimestamp", new TableInfo.Column("modifyTimestamp", "INTEGER", true, 0, null, 1));
        _columnsHiringApplications.put("multiApplied", new TableInfo.Column("multiApplied", "INTEGER", true, 0, null, 1));
        _columnsHiringApplications.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", false, 0, null, 1));
        _columnsHiringApplications.put("xid", new TableInfo.Column("xid", "TEXT", false, 0, null, 1));
        _columnsHiringApplications.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiringApplications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiringApplications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiringApplications = new TableInfo("HiringApplications", _columnsHiringApplications, _foreignKeysHiringApplications, _indicesHiringApplications);
        final TableInfo _existingHiringApplications = TableInfo.read(_db, "HiringApplications");
        if (!_infoHiringApplications.equals(_existingHiringApplications)) {
          return new RoomOpenHelper.ValidationResult(false, "HiringApplications(com.torteria.database_hiring.entity.applications.CandidateApplicationEntity).\n"
                  + " Expected:\n" + _infoHiringApplications + "\n"
                  + " Found:\n" + _existingHiringApplications);
        }
        // Thirty columns. After employeeTenantId every flag is false, matching the nullable tail
        // of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHiringApplicationsV2 = new HashMap<String, TableInfo.Column>(30);
        _columnsHiringApplicationsV2.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsHiringApplicationsV2.put("candidateUuid", new TableInfo.Column("candidateUuid", "TEXT", true, 0, null, 1));
        _columnsHiringApplicationsV2.put("activityLabel", new TableInfo.Column("activityLabel", "TEXT", true, 0, null, 1));
        _columnsHiringApplicationsV2.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, 1));
        // rating is REAL NOT NULL here, while the older table's ratings column is also REAL NOT
        // NULL but has a different name.
        _columnsHiringApplicationsV2.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsHiringApplicationsV2.put("statusKeyForImage", new TableInfo.Column("statusKeyForImage", "TEXT", true, 0, null, 1));
        _columnsHiringApplicationsV2.put("statusLabel", new TableInfo.Column("statusLabel", "TEXT", true, 0, null, 1));
        _columnsHiringApplicationsV2.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        _columnsHiringApplicationsV2.put("cardsDown", new TableInfo.Column("cardsDown", "INTEGER", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("refId", new TableInfo.Column("refId", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("jobTitleDisplayLabel", new TableInfo.Column("jobTitleDisplayLabel", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("legacyMongoId", new TableInfo.Column("legacyMongoId", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("pendingRejectionMessage", new TableInfo.Column("pendingRejectionMessage", "INTEGER", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("canCancelPendingRejectionMessage", new TableInfo.Column("canCancelPendingRejectionMessage", "INTEGER", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("jobExternalId", new TableInfo.Column("jobExternalId", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("reviewCount", new TableInfo.Column("reviewCount", "INTEGER", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("navigateActionList", new TableInfo.Column("navigateActionList", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("candidateActionList", new TableInfo.Column("candidateActionList", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("approvalActions", new TableInfo.Column("approvalActions", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("alteLio", new TableInfo.Column("alteLio", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("hiringStatusDisplayLabel", new TableInfo.Column("hiringStatusDisplayLabel", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("screeningQuestionAndAnswersList", new TableInfo.Column("screeningQuestionAndAnswersList", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("labelColor", new TableInfo.Column("labelColor", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("strokeOffset", new TableInfo.Column("strokeOffset", "INTEGER", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("strokeColor", new TableInfo.Column("strokeColor", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsHiringApplicationsV2.put("valueColor", new TableInfo.Column("valueColor", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiringApplicationsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiringApplicationsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiringApplicationsV2 = new TableInfo("HiringApplicationsV2", _columnsHiringApplicationsV2, _foreignKeysHiringApplicationsV2, _indicesHiringApplicationsV2);
        final TableInfo _existingHiringApplicationsV2 = TableInfo.read(_db, "HiringApplicationsV2");
        if (!_infoHiringApplicationsV2.equals(_existingHiringApplicationsV2)) {
          return new RoomOpenHelper.ValidationResult(false, "HiringApplicationsV2(com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2).\n"
                  + " Expected:\n" + _infoHiringApplicationsV2 + "\n"
                  + " Found:\n" + _existingHiringApplicationsV2);
        }
        // Eighteen columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsHiringApproval = new HashMap<String, TableInfo.Column>(18);
        _columnsHiringApproval.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsHiringApproval.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
        // completionDate is the only nullable INTEGER in this table, while creationDate is
        // required.
        _columnsHiringApproval.put("completionDate", new TableInfo.Column("completionDate", "INTEGER", false, 0, null, 1));
        _columnsHiringApproval.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("myStatus", new TableInfo.Column("myStatus", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("actions", new TableInfo.Column("actions", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("labels", new TableInfo.Column("labels", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("approvers", new TableInfo.Column("approvers", "TEXT", true, 0, null, 1));
        // candidate is the only nullable TEXT column in the approval table.
        _columnsHiringApproval.put("candidate", new TableInfo.Column("candidate", "TEXT", false, 0, null, 1));
        _columnsHiringApproval.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("approvalJob", new TableInfo.Column("approvalJob", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("jobApplicationHashCode", new TableInfo.Column("jobApplicationHashCode", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        _columnsHiringApproval.put("showApprovalActions", new TableInfo.Column("showApprovalActions", "INTEGER", true, 0, null, 1));
        _columnsHiringApproval.put("pageType", new TableInfo.Column("pageType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiringApproval = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiringApproval = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiringApproval = new TableInfo("HiringApproval", _columnsHiringApproval, _foreignKeysHiringApproval, _indicesHiringApproval);
        final TableInfo _existingHiringApproval = TableInfo.read(_db, "HiringApproval");
        if (!_infoHiringApproval.equals(_existingHiringApproval)) {
          return new RoomOpenHelper.ValidationResult(false, "HiringApproval(com.torteria.database_hiring.entity.approval.ApprovalEntity).\n"
                  + " Expected:\n" + _infoHiringApproval + "\n"
                  + " Found:\n" + _existingHiringApproval);
        }
        // Three required TEXT columns keyed by eventKey, with no tenant column.
        final HashMap<String, TableInfo.Column> _columnsAnalyticsEventMetadataEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAnalyticsEventMetadataEntity.put("eventKey", new TableInfo.Column("eventKey", "TEXT", true, 1, null, 1));
        _columnsAnalyticsEventMetadataEntity.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, 1));
        _columnsAnalyticsEventMetadataEntity.put("eventCategory", new TableInfo.Column("eventCategory", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsEventMetadataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsEventMetadataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsEventMetadataEntity = new TableInfo("AnalyticsEventMetadataEntity", _columnsAnalyticsEventMetadataEntity, _foreignKeysAnalyticsEventMetadataEntity, _indicesAnalyticsEventMetadataEntity);
        final TableInfo _existingAnalyticsEventMetadataEntity = TableInfo.read(_db, "AnalyticsEventMetadataEntity");
        if (!_infoAnalyticsEventMetadataEntity.equals(_existingAnalyticsEventMetadataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AnalyticsEventMetadataEntity(com.torteria.database_hiring.entity.analytics.AnalyticsEventMetadataEntity).\n"
                  + " Expected:\n" + _infoAnalyticsEventMetadataEntity + "\n"
                  + " Found:\n" + _existingAnalyticsEventMetadataEntity);
        }
        // Four columns; only title is nullable.
        final HashMap<String, TableInfo.Column> _columnsJobsFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsJobsFilter.put("filterKey", new TableInfo.Column("filterKey", "TEXT", true, 1, null, 1));
        _columnsJobsFilter.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsJobsFilter.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        _columnsJobsFilter.put("filterType", new TableInfo.Column("filterType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobsFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobsFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobsFilter = new TableInfo("JobsFilter", _columnsJobsFilter, _foreignKeysJobsFilter, _indicesJobsFilter);
        final TableInfo _existingJobsFilter = TableInfo.read(_db, "JobsFilter");
        if (!_infoJobsFilter.equals(_existingJobsFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "JobsFilter(com.torteria.database_hiring.entity.jobs.JobsFilterEntity).\n"
                  + " Expected:\n" + _infoJobsFilter + "\n"
                  + " Found:\n" + _existingJobsFilter);
        }
        // Six columns, and key and filterKey again form the two-part primary key.
        final HashMap<String, TableInfo.Column> _columnsJobsFilterOption = new HashMap<String, TableInfo.Column>(6);
        _columnsJobsFilterOption.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsJobsFilterOption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsJobsFilterOption.put("jobCount", new TableInfo.Column("jobCount", "INTEGER", false, 0, null, 1));
        _columnsJobsFilterOption.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsJobsFilterOption.put("filterKey", new TableInfo.Column("filterKey", "TEXT", true, 2, null, 1));
        _columnsJobsFilterOption.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobsFilterOption = new HashSet<TableInfo.ForeignKey>(1);
        // Expected cascade from JobsFilter to its options over filterKey.
        _foreignKeysJobsFilterOption.add(new TableInfo.ForeignKey("JobsFilter", "CASCADE", "NO ACTION", Arrays.asList("filterKey"), Arrays.asList("filterKey")));
        final HashSet<TableInfo.Index> _indicesJobsFilterOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobsFilterOption = new TableInfo("JobsFilterOption", _columnsJobsFilterOption, _foreignKeysJobsFilterOption, _indicesJobsFilterOption);
        final TableInfo _existingJobsFilterOption = TableInfo.read(_db, "JobsFilterOption");
        if (!_infoJobsFilterOption.equals(_existingJobsFilterOption)) {
          return new RoomOpenHelper.ValidationResult(false, "JobsFilterOption(com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity).\n"
                  + " Expected:\n" + _infoJobsFilterOption + "\n"
                  + " Found:\n" + _existingJobsFilterOption);
        }
        // Six NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsAttachmentInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsAttachmentInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAttachmentInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columnsAttachmentInfo.put("downloadTimestamp", new TableInfo.Column("downloadTimestamp", "INTEGER", true, 0, null, 1));
        _columnsAttachmentInfo.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsAttachmentInfo.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        _columnsAttachmentInfo.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentInfo = new TableInfo("AttachmentInfo", _columnsAttachmentInfo, _foreignKeysAttachmentInfo, _indicesAttachmentInfo);
        final TableInfo _existingAttachmentInfo = TableInfo.read(_db, "AttachmentInfo");
        if (!_infoAttachmentInfo.equals(_existingAttachmentInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AttachmentInfo(com.torteria.database_hiring.entity.attachments.AttachmentInfoEntity).\n"
                  + " Expected:\n" + _infoAttachmentInfo + "\n"
                  + " Found:\n" + _existingAttachmentInfo);
        }
        // Eleven columns, with no foreign keys expected even though applicationUuid names an
        // application.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(11);
        _columnsAttachment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAttachment.put("applicationUuid", new TableInfo.Column("applicationUuid", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("attachmentType", new TableInfo.Column("attachmentType", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("originalName", new TableInfo.Column("originalName", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("resourceUrl", new TableInfo.Column("resourceUrl", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("displayTypeName", new TableInfo.Column("displayTypeName", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("scanningStatus", new TableInfo.Column("scanningStatus", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("canDownload", new TableInfo.Column("canDownload", "INTEGER", true, 0, null, 1));
        _columnsAttachment.put("noDownloadReason", new TableInfo.Column("noDownloadReason", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("employeeTenantId", new TableInfo.Column("employeeTenantId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachment = new TableInfo("Attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(_db, "Attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "Attachment(com.torteria.database_hiring.entity.attachments.AttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        // Reached only after all eighteen tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7049ed05d250b17b3a300215a3ec637a", "a103dfda01fa661921fc985006e98de4");
    // The configuration carries the context, the file name from Room's configuration and the
    // RoomOpenHelper as the lifecycle callback, so the delegate's hooks run on create, upgrade and
    // open. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(openHelper)
            .build();
    // The factory builds the helper without opening the file. The file is opened, and the hooks
    // run, on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table whose changes Room should report to observers. Queries over a table that is
   * missing from this list would not be refreshed when it changes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no database views are mapped onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HiringJob","DravoTiaStory","DravoTiaStoryComment","DravoTiaStoryPublisher","DravoTiaStoryAgree","DravoTiaCommentAgree","HiringCandidates","HiringCandidatesV2","CandidateV2Filter","CandidateV2FilterOption","HiringApplications","HiringApplicationsV2","HiringApproval","AnalyticsEventMetadataEntity","JobsFilter","JobsFilterOption","AttachmentInfo","Attachment");
  }

  /**
   * Deletes every row from all eighteen tables in one transaction, keeping the tables and the
   * identity row, and then tries to shrink the file.
   */
  @Override
  public void clearAllTables() {
    // Fails fast when called from the main thread, since the deletes, the checkpoint and VACUUM
    // can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so the DELETE order below cannot fail on a
      // constraint partway through. The setting lasts only for this transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `HiringJob`");
      // With foreign keys on, this delete already cascades to the story's comments, publishers and
      // agrees, and from comments to comment agrees. The explicit DELETEs that follow still run
      // and clear whatever rows remain.
      _db.execSQL("DELETE FROM `DravoTiaStory`");
      _db.execSQL("DELETE FROM `DravoTiaStoryComment`");
      _db.execSQL("DELETE FROM `DravoTiaStoryPublisher`");
      _db.execSQL("DELETE FROM `DravoTiaStoryAgree`");
      _db.execSQL("DELETE FROM `DravoTiaCommentAgree`");
      _db.execSQL("DELETE FROM `HiringCandidates`");
      _db.execSQL("DELETE FROM `HiringCandidatesV2`");
      // Cascades to CandidateV2FilterOption, so the following DELETE on the options is left with
      // only rows the cascade did not reach.
      _db.execSQL("DELETE FROM `CandidateV2Filter`");
      _db.execSQL("DELETE FROM `CandidateV2FilterOption`");
      _db.execSQL("DELETE FROM `HiringApplications`");
      _db.execSQL("DELETE FROM `HiringApplicationsV2`");
      _db.execSQL("DELETE FROM `HiringApproval`");
      _db.execSQL("DELETE FROM `AnalyticsEventMetadataEntity`");
      // Cascades to JobsFilterOption in the same way.
      _db.execSQL("DELETE FROM `JobsFilter`");
      _db.execSQL("DELETE FROM `JobsFilterOption`");
      _db.execSQL("DELETE FROM `AttachmentInfo`");
      _db.execSQL("DELETE FROM `Attachment`");
      // Marks the transaction for commit. If any DELETE throws before this line, endTransaction
      // rolls everything back, so no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a DELETE failed, and ends the transaction opened above.
      super.endTransaction();
      // Flush the WAL and compact the file once no transaction is open anymore
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables runs within an outer
      // transaction, endTransaction closes only the inner level and inTransaction stays true, so
      // compaction is skipped and the deletes stay pending until the outer transaction ends.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation requires, as reported
   * by a static method on that implementation. Room reads this map while initialising, to match
   * DAOs against the converters given to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list for JobsDao comes from JobsDaoImpl2.emptyJobList(); the method names differ from
    // entry to entry, but each call supplies the list for that DAO.
    _typeConvertersMap.put(JobsDao.class, JobsDaoImpl2.emptyJobList());
    _typeConvertersMap.put(JobsFilterDao.class, JobsFilterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentInfoDao.class, AttachmentInfoDaoImpl.getEmptyList());
    // AttachmentSyncDao's list comes from AttachmentDao, the same class scorecardDao()
    // instantiates.
    _typeConvertersMap.put(AttachmentSyncDao.class, AttachmentDao.getEmptyList());
    _typeConvertersMap.put(DravoTiaStoryDao.class, DravoTiaStoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CandidateDao.class, CandidateDaoImpl3.emptyList());
    _typeConvertersMap.put(CandidatesFilterDao.class, CandidatesFilterDaoImpl.emptyFilterList());
    _typeConvertersMap.put(CandidateV2Dao.class, CandidateDaoImpl2.getRequiredConverters());
    _typeConvertersMap.put(ApplicationDao.class, ApplicationDaoImpl2.emptyList());
    _typeConvertersMap.put(ApplicationQueries.class, CandidateApplicationDaoImpl.getRequiredConverters());
    // ApprovalDataSource is matched with ApprovalDaoImpl, the class offerDao() builds.
    _typeConvertersMap.put(ApprovalDataSource.class, ApprovalDaoImpl.emptyList());
    _typeConvertersMap.put(AnalyticsEventMetadataDao.class, AnalyticsEventMetadataDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set on each call, so no auto-migration needs a spec instance.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns a fixed-size list holding one new HiringMigration1To2 on each call. Room adds it to
   * the migrations it can apply between stored versions.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[]{new HiringMigration1To2()});
  }

  /**
   * Double-checked lazy creation: the first read skips the lock once the DAO exists, and the
   * second null check inside synchronized(this) makes sure concurrent first callers still build
   * only one JobsDaoImpl2.
   */
  @Override
  public JobsDao jobsDao() {
    if (jobsDao != null) {
      return jobsDao;
    } else {
      // Every accessor locks on this same instance, so first calls to different DAOs wait on one
      // another briefly, though only until each field is set.
      synchronized(this) {
        if(jobsDao == null) {
          jobsDao = new JobsDaoImpl2(this);
        }
        return jobsDao;
      }
    }
  }

  /**
   * Same one-time construction as jobsDao(), yielding a single JobsFilterDaoImpl shared by all
   * callers.
   */
  @Override
  public JobsFilterDao jobsFilterDao() {
    if (jobsFilterDao != null) {
      return jobsFilterDao;
    } else {
      synchronized(this) {
        if(jobsFilterDao == null) {
          jobsFilterDao = new JobsFilterDaoImpl(this);
        }
        return jobsFilterDao;
      }
    }
  }

  /**
   * Returns the AttachmentInfoDaoImpl cached in hiringFlowDao, built at most once under the
   * database lock.
   */
  @Override
  public AttachmentInfoDao pipelineDao() {
    if (hiringFlowDao != null) {
      return hiringFlowDao;
    } else {
      synchronized(this) {
        if(hiringFlowDao == null) {
          hiringFlowDao = new AttachmentInfoDaoImpl(this);
        }
        return hiringFlowDao;
      }
    }
  }

  /**
   * Returns the AttachmentDao cached in hiringFlowStepDao, typed as AttachmentSyncDao and built at
   * most once.
   */
  @Override
  public AttachmentSyncDao scorecardDao() {
    if (hiringFlowStepDao != null) {
      return hiringFlowStepDao;
    } else {
      synchronized(this) {
        if(hiringFlowStepDao == null) {
          hiringFlowStepDao = new AttachmentDao(this);
        }
        return hiringFlowStepDao;
      }
    }
  }

  /**
   * Lazily builds the single DravoTiaStoryDaoImpl. Its queries rely on the cascades set up in
   * createAllTables and switched on in onOpen.
   */
  @Override
  public DravoTiaStoryDao dravoTiaStoryDao() {
    if (dravoTiaStoryDao != null) {
      return dravoTiaStoryDao;
    } else {
      synchronized(this) {
        if(dravoTiaStoryDao == null) {
          dravoTiaStoryDao = new DravoTiaStoryDaoImpl(this);
        }
        return dravoTiaStoryDao;
      }
    }
  }

  /**
   * Lazily builds one CandidateDaoImpl3 and caches it in candidatesDao.
   */
  @Override
  public CandidateDao candidatesDao() {
    if (candidatesDao != null) {
      return candidatesDao;
    } else {
      synchronized(this) {
        if(candidatesDao == null) {
          candidatesDao = new CandidateDaoImpl3(this);
        }
        return candidatesDao;
      }
    }
  }

  /**
   * Lazily builds one CandidatesFilterDaoImpl; later calls return the cached instance without
   * locking.
   */
  @Override
  public CandidatesFilterDao candidatesFilterDao() {
    if (candidatesFilterDao != null) {
      return candidatesFilterDao;
    } else {
      synchronized(this) {
        if(candidatesFilterDao == null) {
          candidatesFilterDao = new CandidatesFilterDaoImpl(this);
        }
        return candidatesFilterDao;
      }
    }
  }

  /**
   * Lazily builds one CandidateDaoImpl2 for CandidateV2Dao.
   */
  @Override
  public CandidateV2Dao candidateV2Dao() {
    if (candidateV2Dao != null) {
      return candidateV2Dao;
    } else {
      synchronized(this) {
        if(candidateV2Dao == null) {
          candidateV2Dao = new CandidateDaoImpl2(this);
        }
        return candidateV2Dao;
      }
    }
  }

  /**
   * Returns the ApplicationDaoImpl2 cached in approvalDao, created on the first call under the
   * lock.
   */
  @Override
  public ApplicationDao interviewDao() {
    if (approvalDao != null) {
      return approvalDao;
    } else {
      synchronized(this) {
        if(approvalDao == null) {
          approvalDao = new ApplicationDaoImpl2(this);
        }
        return approvalDao;
      }
    }
  }

  /**
   * Returns the CandidateApplicationDaoImpl cached in approvalActionDao, typed as
   * ApplicationQueries.
   */
  @Override
  public ApplicationQueries notificationDao() {
    if (approvalActionDao != null) {
      return approvalActionDao;
    } else {
      synchronized(this) {
        if(approvalActionDao == null) {
          approvalActionDao = new CandidateApplicationDaoImpl(this);
        }
        return approvalActionDao;
      }
    }
  }

  /**
   * Returns the ApprovalDaoImpl cached in attachmentDao, typed as ApprovalDataSource.
   */
  @Override
  public ApprovalDataSource offerDao() {
    if (attachmentDao != null) {
      return attachmentDao;
    } else {
      synchronized(this) {
        if(attachmentDao == null) {
          attachmentDao = new ApprovalDaoImpl(this);
        }
        return attachmentDao;
      }
    }
  }

  /**
   * Lazily builds the one AnalyticsEventMetadataDaoImpl, which works over the only table here
   * without a tenant column.
   */
  @Override
  public AnalyticsEventMetadataDao analyticsEventMetadataDao() {
    if (analyticsEventMetadataDao != null) {
      return analyticsEventMetadataDao;
    } else {
      synchronized(this) {
        if(analyticsEventMetadataDao == null) {
          analyticsEventMetadataDao = new AnalyticsEventMetadataDaoImpl(this);
        }
        return analyticsEventMetadataDao;
      }
    }
  }
}
