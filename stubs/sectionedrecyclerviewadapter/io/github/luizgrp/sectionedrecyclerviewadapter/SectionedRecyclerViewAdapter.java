// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, served only by
// JitPack): a RecyclerView adapter that lays its sections one after another. A view type encodes the
// section and the kind of row (header, footer, item, failed).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    public static final int VIEW_TYPE_FAILED = 3;
    private static final int VIEW_TYPE_QTY = 4;

    private final List<Section> sections = new ArrayList<>();

    /**
     * The tag is the section's index as text, where the library gives a random UUID; after
     * removeAllSections the same tags are handed out again.
     */
    public String addSection(Section section) {
        sections.add(section);
        return String.valueOf(sections.size() - 1);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            if (section.isVisible()) {
                count += section.getSectionItemsTotal();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            if (!section.isVisible()) continue;
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                int base = i * VIEW_TYPE_QTY;
                if (section.hasHeader() && offset == 0) return base + VIEW_TYPE_HEADER;
                if (section.hasFooter() && offset == total - 1) return base + VIEW_TYPE_FOOTER;
                // A LOADING section's single row gets the ITEM_LOADED type and is bound through
                // onBindItemViewHolder at position 0. The library gives that row its loading
                // layout and holder instead.
                return base + (section.getState() == Section.State.FAILED ? VIEW_TYPE_FAILED : VIEW_TYPE_ITEM_LOADED);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / VIEW_TYPE_QTY);
        switch (viewType % VIEW_TYPE_QTY) {
            case VIEW_TYPE_HEADER:
                return section.getHeaderViewHolder(inflate(section.getHeaderResourceId(), parent));
            case VIEW_TYPE_FOOTER:
                return section.getFooterViewHolder(inflate(section.getFooterResourceId(), parent));
            case VIEW_TYPE_FAILED:
                return section.getFailedViewHolder(inflate(section.getFailedResourceId(), parent));
            default:
                return section.getItemViewHolder(inflate(section.getItemResourceId(), parent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : sections) {
            if (!section.isVisible()) continue;
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int offset = position - start;
                if (section.hasHeader() && offset == 0) {
                    section.onBindHeaderViewHolder(holder);
                } else if (section.hasFooter() && offset == total - 1) {
                    section.onBindFooterViewHolder(holder);
                } else if (section.getState() == Section.State.FAILED) {
                    section.onBindFailedViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, offset - (section.hasHeader() ? 1 : 0));
                }
                return;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    private static View inflate(Integer layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
