/*
 * Two app kinds; getAllTypes returns both in a new array.
 */
package com.torteria.android.shared.ui.introduction;

public enum SRAppType {
    HIRING, RECRUITING;

    public static final SRAppType[] getAllTypes() {
        return new SRAppType[]{HIRING, RECRUITING};
    }
}
