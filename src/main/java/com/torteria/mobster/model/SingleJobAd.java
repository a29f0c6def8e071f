/*
 * Holds one job ad record: a uuid and a numeric posting id, the job title, a visibility code with
 * its display name, a language id, a default flag and a creation timestamp, each bound by Gson's
 * SerializedName to a snake_case JSON key. Every field is a boxed or String type, so any of them
 * can be null. Callers fill fields by chaining the fluent methods, each assigning one field and
 * returning this, or through the setters. equals, hashCode and toString walk all eight fields in
 * the same order.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * SingleJobAd
 */
@ApiModel(description = "SingleJobAd")

public class SingleJobAd  implements Serializable {
  /**
   * Fixed serial version; Java deserialization accepts a stream only when the stored and current
   * values match.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_UUID = "uuid";
  @SerializedName(SERIALIZED_NAME_UUID)
  private String uuid;

  public static final String SERIALIZED_NAME_POSTING_ID = "posting_id";
  @SerializedName(SERIALIZED_NAME_POSTING_ID)
  private Long postingId;

  public static final String SERIALIZED_NAME_JOB_TITLE = "job_title";
  @SerializedName(SERIALIZED_NAME_JOB_TITLE)
  private String jobTitle;

  public static final String SERIALIZED_NAME_VISIBILITY = "visibility";
  @SerializedName(SERIALIZED_NAME_VISIBILITY)
  private String visibility;

  public static final String SERIALIZED_NAME_LANGUAGE_ID = "language_id";
  @SerializedName(SERIALIZED_NAME_LANGUAGE_ID)
  private String languageId;

  public static final String SERIALIZED_NAME_IS_DEFAULT = "is_default";
  @SerializedName(SERIALIZED_NAME_IS_DEFAULT)
  private Boolean isDefault;

  public static final String SERIALIZED_NAME_CREATE_TIMESTAMP = "create_timestamp";
  @SerializedName(SERIALIZED_NAME_CREATE_TIMESTAMP)
  private Long createTimestamp;

  public static final String SERIALIZED_NAME_VISIBILITY_NAME = "visibility_name";
  @SerializedName(SERIALIZED_NAME_VISIBILITY_NAME)
  private String visibilityName;


  public SingleJobAd uuid(String uuid) {

    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @ApiModelProperty("")

  public String getUuid() {
    return uuid;
  }


  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  public SingleJobAd postingId(Long postingId) {

    this.postingId = postingId;
    return this;
  }

   /**
   * Get postingId
   * @return postingId
  **/
  @ApiModelProperty("")

  public Long getPostingId() {
    return postingId;
  }


  public void setPostingId(Long postingId) {
    this.postingId = postingId;
  }


  public SingleJobAd jobTitle(String jobTitle) {

    this.jobTitle = jobTitle;
    return this;
  }

   /**
   * Get jobTitle
   * @return jobTitle
  **/
  @ApiModelProperty("")

  public String getJobTitle() {
    return jobTitle;
  }


  public void setJobTitle(String jobTitle) {
    this.jobTitle = jobTitle;
  }


  public SingleJobAd visibility(String visibility) {

    this.visibility = visibility;
    return this;
  }

   /**
   * Get visibility
   * @return visibility
  **/
  @ApiModelProperty("")

  public String getVisibility() {
    return visibility;
  }


  public void setVisibility(String visibility) {
    this.visibility = visibility;
  }


  public SingleJobAd languageId(String languageId) {

    this.languageId = languageId;
    return this;
  }

   /**
   * Get languageId
   * @return languageId
  **/
  @ApiModelProperty("")

  public String getLanguageId() {
    return languageId;
  }


  public void setLanguageId(String languageId) {
    this.languageId = languageId;
  }


  /**
   * Despite its name this sets the flag and returns this for chaining, not a boolean answer.
   */
  public SingleJobAd isDefault(Boolean isDefault) {

    this.isDefault = isDefault;
    return this;
  }

   /**
   * Get isDefault
   * @return isDefault
  **/
  @ApiModelProperty("")

  public Boolean getIsDefault() {
    // Can return null when the flag was never set, so check before using it in a condition.
    return isDefault;
  }


  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }


  public SingleJobAd createTimestamp(Long createTimestamp) {

    this.createTimestamp = createTimestamp;
    return this;
  }

   /**
   * Get createTimestamp
   * @return createTimestamp
  **/
  @ApiModelProperty("")

  public Long getCreateTimestamp() {
    return createTimestamp;
  }


  public void setCreateTimestamp(Long createTimestamp) {
    this.createTimestamp = createTimestamp;
  }


  public SingleJobAd visibilityName(String visibilityName) {

    this.visibilityName = visibilityName;
    return this;
  }

   /**
   * Get visibilityName
   * @return visibilityName
  **/
  @ApiModelProperty("")

  public String getVisibilityName() {
    return visibilityName;
  }


  public void setVisibilityName(String visibilityName) {
    this.visibilityName = visibilityName;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SingleJobAd singleJobAd = (SingleJobAd) o;
    // Boxed numbers compare by value through equals, so two separate Long objects holding 42 count
    // as equal.
    return Objects.equals(this.uuid, singleJobAd.uuid) &&
        Objects.equals(this.postingId, singleJobAd.postingId) &&
        Objects.equals(this.jobTitle, singleJobAd.jobTitle) &&
        Objects.equals(this.visibility, singleJobAd.visibility) &&
        Objects.equals(this.languageId, singleJobAd.languageId) &&
        Objects.equals(this.isDefault, singleJobAd.isDefault) &&
        Objects.equals(this.createTimestamp, singleJobAd.createTimestamp) &&
        Objects.equals(this.visibilityName, singleJobAd.visibilityName);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so equal ads hash alike; each null field adds a fixed
    // zero term.
    return Objects.hash(uuid, postingId, jobTitle, visibility, languageId, isDefault, createTimestamp, visibilityName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SingleJobAd {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    postingId: ").append(toIndentedString(postingId)).append("\n");
    sb.append("    jobTitle: ").append(toIndentedString(jobTitle)).append("\n");
    sb.append("    visibility: ").append(toIndentedString(visibility)).append("\n");
    sb.append("    languageId: ").append(toIndentedString(languageId)).append("\n");
    sb.append("    isDefault: ").append(toIndentedString(isDefault)).append("\n");
    sb.append("    createTimestamp: ").append(toIndentedString(createTimestamp)).append("\n");
    sb.append("    visibilityName: ").append(toIndentedString(visibilityName)).append("\n");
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
    // A value printing as "x\ny" becomes "x\n    y"; the scalar fields here print on a single
    // line, so they pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
