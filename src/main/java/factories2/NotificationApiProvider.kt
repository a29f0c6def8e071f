package factories2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.bell.NotificationApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class NotificationApiProvider {
    /**
     * Retrofit builds the implementation from the interface's annotations, using the given
     * instance's base URL and converters.
     */
    @Provides
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi {
        return retrofit.create<NotificationApi>(NotificationApi::class.java)
    }
}
