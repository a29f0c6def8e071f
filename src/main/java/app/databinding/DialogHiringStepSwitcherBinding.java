/*
 * Binds the hiring-step switcher dialog: a ConstraintLayout root with a dismiss image, a step list
 * and a title. inflate creates the tree without attaching it and adds it to the parent only if
 * asked. bind then resolves the three children by id and fails with the id of the first one that
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.IdResources;
import app.resources3.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class DialogHiringStepSwitcherBinding {

    // region Fields

    @NonNull
    public final ImageView ivDismiss;

    @NonNull
    public final RecyclerView rvHiringStepList;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    // endregion

    // region Constructors

    public DialogHiringStepSwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDismiss, @NonNull RecyclerView rvHiringStepList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDismiss = ivDismiss;
        this.rvHiringStepList = rvHiringStepList;
        this.tvTitle = tvTitle;
    }

    // endregion

    @NonNull
    public static DialogHiringStepSwitcherBinding bind(@NonNull View view) {
        // Updated before every lookup so the failure path reports the child that was not found.
        int id;
        id = IdResources.iv_dismiss;
        ImageView ivDismiss = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivDismiss != null) {
            id = IdResources.rv_hiring_step_list;
            RecyclerView rvHiringStepList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvHiringStepList != null) {
                id = IdResources.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // Lookups run in the order dismiss, list, title; because they are nested, a
                    // later one is never tried once an earlier one fails.
                    return new DialogHiringStepSwitcherBinding((ConstraintLayout) view, ivDismiss, rvHiringStepList, tvTitle);
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogHiringStepSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment to the explicit addView below, which runs only when
        // attachToParent is true.
        View root = inflater.inflate(LayoutResources.dialog_hiring_step_switcher, parent, false);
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
