/*
 * Shows the help page for one rating criterion. newInstance copies the criterion's name,
 * description and questions into the arguments, and onCreate reads them back. onCreateView
 * flattens them into one list: name, description heading, description, then, when questions exist,
 * a questions heading followed by each question. HintAdapter picks each row's layout from its
 * position in that list and renders HTML for the name, description and questions.
 */
package com.torteria.backoffice.rating.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.android.widget.HintedListView;
import com.torteria.backoffice.rating.domain.model.Criterion;

import java.util.ArrayList;
import java.util.List;

public class RateCriterionFragment extends Fragment {

    public static final String ARG_CRITERIUM = RateCriterionFragment.class.getSimpleName() + ".EXTRA_CRITERIUM";
    public static final String ARG_DESCRIPTION = RateCriterionFragment.class.getSimpleName() + ".EXTRA_DESC";
    public static final String ARG_QUESTIONS = RateCriterionFragment.class.getSimpleName() + ".EXTRA_QUESTIONS";

    public String criterionName;
    public String criterionDescription;
    public List<String> questions;

    public ListView listView;

    public static final RateCriterionFragment newInstance(Criterion criterion) {
        RateCriterionFragment fragment = new RateCriterionFragment();

        Bundle args = new Bundle();
        args.putString(ARG_CRITERIUM, criterion.getName());
        args.putString(ARG_DESCRIPTION, criterion.getDescription());
        // Copied into a new ArrayList because the bundle stores string lists only as ArrayList.
        args.putStringArrayList(ARG_QUESTIONS, new ArrayList<String>(criterion.getQuestions()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        criterionName = getArguments().getString(ARG_CRITERIUM);
        criterionDescription = getArguments().getString(ARG_DESCRIPTION);
        questions = getArguments().getStringArrayList(ARG_QUESTIONS);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to its
        // container.
        View view = inflater.inflate(LayoutResources.fragment_hint, null, false);
        HintedListView hintedListView = view.findViewById(IdResources.hinted_list_view);
        hintedListView.setFadingEdgeEnabled(false);

        listView = view.findViewById(IdResources.list_view);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(null);

        ArrayList<String> hintData = new ArrayList<>();
        hintData.add(criterionName);
        hintData.add(getString(StringResources2.rate_criterium_description));
        hintData.add(criterionDescription);
        // Example: two questions give six rows [name, description heading, description, questions
        // heading, q1, q2]; with none the list ends at index 2, so index 3 never occurs.
        if (questions.size() > 0) {
            hintData.add(getString(StringResources2.rate_criterium_questions));
            hintData.addAll(questions);
        }

        listView.setAdapter(new HintAdapter(getActivity(), hintData));

        return view;
    }

    public class HintAdapter extends ArrayAdapter<String> {
        public LayoutInflater inflater;

        public HintAdapter(Context context, ArrayList<String> objects) {
            // A resource id of -1 is never used, because getView is overridden and does not fall
            // back to ArrayAdapter's own row inflation.
            super(context, -1, objects);

            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            int pos = position;
            // Index 0 is the criterion name, shown with the criterion layout, rendered as HTML and
            // with its separator hidden.
            if (pos == 0) {
                view = inflater.inflate(LayoutResources.hint_criterion, null);
                TextView text = view.findViewById(IdResources.hint_element_text);
                // The FROM_HTML_MODE_COMPACT overload exists only from API 24 (N); older devices
                // use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text.setText(Html.fromHtml(getItem(pos), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    //noinspection deprecation
                    text.setText(Html.fromHtml(getItem(pos)));
                }
                View separator = view.findViewById(IdResources.hint_element_separator);
                separator.setVisibility(View.GONE);
                return view;
            }


            // Indices 1 and 3 are the section headings, following the order hintData is built in
            // onCreateView; every other row is the description or a question.
            if (pos == 1 || pos == 3) { // header section
                view = inflater.inflate(LayoutResources.hint_header, null);
                TextView title = view.findViewById(IdResources.title);
                title.setText(getItem(pos));
            } else { // hint
                view = inflater.inflate(LayoutResources.hint_element, null);
                TextView text = view.findViewById(IdResources.hint_element_text);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text.setText(Html.fromHtml(getItem(pos), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    //noinspection deprecation
                    text.setText(Html.fromHtml(getItem(pos)));
                }
                View separator = view.findViewById(IdResources.hint_element_separator);
                // Only the description at index 2 hides its separator; each question row from
                // index 4 on shows one.
                separator.setVisibility((pos != 2 && pos != 0) ? View.VISIBLE : View.GONE);
            }


            return view;
        }
    }
}
