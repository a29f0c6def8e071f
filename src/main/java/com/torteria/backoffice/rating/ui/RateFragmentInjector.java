/*
 * Component contract that RateBaseFragment casts its generated component to when injecting
 * RateFragment.
 */
package com.torteria.backoffice.rating.ui;

public interface RateFragmentInjector {

    void inject(RateFragment fragment);
}
