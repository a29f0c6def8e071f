package analytics2;

import analytics.DeviceIdProvider;
import checks.ProvisionChecks;
import com.torteria.analytics_data.AppSetDeviceUniqueId;
import provision.ProviderFactory;

/**
 * Provides device id
 */
public abstract class DeviceIdModule implements ProviderFactory {

  public static DeviceIdProvider provideDeviceId(AppSetDeviceUniqueId deviceUniqueId) {
    // Delegates to AnalyticsModule.INSTANCE; the checked result is cast back to DeviceIdProvider.
    return (DeviceIdProvider) ProvisionChecks.checkProvided(AnalyticsModule.INSTANCE.deviceIdProvider(deviceUniqueId));
  }
}
