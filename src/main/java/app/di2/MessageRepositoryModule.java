package app.di2;

import com.torteria.communicationData.MessageRepositoryImpl;

import data.remote.RemoteDataSource;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Provides the message repository from the messages module.
 */
public abstract class MessageRepositoryModule implements Factory {

    /**
     * Delegates to MessagesModule.INSTANCE and passes the result through
     * Preconditions.checkNotNullFromProvides before returning it.
     */
    public static RemoteDataSource provideMessageRepository(MessageRepositoryImpl messageRepository) {
        return Preconditions.checkNotNullFromProvides(MessagesModule.INSTANCE.provideMessageRepository(messageRepository));
    }
}
