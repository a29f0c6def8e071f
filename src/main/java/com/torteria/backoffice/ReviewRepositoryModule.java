/*
 * Wraps a TaskDao, such as the one DatabaseHelperStoreModule supplies, into a ListRefresher
 * through RepositoryProviders.Delegates.listRefresher.
 */
package com.torteria.backoffice;

import checks.ProvisionChecks;
import app.dao2.TaskDao;
import app.listing.ListRefresher;
import provision.InstanceFactory;

public abstract class ReviewRepositoryModule implements InstanceFactory {
  public static ListRefresher provideReviewRepository(TaskDao taskDao) {
    return ProvisionChecks.requireProvided(RepositoryProviders.Delegates.listRefresher(taskDao));
  }
}
