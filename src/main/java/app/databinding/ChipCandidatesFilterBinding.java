/*
 * Wraps a layout whose root is a single Chip: inflate creates the view, attaches it only if asked,
 * and hands it to bind, which casts it into the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import app.resources3.LayoutResources;

public final class ChipCandidatesFilterBinding {

    // region Fields

    @NonNull
    public final Chip rootView;

    // endregion

    // region Constructors

    public ChipCandidatesFilterBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    // endregion

    @NonNull
    public static ChipCandidatesFilterBinding bind(@NonNull View rootView) {
        // The @NonNull annotation alone does not stop a null at runtime, so the check is explicit.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root view is not a Chip.
        return new ChipCandidatesFilterBinding((Chip) rootView);
    }

    @NonNull
    public static ChipCandidatesFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the view is added below only when requested.
        View root = inflater.inflate(LayoutResources.chip_candidates_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public Chip getRoot() {
        return rootView;
    }

}
