package analytics2;

import analytics.AnalyticsLogger;
import checks.ProvisionChecks;
import com.torteria.analytics_data.AnalyticsLoggerHandler;
import provision.ProviderFactory;

/**
 * Provides the analytics logger for events.
 */
public abstract class AnalyticsTrackerModule implements ProviderFactory {

  /**
   * Requires analytics logger handler, see {@link AnalyticsModule#provideEventLogger(AnalyticsLoggerHandler)}
   *
   * @param loggerHandler to log event
   */
  public static AnalyticsLogger provideAnalyticsTracker(AnalyticsLoggerHandler loggerHandler) {
    // Delegates to AnalyticsModule.INSTANCE; the handler goes to provideEventLogger and the
    // checked result is cast to AnalyticsLogger.
    return (AnalyticsLogger) ProvisionChecks.checkProvided(AnalyticsModule.INSTANCE.provideEventLogger(loggerHandler));
  }
}
