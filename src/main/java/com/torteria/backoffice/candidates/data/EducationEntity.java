/*
 * Holds one education entry (begin and end dates, a current flag and descriptive text) as a
 * serializable value object kept inside an EducationHistoryEntity array.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

public class EducationEntity implements Serializable {
  private static final long serialVersionUID = 4683411105327888125L;

  /**
   * Begin and end are YearMonthDayEntity objects serialized along with this entry. Any non-null
   * value must itself be Serializable, or writing the history fails.
   */
  private YearMonthDayEntity begin;

  private YearMonthDayEntity end;

  /**
   * Set independently of end; nothing here ties a true current flag to a null end date.
   */
  private boolean current;

  private String degree;

  private String major;

  private String description;

  private String institution;

  private String location;

  /**
   * Identifier for the entry; this class never generates or checks it.
   */
  private String uid;

  public EducationEntity() {}

  public YearMonthDayEntity getBegin() {
    return begin;
  }

  public String getDegree() {
    return degree;
  }

  public String getDescription() {
    return description;
  }

  public YearMonthDayEntity getEnd() {
    return end;
  }

  public String getInstitution() {
    return institution;
  }

  public String getLocation() {
    return location;
  }

  public String getMajor() {
    return major;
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

  public void setDegree(String degree) {
    this.degree = degree;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEnd(YearMonthDayEntity end) {
    this.end = end;
  }

  public void setInstitution(String institution) {
    this.institution = institution;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setMajor(String major) {
    this.major = major;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }
}
