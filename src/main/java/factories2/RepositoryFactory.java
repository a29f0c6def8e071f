/*
 * Gets BellModule's BellSocketListener, runs it through ClassNameResolver.resolve, and casts the
 * returned object back.
 */
package factories2;

import bellsocket.BellSocketListener;
import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;

public abstract class RepositoryFactory implements ViewModelKeyProvider {
    public static BellSocketListener createRepository(BellModule module) {
        return (BellSocketListener) ClassNameResolver.resolve(module.provideBellSocketListener());
    }
}
