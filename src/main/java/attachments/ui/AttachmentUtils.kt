/*
 * Maps attachment data to Android display resources: an icon from the content-type string, a name
 * string from the attachment type, and the text explaining why a download is blocked from the scan
 * status.
 */
package attachments.ui

import android.content.Context
import androidx.annotation.StringRes
import com.torteria.attachmentsDomain.model.AttachmentType
import com.torteria.attachmentsDomain.model.ScanningStatus
import com.torteria.attachmentsDomain.model.SpecialContentTypes
import resources.R.drawable as DrawableResources
import resources.R.string as StringResources

/**
 * Checks by substring, and in order. A content type containing both values gets the PDF icon, and
 * any other type gets the paperclip.
 */
fun String.getIconResId() = when {
    contains(SpecialContentTypes.PDF.value) -> DrawableResources.ic_pdf
    contains(SpecialContentTypes.DOC.value) -> DrawableResources.ic_file
    else -> DrawableResources.ic_paperclip
}

@StringRes
fun AttachmentType.getAttachmentNameRes() = when (this) {
    AttachmentType.COVER_LETTER -> StringResources.attachment_name_cover_letter
    AttachmentType.ASSESSMENT_RESULT -> StringResources.attachment_name_assessment_result
    AttachmentType.GENERIC_FILE -> StringResources.attachment_name_generic
    AttachmentType.RESUME -> StringResources.attachment_name_resume
    else -> StringResources.attachment_name_file
}

/**
 * Resolves the text through the given context. ERROR and UNKNOWN share one message, and every
 * other status, clean ones included, gets the general text.
 */
fun ScanningStatus.getNoDownloadReason(context: Context) = context.getString(
    when (this) {
        ScanningStatus.MALWARE_DETECTED -> StringResources.attachment_no_download_reason_malware
        ScanningStatus.ERROR, ScanningStatus.UNKNOWN -> StringResources.attachment_no_download_reason_error
        else -> StringResources.attachment_no_download_reason_other
    }
)
