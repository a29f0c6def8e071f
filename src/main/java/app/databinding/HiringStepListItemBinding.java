/*
 * Binds a hiring-step list item: a ConstraintLayout root with a barrier, a divider, a check image
 * and a label. bind resolves them by id in that order and throws with the first absent id. inflate
 * creates the tree and calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class HiringStepListItemBinding {

    // region Constructors

public HiringStepListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull MaterialDivider divider, @NonNull ImageView ivChecked, @NonNull TextView tvHiringStepLabel) {
        // Final fields declared below the constructor are still valid Java, as long as each one is
        // assigned exactly once here.
        this.rootView = rootView;
        this.barrier = barrier;
        this.divider = divider;
        this.ivChecked = ivChecked;
        this.tvHiringStepLabel = tvHiringStepLabel;
    }

    // endregion

    public final Barrier barrier;

    // region Fields

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHiringStepLabel;

    // endregion

    @NonNull

    public static HiringStepListItemBinding bind(@NonNull View view) {
        // Remembers the id of the current lookup so the failure path below can name it.
        int id;
        id = IdResources.barrier;
        // The barrier is required like any other child, so a layout without it cannot be bound.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = IdResources.divider;
            MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = IdResources.iv_checked;
                ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivChecked != null) {
                    id = IdResources.tv_hiring_step_label;
                    TextView tvHiringStepLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvHiringStepLabel != null) {
                        // Reached only after all four lookups succeed.
                        return new HiringStepListItemBinding((ConstraintLayout) view, barrier, divider, ivChecked, tvHiringStepLabel);
                    }
                }
            }
        }
        // Example: if barrier and divider exist but iv_checked does not, id is iv_checked here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HiringStepListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the explicit addView below runs only when attachToParent is true.
        View root = inflater.inflate(LayoutResources.adapter_hiring_step_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
