/*
 * Holds a list of JobReviewReminders entries and a separate Integer count, bound by Gson's
 * SerializedName to the JSON keys job_review_reminders and job_review_reminders_count. Fields are
 * filled through chainable methods that return this or through plain setters, and equals, hashCode
 * and toString all read the same two fields.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * List of review reminders (grouped by jobs)
 */
@ApiModel(description = "List of review reminders (grouped by jobs)")

public class ReviewReminders  implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The key is public so code handling raw JSON can use the same name the annotation binds; the
   * list starts empty rather than null.
   */
  public static final String SERIALIZED_NAME_JOB_REVIEW_REMINDERS = "job_review_reminders";
  @SerializedName(SERIALIZED_NAME_JOB_REVIEW_REMINDERS)
  private List<JobReviewReminders> jobReviewReminders = new ArrayList<>();

  public static final String SERIALIZED_NAME_JOB_REVIEW_REMINDERS_COUNT = "job_review_reminders_count";
  @SerializedName(SERIALIZED_NAME_JOB_REVIEW_REMINDERS_COUNT)
  private Integer jobReviewRemindersCount;


  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here; null
   * is accepted and the add method below recovers from it.
   */
  public ReviewReminders jobReviewReminders(List<JobReviewReminders> jobReviewReminders) {

    this.jobReviewReminders = jobReviewReminders;
    return this;
  }

  public ReviewReminders addJobReviewRemindersItem(JobReviewReminders jobReviewRemindersItem) {
    // The list can be null after the fluent method or the setter, so it is recreated before the
    // add instead of throwing.
    if (this.jobReviewReminders == null) {
      this.jobReviewReminders = new ArrayList<>();
    }
    this.jobReviewReminders.add(jobReviewRemindersItem);
    return this;
  }

   /**
   * Get jobReviewReminders
   * @return jobReviewReminders
  **/
  @ApiModelProperty("")

  public List<JobReviewReminders> getJobReviewReminders() {
    return jobReviewReminders;
  }


  public void setJobReviewReminders(List<JobReviewReminders> jobReviewReminders) {
    this.jobReviewReminders = jobReviewReminders;
  }


  /**
   * The count is its own field: nothing here derives it from, or checks it against, the list size,
   * so callers set both.
   */
  public ReviewReminders jobReviewRemindersCount(Integer jobReviewRemindersCount) {

    this.jobReviewRemindersCount = jobReviewRemindersCount;
    return this;
  }

   /**
   * Get jobReviewRemindersCount
   * @return jobReviewRemindersCount
  **/
  @ApiModelProperty("")

  public Integer getJobReviewRemindersCount() {
    return jobReviewRemindersCount;
  }


  public void setJobReviewRemindersCount(Integer jobReviewRemindersCount) {
    this.jobReviewRemindersCount = jobReviewRemindersCount;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReviewReminders reviewReminders = (ReviewReminders) o;
    // List equality is element by element in order, so the same reminders in a different order
    // make two objects unequal.
    return Objects.equals(this.jobReviewReminders, reviewReminders.jobReviewReminders) &&
        Objects.equals(this.jobReviewRemindersCount, reviewReminders.jobReviewRemindersCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(jobReviewReminders, jobReviewRemindersCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReviewReminders {\n");
    sb.append("    jobReviewReminders: ").append(toIndentedString(jobReviewReminders)).append("\n");
    sb.append("    jobReviewRemindersCount: ").append(toIndentedString(jobReviewRemindersCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A value printing as "a\nb" becomes "a\n    b", lining nested lines up under the field label;
    // null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
