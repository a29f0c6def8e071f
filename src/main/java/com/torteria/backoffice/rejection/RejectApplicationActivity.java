/*
 * Hosts the rejection-message flow. launch packs the application identifiers into the intent, and
 * onCreate sets up the toolbar and then the fragments that read those identifiers back. A holder
 * fragment, found by its tag, carries the message and title text, while the fragment tagged
 * "tag_main" sits in the container. Each back-stack change retitles the toolbar and refreshes that
 * fragment's email preview. The up button pops one entry, or finishes the activity when the stack
 * is empty.
 */
package com.torteria.backoffice.rejection;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.rejection.RejectApplicationBaseActivity;
import app.rejection.RejectMessageFragment;
import app.rejection.RejectMessageHolderFragment;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.utils.ColorUtils;

import androidx.core.content.ContextCompat;

public class RejectApplicationActivity extends RejectApplicationBaseActivity implements FragmentManager.OnBackStackChangedListener {

	public Toolbar toolbar;

	/**
	 * The four extra keys must match the ones setupFragments reads; a null argument reaches the
	 * fragment as null.
	 */
	public static void launch(Context context, String applicationId, String applicationUuid, String recipientName, String extJobId) {
		Intent intent = new Intent(context, RejectApplicationActivity.class);

		intent.putExtra("extra_application_id", applicationId);
		intent.putExtra("extra_application_uuid", applicationUuid);
		intent.putExtra("extra_recipient_name", recipientName);
		intent.putExtra("extra_job_external_id", extJobId);
		context.startActivity(intent);
	}

	@Override
	public void onBackStackChanged() {
		updateTitle();
		FragmentManager manager = getSupportFragmentManager();
		if (manager != null) {
			// The cast assumes the fragment tagged "tag_main" is the RejectMessageFragment that
			// setupFragments adds.
			RejectMessageFragment messageFragment = (RejectMessageFragment) manager.findFragmentByTag("tag_main");
			if (messageFragment != null) {
				messageFragment.refreshEmailPreview();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any findViewById, since the toolbar and the container come from this
		// layout.
		setContentView(R.layout.appcompat_activity_base);
		setStatusBarColorRes(ColorRes.green_base);

		toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			// The back arrow is tinted with the gray filter before it replaces the default up
			// indicator.
			Drawable drawable = ContextCompat.getDrawable(BackOffice.instance, R.drawable.ic_arrow_back_white_24dp);
			drawable.setColorFilter(ColorUtils.getGrayFilter());
			getSupportActionBar().setHomeAsUpIndicator(drawable);
		}
		// Runs last so the content view, with its container, exists when fragments are added.
		setupFragments();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// With an empty back stack the first screen is showing, so up leaves the activity;
			// otherwise it goes back one screen, and onBackStackChanged then retitles.
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				finish();
			} else {
				getSupportFragmentManager().popBackStack();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public final void updateTitle() {
		// Relies on onCreate having set the toolbar, since the title view is looked up inside it.
		TextView titleView = (TextView) toolbar.findViewById(R.id.screen_title);

		// The root screen shows no title; any pushed screen shows the compose-message title.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			titleView.setText("");
		} else {
			titleView.setText(BackOffice.instance.getString(R.string.action_compose_message));
		}
	}

	public final void setupFragments() {
		FragmentManager manager = getSupportFragmentManager();
		if (manager == null) {
			return;
		}
		// Registered on every creation so the title and preview follow later stack changes.
		manager.addOnBackStackChangedListener(this);
		RejectMessageHolderFragment messageFragment = getMessageFragment();
		// When a fragment with that tag already exists, as after recreation, it is reused and its
		// message and title are not reset to empty.
		if (messageFragment == null) {
			// Headless fragment holding the rejection message
			messageFragment = RejectMessageHolderFragment.create();
			getSupportFragmentManager().beginTransaction().add(messageFragment, "REJECTION_MESSAGE_FRAGMENT_MODEL").commit();
			// Set on the instance directly, which does not wait for the asynchronous commit above.
			messageFragment.setMessage("");
			messageFragment.setTitle("");
		}

		// Adds the main fragment only when the container is empty, so a restored fragment is not
		// stacked twice.
		if (manager.findFragmentById(R.id.container) == null) {
			Intent intent = getIntent();
			RejectMessageFragment rejectionFragment = RejectMessageFragment.newInstance(
				intent.getStringExtra("extra_application_id"),
				intent.getStringExtra("extra_application_uuid"),
				intent.getStringExtra("extra_recipient_name"),
				intent.getStringExtra("extra_job_external_id"));
			FragmentTransaction fragmentTransaction = manager.beginTransaction();
			fragmentTransaction.add(R.id.container, rejectionFragment, "tag_main");
			fragmentTransaction.commit();
		}
	}

	public RejectMessageHolderFragment getMessageFragment() {
		return (RejectMessageHolderFragment) getSupportFragmentManager().findFragmentByTag("REJECTION_MESSAGE_FRAGMENT_MODEL");
	}
}
