/*
 * Returns the ApplicationDao that the applicationDao delegate creates from a DatabaseHelper, once
 * ProvisionChecks.requireProvided has taken the delegate's result.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.data.DatabaseHelper;

import app.dao.ApplicationDao;
import checks.ProvisionChecks;
import provision.InstanceFactory;

public abstract class DatabaseHelperSettingsModule implements InstanceFactory {
  public static ApplicationDao provideSettingsStore(DatabaseHelper databaseHelper) {
    return ProvisionChecks.requireProvided(DatabaseHelperProviders.Delegates.applicationDao(databaseHelper));
  }
}
