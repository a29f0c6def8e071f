/*
 * Shows a PublisherFragment under a title supplied by the caller, optionally tied to a mentioned
 * candidate. The static factories build the intent, onCreate reads the title and candidate extras
 * back, and the home button finishes the activity.
 */
package com.torteria.backoffice.publisher.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.torteria.backoffice.R;
import com.torteria.backoffice.publisher.model.MentionedCandidateInfo;
import com.torteria.backoffice.ui.LightThemedActionBarActivity;

import publisher.PublisherFragment;

public class PublisherActivity extends LightThemedActionBarActivity {

  public static Intent createIntent(final Context context, final String screenTitle)
  {
    // With no candidate info no extra is put, so onCreate reads null and the fragment is created
    // with null.
    return createIntentWithInfo(context, screenTitle, null);
  }

  public static Intent createIntentWithInfo(final Context context, final String screenTitle, final MentionedCandidateInfo mentionedCandidateInfo)
  {
    Intent intent = new Intent(context, PublisherActivity.class);
    intent.putExtra("extra_screen_title", screenTitle);
    if (mentionedCandidateInfo != null)
    {
      // The MentionedCandidateInfo travels as a Serializable under this key, which onCreate reads
      // back.
      intent.putExtra("extra_job_application_info", mentionedCandidateInfo);
    }

    return intent;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    final String screenTitle = getIntent().getStringExtra("extra_screen_title");
    final MentionedCandidateInfo mentionedCandidateInfo = (MentionedCandidateInfo) getIntent().getSerializableExtra("extra_job_application_info");
    setScreenTitle(screenTitle);

    // On recreation the fragment manager restores the existing fragment into R.id.container. A new
    // one is therefore created only when that container is empty, which avoids a second publisher
    // on top.
    if (getSupportFragmentManager().findFragmentById(R.id.container) == null)
    {
      PublisherFragment publisherFragment = PublisherFragment.newInstance(mentionedCandidateInfo);
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.container, publisherFragment, PublisherFragment.TAG)
          .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item)
  {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home)
    {
      finish();
      return true;
    }
    else
    {
      return super.onOptionsItemSelected(item);
    }
  }
}
