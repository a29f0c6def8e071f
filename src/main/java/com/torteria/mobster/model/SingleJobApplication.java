/*
 * Holds one job application as a mutable bean that Gson fills from JSON and writes back to JSON.
 * Each field is bound to its JSON key by @SerializedName on the field, not by its Java name. Every
 * field can be set two ways: by a chained method that assigns the value and returns this, or by a
 * plain setter. Both write the same field, so callers may mix them freely. equals, hashCode and
 * toString each cover all eighteen fields, and the nested links and work objects take part through
 * their own methods.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class SingleJobApplication implements Serializable {

    public static final String SERIALIZED_NAME_APPLICATION_STATE = "applicationState";
    public static final String SERIALIZED_NAME_APPLIED_ON = "appliedOn";
    public static final String SERIALIZED_NAME_DELETED = "deleted";
    public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
    public static final String SERIALIZED_NAME_HAS_ANY_INTERNAL_APPLICATION = "hasAnyInternalApplication";
    public static final String SERIALIZED_NAME_HIRING_STATE = "hiringState";
    public static final String SERIALIZED_NAME_HIRING_STEP = "hiringStep";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_IMAGE_URL = "imageUrl";
    public static final String SERIALIZED_NAME_JOB_ID = "jobId";
    public static final String SERIALIZED_NAME_JOB_NAME = "jobName";
    public static final String SERIALIZED_NAME_LAST_NAME = "lastName";
    /**
     * Unlike most keys here, this one is not spelled like its field: the JSON key carries a
     * leading underscore and maps to the field named links.
     */
    public static final String SERIALIZED_NAME_LINKS = "_links";
    public static final String SERIALIZED_NAME_PENDING_REJECTION = "pendingRejection";
    public static final String SERIALIZED_NAME_PROFILE_ID = "profileId";
    public static final String SERIALIZED_NAME_PROFILE_U_U_I_D = "profileUUID";
    public static final String SERIALIZED_NAME_RATING = "rating";
    public static final String SERIALIZED_NAME_WORK = "work";
    /**
     * Version stamp for Java serialization; a serialized stream is read back only by a class
     * declaring the same value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field uses a nullable wrapper type (String, Long, Boolean, BigDecimal, or a model
     * class), so a key absent from the JSON leaves its field null. Callers must check for null
     * before unboxing.
     */
    @SerializedName("applicationState")
    private String applicationState;

    /**
     * Kept as the raw Long received; no unit conversion or validation happens anywhere in this
     * class.
     */
    @SerializedName("appliedOn")
    private Long appliedOn;

    @SerializedName("deleted")
    private Boolean deleted;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("hasAnyInternalApplication")
    private Boolean hasAnyInternalApplication;

    @SerializedName("hiringState")
    private String hiringState;

    @SerializedName("hiringStep")
    private String hiringStep;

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

    @SerializedName("pendingRejection")
    private Boolean pendingRejection;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("profileUUID")
    private String profileUUID;

    /**
     * BigDecimal keeps the scale it was parsed with, and BigDecimal.equals is scale-sensitive. As
     * a result 4.0 and 4.00 are unequal, so two applications that differ only in that scale
     * compare unequal and will usually hash differently.
     */
    @SerializedName("rating")
    private BigDecimal rating;

    /**
     * The explicit null matches the default and stands for a missing nested object, not an empty
     * one.
     */
    @SerializedName("_links")
    private JobApplicationLinks links = null;

    @SerializedName("work")
    private JobApplicationWork work = null;

    /**
     * Chained form of setApplicationState: it assigns the field and returns the same instance so
     * calls can be strung together. For example, new SingleJobApplication().id("a1").jobId("j7")
     * yields one object with both fields set. Every chained method below follows this pattern.
     */
    public SingleJobApplication applicationState(String applicationState) {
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

    public SingleJobApplication appliedOn(Long appliedOn) {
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
     * deleted has three states: true, false, or null when the JSON lacked the key. In the null
     * case, if (app.getDeleted()) throws NullPointerException on unboxing, and the same holds for
     * pendingRejection and hasAnyInternalApplication.
     */
    public SingleJobApplication deleted(Boolean deleted) {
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

    public SingleJobApplication firstName(String firstName) {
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

    public SingleJobApplication hasAnyInternalApplication(Boolean hasAnyInternalApplication) {
        this.hasAnyInternalApplication = hasAnyInternalApplication;
        return this;
    }

    @ApiModelProperty("")
    public Boolean getHasAnyInternalApplication() {
        return hasAnyInternalApplication;
    }

    public void setHasAnyInternalApplication(Boolean hasAnyInternalApplication) {
        this.hasAnyInternalApplication = hasAnyInternalApplication;
    }

    public SingleJobApplication hiringState(String hiringState) {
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

    public SingleJobApplication hiringStep(String hiringStep) {
        this.hiringStep = hiringStep;
        return this;
    }

    @ApiModelProperty("")
    public String getHiringStep() {
        return hiringStep;
    }

    public void setHiringStep(String hiringStep) {
        this.hiringStep = hiringStep;
    }

    public SingleJobApplication id(String id) {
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

    public SingleJobApplication imageUrl(String imageUrl) {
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

    public SingleJobApplication jobId(String jobId) {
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

    public SingleJobApplication jobName(String jobName) {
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

    public SingleJobApplication lastName(String lastName) {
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

    /**
     * The reference is stored as given and getLinks returns it unchanged, and work is handled the
     * same way. Mutating either nested object afterwards therefore also changes this object's
     * equals and hashCode results.
     */
    public SingleJobApplication links(JobApplicationLinks links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     *
     * @return links
     **/
    @ApiModelProperty("")
    public JobApplicationLinks getLinks() {
        return links;
    }

    public void setLinks(JobApplicationLinks links) {
        this.links = links;
    }

    public SingleJobApplication pendingRejection(Boolean pendingRejection) {
        this.pendingRejection = pendingRejection;
        return this;
    }

    @ApiModelProperty("")
    public Boolean getPendingRejection() {
        return pendingRejection;
    }

    public void setPendingRejection(Boolean pendingRejection) {
        this.pendingRejection = pendingRejection;
    }

    public SingleJobApplication profileId(String profileId) {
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

    public SingleJobApplication profileUUID(String profileUUID) {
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

    public SingleJobApplication rating(BigDecimal rating) {
        this.rating = rating;
        return this;
    }

    @ApiModelProperty("")
    public BigDecimal getRating() {
        return rating;
    }

    public void setRating(BigDecimal rating) {
        this.rating = rating;
    }

    public SingleJobApplication work(JobApplicationWork work) {
        this.work = work;
        return this;
    }

    /**
     * Get work
     *
     * @return work
     **/
    @ApiModelProperty("")
    public JobApplicationWork getWork() {
        return work;
    }

    public void setWork(JobApplicationWork work) {
        this.work = work;
    }


    /**
     * Identity short-cuts to true. Otherwise the runtime classes must match exactly, so a subclass
     * instance never equals a plain SingleJobApplication, even with identical fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleJobApplication singleJobApplication = (SingleJobApplication) o;
        // All eighteen fields are compared with Objects.equals, which treats two nulls as equal,
        // so two freshly constructed instances with nothing set are equal. The && chain stops at
        // the first mismatch. Keep this list and the one in hashCode over the same fields, or
        // equal objects may hash differently.
        return Objects.equals(this.links, singleJobApplication.links) &&
                Objects.equals(this.id, singleJobApplication.id) &&
                Objects.equals(this.profileId, singleJobApplication.profileId) &&
                Objects.equals(this.profileUUID, singleJobApplication.profileUUID) &&
                Objects.equals(this.firstName, singleJobApplication.firstName) &&
                Objects.equals(this.lastName, singleJobApplication.lastName) &&
                Objects.equals(this.rating, singleJobApplication.rating) &&
                Objects.equals(this.applicationState, singleJobApplication.applicationState) &&
                Objects.equals(this.hiringState, singleJobApplication.hiringState) &&
                Objects.equals(this.hiringStep, singleJobApplication.hiringStep) &&
                Objects.equals(this.appliedOn, singleJobApplication.appliedOn) &&
                Objects.equals(this.deleted, singleJobApplication.deleted) &&
                Objects.equals(this.jobName, singleJobApplication.jobName) &&
                Objects.equals(this.jobId, singleJobApplication.jobId) &&
                Objects.equals(this.imageUrl, singleJobApplication.imageUrl) &&
                Objects.equals(this.work, singleJobApplication.work) &&
                Objects.equals(this.pendingRejection, singleJobApplication.pendingRejection) &&
                Objects.equals(this.hasAnyInternalApplication, singleJobApplication.hasAnyInternalApplication);
    }

    /**
     * Hashes the same eighteen fields that equals compares, so equal objects give equal hash
     * codes. Because every field is mutable, changing a field of an object already held in a
     * HashSet, or used as a HashMap key, changes its hash, and the collection stops finding it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, id, profileId, profileUUID, firstName, lastName, rating, applicationState, hiringState, hiringStep, appliedOn, deleted, jobName, jobId, imageUrl, work, pendingRejection, hasAnyInternalApplication);
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field, indented four spaces, in the
     * same field order equals uses. Nested links and work print through their own toString, so
     * their lines sit one level deeper.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SingleJobApplication {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    profileId: ").append(toIndentedString(profileId)).append("\n");
        sb.append("    profileUUID: ").append(toIndentedString(profileUUID)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
        sb.append("    applicationState: ").append(toIndentedString(applicationState)).append("\n");
        sb.append("    hiringState: ").append(toIndentedString(hiringState)).append("\n");
        sb.append("    hiringStep: ").append(toIndentedString(hiringStep)).append("\n");
        sb.append("    appliedOn: ").append(toIndentedString(appliedOn)).append("\n");
        sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
        sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
        sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
        sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
        sb.append("    work: ").append(toIndentedString(work)).append("\n");
        sb.append("    pendingRejection: ").append(toIndentedString(pendingRejection)).append("\n");
        sb.append("    hasAnyInternalApplication: ").append(toIndentedString(hasAnyInternalApplication)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing, which is why every field goes
        // through this helper.
        if (o == null) {
            return "null";
        }
        // Only line breaks inside the value gain indentation. For example, "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }", placing nested field lines at eight
        // spaces and the closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }

}
