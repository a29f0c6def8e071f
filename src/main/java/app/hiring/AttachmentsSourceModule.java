/*
 * Maps an AttachmentFilesCleaner to a CleanupTask via
 * HiringModule.INSTANCE.provideAttachmentsSource, then applies ClassNameResolver.checkProvided and
 * a cast to CleanupTask.
 */
package app.hiring;

import com.torteria.attachments.AttachmentFilesCleaner;

import cleanup.CleanupTask;

import factories.BindingFactory;

import providers.ClassNameResolver;

public abstract class AttachmentsSourceModule implements BindingFactory {

    public static CleanupTask provideAttachmentsSource(AttachmentFilesCleaner source) {
        return (CleanupTask) ClassNameResolver.checkProvided(HiringModule.INSTANCE.provideAttachmentsSource(source));
    }

}
