/*
 * Abstract data binding for the fragment_candidate_profile layout, holding its actions view, error
 * view and list view. The inflate overloads go through ViewDataBinding.inflateInternal, which
 * builds the layout and returns the binding the data binding library maps to it.
 * CandidateProfileListBinding is a concrete subclass that fills these fields.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.android.widget.ErrorView;
import com.torteria.backoffice.candidates.ui.screen.view.CandidateActionsView;
import com.torteria.backoffice.LayoutResources;

public abstract class CandidateProfileBinding extends ViewDataBinding {
    @NonNull
    public final CandidateActionsView candidateActionsView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ListView listView;

    /**
     * Stores the views in the order actions view, error view, list view, so subclasses must pass
     * them in that order.
     */
    public CandidateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CandidateActionsView actionsView
        , ErrorView errorView
        , ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.candidateActionsView = actionsView;
        this.errorView = errorView;
        this.listView = listView;
    }

    /**
     * Same as the four-argument form with the default binding component.
     */
    @NonNull
    public static CandidateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CandidateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The result is cast to this abstract type, so the concrete binding the library creates
        // for fragment_candidate_profile must extend CandidateProfileBinding.
        return (CandidateProfileBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_candidate_profile, root, attachToRoot, bindingComponent);
    }
}
