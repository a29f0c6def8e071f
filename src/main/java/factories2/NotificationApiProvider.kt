package factories2

import app.bell.NotificationApi
import retrofit2.Retrofit

class NotificationApiProvider {
    /**
     * Retrofit builds the implementation from the interface's annotations, using the given
     * instance's base URL and converters.
     */
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi {
        return retrofit.create<NotificationApi>(NotificationApi::class.java)
    }
}
