package com.torteria.attachments_ui.attachmentList;

import jn.ViewModelKeyProvider;
import om.ClassNameResolver;

public abstract class AttachmentListViewModelHolder implements ViewModelKeyProvider {
    public static String viewModelKey() {
        // Key comes from resolving the class name above; the result is cast to String.
        return (String) ClassNameResolver.resolve(AttachmentListViewModelBinding.viewModelClassName());
    }
}
