/*
 * Declares the views that the tasks tab binding exposes, so screens reach them as typed fields
 * instead of looking them up. A subclass passes every view to the constructor, which hands the
 * root and local field count to ViewDataBinding and then stores each view in a final field. Most
 * texts come in pairs, one for a list or filter and one for its number, and each of the five
 * filters also has an icon field.
 */
package app.usertasks3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of fragment_tasks_tab: the task counters, the approvals counters and the task list
 * picker sheet.
 */
public abstract class UserTasksBindingBase extends ViewDataBinding {
    public final TextView approvalsPicker;
    public final ConstraintLayout bootomSheet;
    /**
     * Three list items, each followed by its count text: my tasks, assigned and all.
     */
    public final TextView myTasksItem;
    public final TextView myTasksCount;
    public final TextView assignedTasksItem;
    public final TextView assignedTasksCount;
    public final TextView allTasksItem;
    public final TextView allTasksCount;
    /**
     * Five filters, each a button text followed by its count text: all, due, high priority, job
     * approvals and offer approvals.
     */
    public final TextView allButton;
    public final TextView allCount;
    public final TextView dueButton;
    public final TextView dueCount;
    public final TextView highPriorityButton;
    public final TextView highPriorityCount;
    public final TextView jobApprovalsButton;
    public final TextView jobApprovalsCount;
    public final TextView offerApprovalsButton;
    public final TextView offerApprovalsCount;
    public final ConstraintLayout content;
    /**
     * One icon per filter, in the same order as the button and count pairs above.
     */
    public final ImageView allIcon;
    public final ImageView dueIcon;
    public final ImageView highPriorityIcon;
    public final ImageView jobApprovalsIcon;
    public final ImageView offerApprovalsIcon;
    /**
     * Typed only as View, so widget methods need a cast.
     */
    public final View overlay;
    public final ProgressBar progressBar;
    public final Button retryButton;
    public final CoordinatorLayout rootLayout;
    /**
     * A SwipeRefreshLayout, so a pull-down gesture can start a refresh through its listener.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;

    /**
     * Parameters follow the field order, and a subclass must pass each view in its exact position.
     * Swapping two TextViews still compiles but binds the wrong view.
     */
    public UserTasksBindingBase(DataBindingComponent component, View root, int localFieldCount,
            TextView approvalsPicker, ConstraintLayout bootomSheet, TextView myTasksItem, TextView myTasksCount,
            TextView assignedTasksItem, TextView assignedTasksCount, TextView allTasksItem, TextView allTasksCount,
            TextView allButton, TextView allCount, TextView dueButton, TextView dueCount,
            TextView highPriorityButton, TextView highPriorityCount, TextView jobApprovalsButton,
            TextView jobApprovalsCount, TextView offerApprovalsButton, TextView offerApprovalsCount,
            ConstraintLayout content, ImageView allIcon, ImageView dueIcon, ImageView highPriorityIcon,
            ImageView jobApprovalsIcon, ImageView offerApprovalsIcon, View overlay, ProgressBar progressBar,
            Button retryButton, CoordinatorLayout rootLayout, SwipeRefreshLayout swipeRefresh, TextView titleText) {
        // Java requires the super call first, and localFieldCount tells ViewDataBinding how many
        // observable fields it tracks.
        super(component, root, localFieldCount);
        // Each final field is set once here and never reassigned.
        this.approvalsPicker = approvalsPicker;
        this.bootomSheet = bootomSheet;
        this.myTasksItem = myTasksItem;
        this.myTasksCount = myTasksCount;
        this.assignedTasksItem = assignedTasksItem;
        this.assignedTasksCount = assignedTasksCount;
        this.allTasksItem = allTasksItem;
        this.allTasksCount = allTasksCount;
        this.allButton = allButton;
        this.allCount = allCount;
        this.dueButton = dueButton;
        this.dueCount = dueCount;
        this.highPriorityButton = highPriorityButton;
        this.highPriorityCount = highPriorityCount;
        this.jobApprovalsButton = jobApprovalsButton;
        this.jobApprovalsCount = jobApprovalsCount;
        this.offerApprovalsButton = offerApprovalsButton;
        this.offerApprovalsCount = offerApprovalsCount;
        this.content = content;
        this.allIcon = allIcon;
        this.dueIcon = dueIcon;
        this.highPriorityIcon = highPriorityIcon;
        this.jobApprovalsIcon = jobApprovalsIcon;
        this.offerApprovalsIcon = offerApprovalsIcon;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }
}
