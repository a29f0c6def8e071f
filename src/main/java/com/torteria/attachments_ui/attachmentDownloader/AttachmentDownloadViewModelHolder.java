package com.torteria.attachments_ui.attachmentDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AttachmentDownloadViewModelHolder implements Factory {
    public static String viewModelKey() {
        // Key comes from resolving the class name above.
        return Preconditions.checkNotNullFromProvides(AttachmentDownloadViewModelBinding.viewModelClassName());
    }
}
