package ij;

import com.torteria.hiring.ui.dashboard.DashboardActivity;

/**
 * The activity component's injection of DashboardActivity; Hilt_DashboardActivity casts its
 * component to this type.
 */
public interface DashboardActivityInjector {
    void inject(DashboardActivity activity);
}
