/*
 * Holds one rating record as a mutable bean that Gson maps to and from JSON, with each field tied
 * to its JSON key by @SerializedName and documented for Swagger by @ApiModelProperty. Every field
 * has a fluent method that sets it and returns the same object for chaining, plus a plain getter
 * and setter. The criteria list also has an add method that creates the list when it is absent.
 * equals, hashCode and toString all read the same ten fields, so a field added later must be added
 * to all three to keep them in step.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class Rating implements Serializable {
   private static final long serialVersionUID = 1L;
   public static final String SERIALIZED_NAME_EMPLOYEE_ID = "employeeId";
   @SerializedName("employeeId")
   private String employeeId;
   public static final String SERIALIZED_NAME_EMPLOYEE_EXTERNAL_ID = "employeeExternalId";
   @SerializedName("employeeExternalId")
   private String employeeExternalId;
   public static final String SERIALIZED_NAME_RATING_DATE = "ratingDate";
   @SerializedName("ratingDate")
   private OffsetDateTime ratingDate;
   public static final String SERIALIZED_NAME_MODIFY_DATE = "modifyDate";
   @SerializedName("modifyDate")
   private OffsetDateTime modifyDate;
   public static final String SERIALIZED_NAME_OVERALL = "overall";
   @SerializedName("overall")
   private Integer overall;
   public static final String SERIALIZED_NAME_COMMENT = "comment";
   @SerializedName("comment")
   private String comment;
   public static final String SERIALIZED_NAME_CRITERIA = "criteria";
   /**
    * Starts as an empty list so a fresh object never hands out null here, but the fluent method
    * and setCriteria can still replace it with null.
    */
   @SerializedName("criteria")
   private List<RatingCriterion> criteria = new ArrayList();
   public static final String SERIALIZED_NAME_EDITED = "edited";
   /**
    * Boxed, so it has three states (null, true, false), and equals treats null and false as
    * different.
    */
   @SerializedName("edited")
   private Boolean edited;
   public static final String SERIALIZED_NAME_VALUE = "value";
   @SerializedName("value")
   private Integer value;
   public static final String SERIALIZED_NAME_UID = "uid";
   @SerializedName("uid")
   private String uid;

   public Rating employeeId(String employeeId) {
      this.employeeId = employeeId;
      return this;
   }

   @ApiModelProperty("")
   public String getEmployeeId() {
      return this.employeeId;
   }

   public void setEmployeeId(String employeeId) {
      this.employeeId = employeeId;
   }

   public Rating employeeExternalId(String employeeExternalId) {
      this.employeeExternalId = employeeExternalId;
      return this;
   }

   @ApiModelProperty("")
   public String getEmployeeExternalId() {
      return this.employeeExternalId;
   }

   public void setEmployeeExternalId(String employeeExternalId) {
      this.employeeExternalId = employeeExternalId;
   }

   public Rating ratingDate(OffsetDateTime ratingDate) {
      this.ratingDate = ratingDate;
      return this;
   }

   @ApiModelProperty("")
   public OffsetDateTime getRatingDate() {
      return this.ratingDate;
   }

   public void setRatingDate(OffsetDateTime ratingDate) {
      this.ratingDate = ratingDate;
   }

   public Rating modifyDate(OffsetDateTime modifyDate) {
      this.modifyDate = modifyDate;
      return this;
   }

   @ApiModelProperty("")
   public OffsetDateTime getModifyDate() {
      return this.modifyDate;
   }

   public void setModifyDate(OffsetDateTime modifyDate) {
      this.modifyDate = modifyDate;
   }

   public Rating overall(Integer overall) {
      this.overall = overall;
      return this;
   }

   @ApiModelProperty("")
   public Integer getOverall() {
      return this.overall;
   }

   public void setOverall(Integer overall) {
      this.overall = overall;
   }

   public Rating comment(String comment) {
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
    * Stores the caller's list itself, not a copy, so later changes to that list show through this
    * object and the other way round; passing null leaves criteria null until addCriteriaItem
    * recreates it.
    */
   public Rating criteria(List<RatingCriterion> criteria) {
      this.criteria = criteria;
      return this;
   }

   /**
    * Appends to whatever list is held, first making a new empty list if criteria is null; e.g.
    * after criteria(null), addCriteriaItem(c) leaves a one-element list holding c.
    */
   public Rating addCriteriaItem(RatingCriterion criteriaItem) {
      if (this.criteria == null) {
         this.criteria = new ArrayList();
      }

      this.criteria.add(criteriaItem);
      return this;
   }

   /**
    * Returns the live list, so edits made through it change this rating, including its equals and
    * hashCode results.
    */
   @ApiModelProperty("")
   public List<RatingCriterion> getCriteria() {
      return this.criteria;
   }

   public void setCriteria(List<RatingCriterion> criteria) {
      this.criteria = criteria;
   }

   public Rating edited(Boolean edited) {
      this.edited = edited;
      return this;
   }

   @ApiModelProperty("")
   public Boolean getEdited() {
      return this.edited;
   }

   public void setEdited(Boolean edited) {
      this.edited = edited;
   }

   public Rating value(Integer value) {
      this.value = value;
      return this;
   }

   @ApiModelProperty("")
   public Integer getValue() {
      return this.value;
   }

   public void setValue(Integer value) {
      this.value = value;
   }

   public Rating uid(String uid) {
      this.uid = uid;
      return this;
   }

   @ApiModelProperty("")
   public String getUid() {
      return this.uid;
   }

   public void setUid(String uid) {
      this.uid = uid;
   }

   /**
    * Equal only to an object of exactly this class whose ten fields all match by Objects.equals,
    * so a subclass instance is never equal; the criteria lists compare element by element through
    * RatingCriterion.equals.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         Rating rating = (Rating)o;
         return Objects.equals(this.employeeId, rating.employeeId) && Objects.equals(this.employeeExternalId, rating.employeeExternalId) && Objects.equals(this.ratingDate, rating.ratingDate) && Objects.equals(this.modifyDate, rating.modifyDate) && Objects.equals(this.overall, rating.overall) && Objects.equals(this.comment, rating.comment) && Objects.equals(this.criteria, rating.criteria) && Objects.equals(this.edited, rating.edited) && Objects.equals(this.value, rating.value) && Objects.equals(this.uid, rating.uid);
      } else {
         return false;
      }
   }

   /**
    * Hashes the same ten fields that equals compares, so equal objects hash alike; because every
    * field is mutable, changing one after storing the object in a hash-based set or map leaves it
    * under a stale hash.
    */
   @Override
   public int hashCode() {
      return Objects.hash(new Object[]{this.employeeId, this.employeeExternalId, this.ratingDate, this.modifyDate, this.overall, this.comment, this.criteria, this.edited, this.value, this.uid});
   }

   /**
    * Puts each field on its own line, indented four spaces; nested values pass through
    * toIndentedString, so the multi-line text of each RatingCriterion in the list stays indented
    * inside this block.
    */
   @Override
   public String toString() {
      return "class Rating {\n    employeeId: " + this.toIndentedString(this.employeeId) + "\n    employeeExternalId: " + this.toIndentedString(this.employeeExternalId) + "\n    ratingDate: " + this.toIndentedString(this.ratingDate) + "\n    modifyDate: " + this.toIndentedString(this.modifyDate) + "\n    overall: " + this.toIndentedString(this.overall) + "\n    comment: " + this.toIndentedString(this.comment) + "\n    criteria: " + this.toIndentedString(this.criteria) + "\n    edited: " + this.toIndentedString(this.edited) + "\n    value: " + this.toIndentedString(this.value) + "\n    uid: " + this.toIndentedString(this.uid) + "\n}";
   }

   /**
    * Returns "null" for null, otherwise the value's toString with four spaces after every newline;
    * e.g. "a\nb" becomes "a\n    b".
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
