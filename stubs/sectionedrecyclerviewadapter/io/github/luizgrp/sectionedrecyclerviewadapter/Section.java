// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, served only by
// JitPack): one section of the list, an optional header, its items (or the failed-state row) and an
// optional footer. Header, footer and failed rows bind nothing unless a subclass says otherwise.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    public enum State { LOADING, LOADED, FAILED }

    private State state = State.LOADED;
    private boolean visible = true;
    private boolean hasHeader;
    private boolean hasFooter;

    private final Integer itemResourceId;
    private final Integer headerResourceId;
    private final Integer footerResourceId;
    private final Integer failedResourceId;

    public Section(SectionParameters parameters) {
        itemResourceId = parameters.itemResourceId;
        headerResourceId = parameters.headerResourceId;
        footerResourceId = parameters.footerResourceId;
        failedResourceId = parameters.failedResourceId;
        hasHeader = headerResourceId != null;
        hasFooter = footerResourceId != null;
    }

    public final void setState(State state) {
        // Here only FAILED needs a layout of its own. The library also refuses LOADING when no
        // loading layout is given, and this stub has no place for one.
        if (state == State.FAILED && failedResourceId == null) {
            throw new IllegalStateException("Missing 'failed state' resource id");
        }
        this.state = state;
    }

    public final State getState() {
        return state;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean hasHeader() {
        return hasHeader;
    }

    public final boolean hasFooter() {
        return hasFooter;
    }

    public final Integer getItemResourceId() {
        return itemResourceId;
    }

    public final Integer getHeaderResourceId() {
        return headerResourceId;
    }

    public final Integer getFooterResourceId() {
        return footerResourceId;
    }

    public final Integer getFailedResourceId() {
        return failedResourceId;
    }

    /** Rows of this section: header and footer, and the items (one row when not loaded). */
    public final int getSectionItemsTotal() {
        int contentItemsTotal = state == State.LOADED ? getContentItemsTotal() : 1;
        return contentItemsTotal + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getFailedViewHolder(View view) {
        return new SectionedRecyclerViewAdapter.EmptyViewHolder(view);
    }

    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {
    }
}
