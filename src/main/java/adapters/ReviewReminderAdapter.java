/*
 * Shows review reminders in a RecyclerView, binding each raw list element as a ReviewReminderItem.
 * Each row fills candidate name, description, interview date, job title and avatar views. The job
 * title label appears only where a row's title differs from the previous row's title, so
 * consecutive rows for the same job share one label. Clicking a row passes its item to the
 * ActionCenterView listener.
 */
package adapters;

import com.torteria.backoffice.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.actioncenter.ActionCenterView;
import com.android.volley.toolbox.NetworkImageView;

import model.ReviewReminderItem;
import app.network.NetworkManager;

import java.util.List;

public class ReviewReminderAdapter extends RecyclerView.Adapter {

    public List items;
    public ActionCenterView listener;

    public ReviewReminderAdapter(List items, ActionCenterView listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_recycler_review_reminder, parent, false);
        return new ReviewReminderViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which lets ParentAdapter build this adapter while its
        // reminders list is still null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewReminderViewHolder reviewReminderViewHolder = (ReviewReminderViewHolder) holder;

        ReviewReminderItem item = (ReviewReminderItem) items.get(position);

        reviewReminderViewHolder.candidateNameView.setText(item != null ? item.getCandidateName() : "");
        // Both strings are format resources filled with the item's values. A null item leaves the
        // name, description and date texts blank.
        reviewReminderViewHolder.descriptionView.setText(item != null ? BackOffice.instance.getString(StringResources2.review_reminders_to_be_reviewed, item.getToBeReviewed()) : "");
        reviewReminderViewHolder.dateView.setText(item != null ? BackOffice.instance.getString(StringResources2.review_reminders_interviewed_on, item.getInterviewDate()) : "");

        // The label's visibility depends on the neighbouring row as well as this one, so it can
        // only be decided here at bind time.
        boolean showLabel = isFirstInGroup(position, item);
        reviewReminderViewHolder.jobTitleView.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        // The text is set even when the label is hidden, so a later bind only needs to change its
        // visibility.
        reviewReminderViewHolder.jobTitleView.setText(item != null ? item.getJobTitle() : "");

        // Volley's NetworkImageView loads the avatar URL through the ImageLoader taken from
        // NetworkManager.
        reviewReminderViewHolder.avatarView.setImageUrl(item != null ? item.getAvatarUrl() : "", NetworkManager.getImageLoader());
        reviewReminderViewHolder.root.setOnClickListener(v -> handleClick(item, v));
    }

    /**
     * Compares job titles with the previous row, ignoring case and treating a null item or a null
     * title as blank. Example: titles Cook, cook, Cashier give true, false, true. Index 0 always
     * starts a group, and a negative index returns false.
     */
    public final boolean isFirstInGroup(int currentIndex, ReviewReminderItem currentItem) {
        if(currentIndex == 0) {
            return true;
        } else if(currentIndex > 0) {
            ReviewReminderItem previousItem = (ReviewReminderItem) items.get(currentIndex - 1);
            String previousTitle = previousItem != null && previousItem.getJobTitle() != null ? previousItem.getJobTitle() : "";
            return !previousTitle.equalsIgnoreCase(currentItem != null ? currentItem.getJobTitle() : "");
        }
        return false;
    }

    private void handleClick(ReviewReminderItem item, View v) {
        // Clicks do nothing when no listener was supplied.
        if(listener != null) {
            listener.showDetails(item);
        }
    }

    public static class ReviewReminderViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView jobTitleView;
        public NetworkImageView avatarView;
        public TextView candidateNameView;
        public TextView descriptionView;
        public TextView dateView;

        public ReviewReminderViewHolder(View itemView) {
            super(itemView);

            this.root = itemView;
            this.jobTitleView = itemView.findViewById(R.id.reviewReminder_jobTitle);
            this.avatarView = itemView.findViewById(R.id.reviewReminder_avatar);
            this.candidateNameView = itemView.findViewById(R.id.reviewReminder_candidateName);
            this.descriptionView = itemView.findViewById(R.id.reviewReminder_description);
            this.dateView = itemView.findViewById(R.id.reviewReminder_date);
        }
    }
}
