/*
 * Exposes the same AttachmentsDataImpl type as a DetailsService, through
 * HiringModule.INSTANCE.provideAttachmentsRepository, ClassNameResolver.checkProvided and a cast.
 */
package app.hiring;

import com.torteria.attachments.AttachmentsDataImpl;

import data.service.DetailsService;

import factories.BindingFactory;

import providers.ClassNameResolver;

public abstract class AttachmentsRepositoryModule implements BindingFactory {

    public static DetailsService provideAttachmentsRepository(AttachmentsDataImpl source) {
        return (DetailsService) ClassNameResolver.checkProvided(HiringModule.INSTANCE.provideAttachmentsRepository(source));
    }

}
