/*
 * Listens for fragment back-stack changes and makes the owning RateActivity redraw its toolbar
 * title and up icon after every push or pop.
 */
package com.torteria.backoffice.rating.ui;

import androidx.fragment.app.FragmentManager;

@SuppressWarnings("UnstableApiUsage")
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final RateActivity activity;

    public BackStackListener(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        RateActivity.refreshHeader(activity);
    }
}
