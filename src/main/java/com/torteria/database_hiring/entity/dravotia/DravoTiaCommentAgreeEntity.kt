package com.torteria.database_hiring.entity.dravotia

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index

/**
 * Keyed by externalId plus employeeTenantId, so the same pair twice conflicts on insert.
 * dravoTiaAgreeId is not part of the key.
 */
@Keep
@Entity(
    tableName = "hire_loop_comment_agree",
    primaryKeys = ["externalId", "employeeTenantId"],
    indices = [Index(value = ["externalId", "employeeTenantId"], unique = true)]
)
data class DravoTiaCommentAgreeEntity(

    val dravoTiaAgreeId: Long = 0,

    val externalId: String,
    val name: String,
    val mugShotUrl: String,
    val createdDate: Long,
    val agreeCommentId: Long,
    val localEditedDate: Long,
    val isSynced: Boolean = false,
    val employeeTenantId: String
)
