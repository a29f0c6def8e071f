/*
 * Abstract binding for the screening questions screen. It holds the move-forward and reject
 * buttons and their container, a divider, the title, the questions list inside a swipe-to-refresh
 * layout, and an included loading binding. No variables or inflate methods are declared here;
 * subclasses pass every view and the loading binding to the constructor, which stores them
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.binding.components.VisibleItemBinding;

public abstract class ScreeningQuestionsBinding extends ViewDataBinding {

    public final MaterialButton moveForwardButton;
    public final MaterialButton rejectButton;
    public final ConstraintLayout actionContainer;
    /**
     * A nested binding rather than a view; its views are reached through the binding itself.
     */
    public final VisibleItemBinding loadingView;
    public final MaterialDivider divider;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView questionsList;
    public final TextView questionsTitle;

    public ScreeningQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton moveForwardButton,
                                MaterialButton rejectButton,
                                ConstraintLayout actionContainer,
                                VisibleItemBinding loadingView,
                                MaterialDivider divider,
                                SwipeRefreshLayout swipeRefresh,
                                RecyclerView questionsList,
                                TextView questionsTitle
    ) {
        // The base constructor records the component, root and local field count before the fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.moveForwardButton = moveForwardButton;
        this.rejectButton = rejectButton;
        this.actionContainer = actionContainer;
        this.loadingView = loadingView;
        this.divider = divider;
        this.swipeRefresh = swipeRefresh;
        this.questionsList = questionsList;
        this.questionsTitle = questionsTitle;
    }
}
