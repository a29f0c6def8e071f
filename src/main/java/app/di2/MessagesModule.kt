package app.di2

import com.torteria.communicationData.MessageRepositoryImpl
import data.remote.RemoteDataSource
import messages.api.MessagesApi
import retrofit2.Retrofit

object MessagesModule {
    /**
     * Callers see MessageRepositoryImpl only through the RemoteDataSource interface.
     */
    fun provideMessageRepository(
        messagesRepository: MessageRepositoryImpl
    ): RemoteDataSource = messagesRepository

    fun provideMessagesApi(
        retrofit: Retrofit
    ): MessagesApi = retrofit.create(MessagesApi::class.java)
}
