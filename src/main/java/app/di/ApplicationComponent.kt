/*
 * Binds the feature flag types for the whole app. The API is built on the token-carrying Retrofit,
 * and the fetcher and the checker both read the unqualified PreferenceStore over the "prefs" file.
 */
package app.di

import api.FeatureFlagApi
import app.feature.FeatureSetKeyProvider
import app.feature.StringValidator
import app.featureflags.SrFeatureFlagChecker
import app.prefs.PreferenceStore
import com.torteria.feature_flag_data.repository.FeatureFlagRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import featureflags.SuspendFetcher
import retrofit2.Retrofit

/**
 * The account's feature set: its API on the app's Retrofit and the repository that reads it.
 */
@InstallIn(SingletonComponent::class)
@Module
class ApplicationComponent {

    /**
     * Unscoped, so each injection creates a new API proxy.
     */
    @Provides
    fun provideApi(retrofit: Retrofit): FeatureFlagApi = retrofit.create(FeatureFlagApi::class.java)

    /**
     * FeatureFlagRepositoryImpl serves as the featureflags SuspendFetcher, not the app.data one.
     */
    @Provides
    fun provideSuspendFetcher(api: FeatureFlagApi, preferenceStore: PreferenceStore, featureSetKeyProvider: FeatureSetKeyProvider): SuspendFetcher =
        FeatureFlagRepositoryImpl(api, preferenceStore, featureSetKeyProvider)

    /**
     * Shares the PreferenceStore and key provider with the fetcher above.
     */
    @Provides
    fun provideStringValidator(preferenceStore: PreferenceStore, featureSetKeyProvider: FeatureSetKeyProvider): StringValidator =
        SrFeatureFlagChecker(preferenceStore, featureSetKeyProvider)
}
