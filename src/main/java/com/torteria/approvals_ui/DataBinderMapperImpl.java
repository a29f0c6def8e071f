/*
 * Data-binding mapper for the eleven approvals layouts. The static block maps each layout resource
 * id to a local code from 1 to 11. The single-view getDataBinder turns an id into its code, checks
 * that the root view's tag is the layout's "layout/<name>_0" string, and builds the matching
 * binding class. getLayoutId maps such a tag back to the resource id. collectDependencies hands
 * the framework the base adapters, analytics_ui, core_ui and navigation mappers for layouts
 * outside this table.
 */
package com.torteria.approvals_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.approvals2.AdapterApprovalApproversItemBinding;
import app.approvals2.AdapterApprovalCommentItemBinding;
import app.approvals2.AdapterApprovalLabelItemBinding;
import app.approvals2.ApprovalDetailsBindingImpl;
import app.approvals2.ApprovalLabelsBindingImpl;
import app.approvals2.ApprovalsAwaitingBindingImpl;
import app.approvals2.ApprovalsListItemBinding;
import app.approvals2.ApprovalsLoadingViewBinding;
import app.approvals2.ApprovalsTabListBindingImpl;
import app.approvals2.ApprovalsTabsBindingImpl;
import app.approvals2.LeaveCommentBindingImpl;
import app.approvals.res.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Codes follow the alphabetical order of the layout names and select the switch case in
    * getDataBinder; they must stay positive, since 0 means unknown.
    */
   private static final int LAYOUT_ADAPTERAPPROVALAPPROVERSITEM = 1;
   private static final int LAYOUT_ADAPTERAPPROVALCOMMENTITEM = 2;
   private static final int LAYOUT_ADAPTERAPPROVALLABELITEM = 3;
   private static final int LAYOUT_APPROVALSLISTITEM = 4;
   private static final int LAYOUT_APPROVALSLOADINGVIEW = 5;
   private static final int LAYOUT_DIALOGFRAGMENTLEAVECOMMENT = 6;
   private static final int LAYOUT_FRAGMENTAPPROVALDETAILS = 7;
   private static final int LAYOUT_FRAGMENTAPPROVALPAGE = 8;
   private static final int LAYOUT_FRAGMENTAPPROVALSTABSLIST = 9;
   private static final int LAYOUT_FRAGMENTDASHBOARDAPPROVALS = 10;
   private static final int LAYOUT_MYAPPROVALSLISTFRAGMENT = 11;
   /**
    * Initial capacity of 11, one slot per layout code.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

   @Override
   public List collectDependencies() {
      ArrayList list = new ArrayList(4);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
      list.add(new com.torteria.core_ui.DataBinderMapperImpl());
      list.add(new com.torteria.navigation.DataBinderMapperImpl());
      return list;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The parameter is reused to hold the local code; an id not in the table becomes 0, and the
      // method returns null.
      layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(layoutId > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            // Every layout here needs a tagged root, so a missing tag fails before the code is
            // matched.
            throw new RuntimeException("view must have a tag");
         }

         // Example: LayoutRes.fragment_approval_page maps to 8, the tag must equal
         // "layout/fragment_approval_page_0", and the result is an ApprovalLabelsBindingImpl. A
         // positive code outside 1 to 11 matches no case and falls through to null.
         switch(layoutId) {
         // Case labels use the named constants, so the static block must register each layout with
         // the same constant its case uses.
         case LAYOUT_ADAPTERAPPROVALAPPROVERSITEM:
            if(!"layout/adapter_approval_approvers_item_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for adapter_approval_approvers_item is invalid. Received: " + tag);
            }

            // Each case throws IllegalArgumentException when the tag belongs to another layout,
            // reporting the tag it got.
            return new AdapterApprovalApproversItemBinding(component, view);
         case LAYOUT_ADAPTERAPPROVALCOMMENTITEM:
            if(!"layout/adapter_approval_comment_item_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for adapter_approval_comment_item is invalid. Received: " + tag);
            }

            return new AdapterApprovalCommentItemBinding(component, view);
         case LAYOUT_ADAPTERAPPROVALLABELITEM:
            if(!"layout/adapter_approval_label_item_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for adapter_approval_label_item is invalid. Received: " + tag);
            }

            return new AdapterApprovalLabelItemBinding(component, view);
         case LAYOUT_APPROVALSLISTITEM:
            if(!"layout/approvals_list_item_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for approvals_list_item is invalid. Received: " + tag);
            }

            return new ApprovalsListItemBinding(component, view);
         case LAYOUT_APPROVALSLOADINGVIEW:
            if(!"layout/approvals_loading_view_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for approvals_loading_view is invalid. Received: " + tag);
            }

            return new ApprovalsLoadingViewBinding(component, view);
         case LAYOUT_DIALOGFRAGMENTLEAVECOMMENT:
            if(!"layout/dialog_fragment_leave_comment_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for dialog_fragment_leave_comment is invalid. Received: " + tag);
            }

            return new LeaveCommentBindingImpl(component, view);
         case LAYOUT_FRAGMENTAPPROVALDETAILS:
            if(!"layout/fragment_approval_details_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_approval_details is invalid. Received: " + tag);
            }

            return new ApprovalDetailsBindingImpl(component, view);
         case LAYOUT_FRAGMENTAPPROVALPAGE:
            if(!"layout/fragment_approval_page_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_approval_page is invalid. Received: " + tag);
            }

            // The page layout builds ApprovalLabelsBindingImpl rather than a class named after the
            // page, so read the case here instead of guessing from names.
            return new ApprovalLabelsBindingImpl(component, view);
         case LAYOUT_FRAGMENTAPPROVALSTABSLIST:
            if(!"layout/fragment_approvals_tabs_list_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_approvals_tabs_list is invalid. Received: " + tag);
            }

            return new ApprovalsTabListBindingImpl(component, view);
         case LAYOUT_FRAGMENTDASHBOARDAPPROVALS:
            if(!"layout/fragment_dashboard_approvals_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for fragment_dashboard_approvals is invalid. Received: " + tag);
            }

            // The dashboard layout yields ApprovalsTabsBindingImpl, while
            // fragment_approvals_tabs_list above yields ApprovalsTabListBindingImpl.
            return new ApprovalsTabsBindingImpl(component, view);
         case LAYOUT_MYAPPROVALSLISTFRAGMENT:
            if(!"layout/my_approvals_list_fragment_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for my_approvals_list_fragment is invalid. Received: " + tag);
            }

            // my_approvals_list_fragment is bound by ApprovalsAwaitingBindingImpl.
            return new ApprovalsAwaitingBindingImpl(component, view);
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Multi-view inflation builds nothing here. It only rejects an untagged first view for a
      // known layout; otherwise, including for a null or empty array, it returns null.
      if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   static {
      // Runs at class load, before any lookup; if two LayoutRes fields shared a value, the later
      // put would replace the earlier code.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_approval_approvers_item, LAYOUT_ADAPTERAPPROVALAPPROVERSITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_approval_comment_item, LAYOUT_ADAPTERAPPROVALCOMMENTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.adapter_approval_label_item, LAYOUT_ADAPTERAPPROVALLABELITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.approvals_list_item, LAYOUT_APPROVALSLISTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.approvals_loading_view, LAYOUT_APPROVALSLOADINGVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_fragment_leave_comment, LAYOUT_DIALOGFRAGMENTLEAVECOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_approval_details, LAYOUT_FRAGMENTAPPROVALDETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_approval_page, LAYOUT_FRAGMENTAPPROVALPAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_approvals_tabs_list, LAYOUT_FRAGMENTAPPROVALSTABSLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_dashboard_approvals, LAYOUT_FRAGMENTDASHBOARDAPPROVALS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.my_approvals_list_fragment, LAYOUT_MYAPPROVALSLISTFRAGMENT);
   }

  /**
   * Any localId, known or not, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The variables are set through their setters, not by name.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tag is "layout/<name>_0".
    if (tag == null) {
      // Checked before the switch, because switching on a null String throws NullPointerException.
      return 0;
    }
    // Each case is the exact tag getDataBinder accepts for that layout, but the result is the
    // resource id, not the local code; for example, "layout/approvals_list_item_0" gives
    // LayoutRes.approvals_list_item.
    switch (tag) {
      case "layout/adapter_approval_approvers_item_0": return LayoutRes.adapter_approval_approvers_item;
      case "layout/adapter_approval_comment_item_0": return LayoutRes.adapter_approval_comment_item;
      case "layout/adapter_approval_label_item_0": return LayoutRes.adapter_approval_label_item;
      case "layout/approvals_list_item_0": return LayoutRes.approvals_list_item;
      case "layout/approvals_loading_view_0": return LayoutRes.approvals_loading_view;
      case "layout/dialog_fragment_leave_comment_0": return LayoutRes.dialog_fragment_leave_comment;
      case "layout/fragment_approval_details_0": return LayoutRes.fragment_approval_details;
      case "layout/fragment_approval_page_0": return LayoutRes.fragment_approval_page;
      case "layout/fragment_approvals_tabs_list_0": return LayoutRes.fragment_approvals_tabs_list;
      case "layout/fragment_dashboard_approvals_0": return LayoutRes.fragment_dashboard_approvals;
      case "layout/my_approvals_list_fragment_0": return LayoutRes.my_approvals_list_fragment;
      // Near misses, such as a _1 suffix or an unlisted name, give 0.
      default: return 0;
    }
  }
}
