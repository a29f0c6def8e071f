/*
 * Binds the application state switcher layout: a LinearLayout root holding primary and secondary
 * state texts, a spinner image and an inner state LinearLayout. inflate builds the view tree and
 * passes it to bind. bind looks up the four children in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out of the block, and a NullPointerException then names
 * the missing id.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import androidx.viewbinding.ViewBindings;

/**
 * The application state switcher view.
 */
public final class ApplicationStateSwitcherBinding {
    @NonNull
    public final LinearLayout rootAlias;
    @NonNull
    public final LinearLayout root;

    // The application primary state text view
    @NonNull
    public final TextView applicationStateBarPrimaryState;

    // The application secondary state text view
    @NonNull
    public final TextView applicationStateBarSecondaryState;

    // The preloader view
    @NonNull
    public final ImageView spinnerIndicator;

    // The state view
    @NonNull
    public final LinearLayout state;

    /**
     * bind passes the same LinearLayout for both rootAlias and root.
     */
    public ApplicationStateSwitcherBinding(@NonNull LinearLayout rootAlias,
                                            @NonNull LinearLayout root, @NonNull TextView primaryState,
                                            @NonNull TextView secondaryState,
                                            @NonNull ImageView spinnerIndicator,
                                            @NonNull LinearLayout state) {
        this.rootAlias = rootAlias;
        this.root = root;
        this.applicationStateBarPrimaryState = primaryState;
        this.applicationStateBarSecondaryState = secondaryState;
        this.spinnerIndicator = spinnerIndicator;
        this.state = state;
    }

    @NonNull
    public static ApplicationStateSwitcherBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching, so the parent supplies only layout parameters. addView
        // attaches the view afterwards when requested.
        View rootView = inflater.inflate(LayoutResources.application_state_switcher, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ApplicationStateSwitcherBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it is the id that failed, which is
        // the one reported below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            id = IdResources.application_state_bar_primary_state;
            TextView primaryState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryState == null) {
                // break leaves the labeled block and skips the remaining lookups. For example,
                // with the primary state missing, id still holds
                // application_state_bar_primary_state.
                break missingId;
            }

            id = IdResources.application_state_bar_secondary_state;
            TextView secondaryState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryState == null) {
                break missingId;
            }

            id = IdResources.spinner_indicator_view;
            ImageView spinnerIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (spinnerIndicator == null) {
                break missingId;
            }

            id = IdResources.state;
            LinearLayout state = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            // Reached only when all four children were found.
            return new ApplicationStateSwitcherBinding(root, root, primaryState,
                    secondaryState, spinnerIndicator, state);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
