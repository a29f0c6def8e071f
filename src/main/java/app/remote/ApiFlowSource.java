package app.remote;

import kotlinx.coroutines.flow.d_2;

public interface ApiFlowSource {

  /**
   * The returned stream covers a single employeeTenantId.
   */
  public d_2 observeInterviews(String employeeTenantId);
}
