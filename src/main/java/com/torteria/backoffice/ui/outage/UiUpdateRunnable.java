/*
 * Updates the outage screen after a failed check, running on the UI thread through
 * DelayedRetryRunnable.
 */
package com.torteria.backoffice.ui.outage;

public class UiUpdateRunnable implements Runnable {
	public final DelayedRetryRunnable delayedRetryRunnable;

	public UiUpdateRunnable(DelayedRetryRunnable delayedRetryRunnable) {
		this.delayedRetryRunnable = delayedRetryRunnable;
	}

	@Override
	public void run() {
		if (delayedRetryRunnable.retryCallback.showWarning) {
			OutageActivity.showWarningToast(delayedRetryRunnable.retryCallback.outageActivity);
		}
		// Progress is hidden whether or not a warning was shown.
		delayedRetryRunnable.retryCallback.outageActivity.setProgressVisible(false);
	}

}
