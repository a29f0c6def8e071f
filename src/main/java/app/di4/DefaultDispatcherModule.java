/*
 * Hands out the dispatcher from DispatcherModule.INSTANCE, which is Dispatchers.IO, not
 * Dispatchers.Default.
 */
package app.di4;

import kotlinx.coroutines.CoroutineDispatcher;
import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class DefaultDispatcherModule implements ViewModelKeyProvider {

    public static CoroutineDispatcher provideDefaultDispatcher() {
        return ClassNameResolver.checkNotNull(DispatcherModule.INSTANCE.getDispatcher());
    }
}
