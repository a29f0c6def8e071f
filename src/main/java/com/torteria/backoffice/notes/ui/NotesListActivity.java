/*
 * Hosts a candidate's notes list and, above it, an optional comment thread. start packs a
 * CandidateInfo, a MentionedCandidateInfo and a write flag into extras, and onCreate reads them
 * back, preferring saved state. onCreate then adds the NotesFragment to R.id.container once and
 * wires a NotesPresenter to it. showCommentNotes puts a ThreadFragment into R.id.container_2 and
 * hideThreadFragment removes it, each switching the title. Back and the home button close an open
 * thread first and finish the activity only when no thread is shown.
 */
package com.torteria.backoffice.notes.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import apiclient.ApiClientFactory;
import apiclient.ApiClientProvider;

import com.torteria.backoffice.R;
import com.torteria.backoffice.candidates.data.Candidate;
import com.torteria.backoffice.candidates.model.CandidateInfo;
import com.torteria.backoffice.model.DravotiaRecent;
import com.torteria.backoffice.publisher.model.MentionedCandidateInfo;
import com.torteria.backoffice.ui.LightThemedAppCompatActivity;
import app.logging.Logger;
import com.torteria.backoffice.utils.ViewUtils;

import noteslist.NotesFragment;
import noteslist.NotesPresenter;

import hireloopthread.ThreadFragment;

public class NotesListActivity extends LightThemedAppCompatActivity
{
  public static final String TAG = Logger.getTag(NotesListActivity.class);

  /**
   * These three fields are written in onSaveInstanceState under the same keys that onCreate reads,
   * so they survive recreation.
   */
  public CandidateInfo candidateInfo;
  public MentionedCandidateInfo mentionedCandidateInfo;
  public boolean canWriteNote;

  public static void start(Activity activity, Candidate candidate)
  {
    // Nothing is started when the activity is null or the candidate has no application, because
    // the extras need the application's uuid and id.
    if (activity != null && candidate.getApplication() != null)
    {
      CandidateInfo candidateInfo = new CandidateInfo.Builder()
              .setApplicationUUID(candidate.getApplication().getUuid())
              .setApplicationId(candidate.getApplication().getId())
              .setCandidateUUID(candidate.getUuid())
              .setName(candidate.getFullName())
              .build();

      MentionedCandidateInfo mentionedCandidateInfo = new MentionedCandidateInfo(candidate);

      Intent intent = new Intent(activity, NotesListActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("extra_candidate_info", candidateInfo);
      bundle.putSerializable("extra_mentioned_candidate_info", mentionedCandidateInfo);
      // Writing is allowed only when the application has a permissions object that grants it; null
      // permissions give false.
      bundle.putBoolean("extra_can_write_note", candidate.getApplication().getPermissions() != null &&
              candidate.getApplication().getPermissions().canWriteNotes());
      intent.putExtras(bundle);
      activity.startActivity(intent);
    }
  }

  @Override
  public void onBackPressed()
  {
    handleBackNavigation();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setScreenTitleRes(R.string.notes_activity_title);

    // Saved state takes priority over the intent extras, so values stored in onSaveInstanceState
    // are the ones read after recreation.
    Bundle bundle = savedInstanceState;
    if (bundle == null)
    {
      bundle = getIntent().getExtras();
    }

    if (bundle != null)
    {
      this.candidateInfo = (CandidateInfo) bundle.getSerializable("extra_candidate_info");
      this.mentionedCandidateInfo = (MentionedCandidateInfo) bundle.getSerializable("extra_mentioned_candidate_info");
      this.canWriteNote = bundle.getBoolean("extra_can_write_note");
    }

    // After recreation the fragment manager has already restored the NotesFragment, so a new one
    // is added only when the container is empty; adding it every time would stack two lists.
    NotesFragment notesFragment = (NotesFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    if (notesFragment == null)
    {
      notesFragment = NotesFragment.newInstance(canWriteNote);
      getSupportFragmentManager()
              .beginTransaction()
              .add(R.id.container, notesFragment, NotesFragment.TAG)
              .commit();
    }
    // The presenter is built on every onCreate and is not kept in a field. It receives the found
    // or new fragment and an API client created from the ServiceLocator value.
    new NotesPresenter(candidateInfo, mentionedCandidateInfo, ApiClientFactory.create(ApiClientProvider.ServiceLocator.get(this)), notesFragment);

    // A restored ThreadFragment means the thread was open before recreation, so the thread title
    // replaces the notes title.
    if (getSupportFragmentManager().findFragmentByTag(ThreadFragment.TAG) == null)
    {
      setScreenTitleRes(R.string.notes_activity_title);
    }
    else
    {
      setScreenTitleRes(R.string.dravotia_thread_title);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home)
    {
      handleBackNavigation();
      return true;
    }
    else
    {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    outState.putSerializable("extra_candidate_info", this.candidateInfo);
    outState.putSerializable("extra_mentioned_candidate_info", this.mentionedCandidateInfo);
    outState.putBoolean("extra_can_write_note", this.canWriteNote);
    super.onSaveInstanceState(outState);
  }

  public final void hideThreadFragment()
  {
    ThreadFragment threadFragment = (ThreadFragment) getSupportFragmentManager().findFragmentByTag(ThreadFragment.TAG);
    if (threadFragment != null)
    {
      // The fragment's close runs before the removal transaction. Hiding container_2 afterwards
      // lets the notes list show again.
      threadFragment.close();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.setCustomAnimations(R.anim.dravotia_thread_in, R.anim.dravotia_thread_out, R.anim.dravotia_thread_in,
              R.anim.dravotia_thread_out).remove(threadFragment).commit();

      ViewUtils.setVisible(findViewById(R.id.container_2), false);
      setScreenTitleRes(R.string.notes_activity_title);
    }
  }

  /**
   * Shared by the system back press and the toolbar home button. The first press only closes an
   * open thread; a press with no thread finishes the activity.
   */
  public final void handleBackNavigation()
  {
    ThreadFragment threadFragment = (ThreadFragment) getSupportFragmentManager().findFragmentByTag(ThreadFragment.TAG);
    if (threadFragment != null)
    {
      hideThreadFragment();
    }
    else
    {
      finish();
    }
  }

  public void showCommentNotes(DravotiaRecent.Event event, boolean canWriteNotes)
  {
    Logger.d(TAG, "Show view for comment notes");
    // replace keeps at most one ThreadFragment in container_2, under ThreadFragment.TAG, which is
    // the tag that onCreate and handleBackNavigation look for.
    ThreadFragment threadFragment = ThreadFragment.newInstance(event, true, canWriteNotes);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.dravotia_thread_in, R.anim.dravotia_thread_out, R.anim.dravotia_thread_in,
            R.anim.dravotia_thread_out)
            .replace(R.id.container_2, threadFragment, ThreadFragment.TAG)
            .commit();

    ViewUtils.setVisible(findViewById(R.id.container_2), true);
    setScreenTitleRes(R.string.dravotia_thread_title);
  }
}
