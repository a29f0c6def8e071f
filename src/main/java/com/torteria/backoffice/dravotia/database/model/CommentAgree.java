package com.torteria.backoffice.dravotia.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One agree on a dravotia comment. The _id is local and generated; externalId is held separately.
 */
@DatabaseTable(tableName = "hlcommentagrees")
public class CommentAgree {

    @DatabaseField(generatedId = true)
    private int _id;

    @DatabaseField
    private String externalId;

    @DatabaseField
    private String employeeTenantId;

    @DatabaseField
    private String name;

    @DatabaseField
    private String mugshotUrl;

    @DatabaseField
    private long createDate;

    /**
     * Non-null foreign key, so every agree must be linked to a saved comment before it is
     * inserted.
     */
    @DatabaseField(columnName = DravotiaComment.COLUMN_LOCAL_ID, canBeNull = false, foreign = true)
    DravotiaComment dravotiaComment;
}
