/*
 * Builds a KeyValueStore from the HiringDatabase and SessionStore via
 * HiringModule.INSTANCE.provideHiringDao, then passes the result through
 * ClassNameResolver.checkProvided and casts it.
 */
package app.hiring;

import com.torteria.database_hiring.HiringDatabase;

import app.session.SessionStore;

import app.storage.KeyValueStore;

import factories.BindingFactory;

import providers.ClassNameResolver;

public abstract class HiringDaoModule implements BindingFactory {

    public static KeyValueStore provideHiringDao(HiringDatabase database, SessionStore manager) {
        return (KeyValueStore) ClassNameResolver.checkProvided(HiringModule.INSTANCE.provideHiringDao(database, manager));
    }

}
