/*
 * Called once by RejectApplicationBaseActivity.injectActivity to inject a
 * RejectApplicationActivity.
 */
package app.rejection;

import com.torteria.backoffice.rejection.RejectApplicationActivity;

public interface RejectActivityInjector {
  void injectActivity(RejectApplicationActivity activity);
}
