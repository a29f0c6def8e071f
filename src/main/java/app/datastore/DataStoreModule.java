/*
 * Gets the announcement banner DataStore for a Context from AnnouncementBannerModule.INSTANCE,
 * routes it through ClassNameResolver.checkProvided and casts it to DataStore.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;

import factories.BindingFactory;

import providers.ClassNameResolver;

public abstract class DataStoreModule implements BindingFactory {

  public static DataStore provideDataStore(Context context) {
      return (DataStore) ClassNameResolver.checkProvided(AnnouncementBannerModule.INSTANCE.provideAnnouncementBannerDataStore(context));
  }

}
