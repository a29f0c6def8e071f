/*
 * Supplies the fixed sign-up redirect address that the WebRedirectionDialog base class reads
 * through getRedirectUrl.
 */
package com.torteria.hiring.ui.webredirection;

import redirection.WebRedirectionDialog;

public final class HiringSmartStartRedirectionDialog extends WebRedirectionDialog {

    @Override public String getRedirectUrl() {
        return "https://mobile.hiring-portal.example/sign-in/redirect-to-signup";
    }
}
