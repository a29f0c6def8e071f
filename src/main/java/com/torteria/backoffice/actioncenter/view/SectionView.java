/*
 * Section container that inflates a shared layout into itself and exposes the section name, hint,
 * settings, placeholder and list views, both as public fields and through getters.
 */
package com.torteria.backoffice.actioncenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.R;
import com.torteria.backoffice.actioncenter.ActionCenterView;
import com.torteria.backoffice.android.widget.PlaceholderView;

import model.JobScreeningItem;
import model.ReviewReminderItem;

public class SectionView extends LinearLayout implements ActionCenterView {

    /**
     * These stay null until initViews runs, and both constructors call it, so each is set once
     * construction finishes unless the layout lacks its id.
     */
    public View hint;
    public View settings;
    public TextView sectionName;
    public PlaceholderView placeholder;
    public RecyclerView actions;

    public SectionView(Context context) {
        super(context);
        initViews();
    }

    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // Inflates with this view as the parent and attaches the result, so the lookups below
        // search the newly added children.
        inflate(getContext(), R.layout.parent_recycler, this);
        // Each lookup must come after the inflate call, or it returns null.
        sectionName = findViewById(R.id.rv_sectionName);
        hint = findViewById(R.id.rv_hint);
        settings = findViewById(R.id.rv_settings);
        actions = findViewById(R.id.rv_child);
        placeholder = findViewById(R.id.rv_placeholder);
    }

    public RecyclerView getActions() {
        return actions;
    }

    public View getHint() {
        return hint;
    }

    public PlaceholderView getPlaceholder() {
        return placeholder;
    }

    public TextView getSectionName() {
        return sectionName;
    }

    public View getSettings() {
        return settings;
    }

    @Override
    public void showCounts(int pendingCount, int processedCount) {

    }

    @Override
    public void showDetails(ReviewReminderItem reviewReminderItem) {

    }

    @Override
    public void showItems(JobScreeningItem jobScreeningItem) {

    }

    @Override
    public void showLoading() {

    }
}
