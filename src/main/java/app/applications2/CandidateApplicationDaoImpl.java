/*
 * Stores, reads and deletes candidate application rows in the HiringApplicationsV2 table through
 * Room. Two upsert adapters write rows: one names 29 columns and the other 14, so the adapter a
 * caller picks decides which columns an existing row keeps. Reads fetch either a whole row or four
 * screening-related columns by tenant and uuid, and updateAll rewrites the screening list and
 * labels of one row. Suspending methods hand a Callable to CoroutinesRoom.execute, while cacheAll
 * and evictAll run on the calling thread. Every write runs between beginTransaction and
 * endTransaction, and pooled statements are released in finally blocks.
 */
package app.applications2;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.torteria.database_hiring.common_type_converter.MapTypeConverter;
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2;
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2TypeConverters;
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2Update;
import com.torteria.database_hiring.entity.applications.CandidateApplicationListEntityV2Update;
import com.torteria.database_hiring.entity.applications.MatchScoreEntity;
import com.torteria.database_hiring.entity.applications.ScreeningQuestionDataEntity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements ApplicationQueries over one RoomDatabase. The adapters and shared statements are
 * built once in the constructor and then reused by every call. The suppression covers the raw List
 * and Map values that are passed into the generic adapter and converter methods.
 */
@SuppressWarnings("unchecked")
public final class CandidateApplicationDaoImpl implements ApplicationQueries {
    /**
     * Every adapter, shared statement and query in this class is bound to this database, and each
     * write wraps its transaction calls around it.
     */
    public final RoomDatabase __db;
    /**
     * Upsert pair over all 29 columns of CandidateApplicationEntityV2Update. Both insertAll and
     * evictAll write through it.
     */
    public final EntityUpsertionAdapter __fullUpdateInsertAdapterOfCandidateApplicationEntityV2Update;
    /**
     * One converter instance per DAO, shared by the binders, both readers and updateAll. It turns
     * the list-typed columns to and from the strings stored in the table.
     */
    public final CandidateApplicationEntityV2TypeConverters __candidateApplicationEntityV2TypeConverters = new CandidateApplicationEntityV2TypeConverters();
    /**
     * Upsert pair limited to 14 columns, used by cacheAll and insertApplications. An existing row
     * keeps every column this pair does not name.
     */
    public final EntityUpsertionAdapter __listUpdateInsertAdapterOfCandidateApplicationListEntityV2Update;
    /**
     * Compiled once, handed out with acquire and returned with release. deleteByCandidateUuid is
     * its only user.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByCandidate;
    /**
     * Backs deleteAllApplications. The statement has no placeholders, so nothing is bound before
     * it runs.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Backs updateAll, rewriting two columns of the row matched by tenant and uuid.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateScreening;
    /**
     * Only builds the adapters and statement holders. Each returns its SQL from createQuery, and
     * the statement is compiled when it is first acquired.
     */
    public CandidateApplicationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Upsert: insert first, update by uuid when the row already exists
        this.__fullUpdateInsertAdapterOfCandidateApplicationEntityV2Update = new EntityUpsertionAdapter(new EntityInsertionAdapter<CandidateApplicationEntityV2Update>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is the binding order below: slots 1 to 23 hold the entity's
                // own fields and 24 to 29 the six columns of its embedded match score.
                // screeningQuestionAndAnswersList is not in the list, so an insert leaves it at
                // the table default and the fallback update never touches it.
                return "INSERT INTO `HiringApplicationsV2` (`uuid`,`candidateUuid`,`activityLabel`,`jobTitle`,`rating`,`statusKeyForImage`,`statusLabel`,`employeeTenantId`,`cardsDown`,`location`,`refId`,`jobTitleDisplayLabel`,`legacyMongoId`,`pendingRejectionMessage`,`canCancelPendingRejectionMessage`,`jobExternalId`,`reviewCount`,`navigateActionList`,`candidateActionList`,`approvalActions`,`alteLio`,`labels`,`hiringStatusDisplayLabel`,`label`,`labelColor`,`strokeOffset`,`strokeColor`,`value`,`valueColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity while upsert walks the list. Slot numbers must track the
            // column list above exactly, or values land in the wrong columns.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CandidateApplicationEntityV2Update entity) {
                // Each nullable string follows the same pattern: a null field is bound as an
                // explicit SQL NULL, and any other value is bound as text in the same slot.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getCandidateUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCandidateUuid());
                }
                if (entity.getActivityLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getActivityLabel());
                }
                if (entity.getJobTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getJobTitle());
                }
                // Rating has no null branch and is bound as a double. findByUuidAndTenant reads it
                // back with getFloat, so a rating of 4.5 round-trips unchanged.
                statement.bindDouble(5, entity.getRating());
                if (entity.getStatusKeyForImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getStatusKeyForImage());
                }
                if (entity.getStatusLabel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getStatusLabel());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEmployeeTenantId());
                }
                // Nullable Booleans keep three states: null becomes NULL, true becomes 1 and false
                // becomes 0. The reader reverses this, mapping NULL back to null and any non-zero
                // integer to true, so a stored 2 would also read as true.
                final Integer _tmp;
                if (entity.getCardsDown() == null) {
                    _tmp = null;
                } else {
                    _tmp = (entity.getCardsDown() ? 1 : 0);
                }
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp);
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLocation());
                }
                if (entity.getRefId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRefId());
                }
                if (entity.getJobTitleDisplayLabel() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getJobTitleDisplayLabel());
                }
                if (entity.getLegacyMongoId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getLegacyMongoId());
                }
                final Integer _tmp_1;
                if (entity.getPendingRejectionMessage() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (entity.getPendingRejectionMessage() ? 1 : 0);
                }
                if (_tmp_1 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.getCanCancelPendingRejectionMessage() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (entity.getCanCancelPendingRejectionMessage() ? 1 : 0);
                }
                if (_tmp_2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_2);
                }
                if (entity.getJobExternalId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getJobExternalId());
                }
                // reviewCount is a nullable number bound with bindLong. A count of 3 is stored as
                // the integer 3, and a null count stays NULL.
                if (entity.getReviewCount() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getReviewCount());
                }
                // The four list columns are stored as strings produced by the shared converter.
                // When the converter returns null, the column is written as NULL instead.
                final String _tmp_3 = __candidateApplicationEntityV2TypeConverters.fromNavigateActionsList(entity.getNavigateActionList());
                if (_tmp_3 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_3);
                }
                final String _tmp_4 = __candidateApplicationEntityV2TypeConverters.fromCandidateActionsList(entity.getCandidateActionList());
                if (_tmp_4 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_4);
                }
                final String _tmp_5 = __candidateApplicationEntityV2TypeConverters.fromApprovalActionsList(entity.getApprovalActions());
                if (_tmp_5 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_5);
                }
                // alteLio goes through fromHiringStepStateEntityList, and
                // toHiringStepStateEntityList is its counterpart when reading.
                final String _tmp_6 = __candidateApplicationEntityV2TypeConverters.fromHiringStepStateEntityList(entity.getAlteLio());
                if (_tmp_6 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_6);
                }
                // Labels use the MapTypeConverter singleton rather than the per-DAO converter. The
                // same mapToJson and jsonToMap pair appears in updateAll and in both readers.
                final String _tmp_7 = MapTypeConverter.INSTANCE.mapToJson(entity.getLabels());
                if (_tmp_7 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_7);
                }
                if (entity.getHiringStatusDisplayLabel() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getHiringStatusDisplayLabel());
                }
                // The match score is embedded: its six fields live in columns of this table rather
                // than in a separate row.
                final MatchScoreEntity _tmpMatchScoreEntity = entity.getMatchScoreEntity();
                if (_tmpMatchScoreEntity != null) {
                    if (_tmpMatchScoreEntity.getLabel() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpMatchScoreEntity.getLabel());
                    }
                    if (_tmpMatchScoreEntity.getLabelColor() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpMatchScoreEntity.getLabelColor());
                    }
                    // strokeOffset is bound without a null check, so column 26 holds a number
                    // whenever a score is present. A score with every text field null and an
                    // offset of 0 still writes 0 here.
                    statement.bindLong(26, _tmpMatchScoreEntity.getStrokeOffset());
                    if (_tmpMatchScoreEntity.getStrokeColor() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpMatchScoreEntity.getStrokeColor());
                    }
                    if (_tmpMatchScoreEntity.getValue() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmpMatchScoreEntity.getValue());
                    }
                    if (_tmpMatchScoreEntity.getValueColor() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpMatchScoreEntity.getValueColor());
                    }
                } else {
                    // A missing match score clears all six columns. Readers treat a row as having
                    // no score only when all six columns are NULL, so this branch is the one write
                    // that reads back as a null score.
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
            }
        }, new EntityDeletionOrUpdateAdapter<CandidateApplicationEntityV2Update>(__db) {
            @Override
            public String createQuery() {
                // Same 29 assignments as the insert, plus a 30th placeholder in WHERE uuid = ?.
                // Room's upsert runs this only after the insert fails on a uniqueness conflict,
                // and it changes only the row whose uuid equals the entity's.
                return "UPDATE `HiringApplicationsV2` SET `uuid` = ?,`candidateUuid` = ?,`activityLabel` = ?,`jobTitle` = ?,`rating` = ?,`statusKeyForImage` = ?,`statusLabel` = ?,`employeeTenantId` = ?,`cardsDown` = ?,`location` = ?,`refId` = ?,`jobTitleDisplayLabel` = ?,`legacyMongoId` = ?,`pendingRejectionMessage` = ?,`canCancelPendingRejectionMessage` = ?,`jobExternalId` = ?,`reviewCount` = ?,`navigateActionList` = ?,`candidateActionList` = ?,`approvalActions` = ?,`alteLio` = ?,`labels` = ?,`hiringStatusDisplayLabel` = ?,`label` = ?,`labelColor` = ?,`strokeOffset` = ?,`strokeColor` = ?,`value` = ?,`valueColor` = ? WHERE `uuid` = ?";
            }

            // Repeats the insert's 29 slots so the SET clause gets the same values, then binds the
            // key once more for the WHERE clause.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CandidateApplicationEntityV2Update entity) {
                // Slot 1 sets uuid to the same value the WHERE clause matches, so the key of an
                // existing row stays as it was.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getCandidateUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCandidateUuid());
                }
                if (entity.getActivityLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getActivityLabel());
                }
                if (entity.getJobTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getJobTitle());
                }
                statement.bindDouble(5, entity.getRating());
                if (entity.getStatusKeyForImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getStatusKeyForImage());
                }
                if (entity.getStatusLabel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getStatusLabel());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEmployeeTenantId());
                }
                final Integer _tmp;
                if (entity.getCardsDown() == null) {
                    _tmp = null;
                } else {
                    _tmp = (entity.getCardsDown() ? 1 : 0);
                }
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp);
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLocation());
                }
                if (entity.getRefId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRefId());
                }
                if (entity.getJobTitleDisplayLabel() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getJobTitleDisplayLabel());
                }
                if (entity.getLegacyMongoId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getLegacyMongoId());
                }
                final Integer _tmp_1;
                if (entity.getPendingRejectionMessage() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (entity.getPendingRejectionMessage() ? 1 : 0);
                }
                if (_tmp_1 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.getCanCancelPendingRejectionMessage() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (entity.getCanCancelPendingRejectionMessage() ? 1 : 0);
                }
                if (_tmp_2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_2);
                }
                if (entity.getJobExternalId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getJobExternalId());
                }
                if (entity.getReviewCount() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getReviewCount());
                }
                final String _tmp_3 = __candidateApplicationEntityV2TypeConverters.fromNavigateActionsList(entity.getNavigateActionList());
                if (_tmp_3 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_3);
                }
                final String _tmp_4 = __candidateApplicationEntityV2TypeConverters.fromCandidateActionsList(entity.getCandidateActionList());
                if (_tmp_4 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_4);
                }
                final String _tmp_5 = __candidateApplicationEntityV2TypeConverters.fromApprovalActionsList(entity.getApprovalActions());
                if (_tmp_5 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_5);
                }
                final String _tmp_6 = __candidateApplicationEntityV2TypeConverters.fromHiringStepStateEntityList(entity.getAlteLio());
                if (_tmp_6 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_6);
                }
                final String _tmp_7 = MapTypeConverter.INSTANCE.mapToJson(entity.getLabels());
                if (_tmp_7 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_7);
                }
                if (entity.getHiringStatusDisplayLabel() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getHiringStatusDisplayLabel());
                }
                // Slots 24 to 29 are bound exactly as in the insert, so an update carrying a null
                // score clears any score the row had.
                final MatchScoreEntity _tmpMatchScoreEntity = entity.getMatchScoreEntity();
                if (_tmpMatchScoreEntity != null) {
                    if (_tmpMatchScoreEntity.getLabel() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpMatchScoreEntity.getLabel());
                    }
                    if (_tmpMatchScoreEntity.getLabelColor() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpMatchScoreEntity.getLabelColor());
                    }
                    statement.bindLong(26, _tmpMatchScoreEntity.getStrokeOffset());
                    if (_tmpMatchScoreEntity.getStrokeColor() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpMatchScoreEntity.getStrokeColor());
                    }
                    if (_tmpMatchScoreEntity.getValue() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmpMatchScoreEntity.getValue());
                    }
                    if (_tmpMatchScoreEntity.getValueColor() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpMatchScoreEntity.getValueColor());
                    }
                } else {
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
                // Slot 30 feeds the WHERE clause. A null uuid binds NULL, and uuid = NULL is never
                // true in SQL, so no row is updated.
                if (entity.getUuid() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getUuid());
                }
            }
        });
        // Narrower upsert pair on the same table and key, covering only the eight base fields and
        // the match score.
        this.__listUpdateInsertAdapterOfCandidateApplicationListEntityV2Update = new EntityUpsertionAdapter(new EntityInsertionAdapter<CandidateApplicationListEntityV2Update>(__db) {
            @Override
            public String createQuery() {
                // Only 14 columns are named: the eight base fields plus the six match-score
                // columns. Columns outside this list, such as labels, alteLio, the action
                // lists or screeningQuestionAndAnswersList, are never written by this adapter.
                return "INSERT INTO `HiringApplicationsV2` (`uuid`,`candidateUuid`,`activityLabel`,`jobTitle`,`rating`,`statusKeyForImage`,`statusLabel`,`employeeTenantId`,`label`,`labelColor`,`strokeOffset`,`strokeColor`,`value`,`valueColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CandidateApplicationListEntityV2Update entity) {
                // Slots 1 to 8 carry the same fields as slots 1 to 8 of the full adapter; only the
                // entity type differs.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getCandidateUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCandidateUuid());
                }
                if (entity.getActivityLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getActivityLabel());
                }
                if (entity.getJobTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getJobTitle());
                }
                statement.bindDouble(5, entity.getRating());
                if (entity.getStatusKeyForImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getStatusKeyForImage());
                }
                if (entity.getStatusLabel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getStatusLabel());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEmployeeTenantId());
                }
                // The match score takes slots 9 to 14 here instead of 24 to 29, because this
                // column list goes straight from employeeTenantId to the score columns.
                final MatchScoreEntity _tmpMatchScoreEntity = entity.getMatchScoreEntity();
                if (_tmpMatchScoreEntity != null) {
                    if (_tmpMatchScoreEntity.getLabel() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpMatchScoreEntity.getLabel());
                    }
                    if (_tmpMatchScoreEntity.getLabelColor() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpMatchScoreEntity.getLabelColor());
                    }
                    statement.bindLong(11, _tmpMatchScoreEntity.getStrokeOffset());
                    if (_tmpMatchScoreEntity.getStrokeColor() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpMatchScoreEntity.getStrokeColor());
                    }
                    if (_tmpMatchScoreEntity.getValue() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpMatchScoreEntity.getValue());
                    }
                    if (_tmpMatchScoreEntity.getValueColor() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpMatchScoreEntity.getValueColor());
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
            }
        }, new EntityDeletionOrUpdateAdapter<CandidateApplicationListEntityV2Update>(__db) {
            @Override
            public String createQuery() {
                // On an existing row this rewrites 14 columns and leaves the rest as they were. A
                // row first stored by insertAll and later upserted by cacheAll therefore keeps its
                // labels, action lists, alteLio and screening answers.
                return "UPDATE `HiringApplicationsV2` SET `uuid` = ?,`candidateUuid` = ?,`activityLabel` = ?,`jobTitle` = ?,`rating` = ?,`statusKeyForImage` = ?,`statusLabel` = ?,`employeeTenantId` = ?,`label` = ?,`labelColor` = ?,`strokeOffset` = ?,`strokeColor` = ?,`value` = ?,`valueColor` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CandidateApplicationListEntityV2Update entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getCandidateUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCandidateUuid());
                }
                if (entity.getActivityLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getActivityLabel());
                }
                if (entity.getJobTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getJobTitle());
                }
                statement.bindDouble(5, entity.getRating());
                if (entity.getStatusKeyForImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getStatusKeyForImage());
                }
                if (entity.getStatusLabel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getStatusLabel());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEmployeeTenantId());
                }
                final MatchScoreEntity _tmpMatchScoreEntity = entity.getMatchScoreEntity();
                if (_tmpMatchScoreEntity != null) {
                    if (_tmpMatchScoreEntity.getLabel() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpMatchScoreEntity.getLabel());
                    }
                    if (_tmpMatchScoreEntity.getLabelColor() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpMatchScoreEntity.getLabelColor());
                    }
                    statement.bindLong(11, _tmpMatchScoreEntity.getStrokeOffset());
                    if (_tmpMatchScoreEntity.getStrokeColor() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpMatchScoreEntity.getStrokeColor());
                    }
                    if (_tmpMatchScoreEntity.getValue() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpMatchScoreEntity.getValue());
                    }
                    if (_tmpMatchScoreEntity.getValueColor() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpMatchScoreEntity.getValueColor());
                    }
                } else {
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                // Slot 15 is the WHERE key. As in the full adapter, the row's uuid is rewritten to
                // the value it already has.
                if (entity.getUuid() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUuid());
                }
            }
        });
        // deleteByCandidateUuid fills the two placeholders in the order candidate, then tenant, so
        // only rows matching both values are removed.
        this.__preparedStmtOfDeleteByCandidate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM HiringApplicationsV2 WHERE candidateUuid = ? AND employeeTenantId = ?";
                return _query;
            }
        };
        // Removes every row in the table, whatever its tenant.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM HiringApplicationsV2";
                return _query;
            }
        };
        // Leaves all other columns untouched, including the match score, the action lists and
        // alteLio. Placeholders run screening list, labels, tenant, uuid, the order updateAll
        // binds them in.
        this.__preparedStmtOfUpdateScreening = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n"
                        + "        UPDATE HiringApplicationsV2\n"
                        + "        SET screeningQuestionAndAnswersList = ?, labels = ?\n"
                        + "        WHERE employeeTenantId = ? AND uuid = ?\n"
                        + "        ";
                return _query;
            }
        };
    }

    /**
     * Returns no converters, so none have to be supplied from outside. This class creates its own
     * CandidateApplicationEntityV2TypeConverters and uses the MapTypeConverter singleton.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Suspends until the delete finishes and yields Unit, discarding the number of removed rows.
     * The true flag makes CoroutinesRoom run the callable in Room's transaction context.
     */
    @Override
    public Object deleteByCandidateUuid(final String candidateUuid, final String employeeTenantId,
            final Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Binds the shared compiled statement before the transaction opens. The release in
                // the finally block returns the statement even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCandidate.acquire();
                int _argIndex = 1;
                // A null id binds NULL, and candidateUuid = NULL matches no row, so such a call
                // deletes nothing.
                if (candidateUuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, candidateUuid);
                }
                _argIndex = 2;
                if (employeeTenantId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, employeeTenantId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached; after
                    // an exception it rolls back. The statement is released only after the
                    // transaction has ended.
                    __db.endTransaction();
                    __preparedStmtOfDeleteByCandidate.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Unlike deleteByCandidateUuid, this method yields the row count from executeUpdateDelete,
     * boxed as an Integer. An empty table gives 0.
     */
    @Override
    public Object deleteAllApplications(final Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Suspending counterpart of evictAll: both upsert through the full 29-column adapter. The raw
     * list goes straight into that adapter, so its elements must be
     * CandidateApplicationEntityV2Update objects.
     */
    @Override
    public Object insertAll(final List applications,
            final Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // upsert walks the list in order inside a single transaction, turning an
                    // insert that hits a uniqueness conflict into the update by uuid. Two entries
                    // with the same uuid leave the later entry's values. Any other failure skips
                    // setTransactionSuccessful and rolls back the whole batch.
                    __fullUpdateInsertAdapterOfCandidateApplicationEntityV2Update.upsert(applications);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Takes the tenant first and the uuid second, matching the WHERE clause. It yields the first
     * matching row as a CandidateApplicationEntityV2, or null when no row matches.
     */
    @Override
    public Object findByUuidAndTenant(final String tenantId, final String uuid,
            final Continuation continuation) {
        final String _sql = "\n"
                + "            SELECT * FROM HiringApplicationsV2 \n"
                + "            WHERE employeeTenantId = ? AND uuid = ?\n"
                + "        ";
        // Takes a pooled query object sized for two arguments. The finally block in the callable
        // hands it back with release after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        _argIndex = 2;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // The cancellation signal lets the read be abandoned when the calling coroutine is
        // cancelled. The false flag means no transaction is opened for this read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CandidateApplicationEntityV2>() {
            @Override
            public CandidateApplicationEntityV2 call() {
                // Runs the query on the executor thread; the false argument skips making a copy of
                // the cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // SELECT * gives no fixed column order, so every index is looked up by name. A
                    // missing column makes getColumnIndexOrThrow throw before any row is read.
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfCandidateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "candidateUuid");
                    final int _cursorIndexOfActivityLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLabel");
                    final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfStatusKeyForImage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusKeyForImage");
                    final int _cursorIndexOfStatusLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "statusLabel");
                    final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                    final int _cursorIndexOfCardsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "cardsDown");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
                    final int _cursorIndexOfJobTitleDisplayLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitleDisplayLabel");
                    final int _cursorIndexOfLegacyMongoId = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyMongoId");
                    final int _cursorIndexOfPendingRejectionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingRejectionMessage");
                    final int _cursorIndexOfCanCancelPendingRejectionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "canCancelPendingRejectionMessage");
                    final int _cursorIndexOfJobExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExternalId");
                    final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCount");
                    final int _cursorIndexOfNavigateActionList = CursorUtil.getColumnIndexOrThrow(_cursor, "navigateActionList");
                    final int _cursorIndexOfCandidateActionList = CursorUtil.getColumnIndexOrThrow(_cursor, "candidateActionList");
                    final int _cursorIndexOfApprovalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalActions");
                    final int _cursorIndexOfAlteLio = CursorUtil.getColumnIndexOrThrow(_cursor, "alteLio");
                    final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
                    final int _cursorIndexOfHiringStatusDisplayLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "hiringStatusDisplayLabel");
                    // screeningQuestionAndAnswersList is read here even though neither adapter
                    // writes it; updateAll is the only method that sets it.
                    final int _cursorIndexOfScreeningQuestionAndAnswersList = CursorUtil.getColumnIndexOrThrow(_cursor, "screeningQuestionAndAnswersList");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "labelColor");
                    final int _cursorIndexOfStrokeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeOffset");
                    final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfValueColor = CursorUtil.getColumnIndexOrThrow(_cursor, "valueColor");
                    final CandidateApplicationEntityV2 _result;
                    // Only the first row is used. moveToFirst returns false on an empty result,
                    // and the method then yields null.
                    if (_cursor.moveToFirst()) {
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
                        // The nullable Boolean is rebuilt in two steps. A NULL column gives a null
                        // Integer and then a null Boolean, while 0 gives false and 1 gives true.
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
                        final List _tmpNavigateActionList;
                        // The converter is called even for a NULL column, receiving null, so the
                        // converter decides what an absent list becomes.
                        _tmpNavigateActionList = __candidateApplicationEntityV2TypeConverters.toNavigateActionsList(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCandidateActionList)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCandidateActionList);
                        }
                        final List _tmpCandidateActionList;
                        _tmpCandidateActionList = __candidateApplicationEntityV2TypeConverters.toCandidateActionsList(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfApprovalActions)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfApprovalActions);
                        }
                        final List _tmpApprovalActions;
                        _tmpApprovalActions = __candidateApplicationEntityV2TypeConverters.toApprovalActionsList(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfAlteLio)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfAlteLio);
                        }
                        final List _tmpAlteLio;
                        _tmpAlteLio = __candidateApplicationEntityV2TypeConverters.toHiringStepStateEntityList(_tmp_6);
                        final Map _tmpLabels;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfLabels)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfLabels);
                        }
                        // Labels are decoded by jsonToMap, the inverse of the mapToJson call used
                        // when binding and in updateAll.
                        _tmpLabels = MapTypeConverter.INSTANCE.jsonToMap(_tmp_7);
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
                        final List _tmpScreeningQuestionAndAnswersList;
                        // Screening answers are decoded with
                        // toScreeningQuestionAndAnswerEntityList, the counterpart of the converter
                        // updateAll uses to store them.
                        _tmpScreeningQuestionAndAnswersList = __candidateApplicationEntityV2TypeConverters.toScreeningQuestionAndAnswerEntityList(_tmp_8);
                        final MatchScoreEntity _tmpMatchScoreEntity;
                        // The match score is built unless all six of its columns are NULL. For
                        // example, label NULL, strokeOffset 0 and the other four NULL still yields
                        // a score, because 0 is not NULL. Only a row written with no score at all
                        // reads back as null.
                        if (!(_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfLabelColor) && _cursor.isNull(_cursorIndexOfStrokeOffset) && _cursor.isNull(_cursorIndexOfStrokeColor) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfValueColor))) {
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
                            _tmpMatchScoreEntity = new MatchScoreEntity(_tmpLabel,_tmpLabelColor,_tmpStrokeOffset,_tmpStrokeColor,_tmpValue,_tmpValueColor);
                        } else {
                            _tmpMatchScoreEntity = null;
                        }
                        // The constructor takes the match score sixth, right after rating, rather
                        // than in column order. Any new column must be added to this argument list
                        // in the position the entity's constructor expects.
                        _result = new CandidateApplicationEntityV2(_tmpUuid,_tmpCandidateUuid,_tmpActivityLabel,_tmpJobTitle,_tmpRating,_tmpMatchScoreEntity,_tmpStatusKeyForImage,_tmpStatusLabel,_tmpEmployeeTenantId,_tmpCardsDown,_tmpLocation,_tmpRefId,_tmpJobTitleDisplayLabel,_tmpLegacyMongoId,_tmpPendingRejectionMessage,_tmpCanCancelPendingRejectionMessage,_tmpJobExternalId,_tmpReviewCount,_tmpNavigateActionList,_tmpCandidateActionList,_tmpApprovalActions,_tmpAlteLio,_tmpLabels,_tmpHiringStatusDisplayLabel,_tmpScreeningQuestionAndAnswersList);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released back to the pool, and both
                    // steps run whether the row mapping succeeds or throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Reads four columns of one row and packs them into a ScreeningQuestionDataEntity. It yields
     * null when no row matches the tenant and uuid, which are bound in that order.
     */
    @Override
    public Object getScreeningQuestionData(final String tenantId, final String uuid,
            final Continuation continuation) {
        final String _sql = "\n"
                + "            SELECT screeningQuestionAndAnswersList, labels, approvalActions, alteLio\n"
                + "            FROM HiringApplicationsV2 \n"
                + "            WHERE employeeTenantId = ? AND uuid = ?\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        _argIndex = 2;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ScreeningQuestionDataEntity>() {
            @Override
            public ScreeningQuestionDataEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final ScreeningQuestionDataEntity _result;
                    if (_cursor.moveToFirst()) {
                        final List _tmpScreeningQuestionAndAnswersList;
                        final String _tmp;
                        // Columns are read by position, 0 to 3, in the order of the SELECT list.
                        // Reordering that list without changing these indexes would feed each
                        // converter the wrong column.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _tmpScreeningQuestionAndAnswersList = __candidateApplicationEntityV2TypeConverters.toScreeningQuestionAndAnswerEntityList(_tmp);
                        final Map _tmpLabels;
                        final String _tmp_1;
                        if (_cursor.isNull(1)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(1);
                        }
                        _tmpLabels = MapTypeConverter.INSTANCE.jsonToMap(_tmp_1);
                        final List _tmpApprovalActions;
                        final String _tmp_2;
                        if (_cursor.isNull(2)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(2);
                        }
                        _tmpApprovalActions = __candidateApplicationEntityV2TypeConverters.toApprovalActionsList(_tmp_2);
                        final List _tmpAlteLio;
                        final String _tmp_3;
                        if (_cursor.isNull(3)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(3);
                        }
                        _tmpAlteLio = __candidateApplicationEntityV2TypeConverters.toHiringStepStateEntityList(_tmp_3);
                        // The decoded values go to the constructor in SELECT order: screening
                        // list, labels, approval actions, alteLio.
                        _result = new ScreeningQuestionDataEntity(_tmpScreeningQuestionAndAnswersList,_tmpLabels,_tmpApprovalActions,_tmpAlteLio);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Slots are bound in the order screening list, labels, tenant, application uuid, matching the
     * four placeholders. Both collections are converted to strings first, and a null converter
     * result takes the null branch.
     */
    @Override
    public Object updateAll(
            final List screeningQuestionAndAnswers,
            final Map labels, final String employeeTenantId, final String uuid,
            final Continuation continuation) {
        // Runs in Room's transaction context and yields Unit. If no row matches the tenant and
        // uuid, the update changes nothing and raises no error.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScreening.acquire();
                int _argIndex = 1;
                final String _tmp = __candidateApplicationEntityV2TypeConverters.fromScreeningQuestionAndAnswerEntityList(screeningQuestionAndAnswers);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 2;
                final String _tmp_1 = MapTypeConverter.INSTANCE.mapToJson(labels);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                _argIndex = 3;
                if (employeeTenantId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, employeeTenantId);
                }
                _argIndex = 4;
                if (uuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uuid);
                }
                // All four slots are bound before the transaction starts. The shared statement is
                // returned only after endTransaction, on success or failure.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateScreening.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Blocking counterpart of insertApplications. It runs on the calling thread with the 14-column
     * list adapter and returns nothing.
     */
    @Override
    public void cacheAll(final List data) {
        // Room's check against a blocking call made from a thread that carries the context of a
        // suspending transaction it does not belong to. In that case it throws instead of writing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A row already stored under the same uuid gets only its 14 named columns updated. A
            // new row takes the table defaults for every other column.
            __listUpdateInsertAdapterOfCandidateApplicationListEntityV2Update.upsert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Upserts full rows through the 29-column adapter on the calling thread, the same work
     * insertAll does in a suspending call.
     */
    @Override
    public void evictAll(final List data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element must be a CandidateApplicationEntityV2Update. On an existing row, every
            // column the adapter names is overwritten with the new object's values, while
            // screeningQuestionAndAnswersList keeps its stored value.
            __fullUpdateInsertAdapterOfCandidateApplicationEntityV2Update.upsert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Suspending counterpart of cacheAll, using the same 14-column adapter inside CoroutinesRoom's
     * transaction context.
     */
    @Override
    public Object insertApplications(final List applications,
            final Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The whole list commits together. If any element fails with something other
                    // than a uniqueness conflict, endTransaction rolls back the rows already
                    // upserted in this call.
                    __listUpdateInsertAdapterOfCandidateApplicationListEntityV2Update.upsert(applications);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
