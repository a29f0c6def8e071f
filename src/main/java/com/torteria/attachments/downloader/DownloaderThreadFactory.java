package com.torteria.attachments.downloader;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloaderThreadFactory {
    /**
     * Creates a DownloaderThread for one attachment, given its file URL and file name.
     */
    public DownloaderThread create(@Assisted("attachmentId") String attachmentUuid, @Assisted("resourceUrl") String fileUrl, @Assisted("filename") String filename);
}
