/*
 * Turns an inflated communication layout into its data binding object. A static table maps each of
 * seven layout ids from CommunicationLayoutIds to a local code from 1 to 7. getDataBinder looks up
 * the id, insists on the root view's tag and returns a new binding for that layout, while
 * getLayoutId runs the other way, from tag to layout id. Layout ids missing from the table give
 * null or 0, and collectDependencies names the other mappers that cover them.
 */
package com.torteria.communicationUi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivityMainBinding;
import binding.FragmentComposeBinding;
import binding.FragmentMessageListBinding;
import binding.ItemSentMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so the test
   * localizedLayoutId > 0 means the layout is registered.
   */
  private static final int LAYOUT_ACTIVITYMESSAGECOMPOSE = 1;

  private static final int LAYOUT_ADAPTERCANDIDATEMESSAGE = 2;

  private static final int LAYOUT_ADAPTEREMPLOYEEMESSAGE = 3;

  private static final int LAYOUT_ADAPTERPENDINGREJECTIONMESSAGE = 4;

  private static final int LAYOUT_ADAPTERUNKNOWNMESSAGE = 5;

  private static final int LAYOUT_FRAGMENTMESSAGECOMPOSE = 6;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 7;

  /**
   * Filled once, in the static block below, with the values the CommunicationLayoutIds fields hold
   * when this class initializes. Those fields are not final, so reassigning one later leaves this
   * table unchanged.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(CommunicationLayoutIds.activity_message_compose, LAYOUT_ACTIVITYMESSAGECOMPOSE);
    layoutIds.put(CommunicationLayoutIds.adapter_candidate_message, LAYOUT_ADAPTERCANDIDATEMESSAGE);
    layoutIds.put(CommunicationLayoutIds.adapter_employee_message, LAYOUT_ADAPTEREMPLOYEEMESSAGE);
    layoutIds.put(CommunicationLayoutIds.adapter_pending_rejection_message, LAYOUT_ADAPTERPENDINGREJECTIONMESSAGE);
    layoutIds.put(CommunicationLayoutIds.adapter_unknown_message, LAYOUT_ADAPTERUNKNOWNMESSAGE);
    layoutIds.put(CommunicationLayoutIds.fragment_message_compose, LAYOUT_FRAGMENTMESSAGECOMPOSE);
    layoutIds.put(CommunicationLayoutIds.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag layout/<name>_0 for its own layout. For example, layout id
      // fragment_message_compose maps to 6, and a view tagged layout/fragment_message_list_0
      // passed with it throws IllegalArgumentException rather than binding another layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGECOMPOSE: {
          if ("layout/activity_message_compose_0".equals(tag)) {
            // Each matching call builds a new binding over the passed view; nothing is cached
            // here.
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCANDIDATEMESSAGE: {
          if ("layout/adapter_candidate_message_0".equals(tag)) {
            return new binding.ItemMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_candidate_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMPLOYEEMESSAGE: {
          if ("layout/adapter_employee_message_0".equals(tag)) {
            return new binding.ItemReceivedMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_employee_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPENDINGREJECTIONMESSAGE: {
          if ("layout/adapter_pending_rejection_message_0".equals(tag)) {
            return new binding.ItemPendingMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pending_rejection_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUNKNOWNMESSAGE: {
          if ("layout/adapter_unknown_message_0".equals(tag)) {
            return new ItemSentMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_unknown_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECOMPOSE: {
          if ("layout/fragment_message_compose_0".equals(tag)) {
            return new FragmentComposeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from layoutIds without any tag check, so an unknown layout
    // returns null rather than throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and this overload returns null even for a registered
    // layout once that tag is non-null.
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
    // The layouts declare no variables.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tag is "layout/<name>_0".
    if (tag == null) {
      // A null tag is treated the same as an unknown one.
      return 0;
    }
    // Each tag here is the one the matching getDataBinder case accepts. For example,
    // layout/fragment_message_list_0 gives fragment_message_list, which layoutIds maps to 7 and so
    // leads back to that same case.
    switch (tag) {
      case "layout/activity_message_compose_0": return CommunicationLayoutIds.activity_message_compose;
      case "layout/adapter_candidate_message_0": return CommunicationLayoutIds.adapter_candidate_message;
      case "layout/adapter_employee_message_0": return CommunicationLayoutIds.adapter_employee_message;
      case "layout/adapter_pending_rejection_message_0": return CommunicationLayoutIds.adapter_pending_rejection_message;
      case "layout/adapter_unknown_message_0": return CommunicationLayoutIds.adapter_unknown_message;
      case "layout/fragment_message_compose_0": return CommunicationLayoutIds.fragment_message_compose;
      case "layout/fragment_message_list_0": return CommunicationLayoutIds.fragment_message_list;
      // Unmatched tags return 0, the same value SparseIntArray gives for a missing key, so callers
      // can test both results the same way.
      default: return 0;
    }
  }
}
