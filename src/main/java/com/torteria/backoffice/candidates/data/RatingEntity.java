/*
 * Maps one row of the ratings table through ORMLite: a single rating value given by an employee,
 * with its date and image reference. Each row points at its application through the
 * applications_id foreign column, and that link is what fills the ratings collection of
 * ApplicationEntity.
 */
package com.torteria.backoffice.candidates.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.candidates.database.dao.RatingDaoImpl;

@DatabaseTable(tableName = "ratings", daoClass = RatingDaoImpl.class)
public class RatingEntity {

  @DatabaseField(columnName = "ratings_id", generatedId = true)
  private long _id;

  /**
   * Unique index, so the database rejects a second rating with the same uid.
   */
  @DatabaseField(columnName = "uid", index = true, unique = true)
  private String uid;

  @DatabaseField(columnName = "employeeId")
  private String employeeId;

  @DatabaseField(columnName = "employeeTenantId")
  private String employeeTenantId;

  @DatabaseField(columnName = "employeeImage")
  private String employeeImage;

  /**
   * Boxed so a rating without a date stores NULL.
   */
  @DatabaseField(columnName = "ratingDate")
  private Long ratingDate;

  @DatabaseField(columnName = "value")
  private int value;

  /**
   * Only the application's id is stored in this column. canBeNull=false means setApplication must
   * be called before the rating is inserted, or the insert fails.
   */
  @DatabaseField(columnName = "applications_id", foreign = true, canBeNull = false)
  private ApplicationEntity application;

  public RatingEntity() {}

  public String getEmployeeId() {
    return employeeId;
  }

  public String getEmployeeImage() {
    return employeeImage;
  }

  public String getEmployeeTenantId() {
    return employeeTenantId;
  }

  public Long getRatingDate() {
    return ratingDate;
  }

  public String getUid() {
    return uid;
  }

  public int getValue() {
    return value;
  }

  public void setApplication(ApplicationEntity application) {
    this.application = application;
  }

  public void setEmployeeId(String employeeId) {
    this.employeeId = employeeId;
  }

  public void setEmployeeImage(String employeeImage) {
    this.employeeImage = employeeImage;
  }

  public void setEmployeeTenantId(String employeeTenantId) {
    this.employeeTenantId = employeeTenantId;
  }

  public void setRatingDate(Long ratingDate) {
    this.ratingDate = ratingDate;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
