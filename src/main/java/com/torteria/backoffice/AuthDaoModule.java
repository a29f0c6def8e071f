/*
 * Supplies a JobDetailsDao built from a DatabaseHelper by forwarding to
 * DatabaseHelperProviders.Delegates.authDao and passing that result through
 * ProvisionChecks.requireProvided before returning it.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.data.DatabaseHelper;

import checks.ProvisionChecks;
import dao.JobDetailsDao;
import provision.InstanceFactory;

public abstract class AuthDaoModule implements InstanceFactory {
  public static JobDetailsDao provideAuthDao(DatabaseHelper databaseHelper) {
    return ProvisionChecks.requireProvided(DatabaseHelperProviders.Delegates.authDao(databaseHelper));
  }
}
