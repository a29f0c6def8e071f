/*
 * Builds a SuspendAction by asking BellModule for the hiring notification repository over the
 * given dispatcher, BellApi and socket listener, then passes it through ClassNameResolver.resolve
 * and casts it.
 */
package factories2;

import app.bell.BellApi;
import app.coroutine.SuspendAction;
import bellsocket.BellSocketListener;
import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class UseCaseFactory implements ViewModelKeyProvider {

    public static SuspendAction createUseCase(BellModule module, CoroutineDispatcher dispatcher, BellApi api, BellSocketListener socket) {

        return (SuspendAction) ClassNameResolver.resolve(module.provideHiringNotificationRepository(dispatcher, api, socket));

    }

}
