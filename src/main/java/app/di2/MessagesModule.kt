/*
 * Hilt bindings for messaging: MessageRepositoryImpl is exposed as the RemoteDataSource interface,
 * and the MessagesApi is built from the shared Retrofit instance, so callers can depend on
 * interfaces only.
 */
package app.di2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.torteria.communicationData.MessageRepositoryImpl
import data.remote.RemoteDataSource
import messages.api.MessagesApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object MessagesModule {
    @Provides
    fun provideMessageRepository(
        messagesRepository: MessageRepositoryImpl
    ): RemoteDataSource = messagesRepository

    /**
     * Unscoped, so every injection site gets a freshly created Retrofit proxy.
     */
    @Provides
    fun provideMessagesApi(
        retrofit: Retrofit
    ): MessagesApi = retrofit.create(MessagesApi::class.java)
}
