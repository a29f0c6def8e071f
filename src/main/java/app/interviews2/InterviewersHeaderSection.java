/*
 * A sectioned RecyclerView section that always contributes exactly one row, inflated from the
 * interviewers header layout, with no header or footer and nothing bound at runtime.
 */
package app.interviews2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.LayoutResources;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class InterviewersHeaderSection extends Section {

    public InterviewersHeaderSection() {
        super(SectionParameters.builder()
                .itemResourceId(LayoutResources.interviewers_header)
                .build()
        );
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getContentItemsTotal() {
        // Fixed at one, so the row count never depends on data.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // The library's EmptyViewHolder is enough because the bind method never reads the holder.
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }
}
