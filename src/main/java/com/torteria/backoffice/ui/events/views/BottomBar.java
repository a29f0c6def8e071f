/*
 * An action bar under an event row, with agree, comment and scorecard buttons and a comments
 * counter. bind hides the whole bar unless the event can be commented on or has rating criteria,
 * then each bind step sets its own view's visibility and click handler. Agreeing plays a scale-up
 * and then a scale-down animation. When the scale-down ends, the agree is recorded in AgreeCache
 * and PendingRequests, and with a listener a local Agree for the current user is appended to the
 * list and the listener is notified.
 */
package com.torteria.backoffice.ui.events.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import auth.ApiClientProvider;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.model.DravotiaRecent;
import com.torteria.backoffice.utils.AgreeCache;

import dravotia.DravotiaEventListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import messages.EventUtils;
import requests.PendingRequests;
import retry.RequestRetrier;
import scorecard.ScorecardDialog;

public class BottomBar extends LinearLayout {

    /**
     * Empty only until initViews runs, which every constructor does, filling it from
     * ApiClientProvider.
     */
    public String userId = "";
    public ImageView agreeButton;
    public ImageView commentButton;
    public ImageView scorecardButton;
    public TextView commentsCounter;

    public BottomBar(Context context) {
        super(context);
        initViews();
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.fragment_dravotia_element_bottom_bar, this);

        userId = ApiClientProvider.Companion.get(getContext());

        agreeButton = (ImageView) findViewById(R.id.element_agree_button);
        commentButton = (ImageView) findViewById(R.id.element_comment_button);
        scorecardButton = (ImageView) findViewById(R.id.element_scorecard_button);
        commentsCounter = (TextView) findViewById(R.id.element_comments_counter);
    }

    public void bind(ArrayList<DravotiaRecent.Event.Agree> agrees, final DravotiaRecent.Event event, final DravotiaEventListener listener, final LayoutInflater inflater) {

        // A null event hides the bar and returns before any bind step runs, so those steps always
        // get a non-null event.
        boolean isVisible = event != null && (event.canComment() || event.hasRatingCriteria());

        setVisibility(isVisible ? VISIBLE : GONE);
        if (!isVisible) {
            return;
        }

        bindAgreeButton(event, agrees, listener);
        bindCommentButton(event, listener);
        bindCommentsCounter(event);
        bindScorecardButton(event, inflater);
    }

    public final void bindAgreeButton(final DravotiaRecent.Event event, final ArrayList<DravotiaRecent.Event.Agree> agrees, final DravotiaEventListener listener) {
        boolean hasRequiredCommentDetails = event.canComment();

        agreeButton.setVisibility(hasRequiredCommentDetails ? VISIBLE : GONE);
        if (!hasRequiredCommentDetails) {
            return;
        }

        // The off image is set before the check, so the button shows off unless hasAgreed finds a
        // match.
        agreeButton.setImageResource(R.drawable.dravotia_element_agree_off);

        // An event the user already agreed to gets the "on" image and no click handler.
        if (hasAgreed(event)) {
            agreeButton.setImageResource(R.drawable.dravotia_element_agree_on);
            agreeButton.setOnClickListener(null);
        } else {
            agreeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateAgree(event, listener, agrees);
                }
            });
        }
    }

    public void animateAgree(final DravotiaRecent.Event event, final DravotiaEventListener listener, final List<DravotiaRecent.Event.Agree> agrees) {
        Animation agreeScaleUp = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.animation_agree_scale_up);
        final Animation agreeScaleDown = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.animation_agree_scale_down);

        agreeScaleUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the scale-up ends, the image switches to agreed, the click handler is
                // removed, and then the scale-down starts.
                agreeButton.setImageResource(R.drawable.dravotia_element_agree_on);
                agreeButton.setOnClickListener(null);
                agreeButton.startAnimation(agreeScaleDown);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        agreeScaleDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Recording waits until the scale-down ends. The cache and pending-request marks
                // are made even without a listener, but the local Agree is added only when a
                // listener exists.
                AgreeCache.markAgreed(event.getId(), "AgreeRequest.INVALID_COMMENT_ID");

                PendingRequests.addAgree(userId, event.getId());

                if (listener != null) {
                    DravotiaRecent.Event.Agree agree = new DravotiaRecent.Event.Agree(BackOffice.instance.getUser().getFullName(),
                            BackOffice.instance.getUser().getExternalId(),
                            BackOffice.instance.getUser().getImage(),
                            new Date().getTime(),
                            userId);
                    // The caller's list is changed in place before onAgreesChanged is called.
                    agrees.add(agree);
                    listener.onAgreesChanged();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        agreeButton.startAnimation(agreeScaleUp);
    }

    /**
     * Matches the current user by external id, ignoring case, and reads event.getAgrees() rather
     * than the list passed to bind.
     */
    public final boolean hasAgreed(DravotiaRecent.Event event) {
        for (DravotiaRecent.Event.Agree agree : event.getAgrees()) {
            if (agree.getExternalId().equalsIgnoreCase(BackOffice.instance.getUser().getExternalId())) {
                return true;
            }
        }
        return false;
    }

    public final void bindCommentButton(final DravotiaRecent.Event event, final DravotiaEventListener listener) {
        boolean hasRequiredCommentDetails = event.canComment();

        boolean isListenerMissing = listener == null;

        // The button is hidden when the event cannot be commented on or no listener was given.
        commentButton.setVisibility(!hasRequiredCommentDetails || isListenerMissing ? GONE : VISIBLE);
        if (isListenerMissing || !hasRequiredCommentDetails) {
            return;
        }
        commentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unsent events never open. A failed publisher event is retried, and any other
                // unsent event ignores the tap. A sent event opens with true as the second
                // argument, unless a delete is pending for it.
                if (!EventUtils.isSent(event)) {
                    // an unsent publisher message is sent again
                    if (event.getPublisher() != null && EventUtils.isFailed(event)) {
                        RequestRetrier.retry(userId, event);
                    }
                } else if (event.canComment()) {
                    if (!PendingRequests.isDeleting(event.getId())) {
                        listener.onOpenEvent(event, true);
                    }
                }
            }
        });

    }

    public final void bindCommentsCounter(DravotiaRecent.Event event) {
        boolean hasRequiredCommentDetails = event.canComment();

        commentsCounter.setVisibility(!hasRequiredCommentDetails ? GONE : VISIBLE);
        if (!hasRequiredCommentDetails) {
            return;
        }
        // The count is both the plural selector and the format argument, so 3 picks the plural
        // form for 3 and fills in 3.
        int commentsSize = event.getComments().size();
        commentsCounter.setText(BackOffice.instance.getResources().getQuantityString(R.plurals.dravotia_event_comments_counter,
                commentsSize,
                commentsSize));
    }

    public final void bindScorecardButton(final DravotiaRecent.Event event, LayoutInflater inflater) {
        boolean hasScoreCriteria = event.hasRatingCriteria();

        scorecardButton.setVisibility(hasScoreCriteria ? VISIBLE : GONE);
        if (!event.hasRatingCriteria()) {
            return;
        }
        scorecardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entities and criteria are read from the event at click time, not when the
                // button was bound.
                ScorecardDialog.show(getContext(), event.getEntities(), event.getRatingCriteria());
            }
        });
    }
}
