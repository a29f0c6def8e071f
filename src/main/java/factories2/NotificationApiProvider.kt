/*
 * Binds BellApi to the implementation Retrofit generates from the interface, using the Retrofit
 * instance in the graph.
 */
package factories2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.bell.BellApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class NotificationApiProvider {
    @Provides
    fun provideNotificationApi(retrofit: Retrofit): BellApi {
        return retrofit.create<BellApi>(BellApi::class.java)
    }
}
