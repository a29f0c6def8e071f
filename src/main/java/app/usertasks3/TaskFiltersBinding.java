/*
 * Binds the task filter screen: three sort chips in a chip group, a hide switch with its label,
 * ten task type rows that each pair a text label with a check box, and an apply control. inflate
 * builds the view tree from the filter layout and passes it to bind. bind resolves the children by
 * id and either returns a filled binding or throws before any binding object exists. Every field
 * is final and set only by the constructor, so a binding describes one view tree; a new tree needs
 * a new bind call.
 */
package app.usertasks3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.usertasks.IdResources;
import app.usertasks.LayoutResources;

public final class TaskFiltersBinding {
  /**
   * Holds the root view that was passed to bind or produced by inflate.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as TextView, so bind throws ClassCastException at the assignment if the view under
   * button_apply is not a TextView or a subclass of it.
   */
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final Chip chipSortByDueDate;

  @NonNull
  public final Chip chipSortNewToOld;

  @NonNull
  public final Chip chipSortOldToNew;

  @NonNull
  public final ChipGroup chipsSortOptions;

  @NonNull
  public final TextView hideLabel;

  /**
   * Uses the AppCompat SwitchCompat class, so the view declared under hide_switch must be this
   * class or a subclass, or the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat hideSwitch;

  @NonNull
  public final TextView placeholder;

  /**
   * Refers to the same ConstraintLayout object as root, so a change made through either field
   * affects the one root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sectionSortBy;

  @NonNull
  public final TextView sectionTaskType;

  /**
   * Task type rows are numbered 1 to 10, and each label field has a matching check box field whose
   * name ends in Check.
   */
  @NonNull
  public final TextView taskType1;

  @NonNull
  public final TextView taskType10;

  @NonNull
  public final CheckBox taskType10Check;

  @NonNull
  public final CheckBox taskType1Check;

  @NonNull
  public final TextView taskType2;

  @NonNull
  public final CheckBox taskType2Check;

  @NonNull
  public final TextView taskType3;

  @NonNull
  public final CheckBox taskType3Check;

  @NonNull
  public final TextView taskType4;

  @NonNull
  public final CheckBox taskType4Check;

  @NonNull
  public final TextView taskType5;

  @NonNull
  public final CheckBox taskType5Check;

  @NonNull
  public final TextView taskType6;

  @NonNull
  public final CheckBox taskType6Check;

  @NonNull
  public final TextView taskType7;

  @NonNull
  public final CheckBox taskType7Check;

  @NonNull
  public final TextView taskType8;

  @NonNull
  public final CheckBox taskType8Check;

  @NonNull
  public final TextView taskType9;

  @NonNull
  public final CheckBox taskType9Check;

  /**
   * Parameters follow sorted name order, so taskType10 and taskType10Check sit between taskType1
   * and taskType1Check. Many adjacent arguments share a type, so swapping two of them still
   * compiles and silently assigns views to the wrong fields.
   */
  public TaskFiltersBinding(@NonNull ConstraintLayout root, @NonNull TextView applyButton,
      @NonNull Chip chipSortByDueDate, @NonNull Chip chipSortNewToOld,
      @NonNull Chip chipSortOldToNew, @NonNull ChipGroup chipsSortOptions,
      @NonNull TextView hideLabel, @NonNull SwitchCompat hideSwitch, @NonNull TextView placeholder,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView sectionSortBy,
      @NonNull TextView sectionTaskType, @NonNull TextView taskType1, @NonNull TextView taskType10,
      @NonNull CheckBox taskType10Check, @NonNull CheckBox taskType1Check,
      @NonNull TextView taskType2, @NonNull CheckBox taskType2Check, @NonNull TextView taskType3,
      @NonNull CheckBox taskType3Check, @NonNull TextView taskType4,
      @NonNull CheckBox taskType4Check, @NonNull TextView taskType5,
      @NonNull CheckBox taskType5Check, @NonNull TextView taskType6,
      @NonNull CheckBox taskType6Check, @NonNull TextView taskType7,
      @NonNull CheckBox taskType7Check, @NonNull TextView taskType8,
      @NonNull CheckBox taskType8Check, @NonNull TextView taskType9,
      @NonNull CheckBox taskType9Check) {
    // Only assignments happen here; no view is looked up or checked, so callers who use the
    // constructor directly skip the checks that bind performs.
    this.root = root;
    this.applyButton = applyButton;
    this.chipSortByDueDate = chipSortByDueDate;
    this.chipSortNewToOld = chipSortNewToOld;
    this.chipSortOldToNew = chipSortOldToNew;
    this.chipsSortOptions = chipsSortOptions;
    this.hideLabel = hideLabel;
    this.hideSwitch = hideSwitch;
    this.placeholder = placeholder;
    this.rootLayout = rootLayout;
    this.sectionSortBy = sectionSortBy;
    this.sectionTaskType = sectionTaskType;
    this.taskType1 = taskType1;
    this.taskType10 = taskType10;
    this.taskType10Check = taskType10Check;
    this.taskType1Check = taskType1Check;
    this.taskType2 = taskType2;
    this.taskType2Check = taskType2Check;
    this.taskType3 = taskType3;
    this.taskType3Check = taskType3Check;
    this.taskType4 = taskType4;
    this.taskType4Check = taskType4Check;
    this.taskType5 = taskType5;
    this.taskType5Check = taskType5Check;
    this.taskType6 = taskType6;
    this.taskType6Check = taskType6Check;
    this.taskType7 = taskType7;
    this.taskType7Check = taskType7Check;
    this.taskType8 = taskType8;
    this.taskType8Check = taskType8Check;
    this.taskType9 = taskType9;
    this.taskType9Check = taskType9Check;
  }

  @NonNull
  public static TaskFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent still
    // supplies layout parameters during inflation, the add happens explicitly below, and the
    // returned view is the inflated layout rather than the parent.
    View root = inflater.inflate(LayoutResources.fragment_user_task_filters, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing child throws while the inflated view is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static TaskFiltersBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the constructor's argument order, and id is overwritten before each one so
    // that a break names the failing view. For example, if chip_sort_new_to_old is absent, the
    // first two lookups succeed, id holds chip_sort_new_to_old, and its resource name goes into
    // the exception message.
    missingId: {
      id = IdResources.button_apply;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = IdResources.chip_sort_by_due_date;
      Chip chipSortByDueDate = ViewBindings.findChildViewById(rootView, id);
      if (chipSortByDueDate == null) {
        break missingId;
      }

      id = IdResources.chip_sort_new_to_old;
      Chip chipSortNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (chipSortNewToOld == null) {
        break missingId;
      }

      id = IdResources.chip_sort_old_to_new;
      Chip chipSortOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (chipSortOldToNew == null) {
        break missingId;
      }

      id = IdResources.chips_sort_options;
      ChipGroup chipsSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (chipsSortOptions == null) {
        break missingId;
      }

      id = IdResources.hide_label;
      TextView hideLabel = ViewBindings.findChildViewById(rootView, id);
      if (hideLabel == null) {
        break missingId;
      }

      id = IdResources.hide_switch;
      SwitchCompat hideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideSwitch == null) {
        break missingId;
      }

      id = IdResources.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root is cast here, between the placeholder and section lookups. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, so any missing view checked
      // later is never reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = IdResources.section_sort_by;
      TextView sectionSortBy = ViewBindings.findChildViewById(rootView, id);
      if (sectionSortBy == null) {
        break missingId;
      }

      id = IdResources.section_task_type;
      TextView sectionTaskType = ViewBindings.findChildViewById(rootView, id);
      if (sectionTaskType == null) {
        break missingId;
      }

      id = IdResources.task_type_1;
      TextView taskType1 = ViewBindings.findChildViewById(rootView, id);
      if (taskType1 == null) {
        break missingId;
      }

      id = IdResources.task_type_10;
      TextView taskType10 = ViewBindings.findChildViewById(rootView, id);
      if (taskType10 == null) {
        break missingId;
      }

      // Comes after taskType10 rather than taskType1 because the lookups follow the constructor
      // parameter order; if task_type_10_check and task_type_1_check are both missing,
      // task_type_10_check is the one reported.
      id = IdResources.task_type_10_check;
      CheckBox taskType10Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType10Check == null) {
        break missingId;
      }

      id = IdResources.task_type_1_check;
      CheckBox taskType1Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType1Check == null) {
        break missingId;
      }

      id = IdResources.task_type_2;
      TextView taskType2 = ViewBindings.findChildViewById(rootView, id);
      if (taskType2 == null) {
        break missingId;
      }

      id = IdResources.task_type_2_check;
      CheckBox taskType2Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType2Check == null) {
        break missingId;
      }

      id = IdResources.task_type_3;
      TextView taskType3 = ViewBindings.findChildViewById(rootView, id);
      if (taskType3 == null) {
        break missingId;
      }

      id = IdResources.task_type_3_check;
      CheckBox taskType3Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType3Check == null) {
        break missingId;
      }

      id = IdResources.task_type_4;
      TextView taskType4 = ViewBindings.findChildViewById(rootView, id);
      if (taskType4 == null) {
        break missingId;
      }

      id = IdResources.task_type_4_check;
      CheckBox taskType4Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType4Check == null) {
        break missingId;
      }

      id = IdResources.task_type_5;
      TextView taskType5 = ViewBindings.findChildViewById(rootView, id);
      if (taskType5 == null) {
        break missingId;
      }

      id = IdResources.task_type_5_check;
      CheckBox taskType5Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType5Check == null) {
        break missingId;
      }

      id = IdResources.task_type_6;
      TextView taskType6 = ViewBindings.findChildViewById(rootView, id);
      if (taskType6 == null) {
        break missingId;
      }

      id = IdResources.task_type_6_check;
      CheckBox taskType6Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType6Check == null) {
        break missingId;
      }

      id = IdResources.task_type_7;
      TextView taskType7 = ViewBindings.findChildViewById(rootView, id);
      if (taskType7 == null) {
        break missingId;
      }

      id = IdResources.task_type_7_check;
      CheckBox taskType7Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType7Check == null) {
        break missingId;
      }

      id = IdResources.task_type_8;
      TextView taskType8 = ViewBindings.findChildViewById(rootView, id);
      if (taskType8 == null) {
        break missingId;
      }

      id = IdResources.task_type_8_check;
      CheckBox taskType8Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType8Check == null) {
        break missingId;
      }

      id = IdResources.task_type_9;
      TextView taskType9 = ViewBindings.findChildViewById(rootView, id);
      if (taskType9 == null) {
        break missingId;
      }

      id = IdResources.task_type_9_check;
      CheckBox taskType9Check = ViewBindings.findChildViewById(rootView, id);
      if (taskType9Check == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed, so no partly filled binding is ever
      // created.
      return new TaskFiltersBinding((ConstraintLayout) rootView, applyButton, chipSortByDueDate,
          chipSortNewToOld, chipSortOldToNew, chipsSortOptions, hideLabel, hideSwitch, placeholder,
          rootLayout, sectionSortBy, sectionTaskType, taskType1, taskType10,
          taskType10Check, taskType1Check, taskType2, taskType2Check, taskType3, taskType3Check,
          taskType4, taskType4Check, taskType5, taskType5Check, taskType6, taskType6Check,
          taskType7, taskType7Check, taskType8, taskType8Check, taskType9, taskType9Check);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // resource entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
