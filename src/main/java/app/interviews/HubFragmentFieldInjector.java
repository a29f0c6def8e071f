/*
 * Assigns the session handler directly to the hub fragment's useCase field.
 */
package app.interviews;

import app.session.SessionHandler;
import com.torteria.backoffice.interviews.ui.InterviewsHubFragment;

public abstract class HubFragmentFieldInjector {

    public static void injectUseCase(InterviewsHubFragment injectee, SessionHandler useCase) {
        injectee.useCase = useCase;
    }
}
