/*
 * Asks the injected RemoteSourceFactory to create a RemoteSource over the given Retrofit,
 * returning it after ClassNameResolver.checkNotNull.
 */
package app.people;

import provider.ViewModelKeyProvider;
import remote.RemoteSource;
import retrofit2.Retrofit;
import util.ClassNameResolver;

public abstract class RemoteSourceModule implements ViewModelKeyProvider{

    public static RemoteSource provideRemoteSource(final RemoteSourceFactory remoteSourceFactory,final Retrofit retrofit){
        return ClassNameResolver.checkNotNull(remoteSourceFactory.createRemoteSource(retrofit));
    }
}
