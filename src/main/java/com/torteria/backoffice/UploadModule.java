/*
 * Produces a ListLoader from an ItemDao, such as the one DatabaseHelperRemoteModule supplies,
 * through the listLoader delegate.
 */
package com.torteria.backoffice;

import checks.ProvisionChecks;
import app.dao2.ItemDao;
import app.listing.ListLoader;
import provision.InstanceFactory;

public abstract class UploadModule implements InstanceFactory {
  public static ListLoader provideUploader(ItemDao itemDao) {
    return ProvisionChecks.requireProvided(RepositoryProviders.Delegates.listLoader(itemDao));
  }
}
