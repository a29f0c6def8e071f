/*
 * Shows an outage screen that re-checks service status through OutageChecker every time it resumes
 * and whenever retry is called. Each check gets a new RetryCallback bound to this activity and a
 * flag that says whether a failure should warn: resume checks fail silently, while retry checks
 * show a centred toast. On success the callback opens the dashboard and finishes this screen. On
 * failure it waits one second on this activity's handler, then hides the progress indicator.
 */
package com.torteria.backoffice.ui.outage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import config.ConfigUrls;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

import status.OutageChecker;

public class OutageActivity extends AppCompatActivity {

	public Toast warningToast;
	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that
	 * constructs the activity.
	 */
	public Handler handler = new Handler();
	public View progressView;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_outage);
		progressView = findViewById(R.id.outage_screen_progress);
		setProgressVisible(false);
	}

	public void visit(final View v) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigUrls.getOutageUrl())));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first, with warnings off.
		checkOutage(false);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void block(View v) {
		// Consumes clicks without reacting to them
	}

	public void retry(View v) {
		// Progress is shown before the check starts; either callback path hides it again.
		setProgressVisible(true);
		checkOutage(true);
	}

	public final void checkOutage(boolean showWarning) {
		OutageChecker.check(new RetryCallback(this, showWarning));
	}

	public static Handler getHandler(OutageActivity outageActivity) {
		return outageActivity.handler;
	}

	public void setProgressVisible(boolean visible) {
		// Guards against calls made before onCreate has found the view.
		if (progressView != null) {
			progressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public static void showWarningToast(OutageActivity outageActivity) {
		outageActivity.createWarningToast();
	}

	public final void createWarningToast() {
		// The toast is built once and reused, so repeated failures reshow the same instance.
		if (warningToast == null) {
			warningToast = Toast.makeText(BackOffice.instance, getString(R.string.outage_warning), Toast.LENGTH_SHORT);
			warningToast.setGravity(Gravity.CENTER, 0, 0);
		}
		warningToast.show();
	}

}
