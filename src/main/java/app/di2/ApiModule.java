package app.di2;

import dagger.internal.Factory;

import messages.api.MessagesApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Provides the messages API service from the messages module.
 */
public abstract class ApiModule implements Factory {

    /**
     * Delegates to MessagesModule.INSTANCE and wraps the result in Preconditions.checkNotNullFromProvides.
     */
    public static MessagesApi provideApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(MessagesModule.INSTANCE.provideMessagesApi(retrofit));
    }
}
