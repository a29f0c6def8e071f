/*
 * A compound view with accept and decline buttons for an interview appointment. It inflates its
 * own layout and turns each button click into an Interviewer status. It then hides the button
 * matching that status, so only the opposite choice stays on screen, and finally tells an optional
 * listener. setInitialState applies a status to the buttons without calling any listener, so a
 * caller can restore a saved state silently, while a click both redraws and notifies.
 */
package com.torteria.backoffice.interviews.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.mobster.model.Interviewer;

public class AppointmentActions extends LinearLayout implements View.OnClickListener {

    public Button acceptButton;

    public Button declineButton;

    public AppointmentActionListener actionListener;

    public AppointmentActions(Context context) {
        super(context);
        initViews();
    }

    public AppointmentActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppointmentActions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called from every constructor. The inflated layout must contain Buttons with ids accept_btn
     * and decline_btn, or the casts or setOnClickListener calls fail. This view handles both
     * buttons' clicks itself.
     */
    public final void initViews() {
        inflate(getContext(), LayoutResources.appointment_actions, this);
        acceptButton = (Button) findViewById(IdResources.accept_btn);
        acceptButton.setOnClickListener(this);
        declineButton = (Button) findViewById(IdResources.decline_btn);
        declineButton.setOnClickListener(this);
    }

    private void setNewState(Interviewer.StatusEnum newState) {
        // Null means the click came from a view other than the two buttons, so neither visibility
        // nor the listener changes.
        if (newState == null) {
            return;
        }
        // Visibility is updated before the listener runs, so a listener that reads the buttons
        // sees the new state.
        setState(newState);

        if (actionListener != null) {
            // Only ACCEPTED and DECLINED reach a listener method; any other status is applied to
            // the buttons but reported to no one.
            switch (newState) {
                case ACCEPTED:
                    actionListener.onAcceptClicked();
                    break;
                case DECLINED:
                    actionListener.onDeclineClicked();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Maps the clicked id to a status: accept_btn gives ACCEPTED, decline_btn gives DECLINED,
        // and any other id leaves it null.
        int id = view.getId();
        Interviewer.StatusEnum newState = null;
        if (id == IdResources.accept_btn) {
            newState = Interviewer.StatusEnum.ACCEPTED;
        } else if (id == IdResources.decline_btn) {
            newState = Interviewer.StatusEnum.DECLINED;
        }
        setNewState(newState);
    }

    /**
     * Null hides both buttons. ACCEPTED leaves only decline visible and DECLINED leaves only
     * accept visible, so the user can switch the answer. Any other status shows both.
     */
    private void setState(Interviewer.StatusEnum newState) {
        if (newState == null) {
            hideButtons();
            return;
        }
        switch (newState) {
            case ACCEPTED:
                showAcceptedState();
                break;
            case DECLINED:
                showDeclinedState();
                break;
            default:
                showDefaultState();
        }
    }

    public final void hideButtons() {
        if (declineButton != null) {
            declineButton.setVisibility(View.GONE);
        }
        if (acceptButton != null) {
            acceptButton.setVisibility(View.GONE);
        }
    }

    public final void showAcceptedState() {
        if (acceptButton != null) {
            acceptButton.setVisibility(View.GONE);
        }
        if (declineButton != null) {
            declineButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showDeclinedState() {
        if (acceptButton != null) {
            acceptButton.setVisibility(View.VISIBLE);
        }
        if (declineButton != null) {
            declineButton.setVisibility(View.GONE);
        }
    }

    public final void showDefaultState() {
        if (declineButton != null) {
            declineButton.setVisibility(View.VISIBLE);
        }
        if (acceptButton != null) {
            acceptButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike a click, this never calls the listener, and a null status hides both buttons instead
     * of being ignored.
     */
    public void setInitialState(Interviewer.StatusEnum state) {
        setState(state);
    }

    public void setOnActionClickListener(AppointmentActionListener listener) {
        this.actionListener = listener;
    }

    public interface AppointmentActionListener {
        void onAcceptClicked();

        void onDeclineClicked();
    }
}
