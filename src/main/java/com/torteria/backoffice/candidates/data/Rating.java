/*
 * Maps one rating of an application to a row of the ORMLite table "ratings", handled by
 * RatingDaoImpl. Each row points to its Application through applications_id, and Application's
 * eager ratings collection uses that column to find it.
 */
package com.torteria.backoffice.candidates.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.candidates.database.dao.RatingDaoImpl;

@DatabaseTable(tableName = "ratings", daoClass = RatingDaoImpl.class)
public class Rating {

  @DatabaseField(generatedId = true, columnName = "ratings_id")
  private long _id;

  /**
   * Because canBeNull is false, setApplication must be called with an Application whose _id is
   * assigned before the rating is created; ORMLite writes that _id into this column.
   */
  @DatabaseField(canBeNull = false, foreign = true, columnName = "applications_id")
  private Application application;

  /**
   * Because of unique, a second rating with the same uid fails to insert.
   */
  @DatabaseField(columnName = "uid", unique = true, index = true)
  private String uid;

  @DatabaseField(columnName = "employeeId")
  private String employeeId;

  @DatabaseField(columnName = "employeeTenantId")
  private String employeeTenantId;

  /**
   * Boxed Long, so a rating without a date stores NULL instead of 0.
   */
  @DatabaseField(columnName = "ratingDate")
  private Long ratingDate;

  @DatabaseField(columnName = "employeeImage")
  private String employeeImage;

  @DatabaseField(columnName = "value")
  private int value;

  public Rating() {
    //ORM Lite needs a no-arg constructor
  }

  /**
   * Setters
   */

  public void setApplication(Application application) {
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

  /**
   * Getters
   */

  public String getEmployeeId() {
    return employeeId;
  }

  public String getEmployeeImage() {
    return employeeImage;
  }

  public Long getRatingDate() {
    return ratingDate;
  }

  public int getValue() {
    return value;
  }
}
