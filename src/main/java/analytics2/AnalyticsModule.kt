/*
 * Hilt wiring for analytics in the app-wide singleton component. One AnalyticsLoggerHandler type
 * backs both the AnalyticsLogger and the AnalyticsTracker interfaces. Retrofit builds the
 * AnalyticsApi, and the event-metadata DAO is taken from HiringDatabase. Device and session
 * identifiers come from two separate implementations. No method here carries a scope annotation,
 * so Dagger runs each one on every request, and whether instances are shared depends on how each
 * argument is bound.
 */
package analytics2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import analytics.AnalyticsTracker
import analytics.DeviceIdProvider
import analytics.SessionIdProvider
import analytics.AnalyticsLogger
import analytics.api.AnalyticsApi
import com.torteria.analytics_data.AnalyticsLoggerHandler
import com.torteria.analytics_data.AppSetDeviceUniqueId
import com.torteria.analytics_data.UuidDeviceUniqueId
import com.torteria.database_hiring.HiringDatabase
import com.torteria.database_hiring.dao.analytics.AnalyticsEventMetadataDao
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object AnalyticsModule {
    @Provides
    fun provideEventLogger(analyticsHandler: AnalyticsLoggerHandler): AnalyticsLogger = analyticsHandler

    /**
     * Each call to Retrofit.create builds a new proxy from the shared Retrofit instance.
     */
    @Provides
    fun provideAnalyticsApi(
        retrofit: Retrofit
    ): AnalyticsApi = retrofit.create(AnalyticsApi::class.java)

    @Provides
    fun provideEventMetadataDao(hiringDatabase: HiringDatabase): AnalyticsEventMetadataDao {
        return hiringDatabase.analyticsEventMetadataDao()
    }

    @Provides
    fun sessionLogger(analyticsHandler: AnalyticsLoggerHandler): AnalyticsTracker = analyticsHandler

    @Provides
    fun deviceIdProvider(appSetDeviceUniqueId: AppSetDeviceUniqueId): DeviceIdProvider {
        return appSetDeviceUniqueId
    }

    @Provides
    fun sessionIdProvider(applicationSessionUniqueId: UuidDeviceUniqueId): SessionIdProvider {
        return applicationSessionUniqueId
    }
}
