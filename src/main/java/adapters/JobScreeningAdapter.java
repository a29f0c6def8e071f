/*
 * Shows job screening entries in a RecyclerView, one row per element of a raw list that is cast to
 * JobScreeningItem when it is bound. onCreateViewHolder inflates a row layout and keeps its title
 * and subtitle views in JobScreeningViewHolder. onBindViewHolder fills those views and attaches a
 * click handler that passes the row's item to the ActionCenterView listener. The list and listener
 * are stored exactly as given to the constructor.
 */
package adapters;

import com.torteria.backoffice.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources;
import com.torteria.backoffice.actioncenter.ActionCenterView;

import model.JobScreeningItem;

import java.util.List;

public class JobScreeningAdapter extends RecyclerView.Adapter {

    public List items;

    public ActionCenterView listener;

    public JobScreeningAdapter(List items, ActionCenterView listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public JobScreeningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_recycler_job_screening, parent, false);
        return new JobScreeningViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which lets ParentAdapter build this adapter before its
        // job screening list has arrived.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobScreeningViewHolder jobScreeningViewHolder = (JobScreeningViewHolder) holder;

        JobScreeningItem item = (JobScreeningItem) items.get(position);

        // A null element is allowed: it leaves both texts blank instead of throwing.
        jobScreeningViewHolder.titleView.setText(item != null ? item.getTitle() : "");
        // getQuantityString uses the candidate count twice, once to choose the locale's plural
        // form and once as the format argument. A count of 3 therefore selects that locale's form
        // for 3 and inserts 3 into it.
        jobScreeningViewHolder.subtitleView.setText(item != null ? BackOffice.instance.getResources().getQuantityString(StringResources.job_screening_candidates, item.getCandidateCount(), item.getCandidateCount()) : "");

        // The lambda captures this row's item, so a click reports the item from the latest bind,
        // because each rebind replaces the listener.
        jobScreeningViewHolder.root.setOnClickListener(v -> handleClick(item, v));
    }

    private void handleClick(JobScreeningItem item, View v) {
        // Clicks do nothing when no listener was supplied.
        if(listener != null) {
            listener.showItems(item);
        }
    }

    public static class JobScreeningViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView titleView;
        public TextView subtitleView;

        public JobScreeningViewHolder(View itemView) {
            super(itemView);

            this.root = itemView;
            this.titleView = itemView.findViewById(R.id.jobScreening_title);
            this.subtitleView = itemView.findViewById(R.id.jobScreening_subtitle);
        }
    }
}
