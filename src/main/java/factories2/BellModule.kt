package factories2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.bell.HiringNotification
import app.bell.NotificationApi
import app.coroutine.SuspendAction
import app.session.SessionStore
import com.torteria.bellData.repository.BellRepository
import com.torteria.bellData.repository.HiringNotificationRepositoryImpl
import com.torteria.bellData.source.BellDataSource
import com.torteria.bellData.source.BellSocketListener
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
class BellModule {
    /**
     * Returns a new listener on each call. Both repositories share one only if the caller passes
     * the same instance.
     */
    @Provides
    fun provideBellSocketListener(): BellSocketListener {
        return BellSocketListener()
    }

    /**
     * Callers see only the SuspendAction<Int, HiringNotification> interface, not the
     * implementation type.
     */
    @Provides
    fun provideHiringNotificationRepository(
        coroutineDispatcher: CoroutineDispatcher,
        notificationApi: NotificationApi,
        bellSocketListener: BellSocketListener
    ): SuspendAction<Int, HiringNotification> {
        return HiringNotificationRepositoryImpl(notificationApi, bellSocketListener, coroutineDispatcher)
    }

    @Provides
    fun provideBellRepository(srUserSession: SessionStore, bellSocketListener: BellSocketListener): BellRepository {
        return BellDataSource(srUserSession, bellSocketListener)
    }
}
