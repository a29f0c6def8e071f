/*
 * Holds the attachment constants the UI works from: recognized MIME types, the scanning statuses
 * that can block a download, and the attachment kinds. Static helpers turn each of these into an
 * icon or a localized string. String inputs for kind and status are parsed through
 * EnumUtils.parseEnum with DEFAULT passed as the fallback. Text is read from resources through
 * BackOffice.instance.
 */
package com.torteria.backoffice.attachments;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.backoffice.utils.EnumUtils;

public abstract class Attachments {

    /**
     * Exact MIME strings. AttachmentViewer compares them case-insensitively to pick a recommended
     * app, while getContentIcon and isPdfContentType match them as prefixes.
     */
    public enum ContentTypes {
        OCTETSTREAM("application/octet-stream"),
        PDF("application/pdf"),
        DOC("application/msword"),
        DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
        EXCEL("application/vnd.ms-excel"),
        PPT("application/vnd.ms-powerpoint");


        /**
         * Returns a new array on each call, so callers cannot change a shared copy.
         */
        public static ContentTypes[] getAll() {
            return new ContentTypes[]{OCTETSTREAM, PDF, DOC, DOCX, EXCEL, PPT};
        }

        private final String contentType;

        ContentTypes(String contentType) {
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }
    }


    /**
     * Behaves as interface just for UI based on scanning status string constants
     */
    public enum ScanningStatus {
        MALWARE_DETECTED("MALWARE_DETECTED"),
        UNKNOWN("UNKNOWN"),
        ERROR("ERROR"),
        DEFAULT("");

        ScanningStatus(String value) {
            this.value = value;
        }

        public static ScanningStatus[] getAll() {
            return new ScanningStatus[]{MALWARE_DETECTED, UNKNOWN, ERROR, DEFAULT};
        }

        /**
         * Delegates to EnumUtils.parseEnum with DEFAULT passed as the fallback.
         */
        public static ScanningStatus fromValue(final String value) {
            return EnumUtils.parseEnum(ScanningStatus.class, value, DEFAULT);
        }

        /**
         * String form of the status; for MALWARE_DETECTED, UNKNOWN and ERROR it equals the
         * constant name.
         */
        public final String value;
    }

    /**
     * Behaves as interface just for UI based on attachment type string constants
     */
    public enum AttachmentType {
        RESUME,
        GENERIC_FILE,
        COVER_LETTER,
        ASSESSMENT_RESULT,
        DEFAULT;

        public static AttachmentType[] getAll() {
            return new AttachmentType[]{RESUME, GENERIC_FILE, COVER_LETTER, ASSESSMENT_RESULT, DEFAULT};
        }

        public static AttachmentType fromName(final String name) {
            return EnumUtils.parseEnum(AttachmentType.class, name, DEFAULT);
        }
    }

    /**
     * Simple utility method for retrieving proper file icon
     *
     * @param contentType
     * @return
     */
    public static Integer getContentIcon(String contentType) {
        if (contentType == null) {
            BackOfficeLog.error(BackOfficeLog.getTag(Attachments.class), "NULL content type has been provided! "
                    + "This should not happen...");
            return R.drawable.ic_generic;
        }
        if (contentType.startsWith(Attachments.ContentTypes.PDF.getContentType())) {
            return R.drawable.ic_pdf;
        } else if (contentType.startsWith(Attachments.ContentTypes.DOC.getContentType())) {
            return R.drawable.ic_word;
        } else {
            return R.drawable.ic_generic;
        }
    }

    /**
     * Method returns localized attachment name
     *
     * @param type Constants defining attachment type
     * @return localized name for given type
     */
    public static String getAttachmentName(String type) {

        // Any kind without its own case, DEFAULT included, gets the plain file label, as does
        // whatever fromName returns for a name it does not recognize.
        switch (AttachmentType.fromName(type)) {
            case RESUME:
                return BackOffice.instance.getString(R.string.attachment_name_resume);
            case COVER_LETTER:
                return BackOffice.instance.getString(R.string.attachment_name_cover_letter);
            case ASSESSMENT_RESULT:
                return BackOffice.instance.getString(R.string.attachment_name_assessment_result);
            case GENERIC_FILE:
                return BackOffice.instance.getString(R.string.attachment_name_generic);
            default:
                return BackOffice.instance.getString(R.string.attachment_name_file);
        }
    }

    public static String getNoDownloadReason(ScanningStatus status) {

        // UNKNOWN and ERROR share one message, and DEFAULT takes the generic reason. A null status
        // throws NullPointerException when switched on.
        switch (status) {
            case MALWARE_DETECTED:
                return BackOffice.instance.getString(R.string.attachment_no_download_reason_malware);
            case UNKNOWN:
            case ERROR:
                return BackOffice.instance.getString(R.string.attachment_no_download_reason_error);
            default:
                return BackOffice.instance.getString(R.string.attachment_no_download_reason_other);
        }
    }

    /**
     * Method provides information if attachment represents resume
     *
     * @param type Attachment type (should match AttachmentTypes)
     * @return true, if attachment type means resume attachment
     */
    public static boolean isResume(String type) {
        // Compares after parsing, so the result follows parseEnum's matching rules rather than raw
        // string equality.
        return (AttachmentType.fromName(type) == AttachmentType.RESUME);
    }
}
