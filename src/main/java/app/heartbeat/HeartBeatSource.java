/*
 * Declares one accessor, getClient, which returns a raw PendingResult.
 */
package app.heartbeat;

import async.PendingResult;

public interface HeartBeatSource {
  PendingResult getClient();
}
