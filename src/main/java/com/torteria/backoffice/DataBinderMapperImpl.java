/*
 * Maps sixteen layouts of this module to their binding classes and lists the mappers of
 * twenty-four other modules as dependencies. getDataBinder turns a layout resource id into a local
 * id through INTERNAL_LAYOUT_ID_LOOKUP and checks that the inflated view carries a tag. It then
 * builds the binding chosen by the switch, but only if the tag equals the expected
 * "layout/<name>_0" string. A layout id missing from the lookup gives null; a known layout with a
 * missing or different tag throws. Each layout's binding class is set only by its case, not by
 * matching names: for example, activity_candidate builds a CoordinatorToolbarBinding.
 */
package com.torteria.backoffice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.screens.ConstraintToolbarBindingImpl;
import app.binding.screens.CandidateProfileListBinding;
import app.binding.screens.ContentListBinding;
import app.binding.screens.CoordinatorToolbarBinding;
import app.binding.screens.DashboardActivityBinding;
import app.binding.screens.DashboardTextBinding;
import app.binding.screens.DrawerActivityBinding;
import app.binding.screens.HomeTabsBinding;
import app.binding.screens.LoadingListBinding;
import app.binding.screens.NavDrawerBindingImpl;
import app.binding.screens.ProfileTopLayoutBinding;
import app.binding.screens.RateScorecardBinding;
import app.binding.screens.RecyclerProgressBindingImpl;
import app.binding.screens.RelativeVisibilityBindingImpl;
import app.binding.screens.ScorecardCommentBinding;
import app.binding.screens.ScorecardRatingBarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 16 without gaps. None may be 0, since SparseIntArray.get returns 0
     * for a key it does not hold and getDataBinder treats 0 as not handled here.
     */
    private static final int LAYOUT_ACTIVITYCANDIDATE = 1;

    private static final int LAYOUT_ACTIVITYHIRINGPROFILE = 2;

    private static final int LAYOUT_ACTIVITYNOTIFICATION = 3;

    private static final int LAYOUT_ADAPTERREVIEWFRAGMENTHEADER = 4;

    private static final int LAYOUT_BELLITEMS = 5;

    private static final int LAYOUT_FRAGMENTCANDIDATEPROFILE = 6;

    private static final int LAYOUT_FRAGMENTCANDIDATEPROFILEPAGER = 7;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 8;

    private static final int LAYOUT_FRAGMENTDASHBOARDHOME = 9;

    private static final int LAYOUT_FRAGMENTDASHBOARDINTERVIEWS = 10;

    private static final int LAYOUT_FRAGMENTPROFILETOP = 11;

    private static final int LAYOUT_INTERVIEWSHUB = 12;

    private static final int LAYOUT_LOADINGVIEW = 13;

    private static final int LAYOUT_REVIEWFRAGMENT = 14;

    private static final int LAYOUT_SCORECARDELEMENTINPUT = 15;

    private static final int LAYOUT_SCORECARDRATINGBARINPUT = 16;

    /**
     * Sized for the sixteen entries added below; each key is a layout resource id from
     * LayoutResources and each value one of the local ids above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Adding a layout needs a new local id, an entry here and a matching switch case. An entry
        // without a case makes getDataBinder return null, even for a correctly tagged view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_candidate, LAYOUT_ACTIVITYCANDIDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_hiring_profile, LAYOUT_ACTIVITYHIRINGPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.adapter_review_fragment_header, LAYOUT_ADAPTERREVIEWFRAGMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bell_items, LAYOUT_BELLITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_candidate_profile, LAYOUT_FRAGMENTCANDIDATEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_candidate_profile_pager, LAYOUT_FRAGMENTCANDIDATEPROFILEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_dashboard_home, LAYOUT_FRAGMENTDASHBOARDHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_dashboard_interviews, LAYOUT_FRAGMENTDASHBOARDINTERVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_profile_top, LAYOUT_FRAGMENTPROFILETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.interviews_hub, LAYOUT_INTERVIEWSHUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.loading_view, LAYOUT_LOADINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.review_fragment, LAYOUT_REVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.scorecard_element_input, LAYOUT_SCORECARDELEMENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.scorecard_ratingbar_input, LAYOUT_SCORECARDRATINGBARINPUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 24 equals the number of mappers added: the base adapters plus
        // twenty-three module mappers. These include the autocompleteUi mapper, which names its
        // own two dependencies in turn.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
        result.add(new com.torteria.announcementbanner_ui.DataBinderMapperImpl());
        result.add(new com.torteria.appFeatureFlagUi.DataBinderMapperImpl());
        result.add(new com.torteria.approvals_ui.DataBinderMapperImpl());
        result.add(new com.torteria.auth_ui.DataBinderMapperImpl());
        result.add(new com.torteria.autocompleteUi.DataBinderMapperImpl());
        result.add(new com.torteria.bell_ui.DataBinderMapperImpl());
        result.add(new com.torteria.communicationUi.DataBinderMapperImpl());
        result.add(new com.torteria.consent.DataBinderMapperImpl());
        result.add(new com.torteria.core_ui.DataBinderMapperImpl());
        result.add(new com.torteria.crypto.DataBinderMapperImpl());
        result.add(new com.torteria.feature_flag_ui.DataBinderMapperImpl());
        result.add(new com.torteria.files.DataBinderMapperImpl());
        result.add(new com.torteria.forms_ui.DataBinderMapperImpl());
        result.add(new com.torteria.dravotia_ui.DataBinderMapperImpl());
        result.add(new com.torteria.hiring_landing.DataBinderMapperImpl());
        result.add(new com.torteria.jobs_detail_ui.DataBinderMapperImpl());
        result.add(new com.torteria.jobs_ui.DataBinderMapperImpl());
        result.add(new com.torteria.navigation.DataBinderMapperImpl());
        result.add(new com.torteria.people_ui.DataBinderMapperImpl());
        result.add(new com.torteria.permission.DataBinderMapperImpl());
        result.add(new com.torteria.publisherUi.DataBinderMapperImpl());
        result.add(new com.torteria.usertasks.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: the resource id of bell_items maps to 5, so a view tagged "layout/bell_items_0"
        // yields a ContentListBinding. An id from another module maps to 0, and the method returns
        // null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check runs before the switch, so a handled layout whose root view has no tag
            // always throws RuntimeException, whatever its case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYCANDIDATE: {
                    if ("layout/activity_candidate_0".equals(tag)) {
                        return new CoordinatorToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_candidate is invalid. Received: " + tag);
                }
                // The comparison calls equals on the string literal, so a tag of another type does
                // not match and throws, even one whose toString gives the same text.
                case  LAYOUT_ACTIVITYHIRINGPROFILE: {
                    if ("layout/activity_hiring_profile_0".equals(tag)) {
                        return new NavDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hiring_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFICATION: {
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new ConstraintToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERREVIEWFRAGMENTHEADER: {
                    if ("layout/adapter_review_fragment_header_0".equals(tag)) {
                        return new RateScorecardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_review_fragment_header is invalid. Received: " + tag);
                }
                // Each case either returns or throws, so no case falls through to the next one
                // even though there are no break statements.
                case  LAYOUT_BELLITEMS: {
                    if ("layout/bell_items_0".equals(tag)) {
                        return new ContentListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bell_items is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCANDIDATEPROFILE: {
                    if ("layout/fragment_candidate_profile_0".equals(tag)) {
                        return new CandidateProfileListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_candidate_profile is invalid. Received: " + tag);
                }
                // fragment_candidate_profile_pager builds a DrawerActivityBinding, so code that
                // casts the result for this layout must use that class.
                case  LAYOUT_FRAGMENTCANDIDATEPROFILEPAGER: {
                    if ("layout/fragment_candidate_profile_pager_0".equals(tag)) {
                        return new DrawerActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_candidate_profile_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new DashboardActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARDHOME: {
                    if ("layout/fragment_dashboard_home_0".equals(tag)) {
                        return new HomeTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARDINTERVIEWS: {
                    if ("layout/fragment_dashboard_interviews_0".equals(tag)) {
                        return new DashboardTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard_interviews is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILETOP: {
                    if ("layout/fragment_profile_top_0".equals(tag)) {
                        return new ProfileTopLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_top is invalid. Received: " + tag);
                }
                case  LAYOUT_INTERVIEWSHUB: {
                    if ("layout/interviews_hub_0".equals(tag)) {
                        return new LoadingListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for interviews_hub is invalid. Received: " + tag);
                }
                // Example: loading_view maps to 13. With the tag "layout/loading_view_0" the
                // result is a RelativeVisibilityBindingImpl; with the tag "layout/loading_view"
                // the call throws IllegalArgumentException.
                case  LAYOUT_LOADINGVIEW: {
                    if ("layout/loading_view_0".equals(tag)) {
                        return new RelativeVisibilityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
                }
                case  LAYOUT_REVIEWFRAGMENT: {
                    if ("layout/review_fragment_0".equals(tag)) {
                        return new RecyclerProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for review_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SCORECARDELEMENTINPUT: {
                    if ("layout/scorecard_element_input_0".equals(tag)) {
                        return new ScorecardCommentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scorecard_element_input is invalid. Received: " + tag);
                }
                // This is the last case; 16 is the highest local id in the lookup, so a new layout
                // would take 17.
                case  LAYOUT_SCORECARDRATINGBARINPUT: {
                    if ("layout/scorecard_ratingbar_input_0".equals(tag)) {
                        return new ScorecardRatingBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scorecard_ratingbar_input is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is not in the lookup, or when it is there but has no matching
        // case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a handled layout only the first view's tag is checked, and a missing tag throws;
        // every other path through this method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
