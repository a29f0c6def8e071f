/*
 * Exposes AttachmentsDataImpl as a TransferService via
 * HiringModule.INSTANCE.provideAttachmentsLocal, passing the result through
 * ClassNameResolver.checkProvided before casting.
 */
package app.hiring;

import com.torteria.attachments.AttachmentsDataImpl;

import data.service.TransferService;

import factories.BindingFactory;

import providers.ClassNameResolver;

public abstract class AttachmentsLocalModule implements BindingFactory {

    public static TransferService provideAttachmentsLocal(AttachmentsDataImpl source) {
        return (TransferService) ClassNameResolver.checkProvided(HiringModule.INSTANCE.provideAttachmentsLocal(source));
    }

}
