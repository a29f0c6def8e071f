package app.rejection;

import android.content.Context;
import android.content.SharedPreferences;

import com.torteria.backoffice.BackOffice;

/**
 * Stores rejection email settings in one private preferences file. Template fields are keyed by a
 * caller-given prefix (the composer passes the job id), so each job keeps its own template choice.
 * The hiring team flag uses a fixed key and is shared by all jobs. Missing strings read as empty
 * and the missing flag as false.
 */
public abstract class RejectionEmailPrefs {

    public static SharedPreferences preferences() {
        return BackOffice.instance.getSharedPreferences("rejection_email_settings.prefs", Context.MODE_PRIVATE);
    }

    public static void clearSettings() {
        // Wipes every job's template values and the hiring team flag; apply writes asynchronously.
        preferences().edit().clear().apply();
    }


    /**
     * Template
     */
    public static String getTemplateId(String keySuffix) {
        // The key is the suffix followed by "_template_id"; a null suffix yields keys starting
        // with "null".
        return preferences().getString(keySuffix + "_template_id", "");
    }

    public static void setTemplateId(String keySuffix, String value) {
        preferences().edit().putString(keySuffix + "_template_id", value).apply();
    }

    public static String getTemplateTitle(String keySuffix) {
        return preferences().getString(keySuffix + "_template_title", "");
    }

    public static void setTemplateTitle(String keySuffix, String value) {
        preferences().edit().putString(keySuffix + "_template_title", value).apply();
    }

    public static String getTemplateSubject(String keySuffix) {
        return preferences().getString(keySuffix + "_template_subject", "");
    }

    public static void setTemplateSubject(String keySuffix, String value) {
        preferences().edit().putString(keySuffix + "_template_subject", value).apply();
    }

    public static String getTemplateContent(String keySuffix) {
        return preferences().getString(keySuffix + "_template_content", "");
    }

    public static void setTemplateContent(String keySuffix, String value) {
        preferences().edit().putString(keySuffix + "_template_content", value).apply();
    }

    /**
     * Hiring team
     */
    public static boolean getSendAdHiringTeam() {
        // Not prefixed, so one value applies to every job.
        return preferences().getBoolean("_send_ad_hiring_team", false);
    }

    public static void setSendAdHiringTeam(boolean value) {
        preferences().edit().putBoolean("_send_ad_hiring_team", value).apply();
    }

    /**
     * Fills the title with the template id, the body with the template name and the signature with
     * the content; the composer reads them back in that mapping.
     */
    public static RejectionEmailData loadTemplate(String keySuffix) {
        RejectionEmailData template = new RejectionEmailData();
        template.setTitle(RejectionEmailPrefs.getTemplateId(keySuffix));
        template.setBody(RejectionEmailPrefs.getTemplateTitle(keySuffix));
        template.setEnabled(RejectionEmailPrefs.getSendAdHiringTeam());
        template.setSubject(RejectionEmailPrefs.getTemplateSubject(keySuffix));
        template.setSignature(RejectionEmailPrefs.getTemplateContent(keySuffix));
        return template;
    }
}
