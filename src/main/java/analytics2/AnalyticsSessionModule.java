/*
 * Exposes one static provider that hands a UuidDeviceUniqueId to
 * AnalyticsModule.INSTANCE.sessionIdProvider and returns the checked result as a
 * SessionIdProvider.
 */
package analytics2;

import analytics.SessionIdProvider;
import checks.ProvisionChecks;
import com.torteria.analytics_data.UuidDeviceUniqueId;
import provision.ProviderFactory;

/**
 * Provides session identifier
 */
public abstract class AnalyticsSessionModule implements ProviderFactory {

  /**
   * Requires device unique identifier, see {@link AnalyticsModule#sessionIdProvider(UuidDeviceUniqueId)}
   */
  public static SessionIdProvider provideAnalyticsSession(UuidDeviceUniqueId deviceUniqueId) {
    // Takes the UUID-based identifier, whereas DeviceIdModule takes an AppSetDeviceUniqueId.
    return (SessionIdProvider) ProvisionChecks.checkProvided(
        AnalyticsModule.INSTANCE.sessionIdProvider(deviceUniqueId));
  }
}
