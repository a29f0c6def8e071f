/*
 * Holds one job from a candidate's employment history as a serializable value object, stored only
 * inside the EmploymentHistoryEntity array of a candidate row.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

public class EmploymentEntity implements Serializable {
  private static final long serialVersionUID = 8211357828000113438L;

  /**
   * Begin and end dates are serialized with the entry, so non-null values must be Serializable for
   * the history to save.
   */
  private YearMonthDayEntity begin;

  /**
   * Kept separately from end; the class does not require end to be empty when current is true.
   */
  private boolean current;

  private String description;

  private String employer;

  private YearMonthDayEntity end;

  private String position;

  private String uid;

  public EmploymentEntity() {}

  public YearMonthDayEntity getBegin() {
    return begin;
  }

  public String getDescription() {
    return description;
  }

  public String getEmployer() {
    return employer;
  }

  public YearMonthDayEntity getEnd() {
    return end;
  }

  public String getPosition() {
    return position;
  }

  public String getUid() {
    return uid;
  }

  public boolean isCurrent() {
    return current;
  }

  public void setBegin(YearMonthDayEntity begin) {
    this.begin = begin;
  }

  public void setCurrent(boolean current) {
    this.current = current;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEmployer(String employer) {
    this.employer = employer;
  }

  public void setEnd(YearMonthDayEntity end) {
    this.end = end;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }
}
