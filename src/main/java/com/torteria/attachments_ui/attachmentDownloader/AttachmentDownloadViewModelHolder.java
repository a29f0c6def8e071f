package com.torteria.attachments_ui.attachmentDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AttachmentDownloadViewModelHolder implements Factory {
    public static String viewModelKey() {
        // Key comes from resolving the class name above; the result is cast to String.
        return (String) Preconditions.checkNotNullFromProvides(AttachmentDownloadViewModelBinding.viewModelClassName());
    }
}
