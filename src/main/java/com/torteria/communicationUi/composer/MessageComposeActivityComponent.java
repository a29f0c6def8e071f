/*
 * Hilt_MessageComposeActivity casts its generated component to this interface to inject
 * MessageComposeActivity.
 */
package com.torteria.communicationUi.composer;

public interface MessageComposeActivityComponent {
            void inject(MessageComposeActivity activity);
        }
