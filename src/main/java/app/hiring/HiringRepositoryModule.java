/*
 * Builds an AttachmentService from the same HiringDatabase and SessionStore inputs that
 * HiringDaoModule takes, via HiringModule.INSTANCE.provideHiringRepository,
 * ClassNameResolver.checkProvided and a cast.
 */
package app.hiring;

import com.torteria.database_hiring.HiringDatabase;

import app.session.SessionStore;

import data.service.AttachmentService;

import factories.BindingFactory;

import providers.ClassNameResolver;

public abstract class HiringRepositoryModule implements BindingFactory {

    public static AttachmentService provideHiringRepository(HiringDatabase database, SessionStore sessionStore) {
        return (AttachmentService) ClassNameResolver.checkProvided(HiringModule.INSTANCE.provideHiringRepository(database, sessionStore));
    }

}
