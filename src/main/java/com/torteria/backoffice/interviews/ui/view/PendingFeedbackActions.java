/*
 * A compound view for an interview awaiting feedback. A ViewSwitcher flips between its pages, and
 * a RatingBar reports each positive rating to an optional listener.
 */
package com.torteria.backoffice.interviews.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;

public class PendingFeedbackActions extends RelativeLayout implements RatingBar.OnRatingBarChangeListener {
    public ViewSwitcher switcher;

    public RatingBar ratingBar;

    public RatingListener listener;

    public PendingFeedbackActions(Context context) {
        super(context);
        initViews();
    }

    public PendingFeedbackActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PendingFeedbackActions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from every constructor. The layout must provide a ViewSwitcher with id switcher and a
     * RatingBar with id rating_bar, and this view registers itself for the bar's changes.
     */
    public final void initViews() {
        inflate(getContext(), LayoutResources.actions_pending_feedback_interview, this);
        switcher = (ViewSwitcher) findViewById(IdResources.switcher);
        ratingBar = (RatingBar) findViewById(IdResources.rating_bar);
        ratingBar.setOnRatingBarChangeListener(this);
    }

    /**
     * showNext moves the ViewSwitcher to its other child; calling it again returns to the first
     * one.
     */
    public void showNextPage() {
        if (switcher != null) {
            switcher.showNext();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A zero rating, such as a cleared bar, is never forwarded. fromUser is not checked, so a
        // positive setRating call also reaches the listener.
        if (rating > 0.0f && listener != null) {
            listener.onRated(rating);
        }
    }

    public void setOnRatingChangeListener(RatingListener listener) {
        this.listener = listener;
    }

    public void setRating(float rating) {
        if (ratingBar != null) {
            ratingBar.setRating(rating);
        }
    }

    public interface RatingListener {
        void onRated(float rating);
    }
}
