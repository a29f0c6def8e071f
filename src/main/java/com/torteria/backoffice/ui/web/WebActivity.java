/*
 * Screen that hosts a WebFragment for the URL passed in the launching intent, shows the intent's
 * title in the action bar, and closes when the home button is pressed.
 */
package com.torteria.backoffice.ui.web;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.torteria.backoffice.R;

import web.WebFragment;

public class WebActivity extends FragmentActivity {

    /**
     * Keys are prefixed with the class's simple name at runtime, so callers must use these
     * constants rather than literal strings.
     */
    public static final String EXTRA_URL = WebActivity.class.getSimpleName() + ".EXTRA_URL";
    public static final String EXTRA_TITLE = WebActivity.class.getSimpleName() + ".EXTRA_TITLE";

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        String url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            getActionBar().setTitle(title);
        }

        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate. With no URL the
        // container stays empty.
        if (savedInstanceState == null && url != null) {
            getSupportFragmentManager().p()
                    .b(R.id.container, WebFragment.newInstance(url))
                    .j();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
