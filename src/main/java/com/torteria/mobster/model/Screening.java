/*
 * Groups a list of JobScreening entries with a separately held count and two hiring strings, state
 * and step, each bound by Gson's SerializedName to a snake_case JSON key. Fields are set by
 * chaining fluent methods that assign one value and return this, or by setters. The count is not
 * tied to the list by any code here, and the hiring strings are stored as given with no check on
 * their values. equals, hashCode and toString read all four fields.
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
 * List of job application screenings (grouped by jobs)
 */
@ApiModel(description = "List of job application screenings (grouped by jobs)")

public class Screening  implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_JOB_SCREENINGS = "job_screenings";
  @SerializedName(SERIALIZED_NAME_JOB_SCREENINGS)
  private List<JobScreening> jobScreenings = new ArrayList<>();

  public static final String SERIALIZED_NAME_JOB_SCREENINGS_COUNT = "job_screenings_count";
  /**
   * Independent of the list: setting it does not change the list, and adding items does not change
   * it.
   */
  @SerializedName(SERIALIZED_NAME_JOB_SCREENINGS_COUNT)
  private Integer jobScreeningsCount;

  public static final String SERIALIZED_NAME_HIRING_STATE = "hiring_state";
  /**
   * Plain strings; any value, including null or empty, is stored and compared as is.
   */
  @SerializedName(SERIALIZED_NAME_HIRING_STATE)
  private String hiringState;

  public static final String SERIALIZED_NAME_HIRING_STEP = "hiring_step";
  @SerializedName(SERIALIZED_NAME_HIRING_STEP)
  private String hiringStep;


  public Screening jobScreenings(List<JobScreening> jobScreenings) {

    // Stores the given list reference, not a copy, so the caller and this object share it
    // afterwards.
    this.jobScreenings = jobScreenings;
    return this;
  }

  public Screening addJobScreeningsItem(JobScreening jobScreeningsItem) {
    // Guards against a list set to null through the fluent method or setter before appending.
    if (this.jobScreenings == null) {
      this.jobScreenings = new ArrayList<>();
    }
    this.jobScreenings.add(jobScreeningsItem);
    return this;
  }

   /**
   * Get jobScreenings
   * @return jobScreenings
  **/
  @ApiModelProperty("")

  public List<JobScreening> getJobScreenings() {
    // Hands out the stored list itself; adding to it changes this object's equality and hash.
    return jobScreenings;
  }


  public void setJobScreenings(List<JobScreening> jobScreenings) {
    this.jobScreenings = jobScreenings;
  }


  public Screening jobScreeningsCount(Integer jobScreeningsCount) {

    this.jobScreeningsCount = jobScreeningsCount;
    return this;
  }

   /**
   * Get jobScreeningsCount
   * @return jobScreeningsCount
  **/
  @ApiModelProperty("")

  public Integer getJobScreeningsCount() {
    return jobScreeningsCount;
  }


  public void setJobScreeningsCount(Integer jobScreeningsCount) {
    this.jobScreeningsCount = jobScreeningsCount;
  }


  public Screening hiringState(String hiringState) {

    this.hiringState = hiringState;
    return this;
  }

   /**
   * Get hiringState
   * @return hiringState
  **/
  @ApiModelProperty("")

  public String getHiringState() {
    return hiringState;
  }


  public void setHiringState(String hiringState) {
    this.hiringState = hiringState;
  }


  public Screening hiringStep(String hiringStep) {

    this.hiringStep = hiringStep;
    return this;
  }

   /**
   * Get hiringStep
   * @return hiringStep
  **/
  @ApiModelProperty("")

  public String getHiringStep() {
    return hiringStep;
  }


  public void setHiringStep(String hiringStep) {
    this.hiringStep = hiringStep;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Screening screening = (Screening) o;
    // Equal only when all four fields match, with the screening list compared element by element
    // in order.
    return Objects.equals(this.jobScreenings, screening.jobScreenings) &&
        Objects.equals(this.jobScreeningsCount, screening.jobScreeningsCount) &&
        Objects.equals(this.hiringState, screening.hiringState) &&
        Objects.equals(this.hiringStep, screening.hiringStep);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, so objects that compare equal produce the same
    // hash.
    return Objects.hash(jobScreenings, jobScreeningsCount, hiringState, hiringStep);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Screening {\n");
    sb.append("    jobScreenings: ").append(toIndentedString(jobScreenings)).append("\n");
    sb.append("    jobScreeningsCount: ").append(toIndentedString(jobScreeningsCount)).append("\n");
    sb.append("    hiringState: ").append(toIndentedString(hiringState)).append("\n");
    sb.append("    hiringStep: ").append(toIndentedString(hiringStep)).append("\n");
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
    // When a list element's own text spans several lines, each inner line break gains four spaces,
    // nesting it under the jobScreenings label.
    return o.toString().replace("\n", "\n    ");
  }

}
