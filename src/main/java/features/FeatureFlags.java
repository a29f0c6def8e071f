/*
 * Keeps feature names as a string set in Android shared preferences and answers flag queries by
 * checking whether a name is in that set. Regular features sit under the "features" key of the
 * "prefs" file, while preview features use the same key in a separate "previews.prefs" file.
 * Writes call commit(), so they are stored synchronously before the debug log runs.
 */
package features;

import android.content.Context;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class FeatureFlags {
    private static final String FEATURES = "features";
    public static final List previewFeatures = new ArrayList();

    static {
        previewFeatures.add("preview_android_xxx");
    }

    public static void clearFeatures() {
        setFeatures(new ArrayList());
    }

    public static void clearPreviewFeatures() {
        setPreviewFeatures(new ArrayList());
    }

    public static boolean isHiringAppAutoLogoutEnabled() {
        return getFeatures().contains("hiring_app_auto_logout");
    }

    public static boolean isDelayedRejectionsEnabled() {
        return getFeatures().contains("delayed_rejections");
    }

    /**
     * After clearFeatures the stored set is empty, so this returns true; once any non-empty list
     * is stored, mobile_tasks_management must be in it for this to stay true.
     */
    public static boolean isMobileTasksManagementEnabled() {
        // Enabled by default while no features are stored
        if (getFeatures().isEmpty()) {
            return true;
        }

        return getFeatures().contains("mobile_tasks_management");
    }

    public static boolean isPublisherEnabled() {
        return getFeatures().contains("publisher");
    }

    public static boolean isRejectionReasonRequired() {
        return getFeatures().contains("require_rejection_reason");
    }

    public static boolean isMobileAppShareLogsEnabled() {
        return getFeatures().contains("mobile_app_share_logs");
    }

    public static Set getFeatures() {
        // A missing key returns a fresh empty HashSet.
        return BackOffice.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE).getStringSet(FEATURES, new HashSet());
    }

    public static void setFeatures(List features) {
        // The HashSet copy drops duplicate names; the log re-reads preferences to show what was
        // saved.
        BackOffice.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putStringSet(FEATURES, new HashSet(features)).commit();
        BackOfficeLog.debug(BackOfficeLog.getTag(FeatureFlags.class), "Features set: " + getFeatures());
    }

    public static void setPreviewFeatures(List features) {
        // clear() runs before the put, so any other key in previews.prefs is removed too.
        BackOffice.instance.getSharedPreferences("previews.prefs", Context.MODE_PRIVATE).edit().clear().putStringSet(FEATURES, new HashSet(features)).commit();
        BackOfficeLog.debug(BackOfficeLog.getTag(FeatureFlags.class), "Preview features set: " + new HashSet(features));
    }
}
