/*
 * Shows one interview as a sectioned list: an interviewers header followed by one section per
 * scheduled appointment. The interview id arrives in the arguments, the view loads the interview
 * from the repository for the current user's token, and shows an error view when the id is missing
 * or the lookup returns nothing. While the fragment exists it listens on the default EventBus for
 * InterviewEvent and redraws with freshly loaded data.
 */
package app.interviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import interviews2.InterviewEvent;
import interviews2.InterviewRepository;
import app.interviews2.AppointmentSection;
import app.interviews2.InterviewersHeaderSection;
import com.torteria.backoffice.AppSession;
import com.torteria.backoffice.R;
import com.torteria.backoffice.android.widget.ErrorView;
import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.interviews.model.Appointment;
import com.torteria.backoffice.interviews.model.Interview;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Collection;

public class InterviewDetailsFragment extends Fragment {

    public String interviewId;
    public Interview interview;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ErrorView errorView;

    public SectionedRecyclerViewAdapter sectionAdapter;

    /**
     * The argument key written here must match the one onCreate reads back.
     */
    public static final InterviewDetailsFragment newInstance(String id) {
        InterviewDetailsFragment fragment = new InterviewDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_interview_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.interviewId = getArguments().getString("extra_interview_id");
        this.sectionAdapter = new SectionedRecyclerViewAdapter();
        // Registered here and unregistered in onDestroy, so events keep arriving while the view is
        // destroyed; populateSections and the isAdded check cover that window.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interview_details, container, false);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final InterviewEvent event) {
        // Detached fragments skip the event. It may still detach while the interview loads on the
        // posting thread, so the activity is kept and the redraw is skipped once it is removed.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final String tenantId = AppSession.INSTANCE.getUserToken(activity);
        final Interview interview = InterviewRepository.getInterview(interviewId, tenantId);
        if (interview != null) {
            // The adapter must be rebuilt on the UI thread, since the event may be delivered on
            // another thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The field is stored even when the fragment is no longer added, and the
                    // redraw is skipped.
                    InterviewDetailsFragment.this.interview = interview;
                    if (isAdded()) {
                        populateSections();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(sectionAdapter);

        progressBar = view.findViewById(R.id.progress_bar);
        errorView = view.findViewById(R.id.error_view);

        // With no usable id there is nothing to load, so the spinner is hidden and a generic error
        // is shown instead.
        if (interviewId == null || interviewId.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            errorView.showError(DataAccessError.OTHER);
            return;
        }

        final String tenantId = AppSession.INSTANCE.getUserToken(requireContext());
        interview = InterviewRepository.getInterview(interviewId, tenantId);
        if (interview != null) {
            progressBar.setVisibility(View.GONE);
            populateSections();

        } else {
            progressBar.setVisibility(View.GONE);
            errorView.showError(DataAccessError.OTHER);
        }
    }


    /**
     * Clears and refills the adapter; an interview with three appointments yields four sections
     * (the header plus three), each appointment section also given the interview and current user
     * name.
     */
    public final void populateSections() {
        // Skips the redraw if the interview is not loaded yet or onCreate has not built the
        // adapter.
        if (interview == null || sectionAdapter == null) {
            return;
        }

        String userId = AppSession.INSTANCE.getUserName(requireContext());
        sectionAdapter.removeAllSections();

        sectionAdapter.addSection(new InterviewersHeaderSection());
        for (Appointment appointment: (Collection<Appointment>) interview.getSchedule()) {
            sectionAdapter.addSection(new AppointmentSection(interview, appointment, userId));
        }

        sectionAdapter.notifyDataSetChanged();
    }
}
