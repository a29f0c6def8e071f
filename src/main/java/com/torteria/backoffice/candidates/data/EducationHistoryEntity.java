/*
 * Wraps an array of education entries so the whole history fits in one serialized candidate
 * column.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

public class EducationHistoryEntity implements Serializable {
  private static final long serialVersionUID = -3584253704719027592L;

  private EducationEntity[] history;

  public EducationHistoryEntity(EducationEntity[] history) {
    this.history = history;
  }

  public EducationEntity[] getHistory() {
    return history;
  }
}
