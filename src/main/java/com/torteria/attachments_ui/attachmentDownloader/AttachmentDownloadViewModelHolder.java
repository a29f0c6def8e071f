package com.torteria.attachments_ui.attachmentDownloader;

import jn.ViewModelKeyProvider;
import om.ClassNameResolver;

public abstract class AttachmentDownloadViewModelHolder implements ViewModelKeyProvider {
    public static String viewModelKey() {
        // Key comes from resolving the class name above; the result is cast to String.
        return (String) ClassNameResolver.resolve(AttachmentDownloadViewModelBinding.viewModelClassName());
    }
}
