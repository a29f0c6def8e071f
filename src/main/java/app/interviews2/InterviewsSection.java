/*
 * Shows a list of interviews of one type (upcoming, pending or past, coded 0, 1 and 2) as a
 * section of a sectioned RecyclerView, with a title header, a show-all footer and an empty-state
 * view. updateState marks the section FAILED when the list is empty, and that state is drawn as
 * the empty-state text for the type. Each row shows the candidate's avatar, name, vacancy and
 * event date. Tapping a row records an analytics event, requests a refresh of the interviews and
 * opens the interview screen, and the review button opens the rating screen.
 */
package app.interviews2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.approvals.res.DrawableRes;
import app.interviews3.DateTimeFormatting;
import interviews2.InterviewRepository;
import app.network.ApiUrls;
import app.network.NetworkManager;
import app.resources.Drawables;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.torteria.analyticsDomain.model.AnalyticsEvent;
import com.torteria.analyticsUi.AnalyticsHub;
import com.torteria.backoffice.AppSession;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.android.volley.toolbox.NetworkImageView;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.interviews.ui.InterviewActivity;
import com.torteria.backoffice.interviews.ui.InterviewsActivity;
import com.torteria.backoffice.rating.ui.RateActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public abstract class InterviewsSection extends Section {

    /**
     * Formats a weekday name using the default locale in effect when the class is loaded.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");

    public List<Interview> interviews;
    // 0: upcoming, 1: pending, 2: past
    public int type;

    /**
     * Read only by the header. The two-argument constructor leaves it at 0.
     */
    public int titleResId;

    /**
     * Builds an item-only section and does not call updateState.
     */
    public InterviewsSection(int type, List<Interview> interviews) {
        super(SectionParameters
                .builder()
                .itemResourceId(R.layout.interviews_list_element)
                .build());

        this.type = type;
        this.interviews = interviews;
    }

    /**
     * Uses the default item layout. emptyResId is the layout shown in the FAILED state.
     */
    public InterviewsSection(int type, List<Interview> interviews, int titleResId, int headerResId, int footerResId, int emptyResId) {
        super(SectionParameters
                .builder()
                .headerResourceId(headerResId)
                .footerResourceId(footerResId)
                .itemResourceId(R.layout.interviews_list_element)
                .failedResourceId(emptyResId)
                .build());

        this.type = type;
        this.interviews = interviews;
        this.titleResId = titleResId;

        // Sets LOADED or FAILED from the list size now. After setInterviews, updateState has to be
        // called again to match the new list.
        updateState();
    }

    public InterviewsSection(int type, List<Interview> interviews, int titleResId, int headerResId, int footerResId, int itemResId, int emptyResId) {
        super(SectionParameters
                .builder()
                .headerResourceId(headerResId)
                .footerResourceId(footerResId)
                .itemResourceId(itemResId)
                .failedResourceId(emptyResId)
                .build());

        this.type = type;
        this.interviews = interviews;
        this.titleResId = titleResId;

        updateState();
    }

    @Override
    public int getContentItemsTotal() {
        // Every constructor stores the given list as is, so a null list throws here.
        return interviews.size();
    }

    @Override
    public RecyclerView.ViewHolder getFailedViewHolder(View view) {
        // The FAILED state reuses PersonViewHolder to show the empty state.
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {
        PersonViewHolder personHolder = (PersonViewHolder) holder;
        if (personHolder.avatar != null) {
            personHolder.avatar.setImageResource(DrawableRes.approvals_empty_state);
        }
        // The title and body depend on type. Type 2 shows the two past-interview strings, and type
        // 0 shows the upcoming title with the weekday greeting.
        personHolder.label.setText(BackOffice.instance.getString(getEmptyStateResId()));
        personHolder.details.setText(getEmptyStateMessage());
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new ShowAllViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        ShowAllViewHolder showAllHolder = (ShowAllViewHolder) holder;
        if (showAllHolder.showAllButton != null) {
            // With no interviews the button is hidden and its listener cleared, because a recycled
            // footer may still hold an earlier listener.
            if (interviews.size() == 0) {
                showAllHolder.showAllButton.setVisibility(View.GONE);
                showAllHolder.showAllButton.setOnClickListener(null);
            } else {
                showAllHolder.showAllButton.setVisibility(View.VISIBLE);
                showAllHolder.showAllButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens with this section's type.
                        InterviewsActivity.start(showAllHolder.showAllButton.getContext(), type);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        LabelViewHolder labelHolder = (LabelViewHolder) holder;
        String title = BackOffice.instance.getString(titleResId);
        labelHolder.label.setText(title);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new InterviewViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InterviewViewHolder itemHolder = (InterviewViewHolder) holder;
        // position indexes interviews directly, so the list must match the count returned by getContentItemsTotal().
        final Interview interview = interviews.get(position);

        String applicationId = interview.getCandidate().getApplicationId();
        String applicationUid = interview.getCandidate().getApplicationUUID();
        // Without an application id the avatar URL is empty, so no candidate image is requested.
        String avatarUrl = applicationId != null ? ApiUrls.applicationAvatarUrl(applicationId) : "";

        itemHolder.avatar.setImageUrl(avatarUrl, NetworkManager.getImageLoader());
        itemHolder.avatar.setErrorImageResId(Drawables._avatar_blank);
        itemHolder.avatar.setDefaultImageResId(Drawables._avatar_blank);
        itemHolder.name.setText(interview.getCandidate().getFirstName() + " " + interview.getCandidate().getLastName());

        // A missing vacancy leaves details empty instead of showing the for-job text.
        String details = interview.getVacancy() != null
                ? BackOffice.instance.getString(R.string.for_job, interview.getVacancy().getName())
                : "";
        itemHolder.details.setText(details);

        String date = DateTimeFormatting.formatEventDate(interview.getEvent());
        itemHolder.date.setText(date);

        if (itemHolder.reviewButton != null) {
            // Only item layouts that contain R.id.review_btn get this listener. The ids are
            // captured from this bind.
            itemHolder.reviewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RateActivity.start(itemHolder.reviewButton.getContext(), applicationId, applicationUid);
                }
            });
        }

        // Click order is: track the event, queue a refresh of the user's interviews, then open
        // the detail screen with the same type.
        itemHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // interview was read from the list at bind time, so the click opens that interview
                // even if the list has been replaced since.
                if (interview != null) {
                    onInterviewClick(InterviewsSection.this, type);

                    final String id = interview.getId();
                    // The refresh and the detail screen both use the context of the clicked view.
                    InterviewRepository.refreshInterviewsAsync(AppSession.INSTANCE.getUserToken(v.getContext()), false);
                    InterviewActivity.start(v.getContext(), id, type);
                }
            }
        });

        // Only the last row hides its separator, so a list of one shows none.
        itemHolder.separator.setVisibility(position == getContentItemsTotal() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Static hook used by the row click listener that forwards to trackTypeClick.
     */
    public static void onInterviewClick(InterviewsSection section, int type) {
        section.trackTypeClick(type);
    }

    /**
     * Only type 2 has its own message. Types 0, 1 and any other value get the greeting with
     * today's weekday name.
     */
    public final String getEmptyStateMessage() {
        String message;
        switch (type) {
            case 2:
                message = BackOffice.instance.getString(R.string.past_interviews_empty_state_2);
                break;
            default:
                message = BackOffice.instance.getString(R.string.enjoy_your_day, dayFormat.format(new Date()));
                break;
        }
        return message;
    }

    /**
     * Types 0 and 2 have their own titles. Type 1 and unknown values fall back to the pending
     * title.
     */
    public final int getEmptyStateResId() {
        int resId;
        switch (type) {
            case 0:
                resId = R.string.upcoming_interviews_empty_state;
                break;
            case 2:
                resId = R.string.past_interviews_empty_state_1;
                break;
            default:
                resId = R.string.pending_interviews_empty_state;
                break;
        }
        return resId;
    }

    public List<Interview> getInterviews() {
        return interviews;
    }

    public void setInterviews(List<Interview> interviews) {
        this.interviews = interviews;
    }

    /**
     * An empty list becomes FAILED, which shows the empty-state view instead of rows. A non-empty
     * list becomes LOADED.
     */
    public final void updateState() {
        setState(interviews.size() > 0 ? Section.State.LOADED : Section.State.FAILED);
    }

    /**
     * Unknown types send nothing. Known types send the type name together with the dashboard
     * screen name.
     */
    public final void trackTypeClick(int type) {
        String typeName;
        switch (type) {
            case 0:
                typeName = "upcoming";
                break;
            case 1:
                typeName = "pending";
                break;
            case 2:
                typeName = "past";
                break;
            default:
                return;
        }

        AnalyticsHub.instance.trackEventWithAttributes(AnalyticsEvent.USER_CLICKED_INTERVIEW_ITEM, "type", typeName, "screenName", "dashboard");
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {

        public final TextView label;

        public LabelViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.label);
        }
    }

    /**
     * showAllButton is null in layouts without R.id.show_all_btn, which the footer bind checks.
     */
    public static class ShowAllViewHolder extends RecyclerView.ViewHolder {

        public final TextView showAllButton;

        public ShowAllViewHolder(View view) {
            super(view);
            showAllButton = view.findViewById(R.id.show_all_btn);
        }
    }

    /**
     * avatar may be null when the layout lacks R.id.avatar. G checks for it.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatar;
        public final TextView label;
        public final TextView details;

        public PersonViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            label = view.findViewById(R.id.label);
            details = view.findViewById(R.id.details);
        }
    }

    /**
     * reviewButton is null when the item layout lacks R.id.review_btn, which the bind checks. The
     * other views are used without checks.
     */
    public static class InterviewViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final NetworkImageView avatar;
        public final TextView name;
        public final TextView details;
        public final TextView date;
        public final View separator;
        public final Button reviewButton;

        public InterviewViewHolder(View view) {
            super(view);
            root = view;
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.name);
            details = view.findViewById(R.id.details);
            date = view.findViewById(R.id.date);
            reviewButton = view.findViewById(R.id.review_btn);
            separator = view.findViewById(R.id.separator);
        }
    }
}
