/*
 * Describes one scorecard criterion: an id string, a name, a description and a list of question
 * strings, each bound by Gson's SerializedName to a snake_case or plain JSON key. Callers build it
 * either by chaining the fluent methods, each of which assigns one field and returns this, or
 * through the setters. equals, hashCode and toString walk all four fields in the same order, so
 * two criteria match only when every field matches.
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
 * Scorecard&#39;s criterion
 */
@ApiModel(description = "Scorecard's criterion")

public class ScorecardCriterion  implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_JOB_CRITERIA_ID = "job_criteria_id";
  @SerializedName(SERIALIZED_NAME_JOB_CRITERIA_ID)
  private String jobCriteriaId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_QUESTIONS = "questions";
  /**
   * Starts as an empty list so a freshly built criterion can take questions without a null check.
   */
  @SerializedName(SERIALIZED_NAME_QUESTIONS)
  private List<String> questions = new ArrayList<>();


  public ScorecardCriterion jobCriteriaId(String jobCriteriaId) {

    this.jobCriteriaId = jobCriteriaId;
    return this;
  }

   /**
   * Get jobCriteriaId
   * @return jobCriteriaId
  **/
  @ApiModelProperty("")

  public String getJobCriteriaId() {
    return jobCriteriaId;
  }


  public void setJobCriteriaId(String jobCriteriaId) {
    this.jobCriteriaId = jobCriteriaId;
  }


  public ScorecardCriterion name(String name) {

    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty("")

  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public ScorecardCriterion description(String description) {

    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty("")

  public String getDescription() {
    return description;
  }


  public void setDescription(String description) {
    this.description = description;
  }


  public ScorecardCriterion questions(List<String> questions) {

    // Keeps a reference to the caller's list rather than copying it; a later addQuestionsItem call
    // appends to that same list object.
    this.questions = questions;
    return this;
  }

  public ScorecardCriterion addQuestionsItem(String questionsItem) {
    // Recreates the list when a caller has set it to null, so appending never fails on a null
    // list.
    if (this.questions == null) {
      this.questions = new ArrayList<>();
    }
    this.questions.add(questionsItem);
    return this;
  }

   /**
   * Get questions
   * @return questions
  **/
  @ApiModelProperty("")

  public List<String> getQuestions() {
    // Returns the stored list itself, so changes made through it alter this criterion and its
    // equality and hash.
    return questions;
  }


  public void setQuestions(List<String> questions) {
    this.questions = questions;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScorecardCriterion scorecardCriterion = (ScorecardCriterion) o;
    // Questions compare in order: ["a", "b"] and ["b", "a"] make two otherwise identical criteria
    // unequal.
    return Objects.equals(this.jobCriteriaId, scorecardCriterion.jobCriteriaId) &&
        Objects.equals(this.name, scorecardCriterion.name) &&
        Objects.equals(this.description, scorecardCriterion.description) &&
        Objects.equals(this.questions, scorecardCriterion.questions);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, keeping equal criteria in the same hash bucket;
    // a null field adds a fixed zero term.
    return Objects.hash(jobCriteriaId, name, description, questions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScorecardCriterion {\n");
    sb.append("    jobCriteriaId: ").append(toIndentedString(jobCriteriaId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    questions: ").append(toIndentedString(questions)).append("\n");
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
    // A question list prints on one line, such as [a, b], and passes through unchanged; only
    // values whose text holds line breaks get their later lines indented.
    return o.toString().replace("\n", "\n    ");
  }

}
