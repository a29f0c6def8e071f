/*
 * Builds a one-row section of a sectioned RecyclerView: a header labelled with the past-interviews
 * string, then a single archived row with an icon and the same label. When a listener is present,
 * tapping the row logs an analytics event and passes option id 2 to it. The two nested holders
 * look up their child views once, when they are created. Each bind method casts the holder the
 * library hands it back to these types, which works only because the constructor registers the
 * matching header and item layouts.
 */
package app.interviews2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.analyticsDomain.model.AnalyticsEvent;
import com.torteria.analyticsUi.AnalyticsHub;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import lombok.Getter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class PastInterviewsSection extends Section {

    /**
     * Final and set once in the constructor. It may be null, and then clicks are ignored entirely,
     * with no analytics and no callback.
     */
    public final InterviewsSectionListener listener;

    public PastInterviewsSection(InterviewsSectionListener listener) {
        super(SectionParameters.builder()
                .headerResourceId(LayoutResources.interviews_list_header)
                .itemResourceId(LayoutResources.interviews_archived)
                .build()
        );
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        // Always one row, because the archived entry does not depend on any list of interviews.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ArchivedItemHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final SectionHeaderHolder sectionHeaderHolder = (SectionHeaderHolder) holder;
        // getString returns plain text here, while the item row below uses getText, which keeps
        // any styling spans in the resource.
        String label = BackOffice.instance.getString(StringResources2.interviews_section_past);
        sectionHeaderHolder.getLabel().setText(label);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ArchivedItemHolder itemHolder = (ArchivedItemHolder) holder;
        itemHolder.getIcon().setImageResource(DrawableResources.approvals_archives);
        itemHolder.getLabel().setText(BackOffice.instance.getText(StringResources2.interviews_section_past));
        // A new click listener is installed on every bind and replaces the previous one, so a
        // recycled row never keeps an old handler.
        itemHolder.getRoot().setOnClickListener(v -> {
            onArchivedClicked(v);
        });
    }

    private void onArchivedClicked(View view) {
        if (listener != null) {
            // Both the tracking call and the callback are inside the null check, so a section
            // without a listener logs nothing.
            AnalyticsHub.instance.trackEventWithAttributes(AnalyticsEvent.USER_CLICKED_INTERVIEW_ITEM,
                                                           "type", "past",
                                                           "screenName", "dashboard"
                                                          );
            // 2 is the id this section reports for its archived entry; what it triggers is up to
            // the listener.
            listener.onOptionSelected(2);
        }
    }

    /**
     * Static, so it holds no reference to a section instance. It caches the label view so
     * rebinding does not search the view tree again.
     */
    public static class SectionHeaderHolder extends RecyclerView.ViewHolder {

        @Getter
        private final TextView label;

        public SectionHeaderHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(IdResources.label);
        }
    }

    public static class ArchivedItemHolder extends RecyclerView.ViewHolder {

        @Getter
        private final View root;
        @Getter
        private final ImageView icon;
        @Getter
        private final TextView label;

        public ArchivedItemHolder(View itemView) {
            super(itemView);
            // root is the whole item view, which is the view the click listener is attached to.
            this.root = itemView;
            this.icon = itemView.findViewById(IdResources.icon);
            this.label = itemView.findViewById(IdResources.label);
        }
    }
}
