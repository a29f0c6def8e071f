/*
 * Wraps an array of employment entries so a candidate's whole job history is saved as one
 * serialized column value.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

public class EmploymentHistoryEntity implements Serializable {
  private static final long serialVersionUID = -3584253704719027592L;

  private EmploymentEntity[] history;

  public EmploymentHistoryEntity(EmploymentEntity[] history) {
    this.history = history;
  }

  public EmploymentEntity[] getHistory() {
    return history;
  }
}
