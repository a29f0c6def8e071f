/*
 * Shows one appointment of an interview as a section of a sectioned RecyclerView. The header holds
 * the formatted time slot and place, and each interviewer gets a row with avatar, name, status and
 * accept or decline actions. The actions appear only on the current user's own row and only before
 * the appointment starts. A click changes the interviewer's status, its row views and the stored
 * record at once, then sends the request. On failure the row goes back to the status it had when
 * it was bound, and an error message is shown.
 */
package app.interviews2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.interview.InterviewActions;
import app.interviews3.DateTimeFormatting;
import app.interviews3.InterviewStatusStyles;
import interviews2.InterviewRepository;
import app.network.NetworkManager;
import app.resources.Drawables;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.android.volley.toolbox.NetworkImageView;
import com.torteria.backoffice.interviews.model.Appointment;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.interviews.model.Interviewer;
import com.torteria.backoffice.interviews.ui.view.AppointmentActions;
import com.torteria.mobster.ApiException;

import api.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Section to display all Appointments of an Interview
 * Has header containing interview event info and items that represent interviewers
 */
public class AppointmentSection extends Section {

    public String interviewId;
    /**
     * Compared case-insensitively with each interviewer's employee id to find the user's own row.
     * It must not be null, because binding calls equalsIgnoreCase on it.
     */
    public final String currentUserEmail;
    public Appointment appointment;
    public List<Interviewer> interviewers;

    /**
     *
     * @param interview to read details from (interviewId)
     * @param appointment current Appointment to display
     * @param currentUserEmail email of logged in user
     */
    public AppointmentSection(Interview interview, Appointment appointment, String currentUserEmail) {
        super(SectionParameters
                .builder()
                .headerResourceId(R.layout.appointment_header)
                .footerResourceId(R.layout.appointment_footer)
                .itemResourceId(R.layout.appointment_element)
                .build());

        this.interviewId = interview.getId();
        this.appointment = appointment;
        // Items are read from this copy, while getContentItemsTotal() counts appointment.getInterviewers() live. The
        // two must stay the same size.
        this.interviewers = new ArrayList<>(appointment.getInterviewers());
        this.currentUserEmail = currentUserEmail;
    }

    @Override
    public int getContentItemsTotal() {
        return appointment.getInterviewers().size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new AppointmentHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        AppointmentHeaderViewHolder appointmentHolder = (AppointmentHeaderViewHolder) holder;

        String time = DateTimeFormatting.formatTimeSlot(appointment);
        // A null place becomes empty, and only a non-empty place is appended. For a slot text T
        // and place "Room 2" the label reads "T - Room 2".
        String place = appointment.getPlace() != null ? appointment.getPlace() : "";

        if (place != null && !place.isEmpty()) {
            time += " - " + place;
        }

        appointmentHolder.label.setText(time);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new InterviewerViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InterviewerViewHolder itemHolder = (InterviewerViewHolder) holder;
        final Interviewer interviewer = interviewers.get(position);

        // equalsIgnoreCase returns false for a null employee id, so such a row is simply not
        // treated as the user's.
        final boolean myRecord = currentUserEmail.equalsIgnoreCase(interviewer.getEmployeeId());
        // Compared with the device clock at bind time. A row bound before the start keeps upcoming
        // true until it is bound again.
        final boolean upcoming = appointment.getStartTimestamp() > System.currentTimeMillis();

        // Adds the localized "you" label in parentheses after the current user's own name.
        String you = myRecord ? " (" + BackOffice.instance.getString(com.torteria.backoffice.StringResources2.you) + ")" : "";
        itemHolder.avatar.setImageUrl(interviewer.getAvatarUrl(), NetworkManager.getImageLoader());
        itemHolder.avatar.setErrorImageResId(Drawables._avatar_blank);
        itemHolder.avatar.setDefaultImageResId(Drawables._avatar_blank);
        itemHolder.name.setText(interviewer.getFirstName() + " " + interviewer.getLastName() + you);
        itemHolder.upcoming = upcoming;
        itemHolder.status.setText(InterviewStatusStyles.buildStatusText(interviewer, upcoming));
        // The last row hides its separator. With 3 interviewers, the row at position 2 has none.
        itemHolder.separator.setVisibility(position == getContentItemsTotal() - 1 ? View.GONE : View.VISIBLE);
        itemHolder.actions.setVisibility(myRecord && upcoming ? View.VISIBLE : View.GONE);
        // Captured once per bind, so both click handlers roll back to the status shown at bind
        // time, even after a later successful change.
        final com.torteria.mobster.model.Interviewer.StatusEnum initialState = interviewer.getStatus();
        itemHolder.actions.setInitialState(interviewer.getStatus());
        itemHolder.actions.setOnActionClickListener(new AppointmentActions.AppointmentActionListener() {
            @Override
            public void onDeclineClicked() {
                submitResponse(getInterviewId(AppointmentSection.this),
                        getAppointment(AppointmentSection.this).getAppointmentUid(),
                        interviewer,
                        itemHolder,
                        com.torteria.mobster.model.Interviewer.StatusEnum.DECLINED,
                        initialState
                );
            }

            @Override
            public void onAcceptClicked() {
                submitResponse(getInterviewId(AppointmentSection.this),
                        getAppointment(AppointmentSection.this).getAppointmentUid(),
                        interviewer,
                        itemHolder,
                        com.torteria.mobster.model.Interviewer.StatusEnum.ACCEPTED,
                        initialState
                );
            }
        });
    }

    public static void submitResponse(String interviewId,
                                      String appointmentUid,
                                      Interviewer interviewer,
                                      InterviewerViewHolder holder,
                                      com.torteria.mobster.model.Interviewer.StatusEnum newState,
                                      com.torteria.mobster.model.Interviewer.StatusEnum initialState) {
        respondToInterview(interviewId, appointmentUid, interviewer,
                holder, newState, initialState);
    }

    public static void respondToInterview(final String interviewId,
                                          final String appointmentUid,
                                          final Interviewer interviewer,
                                          final InterviewerViewHolder holder,
                                          final com.torteria.mobster.model.Interviewer.StatusEnum state,
                                          final com.torteria.mobster.model.Interviewer.StatusEnum initialState
    ) {
        // The status changes before the request is sent, so the row shows the choice immediately.
        updateInterviewerStatus(interviewer, holder, state);

        // The value -1 means no message, and RequestCallback then uses an empty string. Only
        // ACCEPTED and DECLINED pick the failure text.
        int messageResId = -1;
        if (state != null) {
            switch (state) {
                case ACCEPTED:
                case DECLINED:
                    messageResId = R.string.interview_action_failure;
                    break;
            }
        }

        // RequestCallback.onSuccess does nothing, so on success the status set above stays in
        // place.
        ResultCallback callback = new RequestCallback(messageResId) {

            @Override
            public void onFailure(ApiException error) {
                // Stores the requested state first. updateInterviewerStatus then overwrites it
                // with initialState and stores again, so the record ends on initialState.
                if (interviewer != null) {
                    interviewer.setStatus(state);
                    InterviewRepository.storeInterviewerRecord(interviewer);
                }
                updateInterviewerStatus(interviewer, holder, initialState);
                BackOffice.instance.showMessage(message);
            }
        };

        // state must not be null, since switching on a null enum throws NullPointerException.
        // Values other than ACCEPTED and DECLINED send no request.
        switch (state) {
            case ACCEPTED:
                InterviewActions.acceptInterview(interviewId, appointmentUid, callback);
                break;
            case DECLINED:
                InterviewActions.declineInterview(interviewId, appointmentUid, callback);
                break;
        }
    }

    /**
     * Sets the status on the model at once, posts the text and action updates to the views, and
     * stores the record. A null interviewer does nothing at all, and a null holder skips only the
     * view updates.
     */
    public static void updateInterviewerStatus(final Interviewer interviewer,
                                               final InterviewerViewHolder holder,
                                               final com.torteria.mobster.model.Interviewer.StatusEnum state) {
        if (interviewer != null) {
            interviewer.setStatus(state);
            if (holder != null) {
                if (holder.status != null) {
                    // View.post runs the update on the UI thread, so this works when called from a
                    // request callback thread.
                    holder.status.post(new Runnable() {
                        @Override
                        public void run() {
                            // Builds the text with the upcoming flag recorded at bind time, like the bind step.
                            holder.status.setText(InterviewStatusStyles.buildStatusText(interviewer, holder.upcoming));
                        }
                    });
                }
                if (holder.actions != null) {
                    holder.actions.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.actions.setInitialState(state);
                        }
                    });
                }
            }

            InterviewRepository.storeInterviewerRecord(interviewer);
        }
    }

    /**
     * The click listener uses these to read the section's interviewId and appointment at click
     * time, not at bind time.
     */
    public static Appointment getAppointment(AppointmentSection section) {
        return section.appointment;
    }

    public static String getInterviewId(AppointmentSection section) {
        return section.interviewId;
    }

    /**
     * Row views. upcoming is set on every bind and read again by updateInterviewerStatus.
     */
    public static class InterviewerViewHolder extends RecyclerView.ViewHolder {

        public final NetworkImageView avatar;
        public final TextView name;
        public final TextView status;
        public final View separator;
        public final AppointmentActions actions;
        public boolean upcoming;

        public InterviewerViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.name);
            status = view.findViewById(R.id.status);
            separator = view.findViewById(R.id.separator);
            actions = view.findViewById(R.id.actions);
        }
    }

    public static class AppointmentHeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;

        public AppointmentHeaderViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.label);
        }
    }

    /**
     * Resolves the failure message once, when the callback is built. Subclasses supply onFailure.
     */
    public abstract static class RequestCallback implements ResultCallback {
        public String message;

        public RequestCallback(int messageResId) {
            message = messageResId != -1 ? BackOffice.instance.getString(messageResId) : "";
        }

        @Override
        public void onSuccess(Object arg) {

        }
    }
}
