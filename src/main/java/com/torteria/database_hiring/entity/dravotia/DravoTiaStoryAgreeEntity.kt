/*
 * Room table of story agrees. Each row links to a story through agreeStoryId and is loaded by
 * DravoTiaEntity's agrees relation.
 */
package com.torteria.database_hiring.entity.dravotia

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index

/**
 * Rows are keyed by externalId plus employeeTenantId, so inserting the same pair twice conflicts.
 */
@Keep
@Entity(
    tableName = "hire_loop_story_agree",
    primaryKeys = ["externalId", "employeeTenantId"],
    indices = [Index(value = ["externalId", "employeeTenantId"], unique = true)]
)
/**
 * isSynced defaults to true, unlike comment agrees, which default to false.
 */
data class DravoTiaStoryAgreeEntity(

    val dravoTiaAgreeId: Long = 0,

    val externalId: String,
    val name: String,
    val mugShotUrl: String,
    val createdDate: Long,
    val agreeStoryId: String,
    val localEditedDate: Long,
    val isSynced: Boolean = true,
    val employeeTenantId: String
)
