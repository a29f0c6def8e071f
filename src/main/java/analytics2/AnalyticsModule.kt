package analytics2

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

object AnalyticsModule {
    /**
     * AnalyticsLoggerHandler backs both AnalyticsLogger here and AnalyticsTracker in
     * sessionLogger.
     */
    fun provideEventLogger(analyticsHandler: AnalyticsLoggerHandler): AnalyticsLogger = analyticsHandler

    fun provideAnalyticsApi(
        retrofit: Retrofit
    ): AnalyticsApi = retrofit.create(AnalyticsApi::class.java)

    fun provideEventMetadataDao(hiringDatabase: HiringDatabase): AnalyticsEventMetadataDao {
        return hiringDatabase.analyticsEventMetadataDao()
    }

    fun sessionLogger(analyticsHandler: AnalyticsLoggerHandler): AnalyticsTracker = analyticsHandler

    /**
     * Device ids come from AppSetDeviceUniqueId.
     */
    fun deviceIdProvider(appSetDeviceUniqueId: AppSetDeviceUniqueId): DeviceIdProvider {
        return appSetDeviceUniqueId
    }

    /**
     * Session ids come from UuidDeviceUniqueId, which is a separate provider from the device id
     * one.
     */
    fun sessionIdProvider(applicationSessionUniqueId: UuidDeviceUniqueId): SessionIdProvider {
        return applicationSessionUniqueId
    }
}
