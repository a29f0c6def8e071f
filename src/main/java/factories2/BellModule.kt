/*
 * Hilt bindings for the notification layer in the singleton component: a socket listener, the
 * hiring notification repository exposed as SuspendAction, and BellRepository backed by
 * BellDataSource.
 */
package factories2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.bell.BellApi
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
     * Unscoped, so each injection of BellSocketListener, including the two providers below, gets a
     * new instance.
     */
    @Provides
    fun provideBellSocketListener(): BellSocketListener {
        return BellSocketListener()
    }

    /**
     * Callers see only the SuspendAction interface, not the
     * implementation type.
     */
    @Provides
    fun provideHiringNotificationRepository(
        coroutineDispatcher: CoroutineDispatcher,
        notificationApi: BellApi,
        bellSocketListener: BellSocketListener
    ): SuspendAction {
        // Argument order differs from this method's parameters: API, listener, then dispatcher.
        return HiringNotificationRepositoryImpl(notificationApi, bellSocketListener, coroutineDispatcher)
    }

    @Provides
    fun provideBellRepository(srUserSession: SessionStore, bellSocketListener: BellSocketListener): BellRepository {
        return BellDataSource(srUserSession, bellSocketListener)
    }
}
