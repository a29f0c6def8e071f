/*
 * Serves as the application class: it keeps a static reference to itself and to app-wide helpers
 * (a shared executor, a typeface, a main-thread handler, a download registry and an event bus).
 * onCreate first runs the base class's injection. It then calls initialize to create the typeface,
 * handler and registry, loads the pdfium native library, creates notification channels, and
 * schedules the analytics-key and feature-flag sync workers. Static helpers such as showToast and
 * getTypeface read the instance and typeface fields. Session expiry logs out through the injected
 * session handler and posts a warning toast to the main thread.
 */
package com.torteria.backoffice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.work.Configuration;

import com.torteria.analyticsUi.AnalyticsKeysSyncWorker;
import com.torteria.appFeatureFlagUi.worker.SyncAppFeatureFlagWorker;
import com.torteria.backoffice.model.PingResponse;
import com.torteria.backoffice.notifications.NotificationChannels;
import com.torteria.backoffice.outage.OutageActivity;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.backoffice.utils.TokenStore;
import com.torteria.core_domain.profile.SRUser;
import com.torteria.hiring.session.HiringSessionDataHandler;

import download.AttachmentHandler;
import download.DownloadRegistry;

import app.executor2.AppExecutors;

import dagger.hilt.EntryPoints;

import javax.inject.Inject;

public class BackOffice extends BackOfficeBaseApplication implements Configuration.Provider {

    public static final String TAG = BackOfficeLog.getTag(BackOffice.class);
    public static final AppExecutors executor = new AppExecutors();

    @Inject
    public HiringSessionDataHandler sessionDataHandler;

    /**
     * Set in the constructor, so it is available as soon as the application object exists.
     */
    public static BackOffice instance;

    public static Typeface typeface;

    public Handler mainHandler;
    public DownloadRegistry appState;

    public final AttachmentHandler eventBus = new AttachmentHandler();

    @Inject
    public BackOfficeWorkerFactory workerFactory;

    /**
     * The signed-in user of the older screens: set by the login screens, null after logout.
     */
    public PingResponse.User currentUser;

    public BackOffice() {
        instance = this;
    }

    /**
     * Runs the no-argument constructor first so instance is set, then attaches the given context
     * as the base context.
     */
    public BackOffice(Context context) {
        this();
        attachBaseContext(context);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;

        // The token of the activity's root view identifies the window whose soft keyboard gets
        // hidden.
        IBinder windowToken = activity.getWindow().getDecorView().getRootView().getWindowToken();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(windowToken, 0);
    }

    public static AppExecutors getExecutor() {
        return executor;
    }

    public static Typeface getTypeface() {
        return typeface;
    }

    public static void showToast(String message) {
        Toast.makeText(instance, message, Toast.LENGTH_SHORT).show();
    }

    private void showWarning() {
        int duration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(instance, getString(R.string.dialog_msg_warning_1), duration);
        toast.show();
    }

    /**
     * Posts the toast to the main thread and returns Unit.INSTANCE as the callback's result.
     */
    private kotlin.Unit scheduleWarning() {
        // Posting to the main-thread executor keeps the toast on the main thread, whatever thread
        // runs the logout callback.
        executor.getMainThreadExecutor().execute(this::showWarning);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Uses the injected workerFactory, which stays null until the base class has injected this
        // object.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    public String getAppVersion() {
        // The literal is the fallback, returned when the package manager cannot find this package;
        // otherwise the installed versionName replaces it.
        String versionName = "2.4.0";
        try {
            PackageInfo packageInfo = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }

    /**
     * The user an older login screen set, else the one the login screens keep in the session store.
     */
    public PingResponse.User getCurrentUser() {
        // A non-null currentUser wins. Otherwise, if the session store holds a user, a new
        // PingResponse.User is built from its fields on every call. If both are null, the result
        // is null.
        SRUser.UserInfo user = (SRUser.UserInfo) EntryPoints.get(this, TokenStore.SessionAccess.class).sessionStore().getUser();
        return currentUser != null || user == null ? currentUser
                : new PingResponse.User(user.getId(), user.getExternalId(), user.getFirstName(), user.getLastName(), user.getEmail(), user.getAccessAllowed(), user.getImage());
    }

    public void setCurrentUser(PingResponse.User user) {
        currentUser = user;
    }

    public AttachmentHandler getEventBus() {
        return eventBus;
    }

    public DownloadRegistry getAppState() {
        return appState;
    }

    public final void initialize() {
        BackOfficeLog.info(TAG, "Initialization... ");

        typeface = Typeface.createFromAsset(instance.getAssets(), "fonts/smart_font.ttf");
        // The no-argument Handler binds to the calling thread's looper; onCreate runs on the main
        // thread, so posts land there.
        mainHandler = new Handler();
        appState = new DownloadRegistry();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();

        System.loadLibrary("pdfium");

        NotificationChannels.createAllChannels();

        AnalyticsKeysSyncWorker.Companion.schedulePeriodicSync(this);
        AnalyticsKeysSyncWorker.Companion.scheduleOneTimeSync(this);

        SyncAppFeatureFlagWorker.Companion.enqueuePeriodic(this);
        SyncAppFeatureFlagWorker.Companion.enqueueOneTime(this);
    }

    public void handleSessionExpiry(boolean showExpiredSessionDialog) {
        sessionDataHandler.logoutWithCallback(showExpiredSessionDialog, this::scheduleWarning);
    }

    public void showMessage(String message) {
        // Messages sent before initialize has created mainHandler are dropped.
        if (mainHandler != null) {
            mainHandler.post(() -> showToast(message));
        }
    }

    public void startOutageActivity() {
        Intent intent = new Intent(instance, OutageActivity.class);
        // NEW_TASK is required to start an activity from the application context; CLEAR_TASK
        // removes the activities already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
