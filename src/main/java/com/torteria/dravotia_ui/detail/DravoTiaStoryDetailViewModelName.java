/*
 * Supplies the story detail view model's fully qualified class name as a fixed string.
 */
package com.torteria.dravotia_ui.detail;

public abstract class DravoTiaStoryDetailViewModelName {
    public static String getViewModelClassName() {
        return "com.torteria.dravotia_ui.detail.DravoTiaStoryDetailViewModel";
    }
}
