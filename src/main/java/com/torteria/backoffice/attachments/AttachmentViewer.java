/*
 * Routes a downloaded attachment to a viewer. PDF content types go to the in-app Pdfium activity,
 * and every other type goes to the system through an ACTION_VIEW intent on a FileProvider content
 * URI. When no external app accepts the intent, or a ClassCastException is raised, the error is
 * logged and a dialog recommends a package chosen from the content type. All members are static.
 */
package com.torteria.backoffice.attachments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.torteria.attachments_ui.attachmentviewer.PdfiumActivity;
import com.torteria.backoffice.ui.dialog.ThirdPartyAppRecommendation;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.io.File;

public abstract class AttachmentViewer {

    /**
     * Maps each document family to the package name that recommendApp passes to the dialog.
     */
    public enum RecommendedApps {
        PDF("com.google.android.apps.pdfviewer"),
        WORD("com.google.android.apps.docs.editors.docs"),
        EXCEL("com.google.android.apps.docs.editors.sheets"),
        SLIDES("com.google.android.apps.docs.editors.slides");

        /**
         * Returns a new array on each call, so a caller that changes it does not affect other
         * callers.
         */
        public static RecommendedApps[] getAll() {
            return new RecommendedApps[]{PDF, WORD, EXCEL, SLIDES};
        }

        private final String recommendedPackege;

        RecommendedApps(String packageName) {
            this.recommendedPackege = packageName;
        }

        public String getRecommendedPackage() {
            return recommendedPackege;
        }
    }

    /**
     * Compares the content type case-insensitively against the exact MIME strings in
     * Attachments.ContentTypes, and both DOC and DOCX map to WORD. The context must be an
     * Activity, because the dialog is shown through that Activity's fragment manager.
     */
    public static void recommendApp(Context context, String contenType) {
        // Stays at this initial value when no branch matches, for example for
        // application/octet-stream.
        String appToRecommend = "";

        if (contenType.equalsIgnoreCase(Attachments.ContentTypes.DOC.getContentType())|| contenType.equalsIgnoreCase(Attachments.ContentTypes.DOCX.getContentType())) {
            appToRecommend = RecommendedApps.WORD.getRecommendedPackage();
        } else if (contenType.equalsIgnoreCase(Attachments.ContentTypes.PDF.getContentType())) {
            appToRecommend = RecommendedApps.PDF.getRecommendedPackage();
        } else if (contenType.equalsIgnoreCase(Attachments.ContentTypes.EXCEL.getContentType())) {
            appToRecommend = RecommendedApps.EXCEL.getRecommendedPackage();
        } else if (contenType.equalsIgnoreCase(Attachments.ContentTypes.PPT.getContentType())) {
            appToRecommend = RecommendedApps.SLIDES.getRecommendedPackage();
        }

        // For the octet-stream type the dialog gets an empty type instead of the raw MIME string,
        // and every other type is passed through unchanged.
        ThirdPartyAppRecommendation.newInstance(appToRecommend,contenType.equalsIgnoreCase(Attachments.ContentTypes.OCTETSTREAM.getContentType()) ? "" : contenType)
                .show(((Activity) context).getFragmentManager(), ThirdPartyAppRecommendation.TAG);
    }
    
    /**
     * Matches by prefix, so a value with parameters such as "application/pdf; charset=binary"
     * still counts as PDF. A null argument throws NullPointerException.
     */
    public static boolean isPdfContentType(String contentType) {
        return contentType.startsWith(Attachments.ContentTypes.PDF.getContentType());
    }

    /**
     * Tries to open already downloaded file. It creates preview of PDF files internally using pdfium library.
     * For the remaining files application uses system intent to recommend third party preview. If no app is installed
     * {@link ThirdPartyAppRecommendation} dialog is shown instead.
     *
     * @param context
     * @param file
     * @param contentType
     */
    public static void openFile(Context context, File file, String contentType, String attachmentId, String attachmentType) {
        // PDFs stay inside the app and receive the file URI plus the attachment id and type. Other
        // files are opened by path alone, so those two values are not used.
        if (isPdfContentType(contentType)) {
            PdfiumActivity.Companion.launch(context, Uri.fromFile(file), attachmentId, attachmentType);
        } else {
            openExternally(context, Uri.fromFile(file).getPath(), contentType);
        }
    }

    /**
     * Explicitly uses system intent to open file
     *
     * @param context
     * @param path
     * @param contentType
     */
    public static void openExternally(Context context, String path, String contentType) {
        BackOfficeLog.debug(BackOfficeLog.getTag(Attachments.class), "Opening file externally. "
                + "Content type: " + contentType);
        try {
            // Wrapping the path in a content URI under the app's provider authority lets another
            // app read the file. FileProvider throws IllegalArgumentException for a path outside
            // its configured roots, and that exception reaches the caller.
            Uri uri = FileProvider.getUriForFile(context, "com.torteria.backoffice", new File(path));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, contentType);
            // setFlags replaces any existing flags, leaving only the read grant the receiving app
            // needs for the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ClassCastException e) {
            BackOfficeLog.error(BackOfficeLog.getTag(Attachments.class), "Unable to open file: " + e.getMessage(), e);
            recommendApp(context, contentType);
        } catch (ActivityNotFoundException e) {
            BackOfficeLog.error(BackOfficeLog.getTag(Attachments.class), "Unable to open file: No activity found to handle this file");
            recommendApp(context, contentType);
        } 
    }

    /**
     * Explicitly uses system intent to open PDF file
     *
     * @param context
     * @param path
     */
    public static void openPdfExternally(Context context, String path) {
        // Takes the same route as openExternally with the type fixed to application/pdf, bypassing
        // the in-app Pdfium viewer that openFile would pick.
        openExternally(context, path, Attachments.ContentTypes.PDF.getContentType());
    }
}
