package com.torteria.attachments.downloader;

public interface DownloaderThreadFactory {
    /**
     * Creates a DownloaderThread for one attachment, given its file URL and application id.
     */
    public DownloaderThread create(String attachmentUuid, String fileUrl, String applicationId);
}
