/*
 * Receives the result of one OutageChecker request on behalf of an OutageActivity, and carries
 * that activity and the activity's choice of whether a failure should warn.
 */
package com.torteria.backoffice.ui.outage;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.torteria.hiring.ui.dashboard.DashboardActivity;

import network.RequestParams;

public class RetryCallback implements RequestParams<Object> {

	public final OutageActivity outageActivity;
	public final boolean showWarning;

	public RetryCallback(OutageActivity outageActivity, boolean showWarning) {
		this.outageActivity = outageActivity;
		this.showWarning = showWarning;
	}

	@Override
	public void onSuccess(Object response) {
		outageActivity.setProgressVisible(false);
		Intent intent = new Intent(outageActivity, DashboardActivity.class);
		// The no-animation flag together with overridePendingTransition(0, 0) makes the switch to
		// the dashboard instant in both directions.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		outageActivity.startActivity(intent);
		outageActivity.overridePendingTransition(0, 0);
		outageActivity.finish();
	}

	@Override
	public void onError(VolleyError volleyError) {
		// The one-second delay goes through the activity's handler, and the posted runnable only
		// updates the UI; it does not start another check.
		OutageActivity.getHandler(outageActivity).postDelayed(new DelayedRetryRunnable(this), 1000L);
	}

}
