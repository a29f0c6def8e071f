/*
 * Reads and writes candidate rows in the HiringCandidatesV2 table of an Android Room database, and
 * on reads attaches each candidate's rows from HiringApplicationsV2. Writes go through three
 * upsert adapters, one per shape of candidate object, each pairing an INSERT with an UPDATE keyed
 * on uuid, plus two reusable DELETE statements. Reads run a SELECT filtered by tenant or by uuid
 * and collect the distinct candidate uuids. fillApplications then loads all matching applications
 * in batches of at most 999 keys, and each row is mapped and joined with its list. The suspending
 * methods hand a Callable to CoroutinesRoom, which opens its own transaction; updateRating blocks
 * the calling thread instead.
 */
package com.torteria.database_hiring.dao.candidates;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torteria.database_hiring.common_type_converter.MapTypeConverter;
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2;
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2TypeConverters;
import com.torteria.database_hiring.entity.applications.MatchScoreEntity;
import com.torteria.database_hiring.entity.candidates.CandidateCurrentCompanyEntity;
import com.torteria.database_hiring.entity.candidates.CandidateEntityV2;
import com.torteria.database_hiring.entity.candidates.CandidateListEntityV2Update;
import com.torteria.database_hiring.entity.candidates.CandidateRatingEntityV2Update;
import com.torteria.database_hiring.entity.candidates.CandidateTypeConverters;
import com.torteria.database_hiring.entity.candidates.CandidateWithApplicationEntityV2;
import com.torteria.database_hiring.entity.common.AvatarModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.collection.ArrayMap;

/**
 * Implements CandidateV2Dao over one RoomDatabase. Every adapter and shared statement is built
 * once in the constructor and reused on every call. The two converter objects are fields and are
 * shared by all binds and reads, so they must not hold per-call state.
 */
public final class CandidateDaoImpl2 implements CandidateV2Dao {
   /**
    * The database that every statement, cursor and transaction in this class runs against; the
    * constructor binds each adapter and shared statement to it.
    */
   public final RoomDatabase __db;
   /**
    * Writes a full CandidateEntityV2 to all 22 columns. Room's upsert tries the INSERT first and,
    * on a unique-constraint conflict, runs the UPDATE keyed on uuid; other insert errors
    * propagate.
    */
   public final EntityUpsertionAdapter<CandidateEntityV2> __upsertionAdapterOfCandidateEntityV2;
   /**
    * Writes only the 14 columns a CandidateListEntityV2Update carries. On the update path
    * displayName, phone, the social-profile columns and both history columns keep their stored
    * values. On the insert path those columns get whatever the table gives unlisted columns.
    */
   public final EntityUpsertionAdapter<CandidateListEntityV2Update> __upsertionAdapterOfCandidateListEntityV2Update;
   /**
    * Same pattern with 13 columns. It also leaves out selectedApplicationUuid, so writing this
    * shape never changes which application is selected for an existing row.
    */
   public final EntityUpsertionAdapter<CandidateRatingEntityV2Update> __upsertionAdapterOfCandidateRatingEntityV2Update;
   /**
    * Turns badges, employment history and education history into the strings stored in their
    * columns, and back again on reads.
    */
   public final CandidateTypeConverters candidateTypeConverters = new CandidateTypeConverters();
   /**
    * Decodes the string-stored list columns of HiringApplicationsV2 into lists; in this class only
    * fillApplications uses it.
    */
   public final CandidateApplicationEntityV2TypeConverters applicationTypeConverters = new CandidateApplicationEntityV2TypeConverters();
   /**
    * Reusable unfiltered DELETE. acquire hands out the cached compiled statement when it is free
    * and a fresh one otherwise, and release gives it back, so each call must pair the two in a
    * finally block.
    */
   public final SharedSQLiteStatement deleteAllStatement;
   /**
    * Reusable DELETE that matches both uuid (?1) and employeeTenantId (?2). A row with the same
    * uuid under another tenant is left in place.
    */
   public final SharedSQLiteStatement deleteByUuidStatement;

   /**
    * Builds all five statement holders up front. Each createQuery string is used to compile the
    * statement later, and each bind method fills its ? slots by position, so column lists and bind
    * indices must stay in the same order.
    */
   public CandidateDaoImpl2(RoomDatabase __db) {
      this.__db = __db;
      // Insert half of the full-entity upsert. Bind index n fills the n-th column named in the
      // INSERT list, so adding a column means inserting it in both the list and the bind sequence,
      // and renumbering everything after it.
      this.__upsertionAdapterOfCandidateEntityV2 = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<CandidateEntityV2>(__db) {
         @Override
         public String createQuery() {
            // 22 columns and 22 placeholders; the counts must stay equal, or binding an index past
            // the end fails.
            return "INSERT INTO `HiringCandidatesV2` (`uuid`,`firstName`,`lastName`,`emailAddress`,`hasAnyInternalApplication`,`address`,`employeeTenantId`,`badges`,`selectedApplicationUuid`,`displayName`,`phone`,`twitterHandle`,`facebookUrl`,`linkedinUrl`,`skypeHandle`,`employmentHistory`,`educationHistory`,`position`,`employer`,`avatarUrl`,`avatarColor`,`avatarInitials`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CandidateEntityV2 entity) {
            // Each nullable string is bound as SQL NULL when absent, because the platform's
            // bindString rejects a null value with an exception.
            if (entity.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUuid());
            }

            if (entity.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFirstName());
            }

            if (entity.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getLastName());
            }

            if (entity.getEmailAddress() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getEmailAddress());
            }

            // The boolean is stored as the integer 1 or 0; reads turn any nonzero value back into
            // true.
            statement.bindLong(5, entity.getHasAnyInternalApplication() ? 1L : 0L);
            if (entity.getAddress() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAddress());
            }

            if (entity.getEmployeeTenantId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getEmployeeTenantId());
            }

            // Badges go through the converter before binding. A null converter result is stored as
            // SQL NULL rather than as text.
            String tmpBadges = candidateTypeConverters.toCandidateTagsJson(entity.getBadges());
            if (tmpBadges == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, tmpBadges);
            }

            if (entity.getSelectedApplicationUuid() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getSelectedApplicationUuid());
            }

            if (entity.getDisplayName() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getDisplayName());
            }

            if (entity.getPhone() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getPhone());
            }

            if (entity.getTwitterHandle() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getTwitterHandle());
            }

            if (entity.getFacebookUrl() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getFacebookUrl());
            }

            if (entity.getLinkedinUrl() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getLinkedinUrl());
            }

            if (entity.getSkypeHandle() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getSkypeHandle());
            }

            // Employment and education history are converted the same way as badges and fill ?16
            // and ?17.
            String tmpEmploymentHistory = candidateTypeConverters.toEmploymentsJson(entity.getEmploymentHistory());
            if (tmpEmploymentHistory == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, tmpEmploymentHistory);
            }

            String tmpEducationHistory = candidateTypeConverters.toEducationsJson(entity.getEducationHistory());
            if (tmpEducationHistory == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, tmpEducationHistory);
            }

            // The embedded current-position object spans the position and employer columns. When
            // the object is null both are bound NULL, so an update through this adapter clears any
            // position stored earlier.
            CandidateCurrentCompanyEntity tmpCurrentPosition = entity.getCurrentPosition();
            if (tmpCurrentPosition != null) {
               if (tmpCurrentPosition.getPosition() == null) {
                  statement.bindNull(18);
               } else {
                  statement.bindString(18, tmpCurrentPosition.getPosition());
               }

               if (tmpCurrentPosition.getEmployer() == null) {
                  statement.bindNull(19);
               } else {
                  statement.bindString(19, tmpCurrentPosition.getEmployer());
               }
            } else {
               statement.bindNull(18);
               statement.bindNull(19);
            }

            // The avatar object spans three columns (?20 to ?22). A null avatar binds three NULLs,
            // the same as a null position does for its pair.
            AvatarModel tmpAvatarModel = entity.getAvatarModel();
            if (tmpAvatarModel != null) {
               if (tmpAvatarModel.getAvatarUrl() == null) {
                  statement.bindNull(20);
               } else {
                  statement.bindString(20, tmpAvatarModel.getAvatarUrl());
               }

               if (tmpAvatarModel.getAvatarColor() == null) {
                  statement.bindNull(21);
               } else {
                  statement.bindString(21, tmpAvatarModel.getAvatarColor());
               }

               if (tmpAvatarModel.getAvatarInitials() == null) {
                  statement.bindNull(22);
               } else {
                  statement.bindString(22, tmpAvatarModel.getAvatarInitials());
               }
            } else {
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
            }

         }
      }, new EntityDeletionOrUpdateAdapter<CandidateEntityV2>(__db) {
         // Update half of the upsert, reached only after the INSERT fails on a uniqueness
         // conflict. It rewrites all 22 columns of the row whose uuid matches, whatever tenant
         // that row belongs to.
         @Override
         public String createQuery() {
            // uuid appears both in SET and in WHERE, giving 23 placeholders: 22 values plus the
            // key.
            return "UPDATE `HiringCandidatesV2` SET `uuid` = ?,`firstName` = ?,`lastName` = ?,`emailAddress` = ?,`hasAnyInternalApplication` = ?,`address` = ?,`employeeTenantId` = ?,`badges` = ?,`selectedApplicationUuid` = ?,`displayName` = ?,`phone` = ?,`twitterHandle` = ?,`facebookUrl` = ?,`linkedinUrl` = ?,`skypeHandle` = ?,`employmentHistory` = ?,`educationHistory` = ?,`position` = ?,`employer` = ?,`avatarUrl` = ?,`avatarColor` = ?,`avatarInitials` = ? WHERE `uuid` = ?";
         }

         // Binds the same 22 values in the same order as the insert, then binds uuid once more as
         // ?23 for the WHERE clause.
         @Override
         public void bind(SupportSQLiteStatement statement, CandidateEntityV2 entity) {
            if (entity.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUuid());
            }

            if (entity.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFirstName());
            }

            if (entity.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getLastName());
            }

            if (entity.getEmailAddress() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getEmailAddress());
            }

            statement.bindLong(5, entity.getHasAnyInternalApplication() ? 1L : 0L);
            if (entity.getAddress() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAddress());
            }

            if (entity.getEmployeeTenantId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getEmployeeTenantId());
            }

            String tmpBadges = candidateTypeConverters.toCandidateTagsJson(entity.getBadges());
            if (tmpBadges == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, tmpBadges);
            }

            if (entity.getSelectedApplicationUuid() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getSelectedApplicationUuid());
            }

            if (entity.getDisplayName() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getDisplayName());
            }

            if (entity.getPhone() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getPhone());
            }

            if (entity.getTwitterHandle() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getTwitterHandle());
            }

            if (entity.getFacebookUrl() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getFacebookUrl());
            }

            if (entity.getLinkedinUrl() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getLinkedinUrl());
            }

            if (entity.getSkypeHandle() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getSkypeHandle());
            }

            String tmpEmploymentHistory = candidateTypeConverters.toEmploymentsJson(entity.getEmploymentHistory());
            if (tmpEmploymentHistory == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, tmpEmploymentHistory);
            }

            String tmpEducationHistory = candidateTypeConverters.toEducationsJson(entity.getEducationHistory());
            if (tmpEducationHistory == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, tmpEducationHistory);
            }

            CandidateCurrentCompanyEntity tmpCurrentPosition = entity.getCurrentPosition();
            if (tmpCurrentPosition != null) {
               if (tmpCurrentPosition.getPosition() == null) {
                  statement.bindNull(18);
               } else {
                  statement.bindString(18, tmpCurrentPosition.getPosition());
               }

               if (tmpCurrentPosition.getEmployer() == null) {
                  statement.bindNull(19);
               } else {
                  statement.bindString(19, tmpCurrentPosition.getEmployer());
               }
            } else {
               statement.bindNull(18);
               statement.bindNull(19);
            }

            AvatarModel tmpAvatarModel = entity.getAvatarModel();
            if (tmpAvatarModel != null) {
               if (tmpAvatarModel.getAvatarUrl() == null) {
                  statement.bindNull(20);
               } else {
                  statement.bindString(20, tmpAvatarModel.getAvatarUrl());
               }

               if (tmpAvatarModel.getAvatarColor() == null) {
                  statement.bindNull(21);
               } else {
                  statement.bindString(21, tmpAvatarModel.getAvatarColor());
               }

               if (tmpAvatarModel.getAvatarInitials() == null) {
                  statement.bindNull(22);
               } else {
                  statement.bindString(22, tmpAvatarModel.getAvatarInitials());
               }
            } else {
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
            }

            // ?23 is the key of the WHERE clause. A null uuid binds NULL, and `uuid = NULL` is
            // never true in SQL, so such an update changes no row.
            if (entity.getUuid() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, entity.getUuid());
            }

         }
      });
      // Upsert for the list-row shape. It writes identity, badges, selection, position and avatar
      // but none of the contact or history columns.
      this.__upsertionAdapterOfCandidateListEntityV2Update = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<CandidateListEntityV2Update>(__db) {
         @Override
         public String createQuery() {
            // Because displayName through educationHistory are missing from this list, the later
            // positions shift. For example, position is ?10 here rather than ?18 as in the
            // full-entity INSERT.
            return "INSERT INTO `HiringCandidatesV2` (`uuid`,`firstName`,`lastName`,`emailAddress`,`hasAnyInternalApplication`,`address`,`employeeTenantId`,`badges`,`selectedApplicationUuid`,`position`,`employer`,`avatarUrl`,`avatarColor`,`avatarInitials`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CandidateListEntityV2Update entity) {
            if (entity.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUuid());
            }

            if (entity.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFirstName());
            }

            if (entity.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getLastName());
            }

            if (entity.getEmailAddress() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getEmailAddress());
            }

            // Stored as 1 or 0, the same as in the full-entity adapter.
            statement.bindLong(5, entity.getHasAnyInternalApplication() ? 1L : 0L);
            if (entity.getAddress() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAddress());
            }

            if (entity.getEmployeeTenantId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getEmployeeTenantId());
            }

            String tmpBadges = candidateTypeConverters.toCandidateTagsJson(entity.getBadges());
            if (tmpBadges == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, tmpBadges);
            }

            if (entity.getSelectedApplicationUuid() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getSelectedApplicationUuid());
            }

            // Position and employer fill ?10 and ?11 in this shape; a null position object binds
            // both as NULL.
            CandidateCurrentCompanyEntity tmpCurrentPosition = entity.getCurrentPosition();
            if (tmpCurrentPosition != null) {
               if (tmpCurrentPosition.getPosition() == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, tmpCurrentPosition.getPosition());
               }

               if (tmpCurrentPosition.getEmployer() == null) {
                  statement.bindNull(11);
               } else {
                  statement.bindString(11, tmpCurrentPosition.getEmployer());
               }
            } else {
               statement.bindNull(10);
               statement.bindNull(11);
            }

            // Avatar URL, color and initials fill ?12 to ?14 here.
            AvatarModel tmpAvatarModel = entity.getAvatarModel();
            if (tmpAvatarModel != null) {
               if (tmpAvatarModel.getAvatarUrl() == null) {
                  statement.bindNull(12);
               } else {
                  statement.bindString(12, tmpAvatarModel.getAvatarUrl());
               }

               if (tmpAvatarModel.getAvatarColor() == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindString(13, tmpAvatarModel.getAvatarColor());
               }

               if (tmpAvatarModel.getAvatarInitials() == null) {
                  statement.bindNull(14);
               } else {
                  statement.bindString(14, tmpAvatarModel.getAvatarInitials());
               }
            } else {
               statement.bindNull(12);
               statement.bindNull(13);
               statement.bindNull(14);
            }

         }
      }, new EntityDeletionOrUpdateAdapter<CandidateListEntityV2Update>(__db) {
         // Updates only the 14 listed columns of the row with this uuid. Contact details and both
         // histories written earlier by insertCandidate survive a later list upsert.
         @Override
         public String createQuery() {
            return "UPDATE `HiringCandidatesV2` SET `uuid` = ?,`firstName` = ?,`lastName` = ?,`emailAddress` = ?,`hasAnyInternalApplication` = ?,`address` = ?,`employeeTenantId` = ?,`badges` = ?,`selectedApplicationUuid` = ?,`position` = ?,`employer` = ?,`avatarUrl` = ?,`avatarColor` = ?,`avatarInitials` = ? WHERE `uuid` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CandidateListEntityV2Update entity) {
            if (entity.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUuid());
            }

            if (entity.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFirstName());
            }

            if (entity.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getLastName());
            }

            if (entity.getEmailAddress() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getEmailAddress());
            }

            statement.bindLong(5, entity.getHasAnyInternalApplication() ? 1L : 0L);
            if (entity.getAddress() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAddress());
            }

            if (entity.getEmployeeTenantId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getEmployeeTenantId());
            }

            String tmpBadges = candidateTypeConverters.toCandidateTagsJson(entity.getBadges());
            if (tmpBadges == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, tmpBadges);
            }

            if (entity.getSelectedApplicationUuid() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getSelectedApplicationUuid());
            }

            CandidateCurrentCompanyEntity tmpCurrentPosition = entity.getCurrentPosition();
            if (tmpCurrentPosition != null) {
               if (tmpCurrentPosition.getPosition() == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, tmpCurrentPosition.getPosition());
               }

               if (tmpCurrentPosition.getEmployer() == null) {
                  statement.bindNull(11);
               } else {
                  statement.bindString(11, tmpCurrentPosition.getEmployer());
               }
            } else {
               statement.bindNull(10);
               statement.bindNull(11);
            }

            AvatarModel tmpAvatarModel = entity.getAvatarModel();
            if (tmpAvatarModel != null) {
               if (tmpAvatarModel.getAvatarUrl() == null) {
                  statement.bindNull(12);
               } else {
                  statement.bindString(12, tmpAvatarModel.getAvatarUrl());
               }

               if (tmpAvatarModel.getAvatarColor() == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindString(13, tmpAvatarModel.getAvatarColor());
               }

               if (tmpAvatarModel.getAvatarInitials() == null) {
                  statement.bindNull(14);
               } else {
                  statement.bindString(14, tmpAvatarModel.getAvatarInitials());
               }
            } else {
               statement.bindNull(12);
               statement.bindNull(13);
               statement.bindNull(14);
            }

            // ?15 repeats uuid as the WHERE key, after the 14 SET values.
            if (entity.getUuid() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getUuid());
            }

         }
      });
      // Upsert for the rating shape, the narrowest of the three. It has no selectedApplicationUuid
      // and no contact or history columns.
      this.__upsertionAdapterOfCandidateRatingEntityV2Update = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<CandidateRatingEntityV2Update>(__db) {
         @Override
         public String createQuery() {
            // With selectedApplicationUuid also missing, position and employer move to ?9 and ?10
            // and the avatar to ?11 through ?13; the bind code below follows this numbering.
            return "INSERT INTO `HiringCandidatesV2` (`uuid`,`firstName`,`lastName`,`emailAddress`,`hasAnyInternalApplication`,`address`,`employeeTenantId`,`badges`,`position`,`employer`,`avatarUrl`,`avatarColor`,`avatarInitials`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CandidateRatingEntityV2Update entity) {
            if (entity.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUuid());
            }

            if (entity.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFirstName());
            }

            if (entity.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getLastName());
            }

            if (entity.getEmailAddress() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getEmailAddress());
            }

            statement.bindLong(5, entity.getHasAnyInternalApplication() ? 1L : 0L);
            if (entity.getAddress() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAddress());
            }

            if (entity.getEmployeeTenantId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getEmployeeTenantId());
            }

            // Badges fill ?8, the last column before the embedded objects in this shape.
            String tmpBadges = candidateTypeConverters.toCandidateTagsJson(entity.getBadges());
            if (tmpBadges == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, tmpBadges);
            }

            CandidateCurrentCompanyEntity tmpCurrentPosition = entity.getCurrentPosition();
            if (tmpCurrentPosition != null) {
               if (tmpCurrentPosition.getPosition() == null) {
                  statement.bindNull(9);
               } else {
                  statement.bindString(9, tmpCurrentPosition.getPosition());
               }

               if (tmpCurrentPosition.getEmployer() == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, tmpCurrentPosition.getEmployer());
               }
            } else {
               statement.bindNull(9);
               statement.bindNull(10);
            }

            AvatarModel tmpAvatarModel = entity.getAvatarModel();
            if (tmpAvatarModel != null) {
               if (tmpAvatarModel.getAvatarUrl() == null) {
                  statement.bindNull(11);
               } else {
                  statement.bindString(11, tmpAvatarModel.getAvatarUrl());
               }

               if (tmpAvatarModel.getAvatarColor() == null) {
                  statement.bindNull(12);
               } else {
                  statement.bindString(12, tmpAvatarModel.getAvatarColor());
               }

               if (tmpAvatarModel.getAvatarInitials() == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindString(13, tmpAvatarModel.getAvatarInitials());
               }
            } else {
               statement.bindNull(11);
               statement.bindNull(12);
               statement.bindNull(13);
            }

         }
      }, new EntityDeletionOrUpdateAdapter<CandidateRatingEntityV2Update>(__db) {
         // Updates the 13 rating-shape columns of the row whose uuid matches and leaves
         // selectedApplicationUuid, contact and history columns unchanged.
         @Override
         public String createQuery() {
            return "UPDATE `HiringCandidatesV2` SET `uuid` = ?,`firstName` = ?,`lastName` = ?,`emailAddress` = ?,`hasAnyInternalApplication` = ?,`address` = ?,`employeeTenantId` = ?,`badges` = ?,`position` = ?,`employer` = ?,`avatarUrl` = ?,`avatarColor` = ?,`avatarInitials` = ? WHERE `uuid` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, CandidateRatingEntityV2Update entity) {
            if (entity.getUuid() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getUuid());
            }

            if (entity.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getFirstName());
            }

            if (entity.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getLastName());
            }

            if (entity.getEmailAddress() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getEmailAddress());
            }

            statement.bindLong(5, entity.getHasAnyInternalApplication() ? 1L : 0L);
            if (entity.getAddress() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getAddress());
            }

            if (entity.getEmployeeTenantId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getEmployeeTenantId());
            }

            String tmpBadges = candidateTypeConverters.toCandidateTagsJson(entity.getBadges());
            if (tmpBadges == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, tmpBadges);
            }

            CandidateCurrentCompanyEntity tmpCurrentPosition = entity.getCurrentPosition();
            if (tmpCurrentPosition != null) {
               if (tmpCurrentPosition.getPosition() == null) {
                  statement.bindNull(9);
               } else {
                  statement.bindString(9, tmpCurrentPosition.getPosition());
               }

               if (tmpCurrentPosition.getEmployer() == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, tmpCurrentPosition.getEmployer());
               }
            } else {
               statement.bindNull(9);
               statement.bindNull(10);
            }

            AvatarModel tmpAvatarModel = entity.getAvatarModel();
            if (tmpAvatarModel != null) {
               if (tmpAvatarModel.getAvatarUrl() == null) {
                  statement.bindNull(11);
               } else {
                  statement.bindString(11, tmpAvatarModel.getAvatarUrl());
               }

               if (tmpAvatarModel.getAvatarColor() == null) {
                  statement.bindNull(12);
               } else {
                  statement.bindString(12, tmpAvatarModel.getAvatarColor());
               }

               if (tmpAvatarModel.getAvatarInitials() == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindString(13, tmpAvatarModel.getAvatarInitials());
               }
            } else {
               statement.bindNull(11);
               statement.bindNull(12);
               statement.bindNull(13);
            }

            // ?14 is the WHERE uuid, bound after the 13 SET values.
            if (entity.getUuid() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getUuid());
            }

         }
      });
      // DELETE without a WHERE clause; it empties the table across every tenant.
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM HiringCandidatesV2";
         }
      };
      // Both keys are bound by deleteCandidate: uuid first, then the tenant, matching the
      // placeholder order.
      this.deleteByUuidStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM HiringCandidatesV2 WHERE uuid = ? AND employeeTenantId = ?";
         }
      };
   }

   /**
    * Returns an empty list because both converter objects are created as fields of this class, so
    * nothing needs to be supplied from outside.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Suspends until the delete finishes. Passing true makes CoroutinesRoom run the Callable on the
    * database's transaction dispatcher, and the Callable opens and commits the transaction itself.
    */
   @Override
   public Object deleteCandidate(String uuid, String employeeTenantId, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is acquired before binding and released in the finally block below, so
            // it goes back to the shared holder even when the delete throws.
            SupportSQLiteStatement _stmt = deleteByUuidStatement.acquire();
            if (uuid == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, uuid);
            }
            // A null tenant binds NULL; since `employeeTenantId = NULL` is never true, that call
            // deletes nothing.
            if (employeeTenantId == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindString(2, employeeTenantId);
            }
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the transaction back.
            __db.beginTransaction();
            try {
               // The affected-row count is discarded. Deleting a missing candidate, or one under
               // another tenant, completes the same way as a real delete.
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               deleteByUuidStatement.release(_stmt);
            }
         }
      }, continuation);
   }

   /**
    * Suspends until the table is emptied and returns the number of rows removed, which is 0 when
    * the table was already empty.
    */
   @Override
   public Object deleteAllCandidates(Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
            __db.beginTransaction();
            try {
               // executeUpdateDelete's int count is boxed into the Integer the Callable returns.
               // It is computed before the commit but handed back only after
               // setTransactionSuccessful.
               Integer _result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
               deleteAllStatement.release(_stmt);
            }
         }
      }, continuation);
   }

   /**
    * Returns every candidate of one tenant, each paired with its applications. It reads both
    * tables inside one transaction so the candidates and their applications come from the same
    * state of the database.
    */
   @Override
   public Object getCandidatesByTenant(String employeeTenantId, Continuation<? super List<CandidateWithApplicationEntityV2>> continuation) {
      // Pooled query with one argument slot. It is released in the inner finally inside call, so
      // the Callable must not be run twice.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HiringCandidatesV2 WHERE employeeTenantId = ?", 1);
      int _argIndex = 1;
      // A null tenant binds NULL. `employeeTenantId = NULL` matches no row, so the result is an
      // empty list rather than the rows whose tenant is null.
      if (employeeTenantId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, employeeTenantId);
      }
      // The cancellation signal is handed to CoroutinesRoom, which cancels it when the calling
      // coroutine is cancelled.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<CandidateWithApplicationEntityV2>>() {
         @Override
         public List<CandidateWithApplicationEntityV2> call() {
            // The transaction covers both this query and the query inside fillApplications, so no
            // write can change the data between the two reads.
            __db.beginTransaction();
            try {
               // Passing true lets Room copy the rows into memory when needed; this cursor is
               // walked twice below.
               final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
               try {
                  // Column positions are looked up by name once, before any row is read.
                  // getColumnIndexOrThrow fails at once if the result lacks a column the mapping
                  // needs.
                  final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                  final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                  final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                  final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                  final int _cursorIndexOfHasAnyInternalApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnyInternalApplication");
                  final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                  final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                  final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
                  final int _cursorIndexOfSelectedApplicationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedApplicationUuid");
                  final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                  final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                  final int _cursorIndexOfTwitterHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterHandle");
                  final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
                  final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinUrl");
                  final int _cursorIndexOfSkypeHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "skypeHandle");
                  final int _cursorIndexOfEmploymentHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentHistory");
                  final int _cursorIndexOfEducationHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "educationHistory");
                  final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                  final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
                  final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                  final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
                  final int _cursorIndexOfAvatarInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarInitials");
                  // Holds one list per distinct candidate uuid. fillApplications appends into
                  // these same list objects, so all of them must exist before it runs.
                  final ArrayMap<String, ArrayList<CandidateApplicationEntityV2>> _collectionApplications = new ArrayMap<>();
                  while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    // A uuid seen again keeps its first list, so duplicate rows would share one
                    // applications list. A NULL uuid becomes a null key, which ArrayMap allows.
                    if ((ArrayList<CandidateApplicationEntityV2>) _collectionApplications.get(_tmpKey) == null) {
                       _collectionApplications.put(_tmpKey, new ArrayList<CandidateApplicationEntityV2>());
                    }
                  }
                  // Rewinds to before the first row, so the next moveToNext loop starts again at
                  // row 0; without this the second loop would see no rows.
                  _cursor.moveToPosition(-1);
                  // Fills all lists with one IN query, or one query per 999 keys, instead of one
                  // query per candidate. Example: 40 candidates need one query.
                  fillApplications(_collectionApplications);
                  // The capacity equals the row count, because each candidate row gives exactly
                  // one result item.
                  final List<CandidateWithApplicationEntityV2> _result = new ArrayList<CandidateWithApplicationEntityV2>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                    final CandidateEntityV2 _tmpCandidate;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                       _tmpUuid = null;
                    } else {
                       _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                       _tmpFirstName = null;
                    } else {
                       _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    final String _tmpLastName;
                    if (_cursor.isNull(_cursorIndexOfLastName)) {
                       _tmpLastName = null;
                    } else {
                       _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    final String _tmpEmailAddress;
                    if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                       _tmpEmailAddress = null;
                    } else {
                       _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                    }
                    final boolean _tmpHasAnyInternalApplication;
                    final int _tmp;
                    // getInt reads a NULL column as 0, so a missing flag maps to false; any
                    // nonzero stored value maps to true.
                    _tmp = _cursor.getInt(_cursorIndexOfHasAnyInternalApplication);
                    _tmpHasAnyInternalApplication = _tmp != 0;
                    final String _tmpAddress;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                       _tmpAddress = null;
                    } else {
                       _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpEmployeeTenantId;
                    if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                       _tmpEmployeeTenantId = null;
                    } else {
                       _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                    }
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfBadges)) {
                       _tmp_1 = null;
                    } else {
                       _tmp_1 = _cursor.getString(_cursorIndexOfBadges);
                    }
                    // The badges string, or null, goes through the converter, which decides what a
                    // NULL column becomes.
                    final List _tmpBadges = candidateTypeConverters.fromCandidateTagsJson(_tmp_1);
                    final String _tmpSelectedApplicationUuid;
                    if (_cursor.isNull(_cursorIndexOfSelectedApplicationUuid)) {
                       _tmpSelectedApplicationUuid = null;
                    } else {
                       _tmpSelectedApplicationUuid = _cursor.getString(_cursorIndexOfSelectedApplicationUuid);
                    }
                    final String _tmpDisplayName;
                    if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                       _tmpDisplayName = null;
                    } else {
                       _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfPhone)) {
                       _tmpPhone = null;
                    } else {
                       _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    final String _tmpTwitterHandle;
                    if (_cursor.isNull(_cursorIndexOfTwitterHandle)) {
                       _tmpTwitterHandle = null;
                    } else {
                       _tmpTwitterHandle = _cursor.getString(_cursorIndexOfTwitterHandle);
                    }
                    final String _tmpFacebookUrl;
                    if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                       _tmpFacebookUrl = null;
                    } else {
                       _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
                    }
                    final String _tmpLinkedinUrl;
                    if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
                       _tmpLinkedinUrl = null;
                    } else {
                       _tmpLinkedinUrl = _cursor.getString(_cursorIndexOfLinkedinUrl);
                    }
                    final String _tmpSkypeHandle;
                    if (_cursor.isNull(_cursorIndexOfSkypeHandle)) {
                       _tmpSkypeHandle = null;
                    } else {
                       _tmpSkypeHandle = _cursor.getString(_cursorIndexOfSkypeHandle);
                    }
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfEmploymentHistory)) {
                       _tmp_2 = null;
                    } else {
                       _tmp_2 = _cursor.getString(_cursorIndexOfEmploymentHistory);
                    }
                    // The two history columns are decoded the same way as badges; what a NULL
                    // column becomes is left to the converter.
                    final List _tmpEmploymentHistory = candidateTypeConverters.fromEmploymentsJson(_tmp_2);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfEducationHistory)) {
                       _tmp_3 = null;
                    } else {
                       _tmp_3 = _cursor.getString(_cursorIndexOfEducationHistory);
                    }
                    final List _tmpEducationHistory = candidateTypeConverters.fromEducationsJson(_tmp_3);
                    final CandidateCurrentCompanyEntity _tmpCurrentPosition;
                    // A position object is built only if at least one of its two columns has a
                    // value. For example, position NULL with employer set gives an object whose
                    // position is null and whose employer is filled.
                    if (_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfEmployer)) {
                       _tmpCurrentPosition = null;
                    } else {
                       final String _tmpPosition;
                       if (_cursor.isNull(_cursorIndexOfPosition)) {
                          _tmpPosition = null;
                       } else {
                          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                       }
                       final String _tmpEmployer;
                       if (_cursor.isNull(_cursorIndexOfEmployer)) {
                          _tmpEmployer = null;
                       } else {
                          _tmpEmployer = _cursor.getString(_cursorIndexOfEmployer);
                       }
                       _tmpCurrentPosition = new CandidateCurrentCompanyEntity(_tmpPosition, _tmpEmployer);
                    }
                    final AvatarModel _tmpAvatarModel;
                    final String _tmpAvatarUrl;
                    if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                       _tmpAvatarUrl = null;
                    } else {
                       _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                    }
                    final String _tmpAvatarColor;
                    if (_cursor.isNull(_cursorIndexOfAvatarColor)) {
                       _tmpAvatarColor = null;
                    } else {
                       _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
                    }
                    final String _tmpAvatarInitials;
                    if (_cursor.isNull(_cursorIndexOfAvatarInitials)) {
                       _tmpAvatarInitials = null;
                    } else {
                       _tmpAvatarInitials = _cursor.getString(_cursorIndexOfAvatarInitials);
                    }
                    // Unlike the position pair, the avatar object is always built, even when all
                    // three columns are NULL, so the candidate's avatar is never null after a
                    // read.
                    _tmpAvatarModel = new AvatarModel(_tmpAvatarUrl, _tmpAvatarColor, _tmpAvatarInitials);
                    // The constructor order differs from the column order: position and avatar
                    // come right after the boolean and before address. Keep the constructor's
                    // order when editing this line.
                    _tmpCandidate = new CandidateEntityV2(_tmpUuid, _tmpFirstName, _tmpLastName, _tmpEmailAddress, _tmpHasAnyInternalApplication, _tmpCurrentPosition, _tmpAvatarModel, _tmpAddress, _tmpEmployeeTenantId, _tmpBadges, _tmpSelectedApplicationUuid, _tmpDisplayName, _tmpPhone, _tmpTwitterHandle, _tmpFacebookUrl, _tmpLinkedinUrl, _tmpSkypeHandle, _tmpEmploymentHistory, _tmpEducationHistory);
                    // The first pass put every row's uuid into the map, so the lookup finds a list
                    // for each row read here and the fallback empty list is not reached on this
                    // path.
                    final ArrayList<CandidateApplicationEntityV2> _tmpApplicationsCollection = (ArrayList<CandidateApplicationEntityV2>) _collectionApplications.get(_cursor.getString(_cursorIndexOfUuid));
                    final List<CandidateApplicationEntityV2> _tmpApplications;
                    if (_tmpApplicationsCollection != null) {
                      _tmpApplications = _tmpApplicationsCollection;
                    } else {
                      _tmpApplications = new ArrayList<CandidateApplicationEntityV2>();
                    }
                    // The candidate and its list travel together; any candidates that share a uuid
                    // share this list object.
                    final CandidateWithApplicationEntityV2 _item = new CandidateWithApplicationEntityV2(_tmpCandidate, _tmpApplications);
                    _result.add(_item);
                  }
                  // setTransactionSuccessful() is reached only after every row has been mapped. Any exception thrown
                  // while mapping skips it and goes straight to the finally blocks.
                  __db.setTransactionSuccessful();
                  return _result;
               } finally {
                  // The cursor is closed on every path before the statement's release() call.
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               // Commits only if setTransactionSuccessful ran. After a mapping error the
               // transaction ends with nothing committed, and the exception reaches the caller.
               __db.endTransaction();
            }
          }
      }, continuation);
   }

   /**
    * Looks up one candidate by uuid within one tenant and attaches its applications, using the
    * same two-pass read as getCandidatesByTenant. It returns null when no row matches.
    */
   @Override
   public Object getCandidate(String employeeTenantId, String uuid,
       Continuation<? super CandidateWithApplicationEntityV2> continuation) {
      // The method takes the tenant first, but the SQL names uuid first, so uuid is bound to ?1
      // and employeeTenantId to ?2 below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HiringCandidatesV2 WHERE uuid = ? and employeeTenantId = ?", 2);
      int _argIndex = 1;
      // A null uuid or a null tenant binds NULL, which matches no row, so the method then returns
      // null.
      if (uuid == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, uuid);
      }
      _argIndex = 2;
      if (employeeTenantId == null) {
         _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, employeeTenantId);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<CandidateWithApplicationEntityV2>() {
         @Override
         public CandidateWithApplicationEntityV2 call() {
            // As in the tenant query, one transaction covers the candidate read and the
            // applications read inside fillApplications.
            __db.beginTransaction();
            try {
               final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
               try {
                  final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                  final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                  final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                  final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                  final int _cursorIndexOfHasAnyInternalApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnyInternalApplication");
                  final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                  final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                  final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
                  final int _cursorIndexOfSelectedApplicationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedApplicationUuid");
                  final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                  final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                  final int _cursorIndexOfTwitterHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterHandle");
                  final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
                  final int _cursorIndexOfLinkedinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinUrl");
                  final int _cursorIndexOfSkypeHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "skypeHandle");
                  final int _cursorIndexOfEmploymentHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentHistory");
                  final int _cursorIndexOfEducationHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "educationHistory");
                  final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                  final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
                  final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                  final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarColor");
                  final int _cursorIndexOfAvatarInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarInitials");
                  final ArrayMap<String, ArrayList<CandidateApplicationEntityV2>> _collectionApplications = new ArrayMap<>();
                  // Even a single-candidate lookup collects keys, rewinds and fills applications,
                  // so the mapping below can stay the same as in the list read.
                  while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    if ((ArrayList<CandidateApplicationEntityV2>) _collectionApplications.get(_tmpKey) == null) {
                      _collectionApplications.put(_tmpKey, new ArrayList<CandidateApplicationEntityV2>());
                    }
                  }
                  _cursor.moveToPosition(-1);
                  fillApplications(_collectionApplications);
                  final CandidateWithApplicationEntityV2 _result;
                  // Only the first row is mapped; if several rows matched, the rest are ignored.
                  // An empty result leaves moveToFirst false.
                  if (_cursor.moveToFirst()) {
                    final CandidateEntityV2 _tmpCandidate;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                      _tmpUuid = null;
                    } else {
                      _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                      _tmpFirstName = null;
                    } else {
                      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    final String _tmpLastName;
                    if (_cursor.isNull(_cursorIndexOfLastName)) {
                      _tmpLastName = null;
                    } else {
                      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    final String _tmpEmailAddress;
                    if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                      _tmpEmailAddress = null;
                    } else {
                      _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                    }
                    final boolean _tmpHasAnyInternalApplication;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfHasAnyInternalApplication);
                    _tmpHasAnyInternalApplication = _tmp != 0;
                    final String _tmpAddress;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                      _tmpAddress = null;
                    } else {
                      _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpEmployeeTenantId;
                    if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                      _tmpEmployeeTenantId = null;
                    } else {
                      _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                    }
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfBadges)) {
                      _tmp_1 = null;
                    } else {
                      _tmp_1 = _cursor.getString(_cursorIndexOfBadges);
                    }
                    final List _tmpBadges = candidateTypeConverters.fromCandidateTagsJson(_tmp_1);
                    final String _tmpSelectedApplicationUuid;
                    if (_cursor.isNull(_cursorIndexOfSelectedApplicationUuid)) {
                      _tmpSelectedApplicationUuid = null;
                    } else {
                      _tmpSelectedApplicationUuid = _cursor.getString(_cursorIndexOfSelectedApplicationUuid);
                    }
                    final String _tmpDisplayName;
                    if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                      _tmpDisplayName = null;
                    } else {
                      _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfPhone)) {
                      _tmpPhone = null;
                    } else {
                      _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    final String _tmpTwitterHandle;
                    if (_cursor.isNull(_cursorIndexOfTwitterHandle)) {
                      _tmpTwitterHandle = null;
                    } else {
                      _tmpTwitterHandle = _cursor.getString(_cursorIndexOfTwitterHandle);
                    }
                    final String _tmpFacebookUrl;
                    if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                      _tmpFacebookUrl = null;
                    } else {
                      _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
                    }
                    final String _tmpLinkedinUrl;
                    if (_cursor.isNull(_cursorIndexOfLinkedinUrl)) {
                      _tmpLinkedinUrl = null;
                    } else {
                      _tmpLinkedinUrl = _cursor.getString(_cursorIndexOfLinkedinUrl);
                    }
                    final String _tmpSkypeHandle;
                    if (_cursor.isNull(_cursorIndexOfSkypeHandle)) {
                      _tmpSkypeHandle = null;
                    } else {
                      _tmpSkypeHandle = _cursor.getString(_cursorIndexOfSkypeHandle);
                    }
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfEmploymentHistory)) {
                      _tmp_2 = null;
                    } else {
                      _tmp_2 = _cursor.getString(_cursorIndexOfEmploymentHistory);
                    }
                    final List _tmpEmploymentHistory = candidateTypeConverters.fromEmploymentsJson(_tmp_2);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfEducationHistory)) {
                      _tmp_3 = null;
                    } else {
                      _tmp_3 = _cursor.getString(_cursorIndexOfEducationHistory);
                    }
                    final List _tmpEducationHistory = candidateTypeConverters.fromEducationsJson(_tmp_3);
                    // Same rule as the list read: a position object only when position or employer
                    // is non-NULL.
                    final CandidateCurrentCompanyEntity _tmpCurrentPosition;
                    if (_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfEmployer)) {
                      _tmpCurrentPosition = null;
                    } else {
                      final String _tmpPosition;
                      if (_cursor.isNull(_cursorIndexOfPosition)) {
                        _tmpPosition = null;
                      } else {
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                      }
                      final String _tmpEmployer;
                      if (_cursor.isNull(_cursorIndexOfEmployer)) {
                        _tmpEmployer = null;
                      } else {
                        _tmpEmployer = _cursor.getString(_cursorIndexOfEmployer);
                      }
                      _tmpCurrentPosition = new CandidateCurrentCompanyEntity(_tmpPosition, _tmpEmployer);
                    }
                    final AvatarModel _tmpAvatarModel;
                    final String _tmpAvatarUrl;
                    if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                      _tmpAvatarUrl = null;
                    } else {
                      _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                    }
                    final String _tmpAvatarColor;
                    if (_cursor.isNull(_cursorIndexOfAvatarColor)) {
                      _tmpAvatarColor = null;
                    } else {
                      _tmpAvatarColor = _cursor.getString(_cursorIndexOfAvatarColor);
                    }
                    final String _tmpAvatarInitials;
                    if (_cursor.isNull(_cursorIndexOfAvatarInitials)) {
                      _tmpAvatarInitials = null;
                    } else {
                      _tmpAvatarInitials = _cursor.getString(_cursorIndexOfAvatarInitials);
                    }
                    // The avatar is always built here too, whatever its columns hold.
                    _tmpAvatarModel = new AvatarModel(_tmpAvatarUrl, _tmpAvatarColor, _tmpAvatarInitials);
                    _tmpCandidate = new CandidateEntityV2(_tmpUuid, _tmpFirstName, _tmpLastName, _tmpEmailAddress, _tmpHasAnyInternalApplication, _tmpCurrentPosition, _tmpAvatarModel, _tmpAddress, _tmpEmployeeTenantId, _tmpBadges, _tmpSelectedApplicationUuid, _tmpDisplayName, _tmpPhone, _tmpTwitterHandle, _tmpFacebookUrl, _tmpLinkedinUrl, _tmpSkypeHandle, _tmpEmploymentHistory, _tmpEducationHistory);
                    // The lookup uses the same uuid the first pass stored, so a list is found,
                    // empty when the candidate has no applications.
                    final ArrayList<CandidateApplicationEntityV2> _tmpApplicationsCollection = (ArrayList<CandidateApplicationEntityV2>) _collectionApplications.get(_cursor.getString(_cursorIndexOfUuid));
                    final List<CandidateApplicationEntityV2> _tmpApplications;
                    if (_tmpApplicationsCollection != null) {
                      _tmpApplications = _tmpApplicationsCollection;
                    } else {
                      _tmpApplications = new ArrayList<CandidateApplicationEntityV2>();
                    }
                    _result = new CandidateWithApplicationEntityV2(_tmpCandidate, _tmpApplications);
                  } else {
                    // A missing candidate gives null rather than an exception, so callers must
                    // handle a null result.
                    _result = null;
                  }
                  __db.setTransactionSuccessful();
                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               __db.endTransaction();
            }
          }
      }, continuation);
   }

   /**
    * Blocking write: it runs the rating-shape upsert on the caller's thread inside its own
    * transaction instead of going through CoroutinesRoom.
    */
   @Override
   public void updateRating(CandidateRatingEntityV2Update ratingEntityUpdate) {
      // Throws when it is called from a coroutine context inherited from a suspending transaction,
      // before any transaction is opened here.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // Inserts a row for a new uuid. Otherwise it updates the 13 rating-shape columns of the
         // row with that uuid, whatever its tenant, and leaves selectedApplicationUuid alone.
         __upsertionAdapterOfCandidateRatingEntityV2Update.upsert(ratingEntityUpdate);
         __db.setTransactionSuccessful();
      } finally {
         // endTransaction rolls back if the upsert threw before setTransactionSuccessful.
         __db.endTransaction();
      }
   }

   /**
    * Upserts the whole list in one transaction, so a failure on any element other than a
    * uniqueness conflict rolls the list back and none of it is kept.
    */
   @Override
   public Object insertCandidates(final List<CandidateListEntityV2Update> candidates,
       Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        public Unit call() {
          __db.beginTransaction();
          try {
            // Elements are upserted in list order. A uuid repeated within the list makes the later
            // element update the row the earlier one inserted, so the last one wins. An empty list
            // commits without writing.
            __upsertionAdapterOfCandidateListEntityV2Update.upsert(candidates);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      }, continuation);
   }

   /**
    * Writes one full candidate, all 22 columns, as an upsert. An existing row with the same uuid
    * is overwritten, including columns the list and rating shapes never touch.
    */
   @Override
   public Object insertCandidate(final CandidateEntityV2 candidate, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        public Unit call() {
          __db.beginTransaction();
          try {
            // On the update path every column is replaced by the entity's value. Null fields, a
            // null position or a null avatar therefore clear the stored values.
            __upsertionAdapterOfCandidateEntityV2.upsert(candidate);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      }, continuation);
   }

   /**
    * Fills each list in the map with the HiringApplicationsV2 rows whose candidateUuid equals its
    * key. It returns nothing and works only through the list objects it was given. It opens no
    * transaction of its own; both callers call it inside theirs.
    */
   public final void fillApplications(final ArrayMap<String, ArrayList<CandidateApplicationEntityV2>> applicationsByCandidate) {
     final Set<String> __mapKeySet = applicationsByCandidate.keySet();
     // With no keys there is nothing to look up, so it returns before building any query.
     if (__mapKeySet.isEmpty()) {
       return;
     }
     // Large key sets are looked up in batches of 999 keys
     if (applicationsByCandidate.size() > 999) {
       // Each sub-map holds the same list objects as the caller's map, so filling a batch fills
       // the caller's lists. Example: 2,500 keys run as batches of 999, 999 and 502.
       ArrayMap<String, ArrayList<CandidateApplicationEntityV2>> __tmpMap = new ArrayMap<>(999);
       int __tmpIndex = 0;
       int __mapIndex = 0;
       final int __limit = applicationsByCandidate.size();
       while (__mapIndex < __limit) {
         __tmpMap.put(applicationsByCandidate.keyAt(__mapIndex), applicationsByCandidate.valueAt(__mapIndex));
         __mapIndex++;
         __tmpIndex++;
         // Each full batch goes through a recursive call. With exactly 999 keys it is not over the
         // limit, so the recursion takes the direct query path and goes only one level deep.
         if (__tmpIndex == 999) {
           fillApplications(__tmpMap);
           __tmpMap = new ArrayMap<>(999);
           __tmpIndex = 0;
         }
       }
       // Flushes the last partial batch. When the key count is an exact multiple of 999,
       // __tmpIndex is 0 here and no extra call is made.
       if (__tmpIndex > 0) {
         fillApplications(__tmpMap);
       }
       return;
     }
     final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
     // Columns are selected in a fixed order, and the hard-coded indices 0 to 29 below depend on
     // it. Adding or moving a column here means renumbering those constants.
     _stringBuilder.append("SELECT `uuid`,`candidateUuid`,`activityLabel`,`jobTitle`,`rating`,`statusKeyForImage`,`statusLabel`,`employeeTenantId`,`cardsDown`,`location`,`refId`,`jobTitleDisplayLabel`,`legacyMongoId`,`pendingRejectionMessage`,`canCancelPendingRejectionMessage`,`jobExternalId`,`reviewCount`,`navigateActionList`,`candidateActionList`,`approvalActions`,`alteLio`,`labels`,`hiringStatusDisplayLabel`,`screeningQuestionAndAnswersList`,`label`,`labelColor`,`strokeOffset`,`strokeColor`,`value`,`valueColor` FROM `HiringApplicationsV2` WHERE `candidateUuid` IN (");
     final int _inputSize = __mapKeySet.size();
     // Appends one placeholder per key, comma-separated; for example 3 keys give ?,?,? inside the
     // parentheses.
     StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
     _stringBuilder.append(")");
     final String _sql = _stringBuilder.toString();
     // One bind slot per key and no others, so the pooled query is sized exactly to the key count.
     final int _argCount = 0 + _inputSize;
     final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
     int _argIndex = 1;
     // Binds keys in key-set iteration order starting at ?1. A null key binds NULL, which matches
     // no row under IN, so the null uuid's list stays empty.
     for (String _item : __mapKeySet) {
       if (_item == null) {
         _stmt.bindNull(_argIndex);
       } else {
         _stmt.bindString(_argIndex, _item);
       }
       _argIndex++;
     }
     // Passing false means no copy is made, and no cancellation signal is passed; this cursor is
     // read only once.
     final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
     try {
       // If candidateUuid is missing from the result, no row can be grouped, so it returns with
       // every list left empty; the finally block still closes the cursor.
       final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "candidateUuid");
       if (_itemKeyIndex == -1) {
         return;
       }
       // Fixed positions that match the SELECT list one to one, which works because the column
       // names are spelled out rather than selected with *.
       final int _cursorIndexOfUuid = 0;
       final int _cursorIndexOfCandidateUuid = 1;
       final int _cursorIndexOfActivityLabel = 2;
       final int _cursorIndexOfJobTitle = 3;
       final int _cursorIndexOfRating = 4;
       final int _cursorIndexOfStatusKeyForImage = 5;
       final int _cursorIndexOfStatusLabel = 6;
       final int _cursorIndexOfEmployeeTenantId = 7;
       final int _cursorIndexOfCardsDown = 8;
       final int _cursorIndexOfLocation = 9;
       final int _cursorIndexOfRefId = 10;
       final int _cursorIndexOfJobTitleDisplayLabel = 11;
       final int _cursorIndexOfLegacyMongoId = 12;
       final int _cursorIndexOfPendingRejectionMessage = 13;
       final int _cursorIndexOfCanCancelPendingRejectionMessage = 14;
       final int _cursorIndexOfJobExternalId = 15;
       final int _cursorIndexOfReviewCount = 16;
       final int _cursorIndexOfNavigateActionList = 17;
       final int _cursorIndexOfCandidateActionList = 18;
       final int _cursorIndexOfApprovalActions = 19;
       final int _cursorIndexOfAlteLio = 20;
       final int _cursorIndexOfLabels = 21;
       final int _cursorIndexOfHiringStatusDisplayLabel = 22;
       final int _cursorIndexOfScreeningQuestionAndAnswersList = 23;
       final int _cursorIndexOfLabel = 24;
       final int _cursorIndexOfLabelColor = 25;
       final int _cursorIndexOfStrokeOffset = 26;
       final int _cursorIndexOfStrokeColor = 27;
       final int _cursorIndexOfValue = 28;
       final int _cursorIndexOfValueColor = 29;
       while (_cursor.moveToNext()) {
         final String _tmpKey = _cursor.getString(_itemKeyIndex);
         // Appends only to lists the caller supplied; a row whose candidateUuid is not a key is
         // skipped.
         final ArrayList<CandidateApplicationEntityV2> _tmpRelation = applicationsByCandidate.get(_tmpKey);
         if (_tmpRelation != null) {
           final CandidateApplicationEntityV2 _item_1;
           final String _tmpUuid;
           if (_cursor.isNull(_cursorIndexOfUuid)) {
             _tmpUuid = null;
           } else {
             _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
           }
           final String _tmpCandidateUuid;
           if (_cursor.isNull(_cursorIndexOfCandidateUuid)) {
             _tmpCandidateUuid = null;
           } else {
             _tmpCandidateUuid = _cursor.getString(_cursorIndexOfCandidateUuid);
           }
           final String _tmpActivityLabel;
           if (_cursor.isNull(_cursorIndexOfActivityLabel)) {
             _tmpActivityLabel = null;
           } else {
             _tmpActivityLabel = _cursor.getString(_cursorIndexOfActivityLabel);
           }
           final String _tmpJobTitle;
           if (_cursor.isNull(_cursorIndexOfJobTitle)) {
             _tmpJobTitle = null;
           } else {
             _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
           }
           final float _tmpRating;
           // rating is a primitive float, so a NULL column reads as 0.0.
           _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
           final String _tmpStatusKeyForImage;
           if (_cursor.isNull(_cursorIndexOfStatusKeyForImage)) {
             _tmpStatusKeyForImage = null;
           } else {
             _tmpStatusKeyForImage = _cursor.getString(_cursorIndexOfStatusKeyForImage);
           }
           final String _tmpStatusLabel;
           if (_cursor.isNull(_cursorIndexOfStatusLabel)) {
             _tmpStatusLabel = null;
           } else {
             _tmpStatusLabel = _cursor.getString(_cursorIndexOfStatusLabel);
           }
           final String _tmpEmployeeTenantId;
           if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
             _tmpEmployeeTenantId = null;
           } else {
             _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
           }
           // Nullable Boolean: NULL stays null instead of becoming false, unlike
           // hasAnyInternalApplication on the candidate side. Any nonzero integer reads as true.
           final Boolean _tmpCardsDown;
           final Integer _tmp;
           if (_cursor.isNull(_cursorIndexOfCardsDown)) {
             _tmp = null;
           } else {
             _tmp = _cursor.getInt(_cursorIndexOfCardsDown);
           }
           if (_tmp == null) {
             _tmpCardsDown = null;
           } else {
             _tmpCardsDown = _tmp != 0;
           }
           final String _tmpLocation;
           if (_cursor.isNull(_cursorIndexOfLocation)) {
             _tmpLocation = null;
           } else {
             _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
           }
           final String _tmpRefId;
           if (_cursor.isNull(_cursorIndexOfRefId)) {
             _tmpRefId = null;
           } else {
             _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
           }
           final String _tmpJobTitleDisplayLabel;
           if (_cursor.isNull(_cursorIndexOfJobTitleDisplayLabel)) {
             _tmpJobTitleDisplayLabel = null;
           } else {
             _tmpJobTitleDisplayLabel = _cursor.getString(_cursorIndexOfJobTitleDisplayLabel);
           }
           final String _tmpLegacyMongoId;
           if (_cursor.isNull(_cursorIndexOfLegacyMongoId)) {
             _tmpLegacyMongoId = null;
           } else {
             _tmpLegacyMongoId = _cursor.getString(_cursorIndexOfLegacyMongoId);
           }
           // Same three-state reading as cardsDown: NULL, false or true.
           final Boolean _tmpPendingRejectionMessage;
           final Integer _tmp_1;
           if (_cursor.isNull(_cursorIndexOfPendingRejectionMessage)) {
             _tmp_1 = null;
           } else {
             _tmp_1 = _cursor.getInt(_cursorIndexOfPendingRejectionMessage);
           }
           if (_tmp_1 == null) {
             _tmpPendingRejectionMessage = null;
           } else {
             _tmpPendingRejectionMessage = _tmp_1 != 0;
           }
           final Boolean _tmpCanCancelPendingRejectionMessage;
           final Integer _tmp_2;
           if (_cursor.isNull(_cursorIndexOfCanCancelPendingRejectionMessage)) {
             _tmp_2 = null;
           } else {
             _tmp_2 = _cursor.getInt(_cursorIndexOfCanCancelPendingRejectionMessage);
           }
           if (_tmp_2 == null) {
             _tmpCanCancelPendingRejectionMessage = null;
           } else {
             _tmpCanCancelPendingRejectionMessage = _tmp_2 != 0;
           }
           final String _tmpJobExternalId;
           if (_cursor.isNull(_cursorIndexOfJobExternalId)) {
             _tmpJobExternalId = null;
           } else {
             _tmpJobExternalId = _cursor.getString(_cursorIndexOfJobExternalId);
           }
           // The review count is boxed, so a NULL column stays null instead of reading as 0.
           final Integer _tmpReviewCount;
           if (_cursor.isNull(_cursorIndexOfReviewCount)) {
             _tmpReviewCount = null;
           } else {
             _tmpReviewCount = _cursor.getInt(_cursorIndexOfReviewCount);
           }
           final String _tmp_3;
           if (_cursor.isNull(_cursorIndexOfNavigateActionList)) {
             _tmp_3 = null;
           } else {
             _tmp_3 = _cursor.getString(_cursorIndexOfNavigateActionList);
           }
           // List columns are decoded from their stored strings by the application converters;
           // what a NULL column turns into is up to each converter.
           final List _tmpNavigateActionList = applicationTypeConverters.toNavigateActionsList(_tmp_3);
           final String _tmp_4;
           if (_cursor.isNull(_cursorIndexOfCandidateActionList)) {
             _tmp_4 = null;
           } else {
             _tmp_4 = _cursor.getString(_cursorIndexOfCandidateActionList);
           }
           final List _tmpCandidateActionList = applicationTypeConverters.toCandidateActionsList(_tmp_4);
           final String _tmp_5;
           if (_cursor.isNull(_cursorIndexOfApprovalActions)) {
             _tmp_5 = null;
           } else {
             _tmp_5 = _cursor.getString(_cursorIndexOfApprovalActions);
           }
           final List _tmpApprovalActions = applicationTypeConverters.toApprovalActionsList(_tmp_5);
           final String _tmp_6;
           if (_cursor.isNull(_cursorIndexOfAlteLio)) {
             _tmp_6 = null;
           } else {
             _tmp_6 = _cursor.getString(_cursorIndexOfAlteLio);
           }
           // The alteLio column is decoded with the same converter pattern as the other list
           // columns.
           final List _tmpAlteLio = applicationTypeConverters.toHiringStepStateEntityList(_tmp_6);
           final String _tmp_7;
           if (_cursor.isNull(_cursorIndexOfLabels)) {
             _tmp_7 = null;
           } else {
             _tmp_7 = _cursor.getString(_cursorIndexOfLabels);
           }
           // labels is decoded into a Map through the MapTypeConverter singleton rather than
           // through the per-DAO converter objects.
           final Map _tmpLabels = MapTypeConverter.INSTANCE.jsonToMap(_tmp_7);
           final String _tmpHiringStatusDisplayLabel;
           if (_cursor.isNull(_cursorIndexOfHiringStatusDisplayLabel)) {
             _tmpHiringStatusDisplayLabel = null;
           } else {
             _tmpHiringStatusDisplayLabel = _cursor.getString(_cursorIndexOfHiringStatusDisplayLabel);
           }
           final String _tmp_8;
           if (_cursor.isNull(_cursorIndexOfScreeningQuestionAndAnswersList)) {
             _tmp_8 = null;
           } else {
             _tmp_8 = _cursor.getString(_cursorIndexOfScreeningQuestionAndAnswersList);
           }
           final List _tmpScreeningQuestionAndAnswersList = applicationTypeConverters.toScreeningQuestionAndAnswerEntityList(_tmp_8);
           final MatchScoreEntity _tmpMatchScore;
           // The match score is null only when all six of its columns are NULL. A row with just
           // value set still builds a MatchScoreEntity, with nulls and a 0 offset for the rest.
           if (_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLabelColor) && _cursor.isNull(_cursorIndexOfStrokeOffset) && _cursor.isNull(_cursorIndexOfStrokeColor) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfValueColor)) {
             _tmpMatchScore = null;
           } else {
             final String _tmpLabel;
             if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
             } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
             }
             final String _tmpLabelColor;
             if (_cursor.isNull(_cursorIndexOfLabelColor)) {
               _tmpLabelColor = null;
             } else {
               _tmpLabelColor = _cursor.getString(_cursorIndexOfLabelColor);
             }
             final int _tmpStrokeOffset;
             // strokeOffset is a primitive int, so a NULL column reads as 0 once the match score
             // object is being built.
             _tmpStrokeOffset = _cursor.getInt(_cursorIndexOfStrokeOffset);
             final String _tmpStrokeColor;
             if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
               _tmpStrokeColor = null;
             } else {
               _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
             }
             final String _tmpValue;
             if (_cursor.isNull(_cursorIndexOfValue)) {
               _tmpValue = null;
             } else {
               _tmpValue = _cursor.getString(_cursorIndexOfValue);
             }
             final String _tmpValueColor;
             if (_cursor.isNull(_cursorIndexOfValueColor)) {
               _tmpValueColor = null;
             } else {
               _tmpValueColor = _cursor.getString(_cursorIndexOfValueColor);
             }
             _tmpMatchScore = new MatchScoreEntity(_tmpLabel, _tmpLabelColor, _tmpStrokeOffset, _tmpStrokeColor, _tmpValue, _tmpValueColor);
           }
           // The constructor's argument order differs from the SELECT order. For example,
           // matchScore follows rating here, and labels come after alteLio. Keep the
           // constructor's order when editing this line.
           _item_1 = new CandidateApplicationEntityV2(_tmpUuid, _tmpCandidateUuid, _tmpActivityLabel, _tmpJobTitle, _tmpRating, _tmpMatchScore, _tmpStatusKeyForImage, _tmpStatusLabel, _tmpEmployeeTenantId, _tmpCardsDown, _tmpLocation, _tmpRefId, _tmpJobTitleDisplayLabel, _tmpLegacyMongoId, _tmpPendingRejectionMessage, _tmpCanCancelPendingRejectionMessage, _tmpJobExternalId, _tmpReviewCount, _tmpNavigateActionList, _tmpCandidateActionList, _tmpApprovalActions, _tmpAlteLio, _tmpLabels, _tmpHiringStatusDisplayLabel, _tmpScreeningQuestionAndAnswersList);
           // Appends in cursor order. The query has no ORDER BY, so each candidate's list follows
           // whatever order SQLite returns.
           _tmpRelation.add(_item_1);
         }
       }
     } finally {
       // Closes the cursor on every path, including the early return when candidateUuid is missing
       // and any exception thrown while mapping rows.
       _cursor.close();
     }
   }
}
