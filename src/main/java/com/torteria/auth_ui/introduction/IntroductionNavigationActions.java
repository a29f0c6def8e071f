/*
 * Builds a new argument-free NavDirections for the navigate_to_login action on each call.
 */
package com.torteria.auth_ui.introduction;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.resources4.R;

public abstract class IntroductionNavigationActions {
    public static NavDirections actionToLogin() {
        return new ActionOnlyNavDirections(R.id.navigate_to_login);
    }
}
