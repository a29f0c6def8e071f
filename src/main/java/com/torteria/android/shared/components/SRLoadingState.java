/*
 * Two loading states; getAllStates returns both in a new array.
 */
package com.torteria.android.shared.components;

public enum SRLoadingState {
    LOADING, IDLE;
    

    public static final SRLoadingState[] getAllStates() {
        return new SRLoadingState[]{LOADING, IDLE};
    }
}
