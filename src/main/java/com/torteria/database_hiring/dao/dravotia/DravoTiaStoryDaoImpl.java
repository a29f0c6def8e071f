/*
 * Implements DravoTiaStoryDao on a Room database for stories, story agrees, story comments with
 * their own comment agrees, and one publisher row per story. The constructor builds all insert,
 * delete and update adapters and shared statements once. Each suspend write then runs inside its
 * own transaction through CoroutinesRoom.execute. Read methods load story rows and collect their
 * storyId keys. The __fetchRelationship helpers then fill agree, comment and publisher maps in
 * place, and a second cursor pass joins them into DravoTiaEntity objects. The comment helper calls
 * the comment-agree helper, so one story read can touch five tables inside a single transaction.
 */
package com.torteria.database_hiring.dao.dravotia;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentsWithAgree;
import com.torteria.database_hiring.entity.dravotia.DravoTiaEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryCommentEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryPublisherEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Its state is the database handle, one converter instance and the adapters and statements, all
 * final and set in the constructor. Each query method acquires its own RoomSQLiteQuery, so
 * separate calls don't share bound arguments.
 */
public final class DravoTiaStoryDaoImpl implements DravoTiaStoryDao {
    /**
     * One converter object serves both the write side (fromScoreCard, fromHighlightElements,
     * fromRecipientsList in the bind methods) and the read side (the matching to-methods). A
     * string written by one is therefore parsed back by the same converter type.
     */
    private final DravoTiaTypeConverters converters = new DravoTiaTypeConverters();
    /**
     * All adapters and shared statements are tied to this database. Every transaction in this
     * class begins and ends on it.
     */
    private final RoomDatabase database;
    /**
     * The insertion adapters all use INSERT OR REPLACE. Inserting an entity that conflicts with an
     * existing row on a unique key overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<DravoTiaCommentAgreeEntity> __insertionAdapterOfDravoTiaCommentAgreeEntity;
    private final EntityInsertionAdapter<DravoTiaStoryAgreeEntity> __insertionAdapterOfDravoTiaStoryAgreeEntity;
    private final EntityInsertionAdapter<DravoTiaStoryCommentEntity> __insertionAdapterOfDravoTiaStoryCommentEntity;
    private final EntityInsertionAdapter<DravoTiaStoryEntity> __insertionAdapterOfDravoTiaStoryEntity;
    private final EntityInsertionAdapter<DravoTiaStoryPublisherEntity> __insertionAdapterOfDravoTiaStoryPublisherEntity;
    /**
     * The deletion adapters bind only dravoTiaAgreeId. The other fields of the entity passed in
     * play no part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<DravoTiaStoryAgreeEntity> __deletionAdapterOfDravoTiaStoryAgreeEntity;
    private final EntityDeletionOrUpdateAdapter<DravoTiaCommentAgreeEntity> __deletionAdapterOfDravoTiaCommentAgreeEntity;
    /**
     * The update adapters rewrite every column of the row whose dravoTiaAgreeId equals the
     * entity's. OR ABORT makes a constraint violation fail that statement.
     */
    private final EntityDeletionOrUpdateAdapter<DravoTiaStoryAgreeEntity> __updateAdapterOfDravoTiaStoryAgreeEntity;
    private final EntityDeletionOrUpdateAdapter<DravoTiaCommentAgreeEntity> __updateAdapterOfDravoTiaCommentAgreeEntity;
    /**
     * Shared statements are compiled from createQuery when first acquired and reused afterwards. A
     * caller must acquire, bind, execute and then release in a finally block, as the write methods
     * below do, or the statement stays held.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCommentsByStoryId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAgreesByStoryId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStories;
    private final SharedSQLiteStatement __preparedStmtOfMarkStoryDeleted;
    private final SharedSQLiteStatement __preparedStmtOfDeleteMarkedStories;

    /**
     * Only constructs the adapter and statement objects. No SQL runs here, because each
     * createQuery is called when its adapter or statement is first acquired.
     */
    public DravoTiaStoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfDravoTiaCommentAgreeEntity = new EntityInsertionAdapter<DravoTiaCommentAgreeEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) turns a dravoTiaAgreeId of 0 into NULL, so an integer primary key
                // gets its value chosen by SQLite, while any other id is kept and REPLACE
                // overwrites the row with that id. Example: an entity with id 0 adds a new row;
                // one with id 17 replaces row 17.
                return "INSERT OR REPLACE INTO `DravoTiaCommentAgree` (`dravoTiaAgreeId`,`externalId`,`name`,`mugShotUrl`,`createdDate`,`agreeCommentId`,`localEditedDate`,`isSynced`,`employeeTenantId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaCommentAgreeEntity entity) {
                supportSQLiteStatement.bindLong(1, entity.getDravoTiaAgreeId());
                if (entity.getExternalId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getExternalId());
                }
                if (entity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entity.getName());
                }
                if (entity.getMugShotUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getMugShotUrl());
                }
                supportSQLiteStatement.bindLong(5, entity.getCreatedDate());
                supportSQLiteStatement.bindLong(6, entity.getAgreeCommentId());
                supportSQLiteStatement.bindLong(7, entity.getLocalEditedDate());
                // Booleans are stored as 1 or 0. Every read path turns them back with getInt(...)
                // != 0, so any nonzero stored value reads as true.
                supportSQLiteStatement.bindLong(8, entity.isSynced() ? 1L : 0L);
                if (entity.getEmployeeTenantId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, entity.getEmployeeTenantId());
                }
            }
        };
        // Same pattern for story agrees. This table links to a story rather than to a comment.
        this.__insertionAdapterOfDravoTiaStoryAgreeEntity = new EntityInsertionAdapter<DravoTiaStoryAgreeEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches the comment-agree insert column for column except the sixth,
                // agreeStoryId. That column is a string holding the storyId of the agreed story.
                return "INSERT OR REPLACE INTO `DravoTiaStoryAgree` (`dravoTiaAgreeId`,`externalId`,`name`,`mugShotUrl`,`createdDate`,`agreeStoryId`,`localEditedDate`,`isSynced`,`employeeTenantId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaStoryAgreeEntity entity) {
                supportSQLiteStatement.bindLong(1, entity.getDravoTiaAgreeId());
                if (entity.getExternalId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getExternalId());
                }
                if (entity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entity.getName());
                }
                if (entity.getMugShotUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getMugShotUrl());
                }
                supportSQLiteStatement.bindLong(5, entity.getCreatedDate());
                // agreeStoryId is the column the story-agree fetch filters with IN. A row stored
                // with NULL here is never returned by a story read, since NULL never equals any
                // bound id.
                if (entity.getAgreeStoryId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, entity.getAgreeStoryId());
                }
                supportSQLiteStatement.bindLong(7, entity.getLocalEditedDate());
                supportSQLiteStatement.bindLong(8, entity.isSynced() ? 1L : 0L);
                if (entity.getEmployeeTenantId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, entity.getEmployeeTenantId());
                }
            }
        };
        // Insertion adapter for comments. Their generated key is what comment agrees refer to.
        this.__insertionAdapterOfDravoTiaStoryCommentEntity = new EntityInsertionAdapter<DravoTiaStoryCommentEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DravoTiaStoryComment` (`autoGeneratedCommentId`,`commentId`,`commentStoryId`,`authorType`,`authorFullName`,`authorExternalId`,`comment`,`createdDate`,`mugShotUrl`,`employeeTenantId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaStoryCommentEntity entity) {
                supportSQLiteStatement.bindLong(1, entity.getAutoGeneratedCommentId());
                if (entity.getCommentId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getCommentId());
                }
                // commentStoryId ties the comment to a story's storyId. It is the column the
                // comment fetch groups on, so a NULL value detaches the comment from every story
                // read.
                if (entity.getCommentStoryId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entity.getCommentStoryId());
                }
                if (entity.getAuthorType() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getAuthorType());
                }
                if (entity.getAuthorFullName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, entity.getAuthorFullName());
                }
                if (entity.getAuthorExternalId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, entity.getAuthorExternalId());
                }
                if (entity.getComment() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, entity.getComment());
                }
                // createdDate is a primitive long and is always bound as a number. Unlike the
                // string fields it has no null case.
                supportSQLiteStatement.bindLong(8, entity.getCreatedDate());
                if (entity.getMugShotUrl() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, entity.getMugShotUrl());
                }
                if (entity.getEmployeeTenantId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, entity.getEmployeeTenantId());
                }
            }
        };
        // Story insertion adapter. It is the only insert here with no generated key.
        this.__insertionAdapterOfDravoTiaStoryEntity = new EntityInsertionAdapter<DravoTiaStoryEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // There is no nullif here: storyId is a caller-supplied string bound as given.
                // Under OR REPLACE a conflicting row is deleted and this one written, so every
                // column, including markedForDeletion, takes the value in the entity passed in.
                return "INSERT OR REPLACE INTO `DravoTiaStory` (`storyId`,`text`,`eventType`,`comment`,`canComment`,`authorExternalId`,`authorId`,`authorFullName`,`avatarPic`,`createdDate`,`updatedDate`,`ratingCriteria`,`highlightElement`,`employeeTenantId`,`markedForDeletion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaStoryEntity entity) {
                DravoTiaTypeConverters dravoTiaTypeConverters;
                DravoTiaTypeConverters dravoTiaTypeConverters2;
                if (entity.getStoryId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, entity.getStoryId());
                }
                if (entity.getText() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getText());
                }
                if (entity.getEventType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entity.getEventType());
                }
                if (entity.getComment() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getComment());
                }
                // canComment is a Kotlin boolean. It is stored as 1 or 0 and read back with getInt
                // != 0.
                supportSQLiteStatement.bindLong(5, entity.getCanComment() ? 1L : 0L);
                if (entity.getAuthorExternalId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, entity.getAuthorExternalId());
                }
                if (entity.getAuthorId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, entity.getAuthorId());
                }
                if (entity.getAuthorFullName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, entity.getAuthorFullName());
                }
                if (entity.getAvatarPic() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, entity.getAvatarPic());
                }
                supportSQLiteStatement.bindLong(10, entity.getCreatedDate());
                supportSQLiteStatement.bindLong(11, entity.getUpdatedDate());
                // Rating criteria and highlight elements are lists kept in single text columns.
                // The shared converter makes the string, and a null result is written as SQL NULL.
                dravoTiaTypeConverters = DravoTiaStoryDaoImpl.this.converters;
                String fromScoreCard = dravoTiaTypeConverters.fromScoreCard(entity.getRatingCriteria());
                if (fromScoreCard == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, fromScoreCard);
                }
                dravoTiaTypeConverters2 = DravoTiaStoryDaoImpl.this.converters;
                String fromHighlightElements = dravoTiaTypeConverters2.fromHighlightElements(entity.getHighlightElement());
                if (fromHighlightElements == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, fromHighlightElements);
                }
                if (entity.getEmployeeTenantId() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, entity.getEmployeeTenantId());
                }
                // The soft-delete flag is written from the entity. Re-inserting a story sets or
                // clears it according to the object passed, not according to what the table held
                // before.
                supportSQLiteStatement.bindLong(15, entity.getMarkedForDeletion() ? 1L : 0L);
            }
        };
        // Publisher insertion adapter. Its rows are read back one per story by the publisher
        // fetch.
        this.__insertionAdapterOfDravoTiaStoryPublisherEntity = new EntityInsertionAdapter<DravoTiaStoryPublisherEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // dravoTiaPublisherId gets the same nullif treatment as the other generated keys.
                // parentStoryId is the link to a story that the publisher fetch filters on.
                return "INSERT OR REPLACE INTO `DravoTiaStoryPublisher` (`dravoTiaPublisherId`,`messageId`,`correlationId`,`parentStoryId`,`visibility`,`recipients`,`employeeTenantId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaStoryPublisherEntity entity) {
                DravoTiaTypeConverters dravoTiaTypeConverters;
                supportSQLiteStatement.bindLong(1, entity.getDravoTiaPublisherId());
                if (entity.getMessageId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getMessageId());
                }
                if (entity.getCorrelationId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entity.getCorrelationId());
                }
                if (entity.getParentStoryId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getParentStoryId());
                }
                if (entity.getVisibility() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, entity.getVisibility());
                }
                dravoTiaTypeConverters = DravoTiaStoryDaoImpl.this.converters;
                // recipients is a list flattened to one string by the shared converter. The
                // publisher fetch parses it back with toRecipientsList.
                String fromRecipientsList = dravoTiaTypeConverters.fromRecipientsList(entity.getRecipients());
                if (fromRecipientsList == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fromRecipientsList);
                }
                if (entity.getEmployeeTenantId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, entity.getEmployeeTenantId());
                }
            }
        };
        // Deletion adapter for story agrees, used by deleteStoryAgree.
        this.__deletionAdapterOfDravoTiaStoryAgreeEntity = new EntityDeletionOrUpdateAdapter<DravoTiaStoryAgreeEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only the key is bound, so an entity whose other fields are stale still removes
                // the right row. An id with no row removes nothing and raises no error.
                return "DELETE FROM `DravoTiaStoryAgree` WHERE `dravoTiaAgreeId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaStoryAgreeEntity entity) {
                supportSQLiteStatement.bindLong(1, entity.getDravoTiaAgreeId());
            }
        };
        this.__deletionAdapterOfDravoTiaCommentAgreeEntity = new EntityDeletionOrUpdateAdapter<DravoTiaCommentAgreeEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // As with story agrees, dravoTiaAgreeId alone decides which DravoTiaCommentAgree
                // row goes.
                return "DELETE FROM `DravoTiaCommentAgree` WHERE `dravoTiaAgreeId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaCommentAgreeEntity entity) {
                supportSQLiteStatement.bindLong(1, entity.getDravoTiaAgreeId());
            }
        };
        // Update adapter for story agrees, used by updateStoryAgree.
        this.__updateAdapterOfDravoTiaStoryAgreeEntity = new EntityDeletionOrUpdateAdapter<DravoTiaStoryAgreeEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The SET clause writes dravoTiaAgreeId with the same value it matches on, so the
                // key never changes through this adapter. OR ABORT fails the statement on a
                // constraint violation and undoes its changes.
                return "UPDATE OR ABORT `DravoTiaStoryAgree` SET `dravoTiaAgreeId` = ?,`externalId` = ?,`name` = ?,`mugShotUrl` = ?,`createdDate` = ?,`agreeStoryId` = ?,`localEditedDate` = ?,`isSynced` = ?,`employeeTenantId` = ? WHERE `dravoTiaAgreeId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaStoryAgreeEntity entity) {
                // Parameters 1 to 9 fill the SET list and parameter 10 fills the WHERE clause.
                // Both come from getDravoTiaAgreeId, which is why that getter is bound twice.
                supportSQLiteStatement.bindLong(1, entity.getDravoTiaAgreeId());
                if (entity.getExternalId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getExternalId());
                }
                if (entity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entity.getName());
                }
                if (entity.getMugShotUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getMugShotUrl());
                }
                supportSQLiteStatement.bindLong(5, entity.getCreatedDate());
                if (entity.getAgreeStoryId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, entity.getAgreeStoryId());
                }
                supportSQLiteStatement.bindLong(7, entity.getLocalEditedDate());
                supportSQLiteStatement.bindLong(8, entity.isSynced() ? 1L : 0L);
                if (entity.getEmployeeTenantId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, entity.getEmployeeTenantId());
                }
                supportSQLiteStatement.bindLong(10, entity.getDravoTiaAgreeId());
            }
        };
        this.__updateAdapterOfDravoTiaCommentAgreeEntity = new EntityDeletionOrUpdateAdapter<DravoTiaCommentAgreeEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Same shape as the story-agree update, with agreeCommentId as a long in the sixth
                // slot. employeeTenantId is rewritten too, so an entity carrying a different
                // tenant changes the row's tenant.
                return "UPDATE OR ABORT `DravoTiaCommentAgree` SET `dravoTiaAgreeId` = ?,`externalId` = ?,`name` = ?,`mugShotUrl` = ?,`createdDate` = ?,`agreeCommentId` = ?,`localEditedDate` = ?,`isSynced` = ?,`employeeTenantId` = ? WHERE `dravoTiaAgreeId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DravoTiaCommentAgreeEntity entity) {
                supportSQLiteStatement.bindLong(1, entity.getDravoTiaAgreeId());
                if (entity.getExternalId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getExternalId());
                }
                if (entity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entity.getName());
                }
                if (entity.getMugShotUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, entity.getMugShotUrl());
                }
                supportSQLiteStatement.bindLong(5, entity.getCreatedDate());
                supportSQLiteStatement.bindLong(6, entity.getAgreeCommentId());
                supportSQLiteStatement.bindLong(7, entity.getLocalEditedDate());
                supportSQLiteStatement.bindLong(8, entity.isSynced() ? 1L : 0L);
                if (entity.getEmployeeTenantId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, entity.getEmployeeTenantId());
                }
                supportSQLiteStatement.bindLong(10, entity.getDravoTiaAgreeId());
            }
        };
        // Statement behind deleteCommentsByUser. The single parameter is compared with
        // commentStoryId.
        this.__preparedStmtOfDeleteCommentsByStoryId = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM DravoTiaStoryComment WHERE commentStoryId = ?";
            }
        };
        // Statement behind deleteStoryAgreesByUser. It removes every agree row whose agreeStoryId
        // equals the bound story id.
        this.__preparedStmtOfDeleteAgreesByStoryId = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM DravoTiaStoryAgree WHERE agreeStoryId = ?";
            }
        };
        // Removes every DravoTiaStory row, for all tenants at once.
        this.__preparedStmtOfDeleteAllStories = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM DravoTiaStory";
            }
        };
        // Statement behind updateStoryVisibility. Parameter 1 is the 1 or 0 flag and parameter 2
        // the storyId.
        this.__preparedStmtOfMarkStoryDeleted = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE DravoTiaStory SET markedForDeletion = ? WHERE storyId = ?";
            }
        };
        // Statement behind deleteMarkedStories. It removes the rows that updateStoryVisibility
        // flagged and that getMarkedForDeletionStories reads, across all tenants.
        this.__preparedStmtOfDeleteMarkedStories = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM DravoTiaStory WHERE markedForDeletion = 1";
            }
        };
    }

    /**
     * Empty because the converters field is created in this class with new. The database builder
     * therefore has no converter instance to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /* Loads the agrees of each comment, keyed by the comment's generated id, in batches of at most 999 keys. */
    public final void __fetchRelationshipDravoTiaCommentAgreeAsDravoTiaCommentAgreeEntity(LongSparseArray<ArrayList<DravoTiaCommentAgreeEntity>> _map) {
        // An empty map returns before any SQL is built, so no statement with an empty IN list is
        // run.
        if (_map.isEmpty()) {
            return;
        }
        // More than 999 keys are split into batches because SQLite caps how many ? parameters one
        // statement may bind (999 on older builds). Example: 2500 keys give recursive calls with
        // 999, 999 and 502 keys. Each batch holds the same list objects as _map, so filling them
        // fills the caller's lists.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<DravoTiaCommentAgreeEntity>> _tmpInnerMap = new LongSparseArray<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipDravoTiaCommentAgreeAsDravoTiaCommentAgreeEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch. It is skipped when the key count is an exact multiple
            // of 999, because the loop already sent everything.
            if (_tmpIndex > 0) {
                __fetchRelationshipDravoTiaCommentAgreeAsDravoTiaCommentAgreeEntity(_tmpInnerMap);
            }
            return;
        }
        // Builds SELECT ... IN (?,?,...) with one placeholder per key. Example: 3 keys give IN
        // (?,?,?), and arguments 1 to 3 are bound from keyAt(0), keyAt(1) and keyAt(2).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `dravoTiaAgreeId`,`externalId`,`name`,`mugShotUrl`,`createdDate`,`agreeCommentId`,`localEditedDate`,`isSynced`,`employeeTenantId` FROM `DravoTiaCommentAgree` WHERE `agreeCommentId` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < _map.size(); _i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(_i));
            _argIndex++;
        }
        // The cursor here is read once, front to back, so the third argument asks DBUtil not to
        // copy it.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, (CancellationSignal) null);
        try {
            // agreeCommentId is located by name. If the column were missing, the method would
            // return and leave every list as it was.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agreeCommentId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Rows are grouped by agreeCommentId, and a row whose key has no list in _map is
                // skipped. The other columns are read by fixed position, which relies on the
                // SELECT listing them in this exact order.
                ArrayList<DravoTiaCommentAgreeEntity> l = _map.get(_cursor.getLong(_itemKeyIndex));
                if (l != null) {
                    long _tmpDravoTiaAgreeId = _cursor.getLong(0);
                    String _tmpExternalId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpName = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpMugShotUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
                    long _tmpCreatedDate = _cursor.getLong(4);
                    long _tmpAgreeCommentId = _cursor.getLong(5);
                    long _tmpLocalEditedDate = _cursor.getLong(6);
                    boolean _tmpIsSynced = _cursor.getInt(7) != 0;
                    String _tmpEmployeeTenantId = _cursor.isNull(8) ? null : _cursor.getString(8);
                    DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity = new DravoTiaCommentAgreeEntity(_tmpDravoTiaAgreeId, _tmpExternalId, _tmpName, _tmpMugShotUrl, _tmpCreatedDate, _tmpAgreeCommentId, _tmpLocalEditedDate, _tmpIsSynced, _tmpEmployeeTenantId);
                    l.add(dravoTiaCommentAgreeEntity);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like the comment-agree helper, but its keys are storyId strings in an ArrayMap and the
     * agrees come from DravoTiaStoryAgree. Example: a map {s1 -> [], s2 -> []} binds both ids, and
     * every agree row with agreeStoryId s1 is appended to the first list.
     */
    public final void __fetchRelationshipDravoTiaStoryAgreeAsDravoTiaStoryAgreeEntity(ArrayMap<String, ArrayList<DravoTiaStoryAgreeEntity>> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<DravoTiaStoryAgreeEntity>> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Every 999th key sends the current batch and starts a fresh ArrayMap. The lists
                // themselves are shared with _map, so nothing has to be copied back.
                if (_tmpIndex == 999) {
                    __fetchRelationshipDravoTiaStoryAgreeAsDravoTiaStoryAgreeEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDravoTiaStoryAgreeAsDravoTiaStoryAgreeEntity(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `dravoTiaAgreeId`,`externalId`,`name`,`mugShotUrl`,`createdDate`,`agreeStoryId`,`localEditedDate`,`isSynced`,`employeeTenantId` FROM `DravoTiaStoryAgree` WHERE `agreeStoryId` IN (");
        int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL. Because agreeStoryId = NULL never holds, that key's
            // list stays empty.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agreeStoryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // The string read from agreeStoryId must equal a map key exactly to be attached.
                // The ArrayMap lookup uses String equality.
                ArrayList<DravoTiaStoryAgreeEntity> l = _map.get(_cursor.getString(_itemKeyIndex));
                if (l != null) {
                    long _tmpDravoTiaAgreeId = _cursor.getLong(0);
                    String _tmpExternalId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpName = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpMugShotUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
                    long _tmpCreatedDate = _cursor.getLong(4);
                    String _tmpAgreeStoryId = _cursor.isNull(5) ? null : _cursor.getString(5);
                    long _tmpLocalEditedDate = _cursor.getLong(6);
                    boolean _tmpIsSynced = _cursor.getInt(7) != 0;
                    String _tmpEmployeeTenantId = _cursor.isNull(8) ? null : _cursor.getString(8);
                    DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity = new DravoTiaStoryAgreeEntity(_tmpDravoTiaAgreeId, _tmpExternalId, _tmpName, _tmpMugShotUrl, _tmpCreatedDate, _tmpAgreeStoryId, _tmpLocalEditedDate, _tmpIsSynced, _tmpEmployeeTenantId);
                    l.add(dravoTiaStoryAgreeEntity);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads the comments of each storyId key and, through one nested batched query, each comment's
     * agrees, producing DravoTiaCommentsWithAgree objects. Keys above 999 are batched exactly as
     * in the agree helpers.
     */
    public final void __fetchRelationshipDravoTiaStoryCommentAsDravoTiaStoryCommentEntity(ArrayMap<String, ArrayList<DravoTiaCommentsWithAgree>> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<DravoTiaCommentsWithAgree>> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipDravoTiaStoryCommentAsDravoTiaStoryCommentEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDravoTiaStoryCommentAsDravoTiaStoryCommentEntity(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `autoGeneratedCommentId`,`commentId`,`commentStoryId`,`authorType`,`authorFullName`,`authorExternalId`,`comment`,`createdDate`,`mugShotUrl`,`employeeTenantId` FROM `DravoTiaStoryComment` WHERE `commentStoryId` IN (");
        int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This cursor is rewound and walked twice below. Passing true lets DBUtil copy the rows
        // into memory when the cursor window can't hold them all.
        Cursor _cursor = DBUtil.query(this.database, _stmt, true, (CancellationSignal) null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "commentStoryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            LongSparseArray<ArrayList<DravoTiaCommentAgreeEntity>> item_collectionAgree = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
                long key = _cursor.getLong(0);
                if (item_collectionAgree.get(key) == null) {
                    item_collectionAgree.put(key, new ArrayList<>());
                }
            }
            // Rewinds to before the first row, so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // One batched query fills the agree lists for all comments found, rather than one
            // query per comment.
            __fetchRelationshipDravoTiaCommentAgreeAsDravoTiaCommentAgreeEntity(item_collectionAgree);
            while (_cursor.moveToNext()) {
                // Second pass: each comment is appended to the list of its commentStoryId. The
                // order follows the cursor, and the query has no ORDER BY.
                ArrayList<DravoTiaCommentsWithAgree> l = _map.get(_cursor.getString(_itemKeyIndex));
                if (l != null) {
                    long _tmpAutoGeneratedCommentId = _cursor.getLong(0);
                    String _tmpCommentId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpCommentStoryId = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpAuthorType = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpAuthorFullName = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String _tmpAuthorExternalId = _cursor.isNull(5) ? null : _cursor.getString(5);
                    String _tmpComment = _cursor.isNull(6) ? null : _cursor.getString(6);
                    long _tmpCreatedDate = _cursor.getLong(7);
                    String _tmpMugShotUrl = _cursor.isNull(8) ? null : _cursor.getString(8);
                    String _tmpEmployeeTenantId = _cursor.isNull(9) ? null : _cursor.getString(9);
                    DravoTiaStoryCommentEntity dravoTiaStoryCommentEntity = new DravoTiaStoryCommentEntity(_tmpAutoGeneratedCommentId, _tmpCommentId, _tmpCommentStoryId, _tmpAuthorType, _tmpAuthorFullName, _tmpAuthorExternalId, _tmpComment, _tmpCreatedDate, _tmpMugShotUrl, _tmpEmployeeTenantId);
                    // A comment with no agree rows still gets a list, so DravoTiaCommentsWithAgree
                    // never holds a null agree list.
                    ArrayList<DravoTiaCommentAgreeEntity> list = item_collectionAgree.get(_cursor.getLong(0));
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    l.add(new DravoTiaCommentsWithAgree(dravoTiaStoryCommentEntity, list));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Unlike the list helpers, this maps each storyId to at most one DravoTiaStoryPublisherEntity
     * and writes results back into _map itself. Keys arrive with null values and stay null when no
     * publisher row has that parentStoryId.
     */
    public final void __fetchRelationshipDravoTiaStoryPublisherAsDravoTiaStoryPublisherEntity(ArrayMap<String, DravoTiaStoryPublisherEntity> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, DravoTiaStoryPublisherEntity> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Batches copy only the keys, with null values. Results land in _tmpInnerMap
                // rather than in shared lists, so putAll afterwards copies them back into _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipDravoTiaStoryPublisherAsDravoTiaStoryPublisherEntity(_tmpInnerMap);
                    // Example: 1200 keys give one batch of 999, copied back here, and a final
                    // batch of 201, copied back after the loop.
                    _map.putAll((Map<String, DravoTiaStoryPublisherEntity>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDravoTiaStoryPublisherAsDravoTiaStoryPublisherEntity(_tmpInnerMap);
                _map.putAll((Map<String, DravoTiaStoryPublisherEntity>) _tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `dravoTiaPublisherId`,`messageId`,`correlationId`,`parentStoryId`,`visibility`,`recipients`,`employeeTenantId` FROM `DravoTiaStoryPublisher` WHERE `parentStoryId` IN (");
        int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentStoryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                String key = _cursor.getString(_itemKeyIndex);
                // containsKey is used instead of get because every value is still null before a
                // match. Each matching row overwrites its key's value, so with several publisher
                // rows for one story the last one read is kept.
                if (_map.containsKey(key)) {
                    long _tmpDravoTiaPublisherId = _cursor.getLong(0);
                    String _tmpMessageId = _cursor.isNull(1) ? null : _cursor.getString(1);
                    String _tmpCorrelationId = _cursor.isNull(2) ? null : _cursor.getString(2);
                    String _tmpParentStoryId = _cursor.isNull(3) ? null : _cursor.getString(3);
                    String _tmpVisibility = _cursor.isNull(4) ? null : _cursor.getString(4);
                    String tmp = _cursor.isNull(5) ? null : _cursor.getString(5);
                    // The recipients text is parsed back into a list by the same converter that
                    // flattened it on insert.
                    List _tmpRecipients = this.converters.toRecipientsList(tmp);
                    String _tmpEmployeeTenantId = _cursor.isNull(6) ? null : _cursor.getString(6);
                    DravoTiaStoryPublisherEntity dravoTiaStoryPublisherEntity = new DravoTiaStoryPublisherEntity(_tmpDravoTiaPublisherId, _tmpMessageId, _tmpCorrelationId, _tmpParentStoryId, _tmpVisibility, _tmpRecipients, _tmpEmployeeTenantId);
                    _map.put(key, dravoTiaStoryPublisherEntity);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Deletes one story agree by key. Passing true tells CoroutinesRoom.execute the block opens a
     * transaction, so Room runs it on its transaction dispatcher unless the caller is already
     * inside one.
     */
    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object deleteStoryAgree(final DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                // The steps are begin, mark successful, then end in a finally block. If handle
                // throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
                // back.
                roomDatabase.beginTransaction();
                try {
                    DravoTiaStoryDaoImpl.this.__deletionAdapterOfDravoTiaStoryAgreeEntity.handle(dravoTiaStoryAgreeEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object getReviewStoriesWithCommentsFilterByApplicationUuid(final String uuid, final String employeeTenantId, Continuation $completion) {
        return RoomDatabaseKt.withTransaction(this.database, continuation -> DravoTiaStoryDao.DefaultImpls.getReviewStoriesWithCommentsFilterByApplicationUuid(this, uuid, employeeTenantId, (Continuation) continuation), $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object insertStory(final DravoTiaStoryEntity dravoTiaStoryEntity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    DravoTiaStoryDaoImpl.this.__insertionAdapterOfDravoTiaStoryEntity.insert(dravoTiaStoryEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object deleteStoryAgreesByUser(final String parentStoryId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SharedSQLiteStatement sharedSQLiteStatement = DravoTiaStoryDaoImpl.this.__preparedStmtOfDeleteAgreesByStoryId;
                // The shared statement is acquired and bound before the transaction opens. It is
                // released in the finally after endTransaction, so the next caller can reuse it.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                // A null parentStoryId is bound as NULL. Because agreeStoryId = NULL never
                // matches, nothing is deleted.
                if (parentStoryId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, parentStoryId);
                }
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(acquire);
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object getMarkedForDeletionStories(Continuation<? super List<DravoTiaEntity>> $completion) {
        // The query object is acquired when the method is called and released in the Callable's
        // finally, so each call uses it exactly once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DravoTiaStory WHERE markedForDeletion = 1", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<List<DravoTiaEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<DravoTiaEntity> call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                List<DravoTiaEntity> list;
                try {
                    // The relation helpers run inside the same transaction as this query, so
                    // stories and their related rows are read from one database state.
                    Cursor cursor = DBUtil.query(roomDatabase, _statement, true, null);
                    try {
                        int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(cursor, "storyId");
                        int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                        int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int _cursorIndexOfCanComment = CursorUtil.getColumnIndexOrThrow(cursor, "canComment");
                        int _cursorIndexOfAuthorExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "authorExternalId");
                        int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                        int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(cursor, "authorFullName");
                        int _cursorIndexOfAvatarPic = CursorUtil.getColumnIndexOrThrow(cursor, "avatarPic");
                        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                        int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
                        int _cursorIndexOfRatingCriteria = CursorUtil.getColumnIndexOrThrow(cursor, "ratingCriteria");
                        int _cursorIndexOfHighlightElement = CursorUtil.getColumnIndexOrThrow(cursor, "highlightElement");
                        int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(cursor, "employeeTenantId");
                        int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(cursor, "markedForDeletion");
                        ArrayMap<String, ArrayList<DravoTiaStoryAgreeEntity>> _collectionAgree = new ArrayMap<>();
                        ArrayMap<String, ArrayList<DravoTiaCommentsWithAgree>> _collectionComment = new ArrayMap<>();
                        ArrayMap<String, DravoTiaStoryPublisherEntity> _collectionPublisher = new ArrayMap<>();
                        // First pass: each storyId becomes a key in all three maps. A repeated id
                        // shares one entry, and publisher keys start with null values.
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(_cursorIndexOfStoryId);
                            if (_collectionAgree.get(key) == null) {
                                _collectionAgree.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(_cursorIndexOfStoryId);
                            if (_collectionComment.get(key2) == null) {
                                _collectionComment.put(key2, new ArrayList<>());
                            }
                            _collectionPublisher.put(cursor.getString(_cursorIndexOfStoryId), null);
                        }
                        cursor.moveToPosition(-1);
                        // Each helper fills its own map in place and batches past 999 keys. The
                        // comment helper also loads comment agrees.
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryAgreeAsDravoTiaStoryAgreeEntity(_collectionAgree);
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryCommentAsDravoTiaStoryCommentEntity(_collectionComment);
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryPublisherAsDravoTiaStoryPublisherEntity(_collectionPublisher);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String tmpStoryId = cursor.isNull(_cursorIndexOfStoryId) ? null : cursor.getString(_cursorIndexOfStoryId);
                            String tmpText = cursor.isNull(_cursorIndexOfText) ? null : cursor.getString(_cursorIndexOfText);
                            String tmpEventType = cursor.isNull(_cursorIndexOfEventType) ? null : cursor.getString(_cursorIndexOfEventType);
                            String tmpComment = cursor.isNull(_cursorIndexOfComment) ? null : cursor.getString(_cursorIndexOfComment);
                            boolean tmpCanComment = cursor.getInt(_cursorIndexOfCanComment) != 0;
                            String tmpAuthorExternalId = cursor.isNull(_cursorIndexOfAuthorExternalId) ? null : cursor.getString(_cursorIndexOfAuthorExternalId);
                            String tmpAuthorId = cursor.isNull(_cursorIndexOfAuthorId) ? null : cursor.getString(_cursorIndexOfAuthorId);
                            String tmpAuthorFullName = cursor.isNull(_cursorIndexOfAuthorFullName) ? null : cursor.getString(_cursorIndexOfAuthorFullName);
                            String tmpAvatarPic = cursor.isNull(_cursorIndexOfAvatarPic) ? null : cursor.getString(_cursorIndexOfAvatarPic);
                            long tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                            long tmpUpdatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
                            String tmp = cursor.isNull(_cursorIndexOfRatingCriteria) ? null : cursor.getString(_cursorIndexOfRatingCriteria);
                            List tmpRatingCriteria = DravoTiaStoryDaoImpl.this.converters.toScoreCard(tmp);
                            String tmp2 = cursor.isNull(_cursorIndexOfHighlightElement) ? null : cursor.getString(_cursorIndexOfHighlightElement);
                            List tmpHighlightElement = DravoTiaStoryDaoImpl.this.converters.toHighlightElements(tmp2);
                            String tmpEmployeeTenantId = cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : cursor.getString(_cursorIndexOfEmployeeTenantId);
                            boolean tmpMarkedForDeletion = cursor.getInt(_cursorIndexOfMarkedForDeletion) != 0;
                            DravoTiaStoryEntity _tmpStory = new DravoTiaStoryEntity(tmpStoryId, tmpText, tmpEventType, tmpComment, tmpCanComment, tmpAuthorExternalId, tmpAuthorId, tmpAuthorFullName, tmpAvatarPic, tmpCreatedDate, tmpUpdatedDate, tmpRatingCriteria, tmpHighlightElement, tmpEmployeeTenantId, tmpMarkedForDeletion);
                            // A missing list is replaced by a fresh empty one, so DravoTiaEntity
                            // never gets null agree or comment lists. Only the publisher can be
                            // null.
                            ArrayList<DravoTiaStoryAgreeEntity> _tmpAgrees = _collectionAgree.get(cursor.getString(_cursorIndexOfStoryId));
                            if (_tmpAgrees == null) {
                                _tmpAgrees = new ArrayList<>();
                            }
                            ArrayList<DravoTiaCommentsWithAgree> _tmpComments = _collectionComment.get(cursor.getString(_cursorIndexOfStoryId));
                            if (_tmpComments == null) {
                                _tmpComments = new ArrayList<>();
                            }
                            DravoTiaStoryPublisherEntity dravoTiaStoryPublisherEntity = _collectionPublisher.get(cursor.getString(_cursorIndexOfStoryId));
                            list.add(new DravoTiaEntity(_tmpStory, _tmpAgrees, _tmpComments, dravoTiaStoryPublisherEntity));
                        }
                        // Marked successful only after every row is built. An exception from a
                        // converter or a missing column skips this, and endTransaction then rolls
                        // back a read that changed nothing.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return list;
            }
        }, $completion);
    }

    /**
     * Returns the story matching both id and tenant with all its relations, or null when no row
     * matches.
     */
    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object getStoryWithCommentsById(final String storyId, final String employeeTenantId, Continuation<? super DravoTiaEntity> $completion) {
        // This selects by storyId and tenant. A null for
        // either argument matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DravoTiaStory WHERE storyId = ? AND employeeTenantId =?", 2);
        if (storyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, storyId);
        }
        if (employeeTenantId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, employeeTenantId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<DravoTiaEntity>() {
            @Override // java.util.concurrent.Callable
            public DravoTiaEntity call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                DravoTiaEntity dravoTiaEntity;
                try {
                    Cursor cursor = DBUtil.query(roomDatabase, _statement, true, null);
                    try {
                        int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(cursor, "storyId");
                        int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                        int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int _cursorIndexOfCanComment = CursorUtil.getColumnIndexOrThrow(cursor, "canComment");
                        int _cursorIndexOfAuthorExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "authorExternalId");
                        int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                        int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(cursor, "authorFullName");
                        int _cursorIndexOfAvatarPic = CursorUtil.getColumnIndexOrThrow(cursor, "avatarPic");
                        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                        int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
                        int _cursorIndexOfRatingCriteria = CursorUtil.getColumnIndexOrThrow(cursor, "ratingCriteria");
                        int _cursorIndexOfHighlightElement = CursorUtil.getColumnIndexOrThrow(cursor, "highlightElement");
                        int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(cursor, "employeeTenantId");
                        int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(cursor, "markedForDeletion");
                        ArrayMap<String, ArrayList<DravoTiaStoryAgreeEntity>> _collectionAgree = new ArrayMap<>();
                        ArrayMap<String, ArrayList<DravoTiaCommentsWithAgree>> _collectionComment = new ArrayMap<>();
                        ArrayMap<String, DravoTiaStoryPublisherEntity> _collectionPublisher = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(_cursorIndexOfStoryId);
                            if (_collectionAgree.get(key) == null) {
                                _collectionAgree.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(_cursorIndexOfStoryId);
                            if (_collectionComment.get(key2) == null) {
                                _collectionComment.put(key2, new ArrayList<>());
                            }
                            _collectionPublisher.put(cursor.getString(_cursorIndexOfStoryId), null);
                        }
                        cursor.moveToPosition(-1);
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryAgreeAsDravoTiaStoryAgreeEntity(_collectionAgree);
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryCommentAsDravoTiaStoryCommentEntity(_collectionComment);
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryPublisherAsDravoTiaStoryPublisherEntity(_collectionPublisher);
                        // Only the first row becomes the result. Relations were fetched for every
                        // matched row before this check.
                        if (cursor.moveToFirst()) {
                            String tmpStoryId = cursor.isNull(_cursorIndexOfStoryId) ? null : cursor.getString(_cursorIndexOfStoryId);
                            String tmpText = cursor.isNull(_cursorIndexOfText) ? null : cursor.getString(_cursorIndexOfText);
                            String tmpEventType = cursor.isNull(_cursorIndexOfEventType) ? null : cursor.getString(_cursorIndexOfEventType);
                            String tmpComment = cursor.isNull(_cursorIndexOfComment) ? null : cursor.getString(_cursorIndexOfComment);
                            boolean tmpCanComment = cursor.getInt(_cursorIndexOfCanComment) != 0;
                            String tmpAuthorExternalId = cursor.isNull(_cursorIndexOfAuthorExternalId) ? null : cursor.getString(_cursorIndexOfAuthorExternalId);
                            String tmpAuthorId = cursor.isNull(_cursorIndexOfAuthorId) ? null : cursor.getString(_cursorIndexOfAuthorId);
                            String tmpAuthorFullName = cursor.isNull(_cursorIndexOfAuthorFullName) ? null : cursor.getString(_cursorIndexOfAuthorFullName);
                            String tmpAvatarPic = cursor.isNull(_cursorIndexOfAvatarPic) ? null : cursor.getString(_cursorIndexOfAvatarPic);
                            long tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                            long tmpUpdatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
                            String tmp = cursor.isNull(_cursorIndexOfRatingCriteria) ? null : cursor.getString(_cursorIndexOfRatingCriteria);
                            List tmpRatingCriteria = DravoTiaStoryDaoImpl.this.converters.toScoreCard(tmp);
                            String tmp2 = cursor.isNull(_cursorIndexOfHighlightElement) ? null : cursor.getString(_cursorIndexOfHighlightElement);
                            List tmpHighlightElement = DravoTiaStoryDaoImpl.this.converters.toHighlightElements(tmp2);
                            String tmpEmployeeTenantId = cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : cursor.getString(_cursorIndexOfEmployeeTenantId);
                            boolean tmpMarkedForDeletion = cursor.getInt(_cursorIndexOfMarkedForDeletion) != 0;
                            DravoTiaStoryEntity _tmpStory = new DravoTiaStoryEntity(tmpStoryId, tmpText, tmpEventType, tmpComment, tmpCanComment, tmpAuthorExternalId, tmpAuthorId, tmpAuthorFullName, tmpAvatarPic, tmpCreatedDate, tmpUpdatedDate, tmpRatingCriteria, tmpHighlightElement, tmpEmployeeTenantId, tmpMarkedForDeletion);
                            ArrayList<DravoTiaStoryAgreeEntity> list2 = _collectionAgree.get(cursor.getString(_cursorIndexOfStoryId));
                            ArrayList<DravoTiaStoryAgreeEntity> _tmpAgrees = list2 == null ? new ArrayList<>() : list2;
                            ArrayList<DravoTiaCommentsWithAgree> list3 = _collectionComment.get(cursor.getString(_cursorIndexOfStoryId));
                            ArrayList<DravoTiaCommentsWithAgree> _tmpComments = list3 == null ? new ArrayList<>() : list3;
                            DravoTiaStoryPublisherEntity dravoTiaStoryPublisherEntity = _collectionPublisher.get(cursor.getString(_cursorIndexOfStoryId));
                            dravoTiaEntity = new DravoTiaEntity(_tmpStory, _tmpAgrees, _tmpComments, dravoTiaStoryPublisherEntity);
                        } else {
                            // With no matching row the result is null, and the suspend call
                            // returns null.
                            dravoTiaEntity = null;
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return dravoTiaEntity;
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object updateStoryVisibility(final String uuid, final boolean markedForDeletion, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SharedSQLiteStatement sharedSQLiteStatement = DravoTiaStoryDaoImpl.this.__preparedStmtOfMarkStoryDeleted;
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                // The flag is bound as 1 or 0, which matches the markedForDeletion = 1 tests in
                // the marked-story queries.
                acquire.bindLong(1, markedForDeletion ? 1L : 0L);
                if (uuid == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, uuid);
                }
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(acquire);
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object insertPublisher(final DravoTiaStoryPublisherEntity dravoTiaStoryPublisherEntity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    DravoTiaStoryDaoImpl.this.__insertionAdapterOfDravoTiaStoryPublisherEntity.insert(dravoTiaStoryPublisherEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object deleteCommentAgree(final DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    DravoTiaStoryDaoImpl.this.__deletionAdapterOfDravoTiaCommentAgreeEntity.handle(dravoTiaCommentAgreeEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object getStoriesByEventType(final String uuid, final String employeeTenantId, Continuation $completion) {
        return RoomDatabaseKt.withTransaction(this.database, continuation -> DravoTiaStoryDao.DefaultImpls.getStoriesByEventType(this, uuid, employeeTenantId, (Continuation) continuation), $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object deleteStoriesByIds(final Set<String> ids, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                StringBuilder stringBuilder = StringUtil.newStringBuilder();
                stringBuilder.append("DELETE FROM DravoTiaStory WHERE storyId in (");
                StringUtil.appendPlaceholders(stringBuilder, ids.size());
                String query = stringBuilder.append(")").toString();
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                // The statement is compiled on each call because its placeholder count depends on
                // ids.size(). It is fully bound before beginTransaction.
                SupportSQLiteStatement _stmt = roomDatabase.compileStatement(query);
                int _argIndex = 1;
                for (String _item : ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                roomDatabase.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object updateCommentAgree(final DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    DravoTiaStoryDaoImpl.this.__updateAdapterOfDravoTiaCommentAgreeEntity.handle(dravoTiaCommentAgreeEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public DravoTiaCommentAgreeEntity getCommentAgree(final long agreeId, final String employeeTenantId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DravoTiaCommentAgree WHERE dravoTiaAgreeId = ? AND employeeTenantId =?", 2);
        _statement.bindLong(1, agreeId);
        if (employeeTenantId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, employeeTenantId);
        }
        // Room's guard that throws when this thread carries a suspending transaction's context
        // without holding that transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity;
        try {
            dravoTiaCommentAgreeEntity = null;
            // The query uses SELECT *, so column positions are found by name.
            // getColumnIndexOrThrow fails if the table lacks a column.
            Cursor cursorQuery = DBUtil.query(this.database, _statement, false, null);
            try {
                int _cursorIndexOfDravoTiaAgreeId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "dravoTiaAgreeId");
                int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "externalId");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                int _cursorIndexOfMugShotUrl = CursorUtil.getColumnIndexOrThrow(cursorQuery, "mugShotUrl");
                int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdDate");
                int _cursorIndexOfAgreeCommentId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "agreeCommentId");
                int _cursorIndexOfLocalEditedDate = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localEditedDate");
                int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isSynced");
                int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "employeeTenantId");
                // Only the first row is read. With no row the preset null is returned.
                if (cursorQuery.moveToFirst()) {
                    long tmpDravoTiaAgreeId = cursorQuery.getLong(_cursorIndexOfDravoTiaAgreeId);
                    String tmpExternalId = cursorQuery.isNull(_cursorIndexOfExternalId) ? null : cursorQuery.getString(_cursorIndexOfExternalId);
                    String tmpName = cursorQuery.isNull(_cursorIndexOfName) ? null : cursorQuery.getString(_cursorIndexOfName);
                    String tmpMugShotUrl = cursorQuery.isNull(_cursorIndexOfMugShotUrl) ? null : cursorQuery.getString(_cursorIndexOfMugShotUrl);
                    long tmpCreatedDate = cursorQuery.getLong(_cursorIndexOfCreatedDate);
                    long tmpAgreeCommentId = cursorQuery.getLong(_cursorIndexOfAgreeCommentId);
                    long tmpLocalEditedDate = cursorQuery.getLong(_cursorIndexOfLocalEditedDate);
                    boolean tmpIsSynced = cursorQuery.getInt(_cursorIndexOfIsSynced) != 0;
                    String tmpEmployeeTenantId = cursorQuery.isNull(_cursorIndexOfEmployeeTenantId) ? null : cursorQuery.getString(_cursorIndexOfEmployeeTenantId);
                    dravoTiaCommentAgreeEntity = new DravoTiaCommentAgreeEntity(tmpDravoTiaAgreeId, tmpExternalId, tmpName, tmpMugShotUrl, tmpCreatedDate, tmpAgreeCommentId, tmpLocalEditedDate, tmpIsSynced, tmpEmployeeTenantId);
                }
                // Marked successful even when no row matched. The read has nothing to commit
                // either way.
                this.database.setTransactionSuccessful();
            } finally {
                cursorQuery.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
        return dravoTiaCommentAgreeEntity;
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object deleteMarkedStories(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SharedSQLiteStatement sharedSQLiteStatement = DravoTiaStoryDaoImpl.this.__preparedStmtOfDeleteMarkedStories;
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(acquire);
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object getStoriesWithComments(final String employeeTenantId, Continuation<? super List<DravoTiaEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DravoTiaStory WHERE employeeTenantId =?", 1);
        if (employeeTenantId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, employeeTenantId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<List<DravoTiaEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<DravoTiaEntity> call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                List<DravoTiaEntity> list;
                try {
                    // The query, the relation loading and the assembly all run inside one
                    // transaction begun in the Callable.
                    Cursor cursor = DBUtil.query(roomDatabase, _statement, true, null);
                    try {
                        int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(cursor, "storyId");
                        int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                        int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int _cursorIndexOfCanComment = CursorUtil.getColumnIndexOrThrow(cursor, "canComment");
                        int _cursorIndexOfAuthorExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "authorExternalId");
                        int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                        int _cursorIndexOfAuthorFullName = CursorUtil.getColumnIndexOrThrow(cursor, "authorFullName");
                        int _cursorIndexOfAvatarPic = CursorUtil.getColumnIndexOrThrow(cursor, "avatarPic");
                        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                        int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
                        int _cursorIndexOfRatingCriteria = CursorUtil.getColumnIndexOrThrow(cursor, "ratingCriteria");
                        int _cursorIndexOfHighlightElement = CursorUtil.getColumnIndexOrThrow(cursor, "highlightElement");
                        int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(cursor, "employeeTenantId");
                        int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(cursor, "markedForDeletion");
                        ArrayMap<String, ArrayList<DravoTiaStoryAgreeEntity>> _collectionAgree = new ArrayMap<>();
                        ArrayMap<String, ArrayList<DravoTiaCommentsWithAgree>> _collectionComment = new ArrayMap<>();
                        ArrayMap<String, DravoTiaStoryPublisherEntity> _collectionPublisher = new ArrayMap<>();
                        // Example: story rows s1, s2, s1 give two keys in each map. The helpers
                        // then query for two ids, and both s1 entities share the same agree and
                        // comment list objects.
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(_cursorIndexOfStoryId);
                            if (_collectionAgree.get(key) == null) {
                                _collectionAgree.put(key, new ArrayList<>());
                            }
                            String key2 = cursor.getString(_cursorIndexOfStoryId);
                            if (_collectionComment.get(key2) == null) {
                                _collectionComment.put(key2, new ArrayList<>());
                            }
                            _collectionPublisher.put(cursor.getString(_cursorIndexOfStoryId), null);
                        }
                        // Rewinds so the second loop revisits the same rows after the helper
                        // queries.
                        cursor.moveToPosition(-1);
                        // The three helpers fill separate maps, so their order doesn't matter. All
                        // three must finish before the second loop reads the maps.
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryAgreeAsDravoTiaStoryAgreeEntity(_collectionAgree);
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryCommentAsDravoTiaStoryCommentEntity(_collectionComment);
                        DravoTiaStoryDaoImpl.this.__fetchRelationshipDravoTiaStoryPublisherAsDravoTiaStoryPublisherEntity(_collectionPublisher);
                        // The count is only a capacity hint. The list ends up with one
                        // DravoTiaEntity per story row.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String tmpStoryId = cursor.isNull(_cursorIndexOfStoryId) ? null : cursor.getString(_cursorIndexOfStoryId);
                            String tmpText = cursor.isNull(_cursorIndexOfText) ? null : cursor.getString(_cursorIndexOfText);
                            String tmpEventType = cursor.isNull(_cursorIndexOfEventType) ? null : cursor.getString(_cursorIndexOfEventType);
                            String tmpComment = cursor.isNull(_cursorIndexOfComment) ? null : cursor.getString(_cursorIndexOfComment);
                            boolean tmpCanComment = cursor.getInt(_cursorIndexOfCanComment) != 0;
                            String tmpAuthorExternalId = cursor.isNull(_cursorIndexOfAuthorExternalId) ? null : cursor.getString(_cursorIndexOfAuthorExternalId);
                            String tmpAuthorId = cursor.isNull(_cursorIndexOfAuthorId) ? null : cursor.getString(_cursorIndexOfAuthorId);
                            String tmpAuthorFullName = cursor.isNull(_cursorIndexOfAuthorFullName) ? null : cursor.getString(_cursorIndexOfAuthorFullName);
                            String tmpAvatarPic = cursor.isNull(_cursorIndexOfAvatarPic) ? null : cursor.getString(_cursorIndexOfAvatarPic);
                            long tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
                            long tmpUpdatedDate = cursor.getLong(_cursorIndexOfUpdatedDate);
                            String tmp = cursor.isNull(_cursorIndexOfRatingCriteria) ? null : cursor.getString(_cursorIndexOfRatingCriteria);
                            List tmpRatingCriteria = DravoTiaStoryDaoImpl.this.converters.toScoreCard(tmp);
                            String tmp2 = cursor.isNull(_cursorIndexOfHighlightElement) ? null : cursor.getString(_cursorIndexOfHighlightElement);
                            List tmpHighlightElement = DravoTiaStoryDaoImpl.this.converters.toHighlightElements(tmp2);
                            String tmpEmployeeTenantId = cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : cursor.getString(_cursorIndexOfEmployeeTenantId);
                            boolean tmpMarkedForDeletion = cursor.getInt(_cursorIndexOfMarkedForDeletion) != 0;
                            DravoTiaStoryEntity _tmpStory = new DravoTiaStoryEntity(tmpStoryId, tmpText, tmpEventType, tmpComment, tmpCanComment, tmpAuthorExternalId, tmpAuthorId, tmpAuthorFullName, tmpAvatarPic, tmpCreatedDate, tmpUpdatedDate, tmpRatingCriteria, tmpHighlightElement, tmpEmployeeTenantId, tmpMarkedForDeletion);
                            // The lookup uses the storyId again, so each entity gets the list its
                            // key received in the first pass.
                            ArrayList<DravoTiaStoryAgreeEntity> _tmpAgrees = _collectionAgree.get(cursor.getString(_cursorIndexOfStoryId));
                            if (_tmpAgrees == null) {
                                _tmpAgrees = new ArrayList<>();
                            }
                            ArrayList<DravoTiaCommentsWithAgree> _tmpComments = _collectionComment.get(cursor.getString(_cursorIndexOfStoryId));
                            if (_tmpComments == null) {
                                _tmpComments = new ArrayList<>();
                            }
                            // The publisher stays null when no DravoTiaStoryPublisher row has this
                            // story as parentStoryId.
                            DravoTiaStoryPublisherEntity dravoTiaStoryPublisherEntity = _collectionPublisher.get(cursor.getString(_cursorIndexOfStoryId));
                            list.add(new DravoTiaEntity(_tmpStory, _tmpAgrees, _tmpComments, dravoTiaStoryPublisherEntity));
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        _statement.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return list;
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object deleteCommentsByUser(final String parentStoryId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SharedSQLiteStatement sharedSQLiteStatement = DravoTiaStoryDaoImpl.this.__preparedStmtOfDeleteCommentsByStoryId;
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                // A null id binds NULL and deletes nothing, because commentStoryId = NULL never
                // holds.
                if (parentStoryId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, parentStoryId);
                }
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(acquire);
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object deleteStoryAgreeById(final long agreeId, final String employeeTenantId, Continuation<? super DravoTiaStoryAgreeEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DravoTiaStoryAgree WHERE dravoTiaAgreeId = ? AND employeeTenantId =?", 2);
        _statement.bindLong(1, agreeId);
        if (employeeTenantId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, employeeTenantId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<DravoTiaStoryAgreeEntity>() {
            @Override // java.util.concurrent.Callable
            public DravoTiaStoryAgreeEntity call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity;
                try {
                    dravoTiaStoryAgreeEntity = null;
                    // The cursor is read once, at its first row, so the third argument asks DBUtil
                    // not to copy it.
                    Cursor cursorQuery = DBUtil.query(roomDatabase, _statement, false, null);
                    try {
                        int _cursorIndexOfDravoTiaAgreeId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "dravoTiaAgreeId");
                        int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "externalId");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                        int _cursorIndexOfMugShotUrl = CursorUtil.getColumnIndexOrThrow(cursorQuery, "mugShotUrl");
                        int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdDate");
                        int _cursorIndexOfAgreeStoryId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "agreeStoryId");
                        int _cursorIndexOfLocalEditedDate = CursorUtil.getColumnIndexOrThrow(cursorQuery, "localEditedDate");
                        int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isSynced");
                        int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "employeeTenantId");
                        if (cursorQuery.moveToFirst()) {
                            long tmpDravoTiaAgreeId = cursorQuery.getLong(_cursorIndexOfDravoTiaAgreeId);
                            String tmpExternalId = cursorQuery.isNull(_cursorIndexOfExternalId) ? null : cursorQuery.getString(_cursorIndexOfExternalId);
                            String tmpName = cursorQuery.isNull(_cursorIndexOfName) ? null : cursorQuery.getString(_cursorIndexOfName);
                            String tmpMugShotUrl = cursorQuery.isNull(_cursorIndexOfMugShotUrl) ? null : cursorQuery.getString(_cursorIndexOfMugShotUrl);
                            long tmpCreatedDate = cursorQuery.getLong(_cursorIndexOfCreatedDate);
                            String tmpAgreeStoryId = cursorQuery.isNull(_cursorIndexOfAgreeStoryId) ? null : cursorQuery.getString(_cursorIndexOfAgreeStoryId);
                            long tmpLocalEditedDate = cursorQuery.getLong(_cursorIndexOfLocalEditedDate);
                            boolean tmpIsSynced = cursorQuery.getInt(_cursorIndexOfIsSynced) != 0;
                            String tmpEmployeeTenantId = cursorQuery.isNull(_cursorIndexOfEmployeeTenantId) ? null : cursorQuery.getString(_cursorIndexOfEmployeeTenantId);
                            dravoTiaStoryAgreeEntity = new DravoTiaStoryAgreeEntity(tmpDravoTiaAgreeId, tmpExternalId, tmpName, tmpMugShotUrl, tmpCreatedDate, tmpAgreeStoryId, tmpLocalEditedDate, tmpIsSynced, tmpEmployeeTenantId);
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursorQuery.close();
                        _statement.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return dravoTiaStoryAgreeEntity;
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object updateStoryAgree(final DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    DravoTiaStoryDaoImpl.this.__updateAdapterOfDravoTiaStoryAgreeEntity.handle(dravoTiaStoryAgreeEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object insertStoryAgree(final DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    Long valueOf = Long.valueOf(DravoTiaStoryDaoImpl.this.__insertionAdapterOfDravoTiaStoryAgreeEntity.insertAndReturnId(dravoTiaStoryAgreeEntity));
                    roomDatabase.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object insertStoryComment(final DravoTiaStoryCommentEntity dravoTiaStoryCommentEntity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    Long valueOf = Long.valueOf(DravoTiaStoryDaoImpl.this.__insertionAdapterOfDravoTiaStoryCommentEntity.insertAndReturnId(dravoTiaStoryCommentEntity));
                    roomDatabase.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
    public Object insertCommentAgree(final DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                RoomDatabase roomDatabase = DravoTiaStoryDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // The returned id is the new dravoTiaAgreeId when the entity carried 0.
                    // Otherwise it is the id of the row it replaced.
                    Long valueOf = Long.valueOf(DravoTiaStoryDaoImpl.this.__insertionAdapterOfDravoTiaCommentAgreeEntity.insertAndReturnId(dravoTiaCommentAgreeEntity));
                    roomDatabase.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, $completion);
    }
}
