/*
 * Maps one comment row, owned by a DravotiaEvent through the hlevent_id foreign key and owning
 * CommentAgree rows through its generated local id. DravotiaCommentDaoImpl reads getGeneratedId to
 * delete those agrees together with the comment.
 */
package com.torteria.backoffice.dravotia.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.dravotia.database.dao.DravotiaCommentDaoImpl;

import java.util.Collection;

@DatabaseTable(tableName = "hlcomments", daoClass = DravotiaCommentDaoImpl.class)
public class DravotiaComment {

    /**
     * Both the primary key here and CommentAgree's foreign key use this column name.
     */
    public static final String COLUMN_LOCAL_ID = "hlcomment_generatedid";

    @DatabaseField(columnName = COLUMN_LOCAL_ID, generatedId = true)
    private int _id;

    /**
     * A separate string field, distinct from the generated key _id.
     */
    @DatabaseField
    private String id;

    @DatabaseField
    private String employeeTenantId;

    @DatabaseField
    private long createDate;

    @DatabaseField
    private String comment;

    @DatabaseField
    private String authorType;

    @DatabaseField
    private String authorFullName;

    @DatabaseField
    private String mugshotUrl;

    /**
     * Not eager, so agrees load only when the collection is accessed, unlike the eager collections
     * on DravotiaEvent.
     */
    @ForeignCollectionField
    private Collection<CommentAgree> agrees;

    /**
     * canBeNull is false, so a comment cannot be stored without its owning event.
     */
    @DatabaseField(columnName = DravotiaEvent.COLUMN_LOCAL_ID, canBeNull = false, foreign = true)
    private DravotiaEvent dravotiaEvent;

    public int getGeneratedId() {
        return _id;
    }
}
