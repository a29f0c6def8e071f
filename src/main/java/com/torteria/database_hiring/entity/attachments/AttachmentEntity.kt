/*
 * Room row for one file attached to an application, holding its file details, scan status and
 * whether it can be downloaded.
 */
package com.torteria.database_hiring.entity.attachments

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "attachments")
@Keep
data class AttachmentEntity(
    @PrimaryKey val id: String,
    val applicationUuid: String,
    val attachmentType: String,
    val originalName: String,
    val contentType: String,
    val resourceUrl: String,
    val displayTypeName: String,
    val scanningStatus: String,
    val canDownload: Boolean,
    val noDownloadReason: String? = null,
    val employeeTenantId: String
)
