/*
 * Binds AnnouncementBannerRepositoryImpl as the MessageRepository.
 * AnnouncementBannerModule.INSTANCE performs the binding, and the result goes through
 * ClassNameResolver.checkProvided before the cast to MessageRepository.
 */
package app.datastore;

import com.torteria.announcementbanner_data.repository.AnnouncementBannerRepositoryImpl;

import factories.BindingFactory;

import messages.MessageRepository;

import providers.ClassNameResolver;

public abstract class AnnouncementBannerModule2 implements BindingFactory {

  public static MessageRepository provideAnnouncementBannerRepository(
      AnnouncementBannerRepositoryImpl repositoryImpl) {
    return (MessageRepository) ClassNameResolver.checkProvided(
        AnnouncementBannerModule.INSTANCE.bindAnnouncementBannerRepository(repositoryImpl));
  }

}
