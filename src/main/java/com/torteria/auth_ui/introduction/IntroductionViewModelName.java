/*
 * Returns a fixed class-name string that IntroductionViewModelKey passes on as key.
 */
package com.torteria.auth_ui.introduction;

public abstract class IntroductionViewModelName {
    public static String getViewModelName() {
        return "com.torteria.auth_ui.introduction.IntroductionViewModel";
    }
}
