/*
 * Room row that tracks one file download's name, time, progress and completion, keyed by id.
 */
package com.torteria.database_hiring.entity.attachments

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name is fixed here, so renaming the class does not rename the table.
 */
@Entity(tableName = "AttachmentInfoEntity")
@Keep
data class AttachmentInfoEntity(
    @PrimaryKey val id: String,
    val fileName: String,
    val downloadTimestamp: Long = 0L,
    val progress: Int = 0,
    val completed: Boolean = false,
    val employeeTenantId: String
)
