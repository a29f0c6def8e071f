package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * noDownloadReason alone is nullable and defaults to null; every other field must be given.
 */
@Keep
data class AttachmentDto(
	@c_2("id")
	val id: String,
	@c_2("attachmentType")
	val attachmentType: String,
	@c_2("originalName")
	val originalName: String,
	@c_2("contentType")
	val contentType: String,
	@c_2("scanningStatus")
	val scanningStatus: String,
	@c_2("resourceUrl")
	val resourceUrl: String,
	@c_2("displayTypeName")
	val displayTypeName: String,
	@c_2("canDownload")
	val canDownload: Boolean,
	@c_2("noDownloadReason")
	val noDownloadReason: String? = null,
)
