package app.di2;

import com.torteria.communicationData.MessageRepositoryImpl;

import data.remote.RemoteDataSource;

import inject.ViewModelKeyProvider;

import checks.ClassNameResolver;

/**
 * Provides the message repository from the messages module.
 */
public abstract class MessageRepositoryModule implements ViewModelKeyProvider {

    /**
     * Delegates to MessagesModule.INSTANCE and passes the result through
     * ClassNameResolver.checkNotNull before returning it.
     */
    public static RemoteDataSource provideMessageRepository(MessageRepositoryImpl messageRepository) {
        return ClassNameResolver.checkNotNull(MessagesModule.INSTANCE.provideMessageRepository(messageRepository));
    }
}
