/*
 * Data-binding mapper for the people screens: it turns a layout resource id plus the inflated root
 * view into the matching generated binding class. getDataBinder first translates the resource id
 * through layoutIds into a small index from 1 to 14. The switch then checks that the root view's
 * tag names that same layout before it constructs the binding, so a view inflated from a different
 * layout is rejected. getLayoutId runs the mapping the other way, from a root tag back to a
 * resource id. collectDependencies lists the mappers of the other modules this one relies on.
 */
package com.torteria.people_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CandidateDetailBinding;
import app.databinding.CandidatesFilterItemBindingImpl;
import app.databinding.CandidatesInJobListBindingImpl;
import app.databinding.CandidatesListBinding;
import app.databinding.CandidateItemBindingImpl;
import app.databinding.FiltersBinding;
import app.databinding.HiringStepBinding;
import app.databinding.MainActivityBinding;
import app.databinding.OptionItemBindingImpl;
import app.databinding.PeopleListBindingImpl;
import app.databinding.PeopleListV2BindingImpl;
import app.databinding.ScreeningQuestionsBindingImpl;
import app.databinding.ScreeningQuestionsItemBindingImpl;
import app.databinding.ViewPagerBinding;
import app.resources3.LayoutResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the static layoutIds table, which the static block fills once at class load
 * and no method changes afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal index used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the id
    // is not handled here. Each index must match a case label in getDataBinder, so adding a layout
    // needs an entry here, a case there and a case in getLayoutId.
    layoutIds.put(LayoutResources.activity_candidate_pager, 1);
    layoutIds.put(LayoutResources.adapter_candidate_list_hiring_step_title, 2);
    layoutIds.put(LayoutResources.adapter_candidate_list_item, 3);
    layoutIds.put(LayoutResources.adapter_candidates_filter_list_item, 4);
    layoutIds.put(LayoutResources.adapter_candidates_filter_option_list_item, 5);
    layoutIds.put(LayoutResources.adapter_screening_questions_list_item, 6);
    layoutIds.put(LayoutResources.fragment_candidate_in_job_fragment, 7);
    layoutIds.put(LayoutResources.fragment_candidate_profile_v2, 8);
    layoutIds.put(LayoutResources.fragment_candidate_profile_v2_pager, 9);
    layoutIds.put(LayoutResources.fragment_candidates_filters, 10);
    layoutIds.put(LayoutResources.fragment_candidates_filters_option, 11);
    layoutIds.put(LayoutResources.fragment_dashboard_people, 12);
    layoutIds.put(LayoutResources.fragment_dashboard_people_v2, 13);
    layoutIds.put(LayoutResources.fragment_screening_questions_v2, 14);
  }

  @Override
  public List collectDependencies() {
    // Capacity 5 matches the five mappers added below; the navigation mapper among them has no
    // layouts and itself only depends on the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
    result.add(new com.torteria.attachments_ui.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each successful call constructs a new binding object; nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: LayoutResources.fragment_dashboard_people yields 12, case 12 compares the tag with
    // "layout/fragment_dashboard_people_0", and a match returns a new PeopleListBindingImpl; an id
    // missing from the table yields 0 and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag cannot be checked, so this fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the string constant means a tag of another type is simply unequal
          // and reaches the IllegalArgumentException below rather than throwing a
          // ClassCastException.
          if ("layout/activity_candidate_pager_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          // A registered layout with a wrong tag throws here, so no case falls through to the next
          // case or to the null return.
          throw new IllegalArgumentException("The tag for activity_candidate_pager is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_candidate_list_hiring_step_title_0".equals(tag)) {
            return new HiringStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_candidate_list_hiring_step_title is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_candidate_list_item_0".equals(tag)) {
            return new CandidateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_candidate_list_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_candidates_filter_list_item_0".equals(tag)) {
            return new CandidatesFilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_candidates_filter_list_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_candidates_filter_option_list_item_0".equals(tag)) {
            return new OptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_candidates_filter_option_list_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/adapter_screening_questions_list_item_0".equals(tag)) {
            return new ScreeningQuestionsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_screening_questions_list_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_candidate_in_job_fragment_0".equals(tag)) {
            return new CandidatesInJobListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidate_in_job_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_candidate_profile_v2_0".equals(tag)) {
            return new CandidateDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidate_profile_v2 is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_candidate_profile_v2_pager_0".equals(tag)) {
            return new ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidate_profile_v2_pager is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_candidates_filters_0".equals(tag)) {
            return new CandidatesListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidates_filters is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_candidates_filters_option_0".equals(tag)) {
            return new FiltersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidates_filters_option is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_dashboard_people_0".equals(tag)) {
            return new PeopleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_people is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_dashboard_people_v2_0".equals(tag)) {
            return new PeopleListV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_people_v2 is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_screening_questions_v2_0".equals(tag)) {
            return new ScreeningQuestionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screening_questions_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since every value in the table is a case label
    // and every case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload has no switch: for a registered layout it only requires the first view to
    // carry a tag, and then returns null just as it does for an unregistered id.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The names of this module's variables are not needed to bind them.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tag is "layout/<name>_0".
    if (tag == null) {
      // A switch on a null String throws NullPointerException, so a missing tag is answered with 0
      // here before the switch.
      return 0;
    }
    // Each case inverts a tag check in getDataBinder; for example
    // "layout/fragment_screening_questions_v2_0" returns
    // LayoutResources.fragment_screening_questions_v2, whose index in layoutIds is 14.
    switch (tag) {
      case "layout/activity_candidate_pager_0": return LayoutResources.activity_candidate_pager;
      case "layout/adapter_candidate_list_hiring_step_title_0": return LayoutResources.adapter_candidate_list_hiring_step_title;
      case "layout/adapter_candidate_list_item_0": return LayoutResources.adapter_candidate_list_item;
      case "layout/adapter_candidates_filter_list_item_0": return LayoutResources.adapter_candidates_filter_list_item;
      case "layout/adapter_candidates_filter_option_list_item_0": return LayoutResources.adapter_candidates_filter_option_list_item;
      case "layout/adapter_screening_questions_list_item_0": return LayoutResources.adapter_screening_questions_list_item;
      case "layout/fragment_candidate_in_job_fragment_0": return LayoutResources.fragment_candidate_in_job_fragment;
      case "layout/fragment_candidate_profile_v2_0": return LayoutResources.fragment_candidate_profile_v2;
      case "layout/fragment_candidate_profile_v2_pager_0": return LayoutResources.fragment_candidate_profile_v2_pager;
      case "layout/fragment_candidates_filters_0": return LayoutResources.fragment_candidates_filters;
      case "layout/fragment_candidates_filters_option_0": return LayoutResources.fragment_candidates_filters_option;
      case "layout/fragment_dashboard_people_0": return LayoutResources.fragment_dashboard_people;
      case "layout/fragment_dashboard_people_v2_0": return LayoutResources.fragment_dashboard_people_v2;
      case "layout/fragment_screening_questions_v2_0": return LayoutResources.fragment_screening_questions_v2;
    }
    // Any other tag yields 0, the same value the navigation mapper returns for every tag.
    return 0;
  }
}
