/*
 * Injects dependencies into a hub fragment.
 */
package app.interviews;

import com.torteria.backoffice.interviews.ui.InterviewsHubFragment;

public interface HubFragmentInjector {
    void injectHubFragment(InterviewsHubFragment fragment);
}
