/*
 * Logs the user out when the app comes back after three minutes or more in the background, as long
 * as the hiring auto-logout feature flag is on. onPause stores the current time in the
 * "session.prefs" shared preferences. onResume compares that stored time with the time now. Both
 * return early when the flag is off. The timestamp is read back from preferences rather than held
 * in a field.
 */
package com.torteria.backoffice;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import features.FeatureFlags;

import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.hiring.session.HiringSessionDataHandler;

import app.session.SessionStore;

public class AppInactiveLifecycleObserver implements DefaultLifecycleObserver {
    public static final String TAG = BackOfficeLog.getTag(AppInactiveLifecycleObserver.class);

    public final SessionStore userSession;
    public final HiringSessionDataHandler sessionDataHandler;

    public AppInactiveLifecycleObserver(
            SessionStore userSession,
            HiringSessionDataHandler sessionDataHandler) {
        this.userSession = userSession;
        this.sessionDataHandler = sessionDataHandler;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        BackOfficeLog.debug(TAG, "App resumed");

        if (!FeatureFlags.isHiringAppAutoLogoutEnabled()) {
            return;
        }

        // After resuming, check if this app has been kept in the background for too long.
        long timePassed = System.currentTimeMillis() - getInactiveSince();
        long inactiveTimeoutMs = 3 * 60 * 1_000; // 3 minutes
        if (timePassed >= inactiveTimeoutMs && userSession.isLoggedIn()) {
            BackOfficeLog.debug(TAG, "App inactive for over 3 minutes. Logging out...");
            sessionDataHandler.logout(true);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        BackOfficeLog.debug(TAG, "App paused");

        if (!FeatureFlags.isHiringAppAutoLogoutEnabled()) {
            return;
        }

        setInactiveSince(System.currentTimeMillis());
    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    public static SharedPreferences getSessionPrefs() {
        return BackOffice.instance.getSharedPreferences("session.prefs", Context.MODE_PRIVATE);
    }

    /**
     * Clears every key in session.prefs, not only the inactivity timestamp.
     */
    public static void clearInactiveState() {
        getSessionPrefs().edit().clear().apply();
    }

    public static long getInactiveSince() {
        return getSessionPrefs().getLong("inactive_since_timestamp", System.currentTimeMillis());
    }

    public static void setInactiveSince(long timestamp) {
        getSessionPrefs().edit().putLong("inactive_since_timestamp", timestamp).apply();
    }

}
