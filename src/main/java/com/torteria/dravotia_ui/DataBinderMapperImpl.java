/*
 * Resolves a data binding object for a view inflated from one of this module's sixteen layouts. A
 * static table turns a layout resource id into a local index from 1 to 16. getDataBinder(View)
 * reads that index, checks the root view's tag against the one string the index expects, and
 * constructs the matching binding class over the view. Layouts it does not know give null, and
 * collectDependencies names the other mappers that can be consulted for those. The array overload,
 * getLayoutId and convertBrIdToString never build or resolve anything here; they return null or 0,
 * or throw for an untagged known layout.
 */
package com.torteria.dravotia_ui;

import app.dravotia.databinding.AgreeComponentBindingImpl;
import app.dravotia.databinding.DravoTiaCandidateListItemBindingImpl;
import app.dravotia.databinding.DravoTiaDetailBindingImpl;
import app.dravotia.databinding.DravoTiaFragmentBindingImpl;
import app.dravotia.databinding.DravoTiaDetailBinding2;
import app.dravotia.databinding.NoDataContentBindingImpl;
import app.dravotia.databinding.DravoTiaDetailCommentsItemBindingImpl;
import app.dravotia.databinding.DravoTiaStoryItemBindingImpl;
import app.dravotia.databinding.DravoTiaStoryDetailBindingImpl;
import app.dravotia.databinding.DravoTiaListItemBindingImpl;
import app.dravotia.databinding.DravoTiaRecipientItemBindingImpl;
import app.dravotia.databinding.DravoTiaStoryItemBindingImpl2;
import app.dravotia.databinding.ScoreCardListItemBindingImpl;
import app.dravotia.databinding.SingleListItemBindingImpl;
import app.dravotia.databinding.RecipientsBottomSheetBindingImpl;
import app.dravotia.databinding.ScoreCardBottomSheetBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.dravotia.res.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for a missing key,
     * so index 0 means the layout is not one of this module's, which is why the indices start at
     * 1. Each index must match exactly one case in the switch of getDataBinder, and the capacity
     * of 16 equals the number of entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Each put both registers a layout and fixes its case number. A new layout needs a new
        // unique index here plus a case with its tag string and binding class; without the case
        // the lookup succeeds but the switch falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_hire_loop_detail, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_agree_component, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_candidate_list_item, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_detail_comments_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_detail_header_basic_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_detail_header_item, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_list_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_recipient_list_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_score_card_item, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_score_card_list_item, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_hire_loop_single_list_item, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_fragment_recipients, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_fragment_score_card, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_dashboard_hire_loop, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_hire_loop_story_detail, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_no_data_layout, 16);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Holds the mappers of the base adapters library and of three other modules, built fresh
        // on each call, with capacity 4 for the four entries.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
        result.add(new com.torteria.core_ui.DataBinderMapperImpl());
        result.add(new com.torteria.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Gives 0 when layoutId is not in the table, so the whole branch is skipped and null is
        // returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout inflated without a root tag cannot be matched to a case, so this
            // fails fast instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag and throws on any other, so a view never
            // gets a binding built for a different layout. Several binding class names do not
            // follow their layout names (case 5 builds DravoTiaStoryItemBindingImpl). Keep each
            // case paired with its tag string, not with a similar-looking class name.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_hire_loop_detail_0".equals(tag)) {
                        return new DravoTiaDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hire_loop_detail is invalid. Received: " + tag);
                case 2:
                    if ("layout/adapter_hire_loop_agree_component_0".equals(tag)) {
                        return new AgreeComponentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_agree_component is invalid. Received: " + tag);
                case 3:
                    if ("layout/adapter_hire_loop_candidate_list_item_0".equals(tag)) {
                        return new DravoTiaCandidateListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_candidate_list_item is invalid. Received: " + tag);
                case 4:
                    if ("layout/adapter_hire_loop_detail_comments_item_0".equals(tag)) {
                        return new DravoTiaDetailCommentsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_detail_comments_item is invalid. Received: " + tag);
                case 5:
                    if ("layout/adapter_hire_loop_detail_header_basic_item_0".equals(tag)) {
                        return new DravoTiaStoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_detail_header_basic_item is invalid. Received: " + tag);
                case 6:
                    if ("layout/adapter_hire_loop_detail_header_item_0".equals(tag)) {
                        return new DravoTiaStoryDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_detail_header_item is invalid. Received: " + tag);
                case 7:
                    if ("layout/adapter_hire_loop_list_item_0".equals(tag)) {
                        return new DravoTiaListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_list_item is invalid. Received: " + tag);
                case 8:
                    if ("layout/adapter_hire_loop_recipient_list_item_0".equals(tag)) {
                        return new DravoTiaRecipientItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_recipient_list_item is invalid. Received: " + tag);
                case 9:
                    if ("layout/adapter_hire_loop_score_card_item_0".equals(tag)) {
                        // Cases 9 and 15 build classes whose names end in 2
                        // (DravoTiaStoryItemBindingImpl2, DravoTiaDetailBinding2), which are
                        // different classes from those built in cases 5 and 1.
                        return new DravoTiaStoryItemBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_score_card_item is invalid. Received: " + tag);
                case 10:
                    if ("layout/adapter_hire_loop_score_card_list_item_0".equals(tag)) {
                        return new ScoreCardListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_score_card_list_item is invalid. Received: " + tag);
                case 11:
                    if ("layout/adapter_hire_loop_single_list_item_0".equals(tag)) {
                        return new SingleListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_hire_loop_single_list_item is invalid. Received: " + tag);
                case 12:
                    if ("layout/bottom_sheet_fragment_recipients_0".equals(tag)) {
                        return new RecipientsBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_fragment_recipients is invalid. Received: " + tag);
                case 13:
                    if ("layout/bottom_sheet_fragment_score_card_0".equals(tag)) {
                        return new ScoreCardBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_fragment_score_card is invalid. Received: " + tag);
                case 14:
                    if ("layout/fragment_dashboard_hire_loop_0".equals(tag)) {
                        return new DravoTiaFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard_hire_loop is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_hire_loop_story_detail_0".equals(tag)) {
                        return new DravoTiaDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hire_loop_story_detail is invalid. Received: " + tag);
                // Example: the id LayoutIds.view_no_data_layout looks up to 16, and a root tagged
                // "layout/view_no_data_layout_0" yields a NoDataContentBindingImpl over that view;
                // any other tag, such as one from another layout, throws IllegalArgumentException
                // naming the received tag.
                case 16:
                    if ("layout/view_no_data_layout_0".equals(tag)) {
                        return new NoDataContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_no_data_layout is invalid. Received: " + tag);
            }
        }
        // Reached for any layout absent from the table, and for an index with no case.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view, so
        // only a known layout whose first view has no tag reaches the throw. Only views[0] is
        // inspected, so a tagged first view with untagged others still gives null, and no binding
        // is ever built from an array here.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so this mapper gives no reverse lookup from tag to layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper names no BR ids; every id gives null.
        return null;
    }
}
