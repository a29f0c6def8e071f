/*
 * Opens a downloaded attachment: openFile sends PDFs to the in-app PdfiumActivity and every other
 * content type to an external viewer through an ACTION_VIEW intent. openExternally wraps the file
 * path in a FileProvider content URI and grants the receiving app read permission on it. When no
 * activity can handle the intent, or a ClassCastException is raised on the way, it logs the
 * failure and shows ThirdPartyAppRecommendationDialog so the user can look for a suitable app in
 * the store.
 */
package com.torteria.attachments_ui.attachmentviewer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.torteria.attachmentsDomain.model.SpecialContentTypes
import java.io.File
import logging.AppLogger

/**
 * Maps the content type to a suggested store package. Octet-stream gets no package and an empty
 * type, which makes the dialog show only an OK button.
 */
private fun showRecommendationDialog(activity: FragmentActivity, contentType: String) {
    val specialContentTypeEnum = SpecialContentTypes.fromValue(contentType)
    val recommendedApp = when (specialContentTypeEnum) {
        SpecialContentTypes.DOC, SpecialContentTypes.DOCX -> RecommendedApps.WORD
        SpecialContentTypes.EXCEL -> RecommendedApps.EXCEL
        SpecialContentTypes.PPT -> RecommendedApps.SLIDES
        SpecialContentTypes.PDF -> RecommendedApps.PDF
        SpecialContentTypes.OCTETSTREAM -> RecommendedApps.NONE
    }
    val typeInfo = when (specialContentTypeEnum) {
        SpecialContentTypes.OCTETSTREAM -> ""
        else -> specialContentTypeEnum.value
    }

    val dialog = ThirdPartyAppRecommendationDialog()

    dialog.arguments = ThirdPartyAppRecommendationDialogArgs.ThirdPartyAppRecommendationDialogArgsBuilder(
        recommendedApp.recommendedPackage,
        typeInfo
    ).build().toBundle()

    dialog.show(
        activity.supportFragmentManager,
        ThirdPartyAppRecommendationDialog.TAG
    )
}

private fun isPdf(contentType: SpecialContentTypes): Boolean {
    return contentType == SpecialContentTypes.PDF
}

fun FragmentActivity.openFile(
    fileUri: Uri,
    contentType: String,
    displayTypeName: String,
    originalName: String
) {
    val specialContentType = SpecialContentTypes.fromValue(contentType)
    if (isPdf(specialContentType)) {
        PdfiumActivity.launch(this, fileUri, displayTypeName, originalName)
    } else {
        // Only the path of the URI is passed on, and the non-null assertion throws if the URI has
        // no path.
        openExternally(this, fileUri.path!!, contentType)
    }
}

fun FragmentActivity.openPdfExternally(path: String) {
   openExternally(this, path, SpecialContentTypes.PDF.value)
}

private fun openExternally(
    activity: FragmentActivity,
    path: String,
    contentType: String
) {
    AppLogger.debug("Opening file externally. Content type: $contentType")
    try {
        // The authority string must match a FileProvider declared for the app, otherwise
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            activity,
            "com.torteria.backoffice",
            File( path )
        )
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(uri, contentType)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        activity.startActivity(intent)
    } catch (e: ClassCastException) {
        AppLogger.error(e, "Unable to open file: ${e.message}")
        showRecommendationDialog(activity, contentType)
    } catch (e: ActivityNotFoundException) {
        AppLogger.warn("Unable to open file: No activity found to handle this file")
        showRecommendationDialog(activity, contentType)
    }
}
