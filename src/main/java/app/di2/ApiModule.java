package app.di2;

import inject.ViewModelKeyProvider;

import messages.api.MessagesApi;

import checks.ClassNameResolver;

import retrofit2.Retrofit;

/**
 * Provides the messages API service from the messages module.
 */
public abstract class ApiModule implements ViewModelKeyProvider {

    /**
     * Delegates to MessagesModule.INSTANCE and wraps the result in ClassNameResolver.checkNotNull.
     */
    public static MessagesApi provideApiService(Retrofit retrofit) {
        return ClassNameResolver.checkNotNull(MessagesModule.INSTANCE.provideApiService(retrofit));
    }
}
