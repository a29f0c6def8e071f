/*
 * Returns a BellRepository from BellModule's provideBellSource, built over the session store and
 * socket listener, after ClassNameResolver.resolve and a cast.
 */
package factories2;

import bellsocket.BellSocketListener;
import bellsource.BellRepository;
import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import app.session.SessionStore;

public abstract class ViewModelFactory implements ViewModelKeyProvider {

    public static BellRepository createViewModel(BellModule module, SessionStore store, BellSocketListener socket) {

        return (BellRepository) ClassNameResolver.resolve(module.provideBellSource(store, socket));

    }

}
