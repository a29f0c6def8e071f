/*
 * Builds a two-section screen: section 0 shows job screening items for the selected hiring step,
 * and section 1 shows review reminders. Each section row holds its own nested RecyclerView, and
 * every bind creates a fresh child adapter, JobScreeningAdapter or ReviewReminderAdapter, from the
 * current list. Callers feed state through the setters, and each setter calls notifyItemChanged on
 * the one section it affects so that section rebinds. On each bind a section shows one of three
 * things: a loading placeholder, an empty-state message, or the child list. Hint and settings
 * clicks go to the ActionCenterView listener.
 */
package adapters;

import com.torteria.backoffice.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.actioncenter.ActionCenterView;
import com.torteria.backoffice.actioncenter.configuration.HiringStepSelection;
import com.torteria.backoffice.android.widget.PlaceholderView;

import backoffice.hiringstate.HiringStates;
import backoffice.hiringstate.InterviewStageLabels;

import java.util.List;

public class ParentAdapter extends RecyclerView.Adapter {

    /**
     * Starts true, so section 0 shows its loading placeholder until setLoading(false) is called;
     * supplying jobScreeningItems alone does not end loading.
     */
    public boolean loading = true;
    public HiringStepSelection config = new HiringStepSelection();

    /**
     * Null means no data yet. For section 1 a null list means loading, while for section 0 a null
     * list only counts as empty once loading is false.
     */
    public List jobScreeningItems = null;
    public List reviewReminderItems = null;

    public ActionCenterView listener;

    public ParentAdapter(ActionCenterView listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_recycler_3, parent, false);
        return new ParentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParentViewHolder sectionViewHolder = (ParentViewHolder) holder;

        sectionViewHolder.sectionNameView.setText(getSectionTitle(position));

        // A new layout manager and child adapter are made on every bind, so a recycled holder
        // never keeps the other section's list or adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(sectionViewHolder.childRecyclerView.getContext(), RecyclerView.VERTICAL, false);

        RecyclerView.Adapter adapter = createChildAdapter(position);

        // Lets the nested list prefetch up to 10 child rows when this section is about to come
        // into view.
        layoutManager.setInitialPrefetchItemCount(10);
        sectionViewHolder.childRecyclerView.setLayoutManager(layoutManager);
        sectionViewHolder.childRecyclerView.setAdapter(adapter);

        // Section 0 shows only the settings button and section 1 shows only the hint.
        sectionViewHolder.hintView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        sectionViewHolder.hintView.setOnClickListener(v -> handleHintClick(position, v));

        sectionViewHolder.settingsView.setOnClickListener(createSettingsClickListener(position));
        sectionViewHolder.settingsView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // Loading is tested before empty, so a section never shows the empty message while it is
        // still loading.
        if(isLoadingState(position)) { // loading state
            sectionViewHolder.placeholderView.showLoading();
            sectionViewHolder.childRecyclerView.setVisibility(View.GONE);
        } else if(isEmptyState(position)) { // empty state
            sectionViewHolder.placeholderView.setMessage(position == 0 ? StringResources2.empty_state_msg_1 : StringResources2.empty_state_msg_2);
            sectionViewHolder.placeholderView.showEmptyState();
            sectionViewHolder.childRecyclerView.setVisibility(View.GONE);
        } else { // regular state
            sectionViewHolder.placeholderView.hideContainer();
            sectionViewHolder.childRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // There are always exactly two sections. Every position-based helper below treats 0 as job
        // screening and any other position as review reminders.
        return 2;
    }

    /**
     * Loading, config and job screening items feed section 0, so their setters rebind position 0.
     * The review reminder setters rebind position 1.
     */
    public void setLoading(boolean flag) {
        this.loading = flag;
        this.notifyItemChanged(0);
    }

    public void setConfig(HiringStepSelection config) {
        this.config = config;
        this.notifyItemChanged(0);
    }

    public void setJobScreeningItems(List items) {
        this.jobScreeningItems = items;
        this.notifyItemChanged(0);
    }

    public void setReviewReminderItems(List items) {
        this.reviewReminderItems = items;
        this.notifyItemChanged(1);
    }

    /**
     * Setting the list back to null returns section 1 to its loading placeholder, not to the empty
     * state.
     */
    public void clearReviewReminders() {
        this.reviewReminderItems = null;
        this.notifyItemChanged(1);
    }

    public final boolean isLoadingState(int position) {
        if (position == 0) { // Job screening section
            return loading;
        } else { // Review reminders section
            return reviewReminderItems == null;
        }
    }

    public final boolean isEmptyState(int position) {
        if (position == 0) { // Job screening section
            // Example: with loading false, a null or empty list gives the empty message. With
            // loading true this returns false whatever the list holds.
            return !loading && (jobScreeningItems == null || jobScreeningItems.size() == 0);
        } else { // Review reminders section
            // Only a non-null empty list counts as empty here, because a null list means section 1
            // is still loading.
            return (reviewReminderItems != null && reviewReminderItems.size() == 0);
        }
    }

    public final RecyclerView.Adapter createChildAdapter(int position) {
        if (position == 0) { // Job screening section
            return new JobScreeningAdapter(jobScreeningItems, listener);
        } else { // Review reminders section
            return new ReviewReminderAdapter(reviewReminderItems, listener);
        }
    }

    public final String getSectionTitle(int position) {
        if (position == 0) { // Job screening section
            // A resource id above zero is looked up as the state's name; otherwise the name stays
            // blank. When the config has a step, the step's localized name is used instead of the
            // state name.
            int title = HiringStates.getHiringStateResId(config.getState());
            String state = title > 0 ? BackOffice.instance.getString(title) : "";
            return config.getStep() != null ? InterviewStageLabels.localizeStage(config.getStep().getName()) : state;
        } else { // Review reminders section
            return BackOffice.instance.getString(StringResources2.review_reminders_pending_feedback_title);
        }
    }

    public final View.OnClickListener createSettingsClickListener(int position) {
        if (position == 0) { // Job screening section
            // Only section 0 gets a settings listener. Section 1 gets null, which clears any
            // listener left on a recycled view from an earlier bind.
            return v -> handleSettingsClick(v);
        } else { // Review reminders section
            return null;
        }
    }

    public final int getHintTitleRes(int position) {
        return position == 0 ? StringResources2.job_screening_hint_title : StringResources2.review_reminders_hint_title;
    }

    public final int getHintMessageRes(int position) {
        return position == 0 ? StringResources2.job_screening_hint : StringResources2.review_reminders_hint;
    }

    /**
     * Sends the section's hint title and hint message resource ids to listener.showCounts.
     */
    private void handleHintClick(int position, View v) {
        listener.showCounts(getHintTitleRes(position), getHintMessageRes(position));
    }

    private void handleSettingsClick(View v) {
        listener.showLoading();
    }

    /**
     * Holds the views of one section row, looked up once when the row layout is inflated.
     */
    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionNameView;
        public View hintView;
        public View settingsView;
        public RecyclerView childRecyclerView;
        public PlaceholderView placeholderView;

        public ParentViewHolder(View itemView) {
            super(itemView);

            this.sectionNameView = itemView.findViewById(R.id.rv_sectionName);
            this.hintView = itemView.findViewById(R.id.rv_hint);
            this.settingsView = itemView.findViewById(R.id.rv_settings);
            this.childRecyclerView = itemView.findViewById(R.id.rv_child);
            this.placeholderView = itemView.findViewById(R.id.rv_placeholder);
        }
    }
}
