/*
 * Describes one attachment as the server sends it: id, type, original file name, content type,
 * scan status, resource URL and display name, plus whether it can be downloaded.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * noDownloadReason is the only nullable field here, and it is null when the key is missing from
 * the JSON.
 */
@Keep
data class AttachmentDto(
	@SerializedName("id")
	val id: String,
	@SerializedName("attachmentType")
	val attachmentType: String,
	@SerializedName("originalName")
	val originalName: String,
	@SerializedName("contentType")
	val contentType: String,
	@SerializedName("scanningStatus")
	val scanningStatus: String,
	@SerializedName("resourceUrl")
	val resourceUrl: String,
	@SerializedName("displayTypeName")
	val displayTypeName: String,
	@SerializedName("canDownload")
	val canDownload: Boolean,
	@SerializedName("noDownloadReason")
	val noDownloadReason: String? = null,
)
