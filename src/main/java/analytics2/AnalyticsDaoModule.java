package analytics2;

import checks.ProvisionChecks;
import com.torteria.database_hiring.HiringDatabase;
import com.torteria.database_hiring.dao.analytics.AnalyticsEventMetadataDao;
import provision.ProviderFactory;

/**
 * Provides the metadata dao
 */
public abstract class AnalyticsDaoModule implements ProviderFactory {

  /**
   * @param hiringDatabase database holding the metadata table
   *
   * @return dao that manages metadata table
   */
  public static AnalyticsEventMetadataDao provideAnalyticsEventMetadataDao(HiringDatabase hiringDatabase) {
    // Delegates to AnalyticsModule.INSTANCE with the given database; the result passes
    // ProvisionChecks.checkProvided before the cast to the dao type.
    return (AnalyticsEventMetadataDao) ProvisionChecks.checkProvided(
        AnalyticsModule.INSTANCE.provideEventMetadataDao(hiringDatabase));
  }
}
