/*
 * Inflates activity_dashboard and looks up its toolbar and bottom navigation view once, in the
 * constructor, so callers read them as fields instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torteria.backoffice.R;

/**
 * The views of activity_dashboard that DashboardActivity reads.
 */
public class ActivityDashboardBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final BottomNavigationView navView;

    private ActivityDashboardBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id, so either field can be null.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.navView = root.findViewById(R.id.nav_view);
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from XML are dropped until the caller
        // adds the root to a parent.
        return new ActivityDashboardBinding(inflater.inflate(R.layout.activity_dashboard, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
