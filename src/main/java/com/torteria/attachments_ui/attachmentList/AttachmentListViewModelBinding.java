/*
 * Returns the list view model's fully qualified class name as a constant.
 */
package com.torteria.attachments_ui.attachmentList;

public abstract class AttachmentListViewModelBinding {
    public static String viewModelClassName() {
        return "com.torteria.attachments_ui.attachmentList.AttachmentListViewModel";
    }
}
