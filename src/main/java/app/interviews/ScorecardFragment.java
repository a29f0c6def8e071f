/*
 * Shows the criteria of a scorecard as a sectioned list, one ScorecardSection per criterion. The
 * scorecard id comes from the arguments, and the scorecard is loaded from the repository the first
 * time a view is created. Later view recreations on the same fragment instance reuse the loaded
 * scorecard.
 */
package app.interviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import interviews2.InterviewRepository;
import app.interviews2.ScorecardSection;
import com.torteria.backoffice.R;
import com.torteria.backoffice.interviews.model.Scorecard;
import com.torteria.backoffice.interviews.model.ScorecardCriterion;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.List;

public class ScorecardFragment extends Fragment {

    public Scorecard scorecard;
    public String scorecardId;

    public RecyclerView recyclerView;
    public SectionedRecyclerViewAdapter sectionAdapter;

    public static final ScorecardFragment newInstance(String scorecardId) {
        ScorecardFragment fragment = new ScorecardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scorecard_id", scorecardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scorecardId = getArguments().getString("scorecard_id");
        sectionAdapter = new SectionedRecyclerViewAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interviews_scorecard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(sectionAdapter);

        // Loads and draws only on the first view; if the view is recreated later, the
        // already-loaded scorecard is kept but not redrawn here.
        if (scorecard == null) {
            scorecard = InterviewRepository.getScorecardForJob(scorecardId);
            populateCriteria();
        }
    }

    /**
     * Rebuilds the adapter from scratch; a scorecard with four criteria yields four sections, each
     * given the adapter so it can refer back to it.
     */
    public final void populateCriteria() {
        // A null repository result or a call before the list view exists leaves the adapter
        // untouched.
        if (scorecard == null || recyclerView == null) {
            return;
        }
        // Missing criteria or item lists are treated as nothing to show rather than as an error.
        if (scorecard.getCriteria() == null || scorecard.getCriteria().getItems() == null) {
            return;
        }

        sectionAdapter.removeAllSections();
        for (ScorecardCriterion criterion: (List<ScorecardCriterion>) scorecard.getCriteria().getItems()) {
            sectionAdapter.addSection(new ScorecardSection(sectionAdapter, criterion));
        }
        sectionAdapter.notifyDataSetChanged();
    }
}
