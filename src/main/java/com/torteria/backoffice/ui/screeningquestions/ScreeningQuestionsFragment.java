/*
 * Lists question and answer pairs for one application. onCreate makes an empty list, an adapter
 * backed by that same list, and reads the uuid. onViewCreated attaches the adapter to the list
 * view, and onResume starts a fetch whenever the list is still empty. The fetch callback replaces
 * the adapter's contents, which also fills the shared list that onResume checks.
 */
package com.torteria.backoffice.ui.screeningquestions;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.mobster.model.AllAnswers;
import com.torteria.mobster.model.ScreeningAnswer;

import hiring.api.ApplicationService;
import callbacks.ResultCallback;

import java.util.ArrayList;

public class ScreeningQuestionsFragment extends Fragment {

    static final String EXTRA_ARG_APPLICATION_UUID = "extra_arg_application_uuid";

    public QuestionAdapter adapter;

    public ListView listView;

    public ArrayList<ScreeningAnswer> answers;

    public String applicationUuid;

    public ScreeningQuestionsFragment() {
    }

    public static ScreeningQuestionsFragment newInstance(String uuid) {
        ScreeningQuestionsFragment fragment = new ScreeningQuestionsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_ARG_APPLICATION_UUID, uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter wraps this exact list, so adapter.clear and addAll change it and
        // answers.size() reflects what has been loaded.
        answers = new ArrayList<>();
        adapter = new QuestionAdapter(getActivity(), answers);
        applicationUuid = getArguments().getString(EXTRA_ARG_APPLICATION_UUID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager adds the returned view
        // to the container.
        View fragmentView = inflater.inflate(LayoutResources.fragment_screening_questions, null, false);
        listView = (ListView) fragmentView.findViewById(IdResources.list_view);
        listView.setDividerHeight(0);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while nothing is loaded, so returning to a filled screen does not refetch,
        // while an empty or failed load is retried on the next resume.
        if (answers.size() == 0) {
            loadAnswers();
        }
    }

    public final void loadAnswers() {
        final ResultCallback<AllAnswers> resultCallback = new ResultCallback<AllAnswers>() {
            @Override
            public void onResult(AllAnswers allAnswers) {
                // A null result or a null list leaves the current rows as they are; a non-null
                // list replaces all of them.
                if (allAnswers == null) return;

                if (allAnswers.getAllAnswers() != null && adapter != null) {
                    adapter.clear();
                    adapter.addAll(allAnswers.getAllAnswers());
                }
            }

            @Override
            public void onFinished() {
                // Shows the screening-questions error string whenever the service calls
                // onFinished.
                Toast.makeText(BackOffice.instance, BackOffice.instance.getString(StringResources2.screening_questions_error), Toast.LENGTH_SHORT).show();
            }
        };

        ApplicationService.fetchScreeningQuestions(applicationUuid, resultCallback);
    }

    public static class QuestionAdapter extends ArrayAdapter<ScreeningAnswer> {

        public LayoutInflater inflater;

        public QuestionAdapter(Context context, ArrayList<ScreeningAnswer> list) {
            // The -1 layout id is never used, because getView below inflates its own row layout.
            super(context, -1, list);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view = convertView;
            // New rows are inflated once and keep their holder in the view tag; recycled rows
            // reuse the holder, so only the text is rebound.
            if (convertView == null) {
                view = inflater.inflate(LayoutResources.screening_questions_list_item, null);
                holder = new ViewHolder((TextView) view.findViewById(IdResources.question), (TextView) view.findViewById(IdResources.answer));
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            ScreeningAnswer answer = getItem(position);
            holder.questionView.setText(answer.getLabel());
            holder.answerView.setText(answer.getValue());
            return view;
        }

    }

    /**
     * Keeps a row's two text views so that binding a recycled row needs no findViewById calls.
     */
    public static class ViewHolder {
        public TextView questionView;
        public TextView answerView;

        public ViewHolder(TextView questionView, TextView answerView) {
            this.questionView = questionView;
            this.answerView = answerView;
        }
    }
}
