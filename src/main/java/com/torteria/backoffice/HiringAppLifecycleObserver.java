/*
 * Logs the user out when the app returns after a long absence. On pause it stores the current time
 * in the private session preferences. On resume it compares that time with now and calls logout
 * when at least three minutes have passed and the user is logged in. Both callbacks do nothing
 * when no session is active, so a pause outside a session leaves the older timestamp in place.
 */
package com.torteria.backoffice;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.logging.Logger;

import java.util.concurrent.TimeUnit;

import session.SessionUtils;

public class HiringAppLifecycleObserver implements DefaultLifecycleObserver {
    public static final String logTag = Logger.getTag(HiringAppLifecycleObserver.class);

    private static final String KEY_INACTIVE_SINCE = "inactive_since_timestamp";

    @Override
    public void onResume(LifecycleOwner owner) {
        Logger.log(logTag, "App resumed");
        if (!SessionUtils.isSessionActive()) {
            return;
        }
        // Pausing at t and resuming at t + 180000 ms is exactly three minutes, which is enough to
        // log out. With no stored timestamp the difference is about 0 and the session stays.
        if (System.currentTimeMillis() - getInactiveSince() >= TimeUnit.MINUTES.toMillis(3L) && BackOffice.instance.isLoggedIn()) {
            Logger.log(logTag, "App inactive for over 3 minutes. Logging out...");
            BackOffice.instance.logout(true);
        }
    }


    @Override
    public void onPause(LifecycleOwner owner) {
        Logger.log(logTag, "App paused");
        if (!SessionUtils.isSessionActive()) {
            return;
        }
        setInactiveSince(System.currentTimeMillis());
    }

    public static long getInactiveSince() {
        // Defaults to the current time when the key is absent, so a missing record counts as no
        // time away.
        return getPrefs().getLong(KEY_INACTIVE_SINCE, System.currentTimeMillis());
    }

    public static void setInactiveSince(long timestamp) {
        getPrefs().edit().putLong(KEY_INACTIVE_SINCE, timestamp).apply();
    }

    public static void clearSession() {
        // Removes every key in the session preferences file, not only the inactive timestamp.
        getPrefs().edit().clear().apply();
    }

    public static SharedPreferences getPrefs() {
        // Reads and writes go through the same file name, so the stored timestamp is seen by both
        // callbacks.
        return BackOffice.instance.getSharedPreferences("session.prefs", Context.MODE_PRIVATE);
    }
}
