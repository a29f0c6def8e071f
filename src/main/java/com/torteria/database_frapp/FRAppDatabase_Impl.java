/*
 * Defines a Room database schema of nine SQLite tables and connects it to Room's open and
 * migration lifecycle. createOpenHelper builds a RoomOpenHelper whose delegate can create, drop
 * and check the tables, and passes it as the callback to the SQLite helper from the configuration.
 * During an open, the delegate stores the live connection and starts the invalidation tracker. The
 * tracker is told the same nine table names so that observers of those tables can be notified of
 * changes. clearAllTables empties every table in one transaction and then compacts the file. The
 * two DAO accessors each build their object lazily, once, and return that one instance from then
 * on.
 */
package com.torteria.database_frapp;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import jobs.JobDao;
import jobs.JobDaoImpl;
import app.selectedjobs.SelectedJobsDao;
import app.selectedjobs.SelectedJobsDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the concrete schema, helper, tracker and DAO instances for the FRAppDatabase type. Any
 * table name must stay identical across create, drop, validate, clear and the tracker list, or
 * those steps will act on different tables.
 */
public final class FRAppDatabase_Impl extends FRAppDatabase {

  /**
   * Cached instance returned by candidateDao. It is volatile so a thread that reads it outside the
   * lock sees a fully built object, not a partly initialised one.
   */
  public volatile SelectedJobsDao jobAdDao;

  /**
   * Cached instance returned by communityDao, with the same volatile lazy-initialisation rule as
   * jobAdDao.
   */
  public volatile JobDao jobDao;

  /**
   * Room calls this once to obtain the helper that opens the file. On creation the helper calls
   * createAllTables and then onCreate. On a version change it runs the configured migrations, or
   * drops and recreates the tables, and then validates. On every open it runs onOpen.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 3. The first hash string is the identity written
    // into room_master_table. The second is an extra identity that RoomOpenHelper also accepts
    // when it compares against the stored value.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Builds the full current schema. IF NOT EXISTS lets the same statements run on a fresh file
      // and again after dropAllTables during a destructive migration. Column names, types and NOT
      // NULL flags here must match onValidateSchema exactly.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedJobsAds` (`jobExternalId` TEXT NOT NULL, `jobAdUuid` TEXT NOT NULL, `jobAdTitle` TEXT NOT NULL, `id` TEXT, `title` TEXT NOT NULL, `location` TEXT, `locationString` TEXT, `typeOfEmployment` TEXT, `experienceLevel` TEXT, `jobAd` TEXT, `language` TEXT, `privacyPolicyUrl` TEXT, `applyOnWebUrl` TEXT, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`jobExternalId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Jobs` (`externalId` TEXT NOT NULL, `name` TEXT NOT NULL, `location` TEXT NOT NULL, `identifier` TEXT NOT NULL, `velviVel` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`externalId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` TEXT NOT NULL, `brand_name` TEXT, `color` TEXT, `office_picture_url` TEXT, `logo_url` TEXT, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `source` (`source_id` TEXT NOT NULL, `source_type_id` TEXT, `source_label` TEXT, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`source_id`))");
        // The id column is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns row ids that
        // never reuse a deleted value. Inserting with id 0 or null makes SQLite pick the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Candidates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `fieldTypeToContent` TEXT, `attachments` TEXT, `candidateObject` TEXT, `pdfFilePath` TEXT, `step` TEXT NOT NULL, `employee_tenant_id` TEXT NOT NULL, `jobExternalId` TEXT NOT NULL, `jobAdTitle` TEXT NOT NULL, `jobAdUrl` TEXT NOT NULL, `sourceTypeId` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `jobApplicationId` TEXT, `profileUUID` TEXT, `hashCodeUUID` TEXT)");
        // The key spans two columns, so the same id can be stored once per language. For example,
        // ("FR", "en") and ("FR", "de") are two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Countries` (`id` TEXT NOT NULL, `name` TEXT, `language` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Communities` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `refCode` TEXT NOT NULL, `companyId` TEXT NOT NULL, `creatorId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, `forms` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `allFormsHaveQuestions` INTEGER NOT NULL, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedLeadCaptureForm` (`communityId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, `header` TEXT NOT NULL, `description` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `buttonLabel` TEXT NOT NULL, `creatorId` TEXT NOT NULL, `counter` INTEGER NOT NULL, `url` TEXT NOT NULL, `consent` INTEGER NOT NULL, `logo` INTEGER NOT NULL, `personalInformationFields` TEXT NOT NULL, `screeningQuestionsSetId` TEXT NOT NULL, `cvOption` TEXT NOT NULL, `buttonColor` TEXT NOT NULL, `active` INTEGER NOT NULL, `sendWelcomeMessage` INTEGER NOT NULL, `brandId` TEXT NOT NULL, `segments` TEXT, `tags` TEXT, `employee_tenant_id` TEXT NOT NULL, PRIMARY KEY(`communityId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommunityProspect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formId` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `fieldTypeToContent` TEXT, `attachments` TEXT, `pdfFilePath` TEXT, `prospectObject` TEXT, `resumeFieldId` TEXT, `profileId` TEXT, `communityApplicationId` TEXT, `errorMessage` TEXT, `step` TEXT NOT NULL, `employee_tenant_id` TEXT NOT NULL, `addressLine` TEXT, `zip` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `location` TEXT)");
        // Room's own bookkeeping table, which holds the identity string compared on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one identity row. A later rebuild
        // overwrites it instead of failing on the duplicate key. On open, a stored value that
        // matches neither hash passed to the helper makes Room refuse to use the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49692dc47e8435972013040b6692fad1')");
      }

      // Used only for destructive migration. It drops the nine data tables but leaves
      // room_master_table in place. The createAllTables call that follows then overwrites the
      // identity row with the current value.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SelectedJobsAds`");
        _db.execSQL("DROP TABLE IF EXISTS `Jobs`");
        _db.execSQL("DROP TABLE IF EXISTS `brand`");
        _db.execSQL("DROP TABLE IF EXISTS `source`");
        _db.execSQL("DROP TABLE IF EXISTS `Candidates`");
        _db.execSQL("DROP TABLE IF EXISTS `Countries`");
        _db.execSQL("DROP TABLE IF EXISTS `Communities`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectedLeadCaptureForm`");
        _db.execSQL("DROP TABLE IF EXISTS `CommunityProspect`");
        // mCallbacks may be null when no callbacks were registered, so it is checked before
        // looping. Each callback learns that all stored data was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file only, so registered callbacks can seed data
      // into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up, so base-class code that reads
        // mDatabase already sees this connection. Callbacks run afterwards and find both ready.
        mDatabase = _db;
        // Prepares change tracking on this connection, so writes to the nine tracked tables can be
        // reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the triggers Room installs for full-text-search tables before any migration runs,
      // so migration statements do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra work is done once migrations have finished.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema found on disk with the schema this code expects, one table at a time
      // in the same order as createAllTables. It returns at the first mismatch. RoomOpenHelper
      // turns a false result into an exception, so the database is not used with a wrong layout.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 14 here, and each later table does the
        // same (7, 6, 4, 18, 3, 13, 23, 20). The numbers only size the map. The map keys decide
        // what is compared.
        final HashMap<String, TableInfo.Column> _columnsJobAdDetailsEntity = new HashMap<String, TableInfo.Column>(14);
        // The Column arguments are name, declared type, not-null flag, position in the primary
        // key, default value and origin. Here jobExternalId is NOT NULL and key position 1,
        // matching "TEXT NOT NULL" and PRIMARY KEY(`jobExternalId`) in createAllTables.
        _columnsJobAdDetailsEntity.put("jobExternalId", new TableInfo.Column("jobExternalId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("jobAdUuid", new TableInfo.Column("jobAdUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("jobAdTitle", new TableInfo.Column("jobAdTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 means the column is not part of the primary key. The not-null flag is false
        // because the CREATE statement declares `id` TEXT without NOT NULL.
        _columnsJobAdDetailsEntity.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("locationString", new TableInfo.Column("locationString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("typeOfEmployment", new TableInfo.Column("typeOfEmployment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("experienceLevel", new TableInfo.Column("experienceLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("jobAd", new TableInfo.Column("jobAd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("privacyPolicyUrl", new TableInfo.Column("privacyPolicyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("applyOnWebUrl", new TableInfo.Column("applyOnWebUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobAdDetailsEntity.put("employee_tenant_id", new TableInfo.Column("employee_tenant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices. A table on disk
        // that gained one would no longer compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobAdDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobAdDetailsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobAdDetailsEntity = new TableInfo("SelectedJobsAds", _columnsJobAdDetailsEntity, _foreignKeysJobAdDetailsEntity, _indicesJobAdDetailsEntity);
        // Reads the table as it actually exists in the file. The Expected/Found pair in the error
        // message lets a maintainer see which column, key or flag differs.
        final TableInfo _existingJobAdDetailsEntity = TableInfo.read(_db, "SelectedJobsAds");
        // Equality covers the table name, every column's type, nullability and key position, and
        // the foreign-key and index sets. For example, if title on disk lacked NOT NULL, this
        // check would fail and return false before any later table is checked.
        if (!_infoJobAdDetailsEntity.equals(_existingJobAdDetailsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedJobsAds(com.torteria.database_frapp.entity.job_ad.JobAdDetailsEntity).\n"
                  + " Expected:\n" + _infoJobAdDetailsEntity + "\n"
                  + " Found:\n" + _existingJobAdDetailsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsJobEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsJobEntity.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("velviVel", new TableInfo.Column("velviVel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobEntity.put("employee_tenant_id", new TableInfo.Column("employee_tenant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobEntity = new TableInfo("Jobs", _columnsJobEntity, _foreignKeysJobEntity, _indicesJobEntity);
        final TableInfo _existingJobEntity = TableInfo.read(_db, "Jobs");
        if (!_infoJobEntity.equals(_existingJobEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "Jobs(com.torteria.database_frapp.entity.job.JobEntity).\n"
                  + " Expected:\n" + _infoJobEntity + "\n"
                  + " Found:\n" + _existingJobEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBrandEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsBrandEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandEntity.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandEntity.put("office_picture_url", new TableInfo.Column("office_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandEntity.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandEntity.put("employee_tenant_id", new TableInfo.Column("employee_tenant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandEntity = new TableInfo("brand", _columnsBrandEntity, _foreignKeysBrandEntity, _indicesBrandEntity);
        final TableInfo _existingBrandEntity = TableInfo.read(_db, "brand");
        if (!_infoBrandEntity.equals(_existingBrandEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "brand(com.torteria.database_frapp.entity.brand.BrandEntity).\n"
                  + " Expected:\n" + _infoBrandEntity + "\n"
                  + " Found:\n" + _existingBrandEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSourceEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSourceEntity.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSourceEntity.put("source_type_id", new TableInfo.Column("source_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSourceEntity.put("source_label", new TableInfo.Column("source_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSourceEntity.put("employee_tenant_id", new TableInfo.Column("employee_tenant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSourceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSourceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSourceEntity = new TableInfo("source", _columnsSourceEntity, _foreignKeysSourceEntity, _indicesSourceEntity);
        final TableInfo _existingSourceEntity = TableInfo.read(_db, "source");
        if (!_infoSourceEntity.equals(_existingSourceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "source(com.torteria.database_frapp.entity.source.SourceEntity).\n"
                  + " Expected:\n" + _infoSourceEntity + "\n"
                  + " Found:\n" + _existingSourceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCandidateEntity = new HashMap<String, TableInfo.Column>(18);
        // An autoincrement rowid column is expected as INTEGER, not-null, at key position 1,
        // matching `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        _columnsCandidateEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("fieldTypeToContent", new TableInfo.Column("fieldTypeToContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("candidateObject", new TableInfo.Column("candidateObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("pdfFilePath", new TableInfo.Column("pdfFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("employee_tenant_id", new TableInfo.Column("employee_tenant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("jobExternalId", new TableInfo.Column("jobExternalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("jobAdTitle", new TableInfo.Column("jobAdTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("jobAdUrl", new TableInfo.Column("jobAdUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("sourceTypeId", new TableInfo.Column("sourceTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("sourceId", new TableInfo.Column("sourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("jobApplicationId", new TableInfo.Column("jobApplicationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("profileUUID", new TableInfo.Column("profileUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandidateEntity.put("hashCodeUUID", new TableInfo.Column("hashCodeUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCandidateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCandidateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCandidateEntity = new TableInfo("Candidates", _columnsCandidateEntity, _foreignKeysCandidateEntity, _indicesCandidateEntity);
        final TableInfo _existingCandidateEntity = TableInfo.read(_db, "Candidates");
        if (!_infoCandidateEntity.equals(_existingCandidateEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "Candidates(com.torteria.database_frapp.entity.candidate.CandidateEntity).\n"
                  + " Expected:\n" + _infoCandidateEntity + "\n"
                  + " Found:\n" + _existingCandidateEntity);
        }
        // The Countries key is composite, so key positions must follow the column order in PRIMARY
        // KEY(`id`, `language`).
        final HashMap<String, TableInfo.Column> _columnsCountryEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCountryEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // language is key position 2 because it comes second in the composite key, with id at
        // position 1. Swapping the order in the CREATE statement would break this comparison.
        _columnsCountryEntity.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryEntity = new TableInfo("Countries", _columnsCountryEntity, _foreignKeysCountryEntity, _indicesCountryEntity);
        final TableInfo _existingCountryEntity = TableInfo.read(_db, "Countries");
        if (!_infoCountryEntity.equals(_existingCountryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "Countries(com.torteria.database_frapp.entity.country.CountryEntity).\n"
                  + " Expected:\n" + _infoCountryEntity + "\n"
                  + " Found:\n" + _existingCountryEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunityEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsCommunityEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("refCode", new TableInfo.Column("refCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("companyId", new TableInfo.Column("companyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("creatorId", new TableInfo.Column("creatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("forms", new TableInfo.Column("forms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("allFormsHaveQuestions", new TableInfo.Column("allFormsHaveQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityEntity.put("employee_tenant_id", new TableInfo.Column("employee_tenant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityEntity = new TableInfo("Communities", _columnsCommunityEntity, _foreignKeysCommunityEntity, _indicesCommunityEntity);
        final TableInfo _existingCommunityEntity = TableInfo.read(_db, "Communities");
        if (!_infoCommunityEntity.equals(_existingCommunityEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "Communities(com.torteria.database_frapp.entity.community.CommunityEntity).\n"
                  + " Expected:\n" + _infoCommunityEntity + "\n"
                  + " Found:\n" + _existingCommunityEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLeadCaptureFormEntity = new HashMap<String, TableInfo.Column>(23);
        _columnsLeadCaptureFormEntity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("sourceId", new TableInfo.Column("sourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("creatorId", new TableInfo.Column("creatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("consent", new TableInfo.Column("consent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("logo", new TableInfo.Column("logo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("personalInformationFields", new TableInfo.Column("personalInformationFields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("screeningQuestionsSetId", new TableInfo.Column("screeningQuestionsSetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("cvOption", new TableInfo.Column("cvOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("buttonColor", new TableInfo.Column("buttonColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("sendWelcomeMessage", new TableInfo.Column("sendWelcomeMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("segments", new TableInfo.Column("segments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadCaptureFormEntity.put("employee_tenant_id", new TableInfo.Column("employee_tenant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadCaptureFormEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadCaptureFormEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadCaptureFormEntity = new TableInfo("SelectedLeadCaptureForm", _columnsLeadCaptureFormEntity, _foreignKeysLeadCaptureFormEntity, _indicesLeadCaptureFormEntity);
        final TableInfo _existingLeadCaptureFormEntity = TableInfo.read(_db, "SelectedLeadCaptureForm");
        if (!_infoLeadCaptureFormEntity.equals(_existingLeadCaptureFormEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedLeadCaptureForm(com.torteria.database_frapp.entity.community_lcf.LeadCaptureFormEntity).\n"
                  + " Expected:\n" + _infoLeadCaptureFormEntity + "\n"
                  + " Found:\n" + _existingLeadCaptureFormEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsProspectEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsProspectEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("formId", new TableInfo.Column("formId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("fieldTypeToContent", new TableInfo.Column("fieldTypeToContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("pdfFilePath", new TableInfo.Column("pdfFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("prospectObject", new TableInfo.Column("prospectObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("resumeFieldId", new TableInfo.Column("resumeFieldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("communityApplicationId", new TableInfo.Column("communityApplicationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("employee_tenant_id", new TableInfo.Column("employee_tenant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("addressLine", new TableInfo.Column("addressLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProspectEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProspectEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProspectEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProspectEntity = new TableInfo("CommunityProspect", _columnsProspectEntity, _foreignKeysProspectEntity, _indicesProspectEntity);
        final TableInfo _existingProspectEntity = TableInfo.read(_db, "CommunityProspect");
        if (!_infoProspectEntity.equals(_existingProspectEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CommunityProspect(com.torteria.database_frapp.entity.community_prospect.ProspectEntity).\n"
                  + " Expected:\n" + _infoProspectEntity + "\n"
                  + " Found:\n" + _existingProspectEntity);
        }
        // Reached only when all nine tables matched. The null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49692dc47e8435972013040b6692fad1", "e47b25dd63a02c787080019d5f4e7b1b");
    // The SQLite configuration takes the context and file name from Room's configuration. The
    // RoomOpenHelper built above becomes the callback that receives the create, upgrade and open
    // events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite implementation that actually opens
    // the file can be swapped without changing this schema code.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that records writes to the listed tables so observers of those tables can
   * be notified.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow-table mapping (used for full-text-search tables) and no views
    // whose base tables would need tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match the SQL names exactly, including case, because the tracker finds
    // each table by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SelectedJobsAds","Jobs","brand","source","Candidates","Countries","Communities","SelectedLeadCaptureForm","CommunityProspect");
  }

  /**
   * Deletes every row from the nine data tables but keeps their structure and the identity row, so
   * the next open needs no rebuild.
   */
  @Override
  public void clearAllTables() {
    // This blocks and does file I/O, so calling it on the main thread throws instead of running.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is never reached and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SelectedJobsAds`");
      _db.execSQL("DELETE FROM `Jobs`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `source`");
      _db.execSQL("DELETE FROM `Candidates`");
      _db.execSQL("DELETE FROM `Countries`");
      _db.execSQL("DELETE FROM `Communities`");
      _db.execSQL("DELETE FROM `SelectedLeadCaptureForm`");
      _db.execSQL("DELETE FROM `CommunityProspect`");
      // Marks the deletes for commit. endTransaction in the finally block performs the commit or
      // rollback.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, so the transaction is never left open. The
      // compaction steps below also run in both cases.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. When a caller still holds an outer
      // transaction the compaction is skipped, and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares as required, so
   * Room can check at build time that they were supplied. Only these two DAO types are listed.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SelectedJobsDao.class, SelectedJobsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JobDao.class, JobDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so no auto-migration spec instances are expected from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so any schema version change must be covered by migrations given in the
   * configuration, or handled by a destructive rebuild when that is enabled.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Lazily creates a single SelectedJobsDaoImpl tied to this database and returns that same
   * instance on every call.
   */
  @Override
  public SelectedJobsDao candidateDao() {
    // This read happens without a lock, so the common case after the first call costs only one
    // volatile read.
    if (jobAdDao != null) {
      return jobAdDao;
    } else {
      // Both DAO accessors lock on this same object, so building one DAO briefly blocks a first
      // call to the other.
      synchronized(this) {
        // A second check inside the lock is needed because another thread may have built the DAO
        // between the unlocked read and acquiring the lock. Without it, two instances could be
        // created.
        if(jobAdDao == null) {
          jobAdDao = new SelectedJobsDaoImpl(this);
        }
        return jobAdDao;
      }
    }
  }

  /**
   * Uses the same double-checked lazy creation as candidateDao, producing one JobDaoImpl that is
   * stored in jobDao.
   */
  @Override
  public JobDao communityDao() {
    if (jobDao != null) {
      return jobDao;
    } else {
      synchronized(this) {
        if(jobDao == null) {
          jobDao = new JobDaoImpl(this);
        }
        return jobDao;
      }
    }
  }
}
