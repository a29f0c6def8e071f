/*
 * Carries a failed outage check back onto the activity's UI thread by handing itself to a
 * UiUpdateRunnable.
 */
package com.torteria.backoffice.ui.outage;

public class DelayedRetryRunnable implements Runnable {

	public final RetryCallback retryCallback;

	public DelayedRetryRunnable(RetryCallback retryCallback) {
		this.retryCallback = retryCallback;
	}

	@Override
	public void run() {
		retryCallback.outageActivity.runOnUiThread(new UiUpdateRunnable(this));
	}

}
