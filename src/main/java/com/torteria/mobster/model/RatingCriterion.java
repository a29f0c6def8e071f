/*
 * Holds one criterion entry of a rating (an id string, an integer rate and a comment) as a mutable
 * Gson bean whose fluent methods return the same object for chaining. Rating keeps a list of these
 * and relies on the equals and toString here when it compares or prints that list.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RatingCriterion implements Serializable {
   private static final long serialVersionUID = 1L;
   public static final String SERIALIZED_NAME_STRUCTURED_FEEDBACK_CRITERIA_JOB_ID = "structuredFeedbackCriteriaJobId";
   @SerializedName("structuredFeedbackCriteriaJobId")
   private String structuredFeedbackCriteriaJobId;
   public static final String SERIALIZED_NAME_RATE = "rate";
   /**
    * Boxed Integer, so an unset rate stays null rather than 0, and equals tells the two apart.
    */
   @SerializedName("rate")
   private Integer rate;
   public static final String SERIALIZED_NAME_COMMENT = "comment";
   @SerializedName("comment")
   private String comment;

   public RatingCriterion structuredFeedbackCriteriaJobId(String structuredFeedbackCriteriaJobId) {
      this.structuredFeedbackCriteriaJobId = structuredFeedbackCriteriaJobId;
      return this;
   }

   @ApiModelProperty("")
   public String getStructuredFeedbackCriteriaJobId() {
      return this.structuredFeedbackCriteriaJobId;
   }

   public void setStructuredFeedbackCriteriaJobId(String structuredFeedbackCriteriaJobId) {
      this.structuredFeedbackCriteriaJobId = structuredFeedbackCriteriaJobId;
   }

   public RatingCriterion rate(Integer rate) {
      this.rate = rate;
      return this;
   }

   @ApiModelProperty("")
   public Integer getRate() {
      return this.rate;
   }

   public void setRate(Integer rate) {
      this.rate = rate;
   }

   public RatingCriterion comment(String comment) {
      this.comment = comment;
      return this;
   }

   @ApiModelProperty("")
   public String getComment() {
      return this.comment;
   }

   public void setComment(String comment) {
      this.comment = comment;
   }

   /**
    * Matches only an object of exactly this class with all three fields equal by Objects.equals,
    * which is what lets two Rating objects compare their criteria lists entry by entry.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         RatingCriterion ratingCriterion = (RatingCriterion)o;
         return Objects.equals(this.structuredFeedbackCriteriaJobId, ratingCriterion.structuredFeedbackCriteriaJobId) && Objects.equals(this.rate, ratingCriterion.rate) && Objects.equals(this.comment, ratingCriterion.comment);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(new Object[]{this.structuredFeedbackCriteriaJobId, this.rate, this.comment});
   }

   /**
    * Produces multi-line output, which Rating's toIndentedString indents again when this object
    * sits in its criteria list; nested values here get the same four-space treatment.
    */
   @Override
   public String toString() {
      return "class RatingCriterion {\n    structuredFeedbackCriteriaJobId: " + this.toIndentedString(this.structuredFeedbackCriteriaJobId) + "\n    rate: " + this.toIndentedString(this.rate) + "\n    comment: " + this.toIndentedString(this.comment) + "\n}";
   }

   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
