/*
 * Binds hiring-app configuration and session types. AppInfo and EndpointUrl get fresh
 * implementations, and SrConfig is the SRConfigProvider object itself. HiringSessionDataHandler
 * serves as both SrSessionHandler and FlowProvider. SessionStoreImpl is assembled from the two
 * preference stores and AppInfo.
 */
package di.hiring

import app.callbacks.FlowProvider
import app.info.AppInfo
import app.prefs.PreferenceStore
import app.prefs.StringStore
import app.session.SessionStore
import app.session.SrSessionHandler
import com.torteria.hiring.app.SRConfigProvider
import com.torteria.hiring.session.SessionStoreImpl
import com.torteria.hiring.session.HiringSessionDataHandler
import config.EndpointUrl
import config.SrConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hiringconfig.AppInfoImpl
import hiringconfig.EndpointUrlImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiringModule {

    @Singleton
    @Provides
    fun provideSrAppInformation(): AppInfo =
        AppInfoImpl()

    @Singleton
    @Provides
    fun provideSrConfigProvider(): SrConfig =
        SRConfigProvider

    @Singleton
    @Provides
    fun provideSrAppConfig(): EndpointUrl =
        EndpointUrlImpl()

    /**
     * This binding and the FlowProvider binding below are cached apart, so both resolve to one
     * handler only if HiringSessionDataHandler is itself scoped.
     */
    @Singleton
    @Provides
    fun bindSessionManager(hiringSessionDataHandler: HiringSessionDataHandler): SrSessionHandler =
        hiringSessionDataHandler

    @Singleton
    @Provides
    fun bindSessionDataHandler(hiringSessionDataHandler: HiringSessionDataHandler): FlowProvider =
        hiringSessionDataHandler

    /**
     * The AppInfo here is the singleton from provideSrAppInformation, so the session shares that
     * instance with every other consumer.
     */
    @Singleton
    @Provides
    fun provideHiringSession(
        preferences: PreferenceStore,
        securePreference: StringStore,
        srAppInformation: AppInfo
    ): SessionStore {
        return SessionStoreImpl(
            preferences,
            securePreference,
            srAppInformation
        )
    }
}
