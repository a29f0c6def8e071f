/*
 * Abstract holder that pairs a user agent string with a list of used dates.
 */
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
  /**
   * Builds a HeartBeatResultValue, which throws on null arguments.
   */
  public static HeartBeatResult create(String userAgent, List usedDates) {
    return new HeartBeatResultValue(userAgent, usedDates);
  }

  /**
   * User Agent.
   */
  public abstract String getUserAgent();

  /**
   * List of used dates
   */
  public abstract List getUsedDates();
}
