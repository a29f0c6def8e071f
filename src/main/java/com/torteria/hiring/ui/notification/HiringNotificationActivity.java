/*
 * Shows the hiring notification screen. onCreate inflates the view binding, installs its toolbar
 * as the action bar with a back-arrow icon and starts observeUserDataDeletion. Tapping the home
 * item closes the screen.
 */
package com.torteria.hiring.ui.notification;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.torteria.backoffice.R;

import databinding.HiringNotificationBinding;

public final class HiringNotificationActivity extends Hilt_HiringNotificationActivity {

    /**
     * Assigned in onCreate, so it is null before onCreate runs.
     */
    public HiringNotificationBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Must run first: it dispatches the context-available callback that injects this
        // activity's members.
        super.onCreate(savedInstanceState);
        binding = HiringNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar must be installed before any getSupportActionBar call, or those calls have
        // no action bar to configure.
        setSupportActionBar(binding.toolbar);
        // Each action-bar call below is guarded because getSupportActionBar can return null.
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.u(true);
        }

        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.w(false);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.y(R.drawable.ic_arrow_back_white_24dp);
        }
        observeUserDataDeletion();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home item finishes the activity, but the return value still comes from the
                // superclass, so this method never reports the event as handled on its own.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
