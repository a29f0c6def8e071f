/*
 * Lists one category of interviews chosen by an integer argument: 0 upcoming, 1 recently
 * completed, any other value recent pending plus interviews before the window. onCreate picks the
 * empty-state text for that type, and onViewCreated loads the interviews synchronously for the
 * current user's token. It then shows either a single InterviewsSection2 holding them, or the
 * empty-state layout.
 */
package app.interviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import interviews2.InterviewRepository;
import app.interviews2.InterviewsSection2;
import com.torteria.backoffice.AppSession;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.interviews.model.Interview;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.List;

public class InterviewsListFragment extends Fragment {

    /**
     * Read from the "extra_section" argument; 0 and 1 are handled explicitly and every other value
     * falls to the default branch.
     */
    public int sectionType;
    /**
     * -1 means no string resource, so the matching text view keeps its layout default.
     */
    public int emptyStateMessageRes = -1;
    public int emptyStateHintRes = -1;

    public View contentView;
    public View emptyStateLayout;
    public View loadingIndicator;
    public RecyclerView recyclerView;
    public SectionedRecyclerViewAdapter sectionAdapter;


    public static final InterviewsListFragment newInstance(int type) {
        InterviewsListFragment fragment = new InterviewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_section", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sectionType = getArguments().getInt("extra_section");
        sectionAdapter = new SectionedRecyclerViewAdapter();
        // Reset before the switch so a recreated fragment does not keep a hint from a previous
        // type.
        emptyStateMessageRes = -1;
        emptyStateHintRes = -1;

        switch (sectionType) {
            case 0:
                emptyStateMessageRes = R.string.upcoming_interviews_empty_state;
                break;

            case 1:
                emptyStateMessageRes = R.string.pending_interviews_empty_state;
                break;

            // Only this branch sets a hint, so type 2 fills both the message and the hint lines,
            // while types 0 and 1 fill only the message.
            default:
                emptyStateMessageRes = R.string.past_interviews_empty_state_1;
                emptyStateHintRes = R.string.past_interviews_empty_state_2;
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interviews_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView = view.findViewById(R.id.content);
        contentView.setVisibility(View.GONE);

        emptyStateLayout = view.findViewById(R.id.empty_state_layout);
        if (emptyStateMessageRes != -1) {
            TextView emptyStateText = emptyStateLayout.findViewById(R.id.empty_state_message);
            // Texts are resolved through the application instance rather than the fragment's
            // context.
            emptyStateText.setText(BackOffice.instance.getString(emptyStateMessageRes));
        }
        if (emptyStateHintRes != -1) {
            TextView emptyStateHint = emptyStateLayout.findViewById(R.id.empty_state_hint);
            emptyStateHint.setText(BackOffice.instance.getString(emptyStateHintRes));
        }
        emptyStateLayout.setVisibility(View.GONE);

        loadingIndicator = view.findViewById(R.id.loading_indicator);
        // The spinner is shown here, but the load below runs on the calling thread, so it is
        // hidden again before the view is drawn.
        loadingIndicator.setVisibility(View.VISIBLE);

        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(sectionAdapter);

        String tenantId = AppSession.INSTANCE.getUserToken(requireContext());
        List<Interview> interviews;
        int section;

        // The section number passed to InterviewsSection2 follows the type: 0, 1, or 2 for every
        // other value.
        switch (sectionType) {
            case 0:
                interviews = InterviewRepository.getUpcomingInterviews(tenantId);
                section = 0;
                break;

            case 1:
                interviews = InterviewRepository.getRecentCompletedInterviews(tenantId);
                section = 1;
                break;

            default:
                interviews = InterviewRepository.getRecentPendingInterviews(tenantId);
                // Interviews before the window are appended after the recent pending ones, so the
                // section shows recent items first.
                List<Interview> earlierInterviews = InterviewRepository.getInterviewsBeforeWindow(tenantId);
                interviews.addAll(earlierInterviews);
                section = 2;
                break;
        }

        // Clearing first keeps a second pass through onViewCreated from stacking duplicate
        // sections.
        sectionAdapter.removeAllSections();
        // Exactly one of the content and empty-state views ends up visible, and the loading
        // indicator is hidden in both branches.
        if (interviews.size() > 0) {
            contentView.setVisibility(View.VISIBLE);
            emptyStateLayout.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.GONE);

            sectionAdapter.addSection(new InterviewsSection2(section, interviews));
            sectionAdapter.notifyDataSetChanged();

        } else {
            contentView.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.GONE);
        }
    }
}
