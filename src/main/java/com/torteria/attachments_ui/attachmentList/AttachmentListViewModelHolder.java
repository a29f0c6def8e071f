package com.torteria.attachments_ui.attachmentList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AttachmentListViewModelHolder implements Factory {
    public static String viewModelKey() {
        // Key comes from resolving the class name above.
        return Preconditions.checkNotNullFromProvides(AttachmentListViewModelBinding.viewModelClassName());
    }
}
