/*
 * Assembles a UserTasksRepository from three inputs: a UserTasksRepository2, a SessionStore and a
 * UserTaskDatabase, passed to the delegate in that order. The delegate's result goes through
 * ProvisionChecks.requireProvided before it is returned to the caller.
 */
package com.torteria.backoffice;

import com.torteria.usertasks.data.UserTasksRepository;
import com.torteria.usertasks.db.UserTaskDatabase;

import checks.ProvisionChecks;
import provision.InstanceFactory;
import app.session.SessionStore;
import app.usertasks2.UserTasksRepository2;

public abstract class UserTasksModule implements InstanceFactory {
  public static UserTasksRepository provideUserTasksRepository(UserTasksRepository2 actualRepository,
      SessionStore sessionStore, UserTaskDatabase database) {
    return ProvisionChecks.requireProvided(RepositoryProviders.Delegates.userTasksRepository(actualRepository, sessionStore, database));
  }
}
