/*
 * Builds the interviews hub: one RecyclerView with three sections, covering upcoming interviews
 * for the next upcoming day, recent completed interviews that need feedback, and an entry into
 * past interviews. reloadInterviews fills the sections from InterviewRepository, while refreshes
 * run asynchronously and their results arrive as EventBus events. An InterviewEvent reloads
 * everything; an IdList either reloads, when empty, or removes the listed ids from the
 * pending-feedback section after a one-second delay. Events are moved onto the UI thread, and
 * setupViews must run before onResume refreshes, because it creates the adapter and the views.
 */
package com.torteria.backoffice.interviews.ui;

import javax.inject.Inject;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.interviews.InjectableFragment;
import app.interviews2.InterviewsSectionListener;
import app.interviews2.PastInterviewsSection;
import app.interviews2.PendingFeedbackSection;
import app.interviews2.UpcomingInterviewsSection;
import app.session.SrSessionHandler;

import com.torteria.backoffice.AppSession;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.utils.BackOfficeLog;

import interviews2.IdList;
import interviews2.InterviewEvent;
import interviews2.InterviewRepository;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InterviewsHubFragment extends InjectableFragment
    implements SwipeRefreshLayout.OnRefreshListener,
    InterviewsSectionListener {

  public SwipeRefreshLayout refreshLayout;
  public SectionedRecyclerViewAdapter sectionAdapter;
  public PastInterviewsSection pastSection;
  public UpcomingInterviewsSection upcomingSection;
  public PendingFeedbackSection pendingFeedbackSection;
  public View loadingView;
  public RecyclerView recyclerView;

  @Inject
  public SrSessionHandler sessionHandler;

  public boolean isLazyLoading() {
    return false;
  }

  @Override
  public int getLayoutResId() {
    return LayoutResources.interviews_hub;
  }

  @Override
  public void setupViews() {
    this.sectionAdapter = new SectionedRecyclerViewAdapter();
    // The sections start empty. The past section gets this fragment as its listener, so its option
    // clicks reach onOptionSelected.
    pendingFeedbackSection = new PendingFeedbackSection(new ArrayList<>());
    this.upcomingSection = new UpcomingInterviewsSection(new ArrayList<>(), StringResources2.interviews_upcoming);
    this.pastSection = new PastInterviewsSection(this);

    // The check keeps a repeated setupViews call from registering twice; unregistering happens
    // only in onDestroy.
    if (!EventBus.getDefault()
        .isRegistered(this)) {
      EventBus.getDefault()
          .register(this);
    }

    loadingView = requireView().findViewById(IdResources.loading_view);
    recyclerView = requireView().findViewById(IdResources.list);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.recyclerView.setAdapter(sectionAdapter);
    refreshLayout = requireView().findViewById(IdResources.ptr_layout);
    this.refreshLayout.setOnRefreshListener(this);
  }

  /**
   * Shows the loading view, starts an async refresh, then repopulates at once from what the
   * repository already holds. reloadInterviews hides the loading view again at its end.
   */
  public final void refreshInterviews() {
    loadingView.setVisibility(View.VISIBLE);
    InterviewRepository.refreshInterviewsAsync(AppSession.INSTANCE.getUserToken(requireContext()), true);
    reloadInterviews();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The adapter has no rows until reloadInterviews adds the sections, so only the first resume
    // after setup triggers a refresh; later resumes keep the list.
    if (sectionAdapter != null && sectionAdapter.getItemCount() == 0) {
      refreshInterviews();
    }
  }

  /**
   * Only section type 2 is handled; it opens InterviewsActivity on the past section.
   */
  @Override
  public void onOptionSelected(final int sectionType) {
    // past interviews
    if (sectionType == 2) {
      InterviewsActivity.start(getActivity(), 2);
    }
  }

  @Override
  public void onRefresh() {
    // The pull-to-refresh spinner keeps running until reloadInterviews stops it.
    InterviewRepository.refreshInterviewsAsync(AppSession.INSTANCE.getUserToken(requireContext()), false);
  }

  @Override
  public void onDestroy() {
    if (EventBus.getDefault()
        .isRegistered(this)) {
      EventBus.getDefault()
          .unregister(this);
    }
    super.onDestroy();
  }

  @Subscribe
  public void onEvent(final InterviewEvent interviewEvent) {
    // The activity check skips events that arrive while the fragment is detached. runOnUiThread is
    // needed because EventBus calls a plain @Subscribe method on the posting thread.
    if (getActivity() != null) {
      getActivity().runOnUiThread(InterviewsHubFragment.this::reloadInterviews);
    }
  }

  @Subscribe
  public void onEvent(final IdList ids) {
    if (getActivity() != null) {
      getActivity().runOnUiThread(() -> onInterviewsLoaded(ids));
    }
  }

  private void onInterviewsLoaded(IdList ids) {
    // An empty id list means a full reload; otherwise only the listed interviews are removed.
    if (ids.getIds()
            .size() == 0) {
      BackOfficeLog.debug(BackOfficeLog.getTag(InterviewsHubFragment.class), "Refresh list of interviews");
      reloadInterviews();
    } else {
      scheduleRemoval(ids.getIds());
    }
  }

  /**
   * Searches only the pending-feedback section, comparing ids without regard to case, and returns
   * the first match. It returns -1 when nothing matches or the section is not set up.
   */
  public final int indexOfInterview(final String id) {
    if (sectionAdapter == null || pendingFeedbackSection == null) {
      return -1;
    }

    int interviewIndex = -1;
    final List<Interview> sectionData = pendingFeedbackSection.getInterviews();
    boolean interviewFound = false;

    for (int i = 0; i < sectionData.size() && !interviewFound; i++) {
      if (sectionData.get(i)
          .getId()
          .equalsIgnoreCase(id)) {
        interviewFound = true;
        interviewIndex = i;
      }
    }
    return interviewIndex;
  }

  private void removeInterviews(List<String> ids) {
    // The index is looked up again for each id because earlier removals shift later positions.
    for (String id : ids) {
      final int interviewIndex = indexOfInterview(id);
      if (interviewIndex > -1) {
        pendingFeedbackSection.getInterviews()
            .remove(interviewIndex);
        pendingFeedbackSection.setState(
            pendingFeedbackSection.getInterviews()
                .size() > 0 ? Section.State.LOADED : Section.State.FAILED);
        // The adapter position is the index plus the upcoming rows plus 3. An empty upcoming
        // section still counts as one row, since its failed state keeps one row. For example, with
        // 2 upcoming interviews, index 0 maps to position 5; with none, it maps to position 4.
        int upcomingItemsTotal = upcomingSection.getContentItemsTotal();
        upcomingItemsTotal = upcomingItemsTotal > 0 ? upcomingItemsTotal : 1;
        final int interviewViewIndex = interviewIndex + upcomingItemsTotal + 3;
        if (pendingFeedbackSection.getInterviews()
            .isEmpty()) {
          // The failed state keeps one row in the same place, so that row changes instead.
          sectionAdapter.notifyItemChanged(interviewViewIndex);
        } else {
          sectionAdapter.notifyItemRemoved(interviewViewIndex);
        }
      }
    }
  }

  /**
   * Every section is rebuilt from the repository, and an empty list puts its section in the FAILED
   * state. The sections are re-added in the fixed order upcoming, pending feedback, past, which
   * the position arithmetic in removeInterviews depends on.
   */
  public final void reloadInterviews() {
    BackOfficeLog.debug(BackOfficeLog.getTag(InterviewsHubFragment.class), "Populating interviews");

    final String userToken = AppSession.INSTANCE.getUserToken(requireContext());

    final List<Interview> upcomingInterviews = InterviewRepository.getInterviewsForNextUpcomingDay(userToken);
    final int upcomingTitle = StringResources2.interviews_upcoming;
    upcomingSection.setInterviews(upcomingInterviews);
    upcomingSection.setTitleResId(upcomingTitle);
    upcomingSection.setState(upcomingInterviews.size() > 0
        ? Section.State.LOADED
        : Section.State.FAILED);

    List<Interview> pendingFeedback = InterviewRepository.getRecentCompletedInterviews(userToken);
    pendingFeedbackSection.setInterviews(pendingFeedback);
    pendingFeedbackSection.setState(pendingFeedback.size() > 0 ? Section.State.LOADED : Section.State.FAILED);

    sectionAdapter.removeAllSections();
    sectionAdapter.addSection(upcomingSection);
    sectionAdapter.addSection(pendingFeedbackSection);
    sectionAdapter.addSection(pastSection);
    sectionAdapter.notifyDataSetChanged();

    // Ends both the initial loading view and any pull-to-refresh spinner.
    loadingView.setVisibility(View.GONE);
    refreshLayout.setRefreshing(false);
  }

  public final void scheduleRemoval(final List<String> ids) {
    // Removal runs 1000 ms later on the list's view; nothing is scheduled if the list was never
    // set up.
    if (recyclerView != null) {
      recyclerView.postDelayed(() -> removeInterviews(ids), 1000);
    }
  }
}
