/*
 * Obtains a DeletableDao from the given DatabaseHelper through
 * DatabaseHelperProviders.Delegates.cache and returns it only after
 * ProvisionChecks.requireProvided has taken the result.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.data.DatabaseHelper;

import checks.ProvisionChecks;
import dao.DeletableDao;
import provision.InstanceFactory;

public abstract class DatabaseHelperCacheModule implements InstanceFactory {
  public static DeletableDao provideCache(DatabaseHelper databaseHelper) {
    return ProvisionChecks.requireProvided(DatabaseHelperProviders.Delegates.cache(databaseHelper));
  }
}
