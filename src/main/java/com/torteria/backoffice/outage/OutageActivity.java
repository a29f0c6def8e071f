/*
 * Shows an outage screen and polls the API status to leave it. onResume checks silently, while
 * retry shows the spinner and checks with a warning on failure. On success it opens
 * HiringMainActivity without animation and finishes; on error it waits one second, then optionally
 * shows the shared toast and hides the spinner. visit hands the status page URL to an ACTION_VIEW
 * intent.
 */
package com.torteria.backoffice.outage;

import com.torteria.backoffice.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;
import com.torteria.hiring_landing.HiringMainActivity;

import feedback2.ContactCallback;
import app.network.ApiUrls;
import app.status.ApiStatusChecker;

/**
 * Outage screen that rechecks the API status on each resume and returns to the main screen as soon
 * as a check succeeds.
 */
public class OutageActivity extends AppCompatActivity {
    /**
     * Bound to the looper of the thread that constructs the activity.
     */
    public Handler handler = new Handler();
    /**
     * Stays null until onCreate finds the view; setProgressVisible allows for that.
     */
    public View progressView;
    public Toast warningToast;

    public final void loadOutageStatus(final boolean warnOnFailure) {
        ApiStatusChecker.checkStatus(new ContactCallback() {
            @Override
            public void onError(VolleyError volleyError) {
                // Hide the progress a second later, on the UI thread
                OutageActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OutageActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // warnOnFailure is true only from retry, so the automatic check on
                                // resume fails without a toast.
                                if (warnOnFailure) {
                                    OutageActivity.this.showWarningToast();
                                }
                                OutageActivity.this.setProgressVisible(false);
                            }
                        });
                    }
                }, 1000L);
            }

            @Override
            public void onSuccess(Object obj) {
                OutageActivity.this.setProgressVisible(false);
                Intent intent = new Intent(OutageActivity.this, HiringMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                OutageActivity.this.startActivity(intent);
                // Zero transition animations, together with FLAG_ACTIVITY_NO_ANIMATION, make the
                // switch to the main screen appear instant.
                OutageActivity.this.overridePendingTransition(0, 0);
                // Finishing takes the outage screen off the back stack, so pressing back does not
                // return to it.
                OutageActivity.this.finish();
            }
        });
    }

    public void setProgressVisible(boolean visible) {
        View view = this.progressView;
        if (view != null) {
            // Hidden as INVISIBLE, so the view keeps its space and the layout does not shift when the
            // spinner toggles.
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void showWarningToast() {
        // The toast is built on the first failure and reused on later ones, centred.
        if (this.warningToast == null) {
            this.warningToast = Toast.makeText(BackOffice.instance, getString(StringResources2.outage_warning), Toast.LENGTH_SHORT);
            this.warningToast.setGravity(Gravity.CENTER, 0, 0);
        }
        this.warningToast.show();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void block(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_outage);
        this.progressView = findViewById(R.id.outage_screen_progress);
        // The spinner starts hidden and stays hidden through the automatic check that onResume
        // starts.
        setProgressVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOutageStatus(false);
    }

    /**
     * The spinner is shown before checking; the error path hides it after a one-second delay and
     * the success path hides it at once.
     */
    public void retry(View view) {
        setProgressVisible(true);
        loadOutageStatus(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void visit(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ApiUrls.statusPageUrl())));
    }
}
