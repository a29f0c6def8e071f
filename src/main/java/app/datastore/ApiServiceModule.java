/*
 * Builds the AnnouncementApi from Retrofit via AnnouncementBannerModule.INSTANCE, then passes it
 * through ClassNameResolver.checkProvided and casts it.
 */
package app.datastore;

import announcement.api.AnnouncementApi;

import factories.BindingFactory;

import providers.ClassNameResolver;

import retrofit2.Retrofit;

public abstract class ApiServiceModule implements BindingFactory {

  public static AnnouncementApi provideApiService(Retrofit retrofit) {
    return (AnnouncementApi) ClassNameResolver.checkProvided(AnnouncementBannerModule.INSTANCE.provideAnnouncementApi(retrofit));
  }

}
