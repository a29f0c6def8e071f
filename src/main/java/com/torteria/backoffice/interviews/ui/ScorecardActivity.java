/*
 * Shows a scorecard under a toolbar titled with the scorecard string and a grey back arrow. The id
 * taken from the launching intent goes to a ScorecardFragment, which is added only when the
 * container is empty, so a restored fragment is kept. InterviewActivity launches it with a
 * vacancy's job xid as the id.
 */
package com.torteria.backoffice.interviews.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.interviews.ScorecardFragment;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.ui.ColouredStatusBarActivity;
import com.torteria.backoffice.utils.ColorUtils;

import androidx.core.content.ContextCompat;

public class ScorecardActivity extends ColouredStatusBarActivity {

  /**
   * Key for the id passed by start() and read back in onCreate.
   */
  private static final String EXTRA_SCORECARD_ID = "scorecard_id";

  public String scorecardId;

  public Toolbar toolbar;

  public static void start(Context context, String scorecardId) {
    Intent starter = new Intent(context, ScorecardActivity.class);
    starter.putExtra(EXTRA_SCORECARD_ID, scorecardId);
    context.startActivity(starter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(LayoutResources.activity_scorecard);
    setStatusBarColorRes(ColorRes.green_base);

    // getExtras() is assumed non-null, as it is after start().
    this.scorecardId = getIntent().getExtras().getString(EXTRA_SCORECARD_ID);

    this.toolbar = (Toolbar) findViewById(IdResources.toolbar_actionbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      Drawable indicator = ContextCompat.getDrawable(BackOffice.instance, DrawableResources.ic_arrow_back_white_24dp);
      indicator.setColorFilter(ColorUtils.getGrayFilter());
      getSupportActionBar().setHomeAsUpIndicator(indicator);

      TextView titleTextView = toolbar.findViewById(IdResources.screen_title);
      if (titleTextView != null) {

        titleTextView.setText(BackOffice.instance.getString(StringResources2.interview_scorecard));
      }
    }
    showScorecardFragment();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public final void showScorecardFragment() {
    // The id is read in onCreate before this call, so the fragment always receives it.
    if (getSupportFragmentManager().findFragmentById(IdResources.container) == null) {
      final ScorecardFragment scorecardFragment = ScorecardFragment.newInstance(scorecardId);

      final FragmentTransaction trn = getSupportFragmentManager().beginTransaction();
      trn.add(IdResources.container, scorecardFragment, "ScorecardFragment");
      trn.commit();
    }
  }
}
