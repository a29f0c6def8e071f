/*
 * Maps one dravotia event row keyed by a string id the caller supplies, with agrees and comments
 * as child tables pointing back through hlevent_id. Publisher, entities and ratingCriteria are
 * stored as Java-serialized blobs, so their classes must stay Serializable and readable across
 * changes.
 */
package com.torteria.backoffice.dravotia.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.dravotia.database.dao.NoteDaoImpl;
import com.torteria.backoffice.dravotia.domain.DravotiaRecent;

import java.io.Serializable;
import java.util.Collection;

@DatabaseTable(tableName = "hlevents", daoClass = NoteDaoImpl.class)
public class DravotiaEvent {

    /**
     * Names the primary-key column here and the foreign-key column in DravotiaComment and
     * EventAgree.
     */
    public static final String COLUMN_LOCAL_ID = "hlevent_id";

    /**
     * id = true rather than generatedId, so the id must be set before the row is created.
     */
    @DatabaseField(columnName = COLUMN_LOCAL_ID, id = true, canBeNull = false)
    private String id;

    @DatabaseField
    private String employeeTenantId;

    @DatabaseField
    private String eventType;

    @DatabaseField
    private String authorId;

    @DatabaseField
    private String authorExternalId;

    @DatabaseField
    private Long createDate;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private DravotiaRecent.Event.Publisher publisher;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private DravotiaRecent.Event.Entity[] entities;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ScoreCard ratingCriteria;

    @DatabaseField
    private String text;

    @DatabaseField
    private String avatarPic;

    @DatabaseField
    private String authorFullName;

    @DatabaseField
    private boolean canComment;

    /**
     * Indexed so lookups or ordering by last update time avoid a full table scan.
     */
    @DatabaseField(index = true)
    private Long lastUpdateDate;

    @DatabaseField
    private boolean toDelete;

    @DatabaseField
    private String comment;

    /**
     * Eager, so this collection and comments are loaded each time an event is read.
     */
    @ForeignCollectionField(eager = true)
    private Collection<EventAgree> agrees;

    @ForeignCollectionField(eager = true)
    private Collection<DravotiaComment> comments;

    public static abstract class ScoreCard implements Serializable {

        /**
         * Fixed so blobs already stored still deserialize after compatible changes to the class.
         */
        private static final long serialVersionUID = 6621557132331520558L;
    }
}
