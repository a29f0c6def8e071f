/*
 * Wires the feature-flag dependencies into the app-wide Hilt singleton graph. It builds the
 * FeatureFlagApi Retrofit service from the injected Retrofit and binds
 * AppFeatureFlagRepositoryImpl as the AsyncDataSource. It also hands out a Preferences DataStore
 * under the "feature_flags" qualifier. Each provider is scoped @Singleton, so the graph creates
 * each object once.
 */
package app.di.providers

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.datasource.AsyncDataSource
import com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import featureflags3.FeatureFlagApi
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FeatureFlagModule {

    /**
     * This value is the DataStore file name, so changing it makes the app read a different, empty
     * store.
     */
    private const val APP_FEATURE_FLAGS_SHARED_PREFERENCES_KEY = "appFeatureFlagSharedPrefernces_key"

    /**
     * The preferencesDataStore delegate creates the store lazily on first access and then reuses
     * it.
     */
    private val Context.appFeatureFlagsDataStore: DataStore<Preferences> by preferencesDataStore(name = APP_FEATURE_FLAGS_SHARED_PREFERENCES_KEY)

    @Provides
    @Singleton
    fun provideAppFeatureFlagApi(retrofit: Retrofit): FeatureFlagApi = retrofit.create(FeatureFlagApi::class.java)

    @Provides
    @Singleton
    fun provideAppFeatureFlagRepository(appFeatureFlagRepositoryImpl: AppFeatureFlagRepositoryImpl): AsyncDataSource = appFeatureFlagRepositoryImpl

    @Provides
    @Singleton
    @Named("feature_flags")
    fun provideAppFeatureFlagsDataStore(
        @ApplicationContext
        applicationContext: Context,
    ): DataStore<Preferences> = applicationContext.appFeatureFlagsDataStore
}
