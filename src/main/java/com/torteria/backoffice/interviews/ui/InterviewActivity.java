/*
 * Shows the details screen for one interview. It reads an interview id and a state code from the
 * launching intent, hosts a details fragment for that id, and below it shows an action panel
 * chosen by the state: candidate actions for 0, a rating bar for 1, nothing otherwise. On every
 * resume it reloads the interview from the repository and refreshes the toolbar and button states.
 * Resume viewing goes through openResume, which shows a progress dialog driven by the
 * DownloadListener callbacks. A download dialog still open when state is saved is restarted in
 * onPostResume, and rating hands off to RateActivity with request code 200, handled in
 * onActivityResult.
 */
package com.torteria.backoffice.interviews.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.attachments.AttachmentFiles;
import app.attachments.AttachmentInfoTable;
import app.attachments.AttachmentManager;
import app.interviews.InterviewDetailsFragment;
import app.interviews3.DateTimeFormatting;
import app.network.ApiUrls;

import com.torteria.backoffice.AppSession;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.MenuResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.attachments.AttachmentViewer;
import com.torteria.backoffice.attachments.Attachments;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.interviews.model.Interviewee;
import com.torteria.backoffice.interviews.ui.view.CandidateActions;
import com.torteria.backoffice.interviews.ui.view.PendingFeedbackActions;
import com.torteria.backoffice.rating.ui.RateActivity;
import com.torteria.backoffice.ui.ColouredStatusBarActivity;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.backoffice.utils.ColorUtils;
import com.torteria.backoffice.utils.ViewCollapser;
import com.torteria.communicationUi.composer.MessageComposeActivity;
import com.torteria.people_ui.details.pager.CandidatePagerActivity;

import download.DownloadListener;

import androidx.core.content.ContextCompat;

import interviews2.InterviewEvent;
import interviews2.InterviewRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ui.dialog.ProgressDialogFragment;

public class InterviewActivity extends ColouredStatusBarActivity
    implements PendingFeedbackActions.RatingListener,
    CandidateActions.CandidateActionListener,
    DownloadListener {

  /**
   * EXTRA_INTERVIEW_STATE serves as the key both in the launching intent and in the saved-instance
   * bundle; EXTRA_DOWNLOAD_IN_PROGRESS lives only in the bundle.
   */
  private static final String EXTRA_INTERVIEW_ID = "extra_interview_id";
  private static final String EXTRA_INTERVIEW_STATE = "extra_interview_state";
  private static final String EXTRA_DOWNLOAD_IN_PROGRESS = "extra_download_in_progress";

  public Toolbar toolbar;
  public MenuItem profileMenuItem;
  public String interviewId;
  public Interview interview;
  /**
   * -1 means "not yet known", so onCreate can tell whether the saved bundle supplied a state
   * before it falls back to the intent.
   */
  public int interviewState = -1;
  public CandidateActions candidateActions;
  public PendingFeedbackActions pendingFeedbackActions;
  public ProgressDialogFragment downloadDialog;
  /**
   * Set from the saved bundle in onRestoreInstanceState and used once in onPostResume to reopen
   * the resume download after the activity is recreated.
   */
  public boolean downloadInProgress = false;

  /**
   * The state picks the action panel in onCreate: 0 gives candidate actions, 1 gives the rating
   * bar, and any other value hides the panel.
   */
  public static final void start(Context context,
                                 String interviewId,
                                 int interviewState) {
    Intent starter = new Intent(context, InterviewActivity.class);
    starter.putExtra(EXTRA_INTERVIEW_ID, interviewId);
    starter.putExtra(EXTRA_INTERVIEW_STATE, interviewState);
    context.startActivity(starter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(LayoutResources.activity_interview);
    setStatusBarColorRes(ColorRes.green_base);

    // getExtras() is assumed non-null, which holds when the activity is launched through start().
    this.interviewId = getIntent().getExtras().getString(EXTRA_INTERVIEW_ID);
    // The saved state takes precedence over the intent because onRated changes it to 2 after
    // launch. For example, after rating and then rotating, the bundle holds 2, the default branch
    // runs, and the rating bar is not rebuilt.
    if (savedInstanceState != null) {
      this.interviewState = savedInstanceState.getInt(EXTRA_INTERVIEW_STATE);
    }
    if (interviewState == -1) {
      this.interviewState = getIntent().getExtras().getInt(EXTRA_INTERVIEW_STATE);
    }
    this.toolbar = (Toolbar) findViewById(IdResources.toolbar_actionbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      // The back arrow is fetched through the application instance and tinted with the grey colour
      // filter.
      Drawable indicator = ContextCompat.getDrawable(BackOffice.instance, DrawableResources.ic_arrow_back_white_24dp);
      indicator.setColorFilter(ColorUtils.getGrayFilter());
      getSupportActionBar().setHomeAsUpIndicator(indicator);
    }
    FrameLayout actionsContainer = (FrameLayout) findViewById(IdResources.actions_container);
    if (actionsContainer != null) {
      // Only one of candidateActions and pendingFeedbackActions is ever created. updateHeader and
      // onActivityResult check these fields for null to learn which panel exists.
      switch (interviewState) {
        case 0: // upcoming
          actionsContainer.setVisibility(View.VISIBLE);
          this.candidateActions = new CandidateActions(this);
          this.candidateActions.setOnActionClickListener(this);
          actionsContainer.addView(this.candidateActions);
          break;
        case 1: // pending feedback
          actionsContainer.setVisibility(View.VISIBLE);
          this.pendingFeedbackActions = new PendingFeedbackActions(this);
          this.pendingFeedbackActions.setOnRatingChangeListener(this);
          actionsContainer.addView(pendingFeedbackActions);
          break;
        default:
          actionsContainer.setVisibility(View.GONE);
      }
    }
    // A details fragment restored after recreation is kept, because showDetailsFragment adds one
    // only when the container is empty.
    showDetailsFragment();
    // Registered here and unregistered in onDestroy, which keeps the subscription tied to the
    // activity's lifetime.
    EventBus.getDefault().register(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(MenuResources.interview, menu);
    this.profileMenuItem = menu.findItem(IdResources.action_profile);
    // The profile item stays disabled until an interview is loaded. updateHeader enables it later
    // if the menu was built before onResume loaded the data.
    profileMenuItem.setEnabled(this.interview != null);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    // Opens the candidate pager only when an application UUID exists; otherwise the item falls
    // through to the default handling.
    if (id == IdResources.action_profile) {
      if (interview.getCandidate().getApplicationUUID() != null) {
        CandidatePagerActivity.start(this, interview.getCandidate().getApplicationUUID());
        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState != null) {
      // Restores the flag written by onSaveInstanceState, so onPostResume knows a download dialog
      // was open.
      downloadInProgress = savedInstanceState.getBoolean(EXTRA_DOWNLOAD_IN_PROGRESS);
    }
  }

  @Override
  public void onPostResume() {
    super.onPostResume();
    // The flag is cleared before the restart so it runs once per recreation. onResumeClicked goes
    // through openResume again, which rebuilds the dialog at the stored progress.
    if (downloadInProgress) {
      downloadInProgress = false;
      BackOfficeLog.debug(BackOfficeLog.getTag(InterviewActivity.class), "Restoring on-view-resume action");
      onResumeClicked();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloaded on every resume, so returning from messaging or rating shows current data. If the
    // repository yields null, updateHeader leaves the toolbar unchanged.
    this.interview = InterviewRepository.getInterview(interviewId, AppSession.INSTANCE.getUserToken(this));
    updateHeader();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // A download counts as in progress only while the dialog exists and is showing. The dialog is
    // dismissed here because the recreated activity builds a new one in onPostResume.
    downloadInProgress = downloadDialog != null && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing();
    if (downloadInProgress) {
      downloadDialog.dismiss();
    }
    outState.putBoolean(EXTRA_DOWNLOAD_IN_PROGRESS, downloadInProgress);
    // Saving the state keeps onRated's change to 2 across recreation.
    outState.putInt(EXTRA_INTERVIEW_STATE, interviewState);
    super.onSaveInstanceState(outState);
  }

  public final void showDetailsFragment() {
    // Adds the fragment only when the container is empty, so a restored fragment is not
    // duplicated.
    if (getSupportFragmentManager().findFragmentById(IdResources.container) == null) {
      InterviewDetailsFragment hostedFragment = InterviewDetailsFragment.newInstance(interviewId);

      FragmentTransaction trn = getSupportFragmentManager().beginTransaction();
      trn.add(IdResources.container, hostedFragment, "InterviewDetailsFragment");
      trn.commit();
    }
  }

  @Subscribe
  public void onEvent(final InterviewEvent interviewEvent) {
    throw null;
  }

  /**
   * Does nothing until both the toolbar and the interview exist. The title becomes "First Last",
   * the first subtitle shows the vacancy name and the second shows the formatted event date.
   */
  public final void updateHeader() {
    if (toolbar != null && interview != null) {
      String candidateName =
          interview.getCandidate().getFirstName() + " " +
              interview.getCandidate().getLastName();

      TextView titleTV = (TextView) toolbar.findViewById(IdResources.title);
      TextView subtitle1TV = (TextView) toolbar.findViewById(IdResources.subtitle_1);
      TextView subtitle2TV = (TextView) toolbar.findViewById(IdResources.subtitle_2);

      titleTV.setText(candidateName);
      subtitle1TV.setText(BackOffice.instance.getString(StringResources2.for_job, interview.getVacancy().getName()));
      subtitle2TV.setText(DateTimeFormatting.formatEventDate(interview.getEvent()));

      // The scorecard and resume buttons exist only in the upcoming state, so they are updated
      // only when candidateActions was created.
      if (candidateActions != null) {
        candidateActions.setViewScorecardState(interview.getVacancy().isScorecardAvailable());

        updateResumeState();
      }

      if (profileMenuItem != null) {
        profileMenuItem.setEnabled(true);
      }
    }
  }

  /**
   * Needs interview and candidateActions to be non-null, as they are when updateHeader calls it.
   * The resume button is enabled only for a resume that exists and is marked downloadable.
   */
  public final void updateResumeState() {
    Interviewee.Resume resume = interview.getCandidate().getResume();
    boolean canDownload = resume != null && resume.isCanDownload();
    candidateActions.setViewResumeState(canDownload);
  }

  @Override
  public void onMessageClicked() {
    // Messaging needs the candidate's application id and name and the vacancy's job xid; when any
    // part is missing, the method only logs.
    if (interview != null &&
        interview.getCandidate() != null &&
        interview.getVacancy() != null) {
      MessageComposeActivity.start(
          this,
          interview.getCandidate().getApplicationId(),
          interview.getCandidate().getFirstName() + " " +
              interview.getCandidate().getLastName(),
          interview.getVacancy().getJobXid()
      );
    } else {
      BackOfficeLog.error(BackOfficeLog.getTag(InterviewActivity.class), "Unable to message a candidate!");
    }
  }

  @Override
  public void onResumeClicked() {
    if (interview == null || interview.getCandidate() == null) {
      BackOfficeLog.error(BackOfficeLog.getTag(InterviewActivity.class), "Unable to view a candidate!");
    } else {
      openResume(interview.getCandidate().getResume());
    }
  }

  /**
   * Returns false only when there is no resume or it cannot be downloaded, and true for each of
   * the three paths. The local file name comes from sanitizing the appended resource URL, so the
   * same resume always maps to the same file, which onComplete relies on when it derives the name
   * again.
   */
  public final boolean openResume(Interviewee.Resume resume) {
    if (resume != null && resume.isCanDownload()) {

      String appendedUrl = ApiUrls.appendPath(resume.getResourceUrl());
      String filename = AttachmentFiles.sanitizeFileName(appendedUrl);

      // A finished file is opened directly, without a dialog.
      if (AttachmentManager.isDownloaded(filename)) {
        BackOfficeLog.error(BackOfficeLog.getTag(InterviewActivity.class), "[opening resume]");
        // open
        AttachmentViewer.openFile(
            this,
            AttachmentFiles.getAttachmentFile(filename),
            resume.getContentType(),
            resume.getDisplayTypeName(),
            resume.getOriginalName()
        );
      } else if (AttachmentManager.hasFileOrInfo(filename)) {
        // Something for this file is already stored but not complete, so the dialog attaches to
        // that download instead of starting a new one.
        BackOfficeLog.error(BackOfficeLog.getTag(InterviewActivity.class), "[restore download]");
        downloadResume(filename, resume);
      } else {
        BackOfficeLog.error(BackOfficeLog.getTag(InterviewActivity.class), "[start download]");
        // download
        AttachmentManager.download(appendedUrl, filename);
        downloadResume(filename, resume);
      }
    } else {
      return false;
    }
    return true;
  }

  /**
   * The dialog starts at the progress already stored for this file, so a restored download does
   * not jump back to zero. Cancelling from the dialog deletes the file.
   */
  public final void downloadResume(final String filename, Interviewee.Resume resume) {
    Integer iconResId = Attachments.getContentIcon(resume.getContentType());
    String dialogTitle = BackOffice.instance.getString(StringResources2.resume_download_dialog_title_resume);
    downloadDialog = new ProgressDialogFragment.ProgressDialogFragmentBuilder()
        .setIconResId(iconResId)
        .setTitle(dialogTitle)
        .setProgress(AttachmentInfoTable.getProgress(filename))
        .build();
    downloadDialog.show(getSupportFragmentManager(), "ProgressDialog");
    downloadDialog.setListener(
        new ProgressDialogFragment.ProgressListener() {
          @Override
          public void onCancel() {
            AttachmentManager.deleteDownloadedFile(filename);
          }

          @Override
          public void onDismiss() {
          }
        }
    );

    // If the file finished between the caller's check and this point, onComplete runs at once;
    // otherwise the activity registers for this file's download callbacks.
    if (AttachmentManager.isDownloaded(filename)) {
      onComplete();
    } else {
      BackOffice.instance.getAppState().register(filename, this);
    }
  }

  @Override
  public void onStart(int id) {
    // The null checks cover callbacks that arrive when no dialog has been built.
    if (downloadDialog != null) {
      downloadDialog.updateProgress(0);
    }
  }

  @Override
  public void onOpen() {
  }

  @Override
  public void onProgress(int progress) {
    if (downloadDialog != null) {
      downloadDialog.updateProgress(progress);
    }
  }

  @Override
  public void onComplete() {
    // Without a dialog there is nothing to update or dismiss.
    if (downloadDialog == null) {
      return;
    }
    downloadDialog.updateProgress(10240);                         // finishing progress
    // The file opens only if the dialog is still showing, so a dialog the user already closed does
    // not pop up the viewer later. The file name is derived exactly as in openResume.
    if (downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
      if (interview != null && interview.getCandidate() != null) {
        Interviewee.Resume resume = interview.getCandidate().getResume();
        String appendedUrl = ApiUrls.appendPath(resume.getResourceUrl());
        String filename = AttachmentFiles.sanitizeFileName(appendedUrl);
        if (AttachmentManager.isDownloaded(filename)) {
          // open
          AttachmentViewer.openFile(
              this,
              AttachmentFiles.getAttachmentFile(filename),
              resume.getContentType(),
              resume.getDisplayTypeName(),
              resume.getOriginalName()
          );
        }
      }
    }
    // Dismissed on every path that reaches here, whether or not the file was opened.
    downloadDialog.dismiss();
  }

  @Override
  public void onError() {
    // A failure logs the error, closes the dialog and shows a generic error toast.
    BackOfficeLog.error(BackOfficeLog.getTag(InterviewActivity.class), "Error while downloading a file!");
    if (downloadDialog != null) {
      downloadDialog.dismiss();
    }
    Toast.makeText(
        BackOffice.instance,
        BackOffice.instance.getString(StringResources2.error_message_general),
        Toast.LENGTH_SHORT
    ).show();
  }

  @Override
  public void onCancel() {
    // Only closes the dialog; the file is deleted by the dialog's own cancel listener set in
    // downloadResume.
    if (downloadDialog != null) {
      downloadDialog.dismiss();
    }
  }

  @Override
  public void onScorecardClicked() {
    if (interview != null && interview.getVacancy() != null) {
      // The vacancy's job xid is passed as the scorecard id.
      ScorecardActivity.start(this, interview.getVacancy().getJobXid());
    } else {
      BackOfficeLog.error(BackOfficeLog.getTag(InterviewActivity.class), "Unable to view scorecard!");
    }
  }

  @Override
  public void onRated(float rating) {
    // The state moves to 2 before RateActivity opens, so a save made while it is on top keeps the
    // rating bar from being rebuilt. Request code 200 is the one that onActivityResult checks.
    interviewState = 2; // past
    if (interview != null) {
      RateActivity.startForResult(
          this,
          interview.getCandidate().getApplicationId(),
          interview.getCandidate().getApplicationUUID(),
          rating,
          200
      );
    }
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelling resets the bar to 0 so it shows as unrated again. Success shows the panel's next
    // page, then collapses the panel after 2000 ms.
    if (requestCode == 200) {
      if (resultCode == RESULT_CANCELED) {
        if (pendingFeedbackActions != null) {
          pendingFeedbackActions.setRating(0F);
        }
      } else if (resultCode == RESULT_OK) {
        if (pendingFeedbackActions != null) {
          pendingFeedbackActions.showNextPage();
          pendingFeedbackActions.postDelayed(new Runnable() {
            @Override
            public void run() {
              ViewCollapser.collapse(pendingFeedbackActions);
            }
          }, 2000);
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
