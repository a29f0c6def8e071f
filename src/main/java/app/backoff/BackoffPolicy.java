package app.backoff;

import timing.TimeSource;

import java.util.concurrent.TimeUnit;

public class BackoffPolicy {

  public static final long DAY_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
  public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

  public final TimeSource timeSource;

  public long nextAttemptTime;
  public int failureCount;

  public BackoffPolicy() {
    this.timeSource = TimeSource.getInstance();
  }

  /**
   * Checks if the given HTTP status code indicates a retryable state
   */
  public static boolean isRetryableStatus(int status) {
    // 429 => rate limit, 500..599 => server errors
    return status == 429 || (status >= 500 && status < 600);
  }

  /**
   * Statuses after which waiting is not needed: 2xx, 401 and 404 reset the failure count.
   */
  public static boolean isFinalStatus(int status) {
    return (status >= 200 && status < 300) || status == 401 || status == 404;
  }

  /**
   * Exponential backoff for retryable statuses, capped at {@link #MAX_DELAY_MILLIS}.
   * Any other status waits {@link #DAY_DELAY_MILLIS}.
   */
  public final synchronized long computeBackoff(int status) {
    if (!isRetryableStatus(status)) {
      // it's not retryable at all, wait a day
      return DAY_DELAY_MILLIS;
    }
    // The result is in milliseconds. With extraDelay 0, three failures give 2^3 = 8, and from the
    // 21st failure (2^21 = 2,097,152) the 1,800,000 cap applies.
    return (long) Math.min(Math.pow(2, failureCount) + timeSource.extraDelay(), MAX_DELAY_MILLIS);
  }

  /**
   * @return true if we're allowed to attempt a request at this time
   */
  public synchronized boolean canAttempt() {
    // A zero count allows an attempt at once, so the old nextAttemptTime that reset() leaves in
    // place is ignored.
    return failureCount == 0 || timeSource.now() > nextAttemptTime;
  }

  /**
   * Resets all previous retries.
   */
  public final synchronized void reset() {
    failureCount = 0;
  }

  public synchronized void recordResponse(int httpStatusCode) {
    if (isFinalStatus(httpStatusCode)) {
      reset();
    } else {
      // Counted before computing, so the first failure already waits 2^1.
      failureCount++;
      // we take backoff for the next call
      long backoffMillis = computeBackoff(httpStatusCode);
      nextAttemptTime = timeSource.now() + backoffMillis;
    }
  }
}
