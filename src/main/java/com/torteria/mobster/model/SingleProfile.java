/*
 * Holds one profile entry as a mutable bean that Gson maps to and from JSON through the
 * @SerializedName key on each field. Each field has a chained setter that returns this and a plain
 * setter, both writing the same field, plus a getter that returns the stored value unchanged.
 * equals, hashCode and toString all cover the sixteen fields. The nested work object takes part
 * through its own equals, hashCode and toString.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SingleProfile implements Serializable {

    public static final String SERIALIZED_NAME_APPLICATION_STATE = "applicationState";
    public static final String SERIALIZED_NAME_APPLIED_ON = "appliedOn";
    public static final String SERIALIZED_NAME_DELETED = "deleted";
    public static final String SERIALIZED_NAME_EMAIL = "email";
    public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
    public static final String SERIALIZED_NAME_HIRING_STATE = "hiringState";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_IMAGE_URL = "imageUrl";
    public static final String SERIALIZED_NAME_JOB_ID = "jobId";
    public static final String SERIALIZED_NAME_JOB_NAME = "jobName";
    public static final String SERIALIZED_NAME_LAST_NAME = "lastName";
    public static final String SERIALIZED_NAME_MODIFIED_DATE = "modifiedDate";
    public static final String SERIALIZED_NAME_PROFILE_ID = "profileId";
    public static final String SERIALIZED_NAME_PROFILE_U_U_I_D = "profileUUID";
    public static final String SERIALIZED_NAME_RATING = "rating";
    public static final String SERIALIZED_NAME_WORK = "work";
    /**
     * Version stamp for Java serialization; only a class declaring the same value reads back a
     * stream written by this one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields use nullable wrapper or object types, so any key missing from the JSON leaves its
     * field null.
     */
    @SerializedName("applicationState")
    private String applicationState;

    @SerializedName("appliedOn")
    private Long appliedOn;

    @SerializedName("deleted")
    private Boolean deleted;

    @SerializedName("email")
    private String email;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("hiringState")
    private String hiringState;

    @SerializedName("id")
    private String id;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("jobId")
    private String jobId;

    @SerializedName("jobName")
    private String jobName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Like appliedOn, this is stored as a raw Long with no unit conversion. Unboxing either value
     * to long throws NullPointerException when it is null.
     */
    @SerializedName("modifiedDate")
    private Long modifiedDate;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("profileUUID")
    private String profileUUID;

    /**
     * rating is a Float here. Float.equals compares bit patterns, so NaN equals NaN while 0.0f and
     * -0.0f are unequal. A JSON value such as 4.1 is also kept only as the nearest float.
     */
    @SerializedName("rating")
    private Float rating;

    /**
     * null means the JSON carried no work object; otherwise this holds the nested employer and
     * position pair.
     */
    @SerializedName("work")
    private SingleProfileWork work = null;

    public SingleProfile applicationState(String applicationState) {
        this.applicationState = applicationState;
        return this;
    }

    @ApiModelProperty("")
    public String getApplicationState() {
        return applicationState;
    }

    public void setApplicationState(String applicationState) {
        this.applicationState = applicationState;
    }

    /**
     * Chained setter: it assigns the field and returns the same instance. For example, new
     * SingleProfile().email("x").rating(3.5f) sets two fields on one object, and each chained
     * method in this class behaves the same way.
     */
    public SingleProfile appliedOn(Long appliedOn) {
        this.appliedOn = appliedOn;
        return this;
    }

    @ApiModelProperty("")
    public Long getAppliedOn() {
        return appliedOn;
    }

    public void setAppliedOn(Long appliedOn) {
        this.appliedOn = appliedOn;
    }

    /**
     * Three-state flag: true, false, or null when absent. Use Boolean.TRUE.equals(getDeleted())
     * rather than unboxing, which throws on null.
     */
    public SingleProfile deleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    @ApiModelProperty("")
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public SingleProfile email(String email) {
        this.email = email;
        return this;
    }

    @ApiModelProperty("")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public SingleProfile firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    @ApiModelProperty("")
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public SingleProfile hiringState(String hiringState) {
        this.hiringState = hiringState;
        return this;
    }

    @ApiModelProperty("")
    public String getHiringState() {
        return hiringState;
    }

    public void setHiringState(String hiringState) {
        this.hiringState = hiringState;
    }

    public SingleProfile id(String id) {
        this.id = id;
        return this;
    }

    @ApiModelProperty("")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SingleProfile imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @ApiModelProperty("")
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SingleProfile jobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Job identifier
     *
     * @return jobId
     **/
    @ApiModelProperty("")
    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public SingleProfile jobName(String jobName) {
        this.jobName = jobName;
        return this;
    }

    /**
     * Job Name
     *
     * @return jobName
     **/
    @ApiModelProperty("")
    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public SingleProfile lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    @ApiModelProperty("")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public SingleProfile modifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    @ApiModelProperty("")
    public Long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public SingleProfile profileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    /**
     * Profile id
     *
     * @return profileId
     **/
    @ApiModelProperty("")
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public SingleProfile profileUUID(String profileUUID) {
        this.profileUUID = profileUUID;
        return this;
    }

    /**
     * profile uuid
     *
     * @return profileUUID
     **/
    @ApiModelProperty("")
    public String getProfileUUID() {
        return profileUUID;
    }

    public void setProfileUUID(String profileUUID) {
        this.profileUUID = profileUUID;
    }

    public SingleProfile rating(Float rating) {
        this.rating = rating;
        return this;
    }

    @ApiModelProperty("")
    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    /**
     * The given reference is stored directly and getWork returns it unchanged. Editing the nested
     * object later therefore changes this profile's equality and hash code too.
     */
    public SingleProfile work(SingleProfileWork work) {
        this.work = work;
        return this;
    }

    /**
     * Get work
     *
     * @return work
     **/
    @ApiModelProperty("")
    public SingleProfileWork getWork() {
        return work;
    }

    public void setWork(SingleProfileWork work) {
        this.work = work;
    }


    /**
     * Identity short-cuts to true. Otherwise the runtime classes must match exactly, so no
     * subclass instance ever equals a plain SingleProfile.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleProfile singleProfile = (SingleProfile) o;
        // All sixteen fields are compared null-tolerantly with Objects.equals, in an order that
        // differs from the declarations. The nested work comparison defers to
        // SingleProfileWork.equals.
        return Objects.equals(this.id, singleProfile.id) &&
                Objects.equals(this.profileId, singleProfile.profileId) &&
                Objects.equals(this.profileUUID, singleProfile.profileUUID) &&
                Objects.equals(this.firstName, singleProfile.firstName) &&
                Objects.equals(this.lastName, singleProfile.lastName) &&
                Objects.equals(this.rating, singleProfile.rating) &&
                Objects.equals(this.applicationState, singleProfile.applicationState) &&
                Objects.equals(this.hiringState, singleProfile.hiringState) &&
                Objects.equals(this.appliedOn, singleProfile.appliedOn) &&
                Objects.equals(this.modifiedDate, singleProfile.modifiedDate) &&
                Objects.equals(this.email, singleProfile.email) &&
                Objects.equals(this.deleted, singleProfile.deleted) &&
                Objects.equals(this.jobName, singleProfile.jobName) &&
                Objects.equals(this.jobId, singleProfile.jobId) &&
                Objects.equals(this.imageUrl, singleProfile.imageUrl) &&
                Objects.equals(this.work, singleProfile.work);
    }

    /**
     * Covers the same sixteen fields as equals, so equal profiles hash alike. Because every field
     * is mutable, mutating a profile stored in a hash-based collection makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, profileId, profileUUID, firstName, lastName, rating, applicationState, hiringState, appliedOn, modifiedDate, email, deleted, jobName, jobId, imageUrl, work);
    }

    /**
     * One indented "name: value" line per field, in equals order. The nested work object prints
     * its own block one level deeper through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SingleProfile {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    profileId: ").append(toIndentedString(profileId)).append("\n");
        sb.append("    profileUUID: ").append(toIndentedString(profileUUID)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
        sb.append("    applicationState: ").append(toIndentedString(applicationState)).append("\n");
        sb.append("    hiringState: ").append(toIndentedString(hiringState)).append("\n");
        sb.append("    appliedOn: ").append(toIndentedString(appliedOn)).append("\n");
        sb.append("    modifiedDate: ").append(toIndentedString(modifiedDate)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
        sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
        sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
        sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
        sb.append("    work: ").append(toIndentedString(work)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // null prints as the text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Each embedded line break gains four spaces, so a nested block's field lines land at
        // eight spaces and its closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }

}
