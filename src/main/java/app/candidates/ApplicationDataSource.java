package app.candidates;

import java.util.List;

import kotlinx.coroutines.flow.d_2;

public interface ApplicationDataSource {

    d_2 observeApplication(String applicationId);

    /**
     * Takes the selector flag, candidate id, query and filters together in one call.
     */
    d_2 observeApplications(boolean applicationsSelector, String candidateId, String query, List filters);
}
