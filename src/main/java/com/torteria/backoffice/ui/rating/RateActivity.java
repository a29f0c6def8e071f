/*
 * Hosts the rating screen for one application. It reads an application id and an initial rating
 * from the start intent or from restored state, adds a RateFragment under tag TAG_RATE when the id
 * is usable, and keeps the action bar title and icon in step with whether a
 * CriterionDetailFragment is present. Both static start helpers build their intent through
 * createStartIntent. The ForResult variant lets a caller receive RESULT_OK from the fragment after
 * a submit, or RESULT_CANCELED when home closes the screen.
 */
package com.torteria.backoffice.ui.rating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.ui.LightThemedActionBarActivity;
import com.torteria.backoffice.utils.ColorUtils;
import app.logging.Logger;

import criteria.CriterionDetailFragment;

import e0.b_2;

public class RateActivity extends LightThemedActionBarActivity {

	public static final String EXTRA_APPLICATION_ID = "extra_application_id";
	public static final String EXTRA_INITIAL_RATING = "extra_initial_rating";

	/**
	 * Static and reassigned by every constructor, so all instances share the most recently tinted
	 * copies.
	 */
	public static Drawable backArrowDrawable;
	public static Drawable closeDrawable;

	public String applicationId;
	public float initialRating;

	public RateActivity() {
		// Built from BackOffice.instance because the constructor runs before the activity has its
		// own context.
		backArrowDrawable = b_2.f(BackOffice.instance, R.drawable.ic_arrow_back_black_24dp);
		backArrowDrawable.setColorFilter(ColorUtils.getColorFilter());
		closeDrawable = b_2.f(BackOffice.instance, R.drawable.ic_close_black_24dp);
		closeDrawable.setColorFilter(ColorUtils.getColorFilter());
	}

	public static void startRateActivity(Context context, final String applicationId) {
		// An initial rating of 0 leaves the loaded rating alone, since RateFragment applies the
		// value only when it is above zero.
		context.startActivity(createStartIntent(context, applicationId, 0f));
	}

	public static void startRateActivityForResult(Activity activity, final String applicationId, final float initialRating, final int requestCode) {
		activity.startActivityForResult(createStartIntent(activity, applicationId, initialRating), requestCode);
	}

	public static Intent createStartIntent(final Context context, final String applicationId, final float initialRating) {
		final Intent intent = new Intent(context, RateActivity.class);
		final Bundle args = new Bundle();
		args.putString(EXTRA_APPLICATION_ID, applicationId);
		args.putFloat(EXTRA_INITIAL_RATING, initialRating);
		intent.putExtras(args);
		return intent;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restored state takes priority over the intent; onSaveInstanceState writes the same two
		// keys, so both sources are read alike.
		final Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
		if (extras != null) {
			this.applicationId = extras.getString(EXTRA_APPLICATION_ID);
			this.initialRating = extras.getFloat(EXTRA_INITIAL_RATING);
		}

		// Registers a callback whose i() refreshes the action bar.
		getSupportFragmentManager().l(new FragmentManager.l_2() {
			@Override
			public void i() {
				refreshActionBar();
			}

		});

		// A null id or the INVALID_APPLICATION_ID value skips the fragment entirely, but the
		// action bar is still set up below.
		if (!"INVALID_APPLICATION_ID".equals(applicationId) && applicationId != null) {
			// A new fragment is added only when j0 finds nothing for the container; otherwise the
			// branch only logs.
			if (getSupportFragmentManager().j0(R.id.container) == null) {
				RateFragment fragment = RateFragment.newInstance(applicationId, initialRating);
				getSupportFragmentManager().p().c(R.id.container, fragment, "TAG_RATE").j();
			} else {
				Logger.debug(Logger.tag(RateActivity.class), "CandidateFragment fragment has been restored!");
			}
		}

		// Runs after setup so the first title and icon match the fragment state.
		refreshActionBar();
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(EXTRA_APPLICATION_ID, applicationId);
		outState.putFloat(EXTRA_INITIAL_RATING, initialRating);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// When r0() reports zero, home cancels with RESULT_CANCELED and closes; otherwise
				// e1() is called instead. The event counts as handled either way.
				if (getSupportFragmentManager().r0() == 0) {
					setResult(RESULT_CANCELED);
					finish();
				} else {
					getSupportFragmentManager().e1();
				}
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public static void refreshActionBarFromListener(RateActivity rateActivity) {
		rateActivity.refreshActionBar();
	}

	public final void refreshActionBar() {
		// The lookup uses the same tag that RateFragment.openCriterionDetail assigns. Without a
		// match the screen shows the rating title with the close icon; with a match it shows the
		// criterion title with the back arrow.
		final Fragment criteriaFragment = getSupportFragmentManager().k0(CriterionDetailFragment.TAG);
		final String title;
		final Drawable drawable;
		if (criteriaFragment == null) {
			title = getString(R.string.activity_rate);
			drawable = closeDrawable;
		} else {
			title = getString(R.string.rate_criterium);
			drawable = backArrowDrawable;
		}
		setActionBarTitle(title);
		// Skipped when the theme provides no support action bar.
		if (getSupportActionBar() != null) {
			getSupportActionBar().z(drawable);
		}
	}

}
