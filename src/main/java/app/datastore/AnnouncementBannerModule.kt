/*
 * Sets up announcement banner data for the singleton component: a Retrofit-generated
 * AnnouncementApi, a preferences DataStore qualified as "announcement_banner", and
 * AnnouncementBannerRepositoryImpl exposed as MessageRepository.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import announcement.api.AnnouncementApi
import com.torteria.announcementbanner_data.repository.AnnouncementBannerRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import messages.MessageRepository
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
internal object AnnouncementBannerModule {

    /**
     * The preferencesDataStore delegate keeps a single DataStore per process for this file name,
     * and the provider below reaches it through the application context.
     */
    val Context.announcementBannerDataStore: DataStore<Preferences> by preferencesDataStore(
        name = KEY_ANNOUNCEMENT_BANNER_DATA_STORE
    )

    @Singleton
    @Provides
    fun provideAnnouncementApi(retrofit: Retrofit): AnnouncementApi {
        return retrofit.create(AnnouncementApi::class.java)
    }

    @Singleton
    @Provides
    @Named("announcement_banner")
    fun provideAnnouncementBannerDataStore(@ApplicationContext applicationContext: Context): DataStore<Preferences> {
        return applicationContext.announcementBannerDataStore
    }

    @Singleton
    @Provides
    fun bindAnnouncementBannerRepository(announcementBannerRepositoryImpl: AnnouncementBannerRepositoryImpl): MessageRepository {
        return announcementBannerRepositoryImpl
    }

}

/**
 * Also serves as the DataStore file name, so renaming it reads from a new, empty file.
 */
private const val KEY_ANNOUNCEMENT_BANNER_DATA_STORE = "announcementBannerDataStore_key"
