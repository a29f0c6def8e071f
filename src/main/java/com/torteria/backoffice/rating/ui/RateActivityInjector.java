/*
 * Component contract that HiltRateActivity casts its generated component to when injecting
 * RateActivity.
 */
package com.torteria.backoffice.rating.ui;

public interface RateActivityInjector {

    void inject(RateActivity activity);
}
