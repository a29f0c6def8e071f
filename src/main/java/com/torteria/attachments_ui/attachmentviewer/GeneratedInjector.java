/*
 * Declares the single method through which the component injects a
 * ThirdPartyAppRecommendationDialog.
 */
package com.torteria.attachments_ui.attachmentviewer;

public interface GeneratedInjector {
    void injectThirdPartyAppRecommendationDialog(ThirdPartyAppRecommendationDialog thirdPartyAppRecommendationDialog);
}
