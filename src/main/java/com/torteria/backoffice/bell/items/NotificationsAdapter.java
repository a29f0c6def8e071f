/*
 * RecyclerView adapter for the bell notification feed. A null list entry renders as a progress
 * row, and any other entry renders as a BellNotification row with icon, text (bold when unread),
 * time and divider. Tapping a row asks NotificationMarker to mark it read; the callback then
 * updates the read flag and analytics. The row's applications are also passed to
 * ApplicationsListener as CandidateInfo objects. setupScrollListener requests more items near the
 * end of the list, using the last item's createdAt as the cursor. It then blocks further requests
 * until resetLoading is called.
 */
package com.torteria.backoffice.bell.items;

import com.torteria.backoffice.R;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.analyticsDomain.model.AnalyticsEvent;
import com.torteria.analyticsUi.AnalyticsHub;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.mobster.model.BellApplicationInfo;
import com.torteria.mobster.model.BellFeed;
import com.torteria.mobster.model.BellNotification;
import com.torteria.peopleDomain.model.CandidateInfo;

import app.resources.Colors;
import bell.NotificationMarker;
import callbacks.CompletionListener;
import time.Clock;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter {

    public interface LoadMoreListener {
        void onLoadMore(long notificationId);
    }

    public interface ApplicationsListener {
        void onApplicationsLoaded(ArrayList<CandidateInfo> list);
    }

    public List notifications;
    /**
     * Number of rows from the end at which a load-more request fires.
     */
    public int visibleThreshold = 2;
    /**
     * Set when a load is triggered and cleared only by resetLoading.
     */
    public boolean loading = false;
    /**
     * Written in onScrolled: firstVisibleItem receives the layout manager's item count and
     * lastVisibleItem the last visible position.
     */
    public int lastVisibleItem, firstVisibleItem;
    /**
     * Optional listener that receives every scroll event forwarded from setupScrollListener.
     */
    public RecyclerView.OnScrollListener scrollListener;
    public LoadMoreListener loadMoreListener;
    public ApplicationsListener applicationsListener;

    public NotificationsAdapter(BellFeed feed, ApplicationsListener applicationsListener) {
        // A null feed or a null notification list yields an empty ArrayList, so getItemCount never
        // sees null.
        this.notifications = (feed != null && feed.getNotifications() != null) ? feed.getNotifications() : new ArrayList<>();
        this.applicationsListener = applicationsListener;
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public View divider;
        public ImageView icon;
        public TextView label;
        public TextView time;

        public NotificationViewHolder(View container) {
            super(container);

            this.container = container;
            this.divider = container.findViewById(R.id.divider);
            this.icon = (ImageView) container.findViewById(R.id.icon);
            this.label = (TextView) container.findViewById(R.id.label);
            this.time = (TextView) container.findViewById(R.id.time);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        }
    }


    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    private void handleItemClick(BellNotification bellNotification, View view) {
        // The click's only effect is markAsRead, which also triggers notifyApplications.
        markAsRead(bellNotification);
    }

    public final void notifyApplications(BellNotification bellNotification) {
        // If the notification, its entities or its applications are null, the listener is not
        // called. Otherwise, two applications yield a list of two CandidateInfo objects in the
        // same order, each with a name and an application UUID.
        if (bellNotification != null
                && bellNotification.getEntities() != null
                && bellNotification.getEntities().getApplications() != null) {
            List<BellApplicationInfo> bellApplications = bellNotification.getEntities().getApplications();
            ArrayList<CandidateInfo> candidatesInfos = new ArrayList<>();
            for (int i = 0; i < bellApplications.size(); i++) {
                candidatesInfos.add(new CandidateInfo.CandidateInfoBuilder()
                        .withName(bellApplications.get(i).getName())
                        .withApplicationUUID(bellApplications.get(i).getApplicationUid())
                        .build());
            }
            applicationsListener.onApplicationsLoaded(candidatesInfos);
        }
    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 0, the progress row; any other entry gives type 1, a
        // notification row.
        return notifications.get(position) != null ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NotificationViewHolder) {

            final NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
            final BellNotification bellNotification = (BellNotification) notifications.get(position);
            final int iconResourceId = NotificationIcons.getIconResId(bellNotification.getNotificationType(), bellNotification.getGrouped());

            // A 0 id clears the drawable so a recycled holder does not keep the previous row's
            // icon.
            if (iconResourceId != 0) {
                viewHolder.icon.setImageDrawable(BackOffice.instance.getResources().getDrawable(iconResourceId));
            } else {
                viewHolder.icon.setImageDrawable(null);
            }
            viewHolder.label.setText(bellNotification.getContent());
            viewHolder.label.setTypeface(null, bellNotification.getRead() ? Typeface.NORMAL : Typeface.BOLD);

            // A createdAt of 0 or below hides the time, and clearing the text keeps recycled views
            // from showing a stale value.
            if (bellNotification.getCreatedAt() > 0) {
                viewHolder.time.setVisibility(View.VISIBLE);
                viewHolder.time.setText(Clock.formatTime(bellNotification.getCreatedAt()));
            } else {
                viewHolder.time.setVisibility(View.GONE);
                viewHolder.time.setText("");
            }
            // Unread rows show the time in blue and read rows in light gray.
            viewHolder.time.setTextColor(!bellNotification.getRead() ?  BackOffice.instance.getResources().getColor(Colors.blue_base) : BackOffice.instance.getResources().getColor(ColorRes.gray_light));
            // The lambda captures this row's notification, so rebinding a recycled holder replaces
            // its click target.
            viewHolder.container.setOnClickListener((v) -> handleItemClick(bellNotification, v));

            // The row at position 0 has no divider; every later row shows one.
            viewHolder.divider.setVisibility(position == 0 ? View.GONE :  View.VISIBLE);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        // Type 1 comes from getItemViewType for non-null entries; every other type inflates the
        // progress layout.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bell_item, parent, false);
            vh = new NotificationViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);

            vh = new ProgressViewHolder(v);
        }

        return vh;
    }

    public void setupScrollListener(RecyclerView recyclerView) {

        // Only a LinearLayoutManager gets the listener; any other layout manager leaves load-more
        // unwired.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // setOnScrollListener holds a single listener, so calling this again replaces the
            // earlier one.
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView v, int scrollState) {
                    super.onScrollStateChanged(v, scrollState);
                    if (scrollListener != null) {
                        scrollListener.onScrollStateChanged(v, scrollState);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, 0);
                    if (scrollListener != null) {
                        scrollListener.onScrolled(recyclerView, dx, dy);
                    }

                    firstVisibleItem = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // The request fires when the item count is at most the last visible position
                    // plus the threshold. With 20 items, the last visible position 17 gives 20 <=
                    // 19, so nothing fires; position 18 gives 20 <= 20, so the request fires.
                    if (!loading && (firstVisibleItem <= lastVisibleItem + visibleThreshold)) {
                        if (loadMoreListener != null) {
                            int currentBellNotificationListSize = notifications.size();
                            // The cursor is the createdAt of the last entry. An empty list gives
                            // 0, and no request is made for it.
                            long id = currentBellNotificationListSize > 0 ? ((BellNotification) notifications.get(currentBellNotificationListSize - 1)).getCreatedAt() : 0;

                            if (id != 0) {
                                loadMoreListener.onLoadMore(id);
                            }
                        }
                        // Loading is set even when no request went out, so only resetLoading
                        // re-enables load-more.
                        loading = true;
                    }
                }
            });
        }
    }

    public void addNotification(BellNotification bellNotification) {
        notifications.add(bellNotification);
        // The appended item sits at the last index, which is count minus one.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addNotifications(List notifications) {
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    public void clearNotifications() {
        int size = this.notifications.size();
        // A new list is assigned rather than clearing the old one, so the previous list object is
        // left unchanged. The old size is kept for the removal notice.
        this.notifications = new ArrayList<>();
        notifyItemRangeRemoved(0, size);
    }

    public final void trackNotificationClick(boolean result) {
        // Attributes are passed as key/value pairs; status records whether marking the item as
        // read succeeded.
        AnalyticsHub.instance.trackEventWithAttributes(
                AnalyticsEvent.USER_CLICKED_NOTIFICATION_ITEM,
                "type", "detail",
                "screenName", "notification",
                "status", result ? "success" : "failed");
    }

    public void resetLoading() {
        loading = false;
    }

    public void markAllAsRead() {
        // Every entry is set to read, then a full rebind drops the bold text and blue times.
        for (int i = 0; i < notifications.size(); i++) {
            ((BellNotification)notifications.get(i)).setRead(true);

        }

        notifyDataSetChanged();
    }

    public final void markAsRead(BellNotification bellNotification) {
        // On failure, the flag is reverted to unread without a rebind. On success, it is set to
        // read and the list is rebound.
        NotificationMarker.markAsRead(bellNotification.getId(), new CompletionListener() {

            @Override
            public void onFailure() {
                bellNotification.setRead(false);
                trackNotificationClick(false);
            }

            @Override
            public void onSuccess() {
                bellNotification.setRead(true);
                trackNotificationClick(true);
                notifyDataSetChanged();
            }
        });

        // This runs as soon as the request is sent, without waiting for its result.
        notifyApplications(bellNotification);
    }

    public void removeNotification(int position) {
        // The position must be a valid index, and the removal notice uses that same position.
        notifications.remove(position);
        notifyItemRemoved(position);
    }


}
