/*
 * Supplies the TaskDao through the store delegate; ReviewRepositoryModule takes a TaskDao to build
 * its ListRefresher, so the two form a chain.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.data.DatabaseHelper;

import checks.ProvisionChecks;
import app.dao2.TaskDao;
import provision.InstanceFactory;

public abstract class DatabaseHelperStoreModule implements InstanceFactory {
  public static TaskDao provideStore(DatabaseHelper databaseHelper) {
    return ProvisionChecks.requireProvided(DatabaseHelperProviders.Delegates.store(databaseHelper));
  }
}
