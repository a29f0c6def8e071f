/*
 * A compound view holding message, scorecard and resume text views that act as buttons. Each click
 * is forwarded to one method of an optional listener. The scorecard and resume entries can be
 * enabled or greyed out, with alpha 0.7 marking an enabled entry and 0.3 a disabled one.
 */
package com.torteria.backoffice.interviews.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;

public class CandidateActions extends LinearLayout implements View.OnClickListener {

    public TextView messageButton;

    public TextView scorecardButton;

    public TextView resumeButton;

    public CandidateActionListener actionListener;

    public CandidateActions(Context context) {
        super(context);
        initViews();
    }

    public CandidateActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CandidateActions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from every constructor, and the inflated layout must hold text views with the three
     * ids. Message and resume start at 0.7 alpha here. Scorecard keeps whatever alpha the layout
     * gives it until setViewScorecardState runs.
     */
    public final void initViews() {
        inflate(getContext(), LayoutResources.candidate_actions, this);
        messageButton = (TextView) findViewById(IdResources.message_btn);
        messageButton.setOnClickListener(this);
        messageButton.setAlpha(0.7f);
        scorecardButton = (TextView) findViewById(IdResources.scorecard_btn);
        scorecardButton.setOnClickListener(this);
        resumeButton = (TextView) findViewById(IdResources.resume_btn);
        resumeButton.setOnClickListener(this);
        resumeButton.setAlpha(0.7f);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, every click is dropped.
        if (actionListener == null) {
            return;
        }
        int id = view.getId();
        if (id == IdResources.message_btn) {
            actionListener.onMessageClicked();
        } else if (id == IdResources.scorecard_btn) {
            actionListener.onScorecardClicked();
        } else if (id == IdResources.resume_btn) {
            actionListener.onResumeClicked();
        }
    }

    public void setOnActionClickListener(CandidateActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Android delivers no clicks to a disabled view, so passing false also stops onResumeClicked.
     * The alpha pairs with the flag: true gives 0.7 and false gives 0.3.
     */
    public void setViewResumeState(boolean enabled) {
        if (resumeButton == null) {
            return;
        }
        resumeButton.setEnabled(enabled);
        resumeButton.setAlpha(enabled ? 0.7f : 0.3f);
    }

    /**
     * Same pairing as the resume entry: a disabled scorecard receives no clicks and drops to 0.3
     * alpha.
     */
    public void setViewScorecardState(boolean enabled) {
        scorecardButton.setEnabled(enabled);
        scorecardButton.setAlpha(enabled ? 0.7f : 0.3f);
    }

    public interface CandidateActionListener {
        void onMessageClicked();

        void onScorecardClicked();

        void onResumeClicked();
    }
}
