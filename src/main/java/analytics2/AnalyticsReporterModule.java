package analytics2;

import analytics.AnalyticsTracker;
import checks.ProvisionChecks;
import com.torteria.analytics_data.AnalyticsLoggerHandler;
import provision.ProviderFactory;

/**
 * Provides the session logger
 */
public abstract class AnalyticsReporterModule implements ProviderFactory {

  /**
   * Requires analytics logger handler, see {@link AnalyticsModule#sessionLogger(AnalyticsLoggerHandler)}
   */
  public static AnalyticsTracker provideAnalyticsReporter(AnalyticsLoggerHandler loggerHandler) {
    // The handler goes to sessionLogger, not provideEventLogger; the checked result is cast
    // to AnalyticsTracker.
    return (AnalyticsTracker) ProvisionChecks.checkProvided(AnalyticsModule.INSTANCE.sessionLogger(loggerHandler));
  }
}
