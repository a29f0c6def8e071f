/*
 * Carries the data for one review reminder (interviewer id, email and name, candidate name,
 * application id and UUID, candidate UUID and an end timestamp) as a mutable Gson bean whose
 * snake_case JSON keys are bound by @SerializedName. Fluent setters return the same object for
 * chaining, and getters and plain setters sit beside them. equals, hashCode and toString cover the
 * same eight fields in the same order.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Gives the Swagger model description; it changes only the generated documentation, not the JSON
 * form.
 */
@ApiModel(
   description = "Single review reminder"
)
public class ReviewReminder implements Serializable {
   private static final long serialVersionUID = 1L;
   public static final String SERIALIZED_NAME_INTERVIEWER_ID = "interviewer_id";
   @SerializedName("interviewer_id")
   private String interviewerId;
   public static final String SERIALIZED_NAME_INTERVIEWER_EMAIL = "interviewer_email";
   @SerializedName("interviewer_email")
   private String interviewerEmail;
   public static final String SERIALIZED_NAME_INTERVIEWER_NAME = "interviewer_name";
   @SerializedName("interviewer_name")
   private String interviewerName;
   public static final String SERIALIZED_NAME_CANDIDATE_NAME = "candidate_name";
   @SerializedName("candidate_name")
   private String candidateName;
   public static final String SERIALIZED_NAME_APPLICATION_ID = "application_id";
   /**
    * The application has two separate identifiers, this one and application_uuid; nothing here
    * checks that they refer to the same application, and equals requires both to match.
    */
   @SerializedName("application_id")
   private String applicationId;
   public static final String SERIALIZED_NAME_APPLICATION_UUID = "application_uuid";
   @SerializedName("application_uuid")
   private String applicationUuid;
   public static final String SERIALIZED_NAME_CANDIDATE_UUID = "candidate_uuid";
   @SerializedName("candidate_uuid")
   private String candidateUuid;
   public static final String SERIALIZED_NAME_END_TIMESTAMP = "end_timestamp";
   /**
    * A boxed Long whose unit this class does not fix; it is null when the key is absent, and
    * equals compares it by value, so two reminders holding 10L match even if the Long objects
    * differ.
    */
   @SerializedName("end_timestamp")
   private Long endTimestamp;

   public ReviewReminder interviewerId(String interviewerId) {
      this.interviewerId = interviewerId;
      return this;
   }

   @ApiModelProperty("")
   public String getInterviewerId() {
      return this.interviewerId;
   }

   public void setInterviewerId(String interviewerId) {
      this.interviewerId = interviewerId;
   }

   public ReviewReminder interviewerEmail(String interviewerEmail) {
      this.interviewerEmail = interviewerEmail;
      return this;
   }

   @ApiModelProperty("")
   public String getInterviewerEmail() {
      return this.interviewerEmail;
   }

   public void setInterviewerEmail(String interviewerEmail) {
      this.interviewerEmail = interviewerEmail;
   }

   public ReviewReminder interviewerName(String interviewerName) {
      this.interviewerName = interviewerName;
      return this;
   }

   @ApiModelProperty("")
   public String getInterviewerName() {
      return this.interviewerName;
   }

   public void setInterviewerName(String interviewerName) {
      this.interviewerName = interviewerName;
   }

   public ReviewReminder candidateName(String candidateName) {
      this.candidateName = candidateName;
      return this;
   }

   @ApiModelProperty("")
   public String getCandidateName() {
      return this.candidateName;
   }

   public void setCandidateName(String candidateName) {
      this.candidateName = candidateName;
   }

   public ReviewReminder applicationId(String applicationId) {
      this.applicationId = applicationId;
      return this;
   }

   @ApiModelProperty("")
   public String getApplicationId() {
      return this.applicationId;
   }

   public void setApplicationId(String applicationId) {
      this.applicationId = applicationId;
   }

   public ReviewReminder applicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
   }

   @ApiModelProperty("")
   public String getApplicationUuid() {
      return this.applicationUuid;
   }

   public void setApplicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
   }

   public ReviewReminder candidateUuid(String candidateUuid) {
      this.candidateUuid = candidateUuid;
      return this;
   }

   @ApiModelProperty("")
   public String getCandidateUuid() {
      return this.candidateUuid;
   }

   public void setCandidateUuid(String candidateUuid) {
      this.candidateUuid = candidateUuid;
   }

   /**
    * Takes a boxed Long, so a long literal is autoboxed and passing null clears the value.
    */
   public ReviewReminder endTimestamp(Long endTimestamp) {
      this.endTimestamp = endTimestamp;
      return this;
   }

   /**
    * Returns the boxed value; unboxing it to long when the JSON lacked end_timestamp throws
    * NullPointerException.
    */
   @ApiModelProperty("")
   public Long getEndTimestamp() {
      return this.endTimestamp;
   }

   public void setEndTimestamp(Long endTimestamp) {
      this.endTimestamp = endTimestamp;
   }

   /**
    * Equal only to an object of exactly this class with all eight fields equal by Objects.equals;
    * because getClass is compared rather than instanceof, a subclass instance is never equal even
    * with the same values.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ReviewReminder reviewReminder = (ReviewReminder)o;
         return Objects.equals(this.interviewerId, reviewReminder.interviewerId) && Objects.equals(this.interviewerEmail, reviewReminder.interviewerEmail) && Objects.equals(this.interviewerName, reviewReminder.interviewerName) && Objects.equals(this.candidateName, reviewReminder.candidateName) && Objects.equals(this.applicationId, reviewReminder.applicationId) && Objects.equals(this.applicationUuid, reviewReminder.applicationUuid) && Objects.equals(this.candidateUuid, reviewReminder.candidateUuid) && Objects.equals(this.endTimestamp, reviewReminder.endTimestamp);
      } else {
         return false;
      }
   }

   /**
    * Objects.hash over the same eight fields keeps equal reminders hashing alike, and a null field
    * counts as 0 in the hash rather than failing.
    */
   @Override
   public int hashCode() {
      return Objects.hash(new Object[]{this.interviewerId, this.interviewerEmail, this.interviewerName, this.candidateName, this.applicationId, this.applicationUuid, this.candidateUuid, this.endTimestamp});
   }

   /**
    * Prints each field under its camelCase name on its own indented line, with null fields shown
    * as the word null.
    */
   @Override
   public String toString() {
      return "class ReviewReminder {\n    interviewerId: " + this.toIndentedString(this.interviewerId) + "\n    interviewerEmail: " + this.toIndentedString(this.interviewerEmail) + "\n    interviewerName: " + this.toIndentedString(this.interviewerName) + "\n    candidateName: " + this.toIndentedString(this.candidateName) + "\n    applicationId: " + this.toIndentedString(this.applicationId) + "\n    applicationUuid: " + this.toIndentedString(this.applicationUuid) + "\n    candidateUuid: " + this.toIndentedString(this.candidateUuid) + "\n    endTimestamp: " + this.toIndentedString(this.endTimestamp) + "\n}";
   }

   /**
    * Adds four spaces after each newline in a value's text, e.g. an interviewer name "A\nB" prints
    * as "A\n    B", which keeps the block aligned.
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
