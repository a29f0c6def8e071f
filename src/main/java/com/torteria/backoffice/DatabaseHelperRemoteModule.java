/*
 * Supplies the ItemDao through the remote delegate; UploadModule takes an ItemDao as its input, so
 * this provider can feed the ListLoader.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.data.DatabaseHelper;

import checks.ProvisionChecks;
import app.dao2.ItemDao;
import provision.InstanceFactory;

public abstract class DatabaseHelperRemoteModule implements InstanceFactory {
  public static ItemDao provideRemote(DatabaseHelper databaseHelper) {
    return ProvisionChecks.requireProvided(DatabaseHelperProviders.Delegates.remote(databaseHelper));
  }
}
