/*
 * Shows a list of interviews for one section, chosen by an integer from the launching intent. The
 * section picks the toolbar title (0 upcoming, 1 pending feedback, anything else past) and goes to
 * the list fragment, which is added only when the container is empty.
 */
package com.torteria.backoffice.interviews.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.interviews.InterviewsListFragment;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.ui.ColouredStatusBarActivity;
import com.torteria.backoffice.utils.ColorUtils;

import androidx.core.content.ContextCompat;

public class InterviewsActivity extends ColouredStatusBarActivity {

  /**
   * Key for the section integer read in onCreate.
   */
  public static final String EXTRA_SECTION = "extra_section";

  public int section;

  public Toolbar toolbar;

  public static void start(Context context, int section) {
    Intent starter = new Intent(context, InterviewsActivity.class);
    starter.putExtra(EXTRA_SECTION, section);
    context.startActivity(starter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(LayoutResources.activity_interviews);
    setStatusBarColorRes(ColorRes.green_base);

    // Read once; getExtras() is assumed non-null, as it is after start().
    this.section = getIntent().getExtras()
        .getInt(EXTRA_SECTION);

    this.toolbar = findViewById(IdResources.toolbar_actionbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      Drawable indicator = ContextCompat.getDrawable(BackOffice.instance, DrawableResources.ic_arrow_back_white_24dp);
      indicator.setColorFilter(ColorUtils.getGrayFilter());
      getSupportActionBar().setHomeAsUpIndicator(indicator);

      TextView titleTextView = this.toolbar.findViewById(IdResources.screen_title);
      if (titleTextView != null) {

        int sectionResId;
        // Any value other than 0 or 1 falls to the past title, which covers the 2 passed by
        // InterviewsHubFragment.
        switch (section) {
          case 0:
            sectionResId = StringResources2.interviews_upcoming;
            break;
          case 1:
            sectionResId = StringResources2.interviews_section_pending_feedback;
            break;
          default:
            sectionResId = StringResources2.interviews_section_past;
            break;
        }
        titleTextView.setText(BackOffice.instance.getString(sectionResId));
      }
    }
    // After recreation the restored list fragment is kept along with its original section, since
    // showListFragment adds one only to an empty container.
    showListFragment();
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

  public final void showListFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (fragmentManager.findFragmentById(IdResources.container) == null) {
      final InterviewsListFragment interviewsListFragment = InterviewsListFragment.newInstance(section);

      final FragmentTransaction trn = fragmentManager.beginTransaction();
      trn.add(IdResources.container, interviewsListFragment, "InterviewsListFragment");
      trn.commit();
    }
  }
}
