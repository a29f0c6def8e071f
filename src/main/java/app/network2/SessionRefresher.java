/*
 * Runs at most one access-token refresh at a time. The first caller flips the shared flag and
 * starts a background thread, and later callers return at once while the flag is set. On success,
 * queued requests are retried, otherwise they are discarded, and only then is the flag cleared.
 */
package app.network2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.auth.AccessTokenRefresher;
import app.network.NetworkManager;

public abstract class SessionRefresher {

  public static final AtomicBoolean RUNNING = new AtomicBoolean(false);

  public SessionRefresher() {
  }

  public static AtomicBoolean running() {
    return RUNNING;
  }

  public static void refreshSession() {
    // compareAndSet makes checking and claiming the flag one atomic step, so two callers cannot
    // both start a refresh.
    if (!RUNNING.compareAndSet(false, true)) {
      return;
    }
    new Thread() {

      @Override
      public void run() {
        if (AccessTokenRefresher.refreshAccessToken()) {
          NetworkManager.retryPendingRequests();
        } else {
          NetworkManager.clearPendingRequests();
        }
        SessionRefresher.running().set(false);
      }
    }.start();
  }

}
