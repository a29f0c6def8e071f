/*
 * Turns an AttachmentFilesCleanerJob into a CleanupJob via
 * HiringModule.INSTANCE.provideAttachmentUpload, with the result passed through
 * ClassNameResolver.checkProvided and cast.
 */
package app.hiring;

import com.torteria.attachments.AttachmentFilesCleanerJob;

import cleanup.CleanupJob;

import factories.BindingFactory;

import providers.ClassNameResolver;

public abstract class AttachmentUploadModule implements BindingFactory {

    public static CleanupJob provideAttachmentUpload(AttachmentFilesCleanerJob source) {
        return (CleanupJob) ClassNameResolver.checkProvided(HiringModule.INSTANCE.provideAttachmentUpload(source));
    }

}
