package app.interviews2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.LayoutResources;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import sections.BaseSection;
import sections.SectionConfig;

/**
 * A single static row from interviewers_header, with no header or footer layout.
 */
public class InterviewersHeaderSection extends BaseSection {

    public InterviewersHeaderSection() {
        super(SectionConfig.builder()
                .item(LayoutResources.interviewers_header)
                .build()
        );
    }

    /**
     * Binds nothing, so the row shows exactly what was inflated.
     */
    @Override
    public void J(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder p(View view) {
        // The empty holder is enough because no child view is ever looked up.
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }
}
