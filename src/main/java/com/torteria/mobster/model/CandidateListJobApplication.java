/*
 * Describes one job application inside a candidate list entry as a Gson-mapped model. It holds id
 * and uuid strings, hiring state and step strings, pending-rejection and multiapplied flags, a
 * Float rating, two Long timestamps and a JobShortInfo job. It only holds values and does no
 * validation or conversion. The fluent methods and the void setters assign the same fields, and
 * the getters return them as stored. equals, hashCode and toString cover all ten fields in
 * declaration order.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * CandidateListJobApplication
 */

public class CandidateListJobApplication implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * id and uuid are both kept as strings and both take part in equals and hashCode. Nothing here
	 * ties one to the other.
	 */
	public static final String SERIALIZED_NAME_ID = "id";
	@SerializedName("id")
	private String id;

	public static final String SERIALIZED_NAME_UUID = "uuid";
	@SerializedName("uuid")
	private String uuid;

	/**
	 * hiringState and hiringStep are free-form strings. No set of allowed values is enforced here.
	 */
	public static final String SERIALIZED_NAME_HIRING_STATE = "hiring_state";
	@SerializedName("hiring_state")
	private String hiringState;

	public static final String SERIALIZED_NAME_HIRING_STEP = "hiring_step";
	@SerializedName("hiring_step")
	private String hiringStep;

	public static final String SERIALIZED_NAME_PENDING_REJECTION = "pending_rejection";
	@SerializedName("pending_rejection")
	private Boolean pendingRejection;

	public static final String SERIALIZED_NAME_MULTIAPPLIED = "multiapplied";
	@SerializedName("multiapplied")
	private Boolean multiapplied;

	/**
	 * A Float wrapper, so it is null when absent. No range check is applied.
	 */
	public static final String SERIALIZED_NAME_RATING = "rating";
	@SerializedName("rating")
	private Float rating;

	/**
	 * Both timestamps are stored as given in Long wrappers, with no unit conversion, and are null
	 * when unset.
	 */
	public static final String SERIALIZED_NAME_APPLY_TIMESTAMP = "apply_timestamp";
	@SerializedName("apply_timestamp")
	private Long applyTimestamp;

	public static final String SERIALIZED_NAME_MODIFY_TIMESTAMP = "modify_timestamp";
	@SerializedName("modify_timestamp")
	private Long modifyTimestamp;

	/**
	 * Set explicitly to null, which is also the default. It stays null until job or setJob assigns
	 * a value.
	 */
	public static final String SERIALIZED_NAME_JOB = "job";
	@SerializedName("job")
	private JobShortInfo job = null;

	/**
	 * Sets only applyTimestamp. modifyTimestamp changes only through its own setter or fluent
	 * method.
	 */
	public CandidateListJobApplication applyTimestamp(Long applyTimestamp) {
		this.applyTimestamp = applyTimestamp;
		return this;
	}

	/**
	 * Return true if this CandidateListJobApplication object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CandidateListJobApplication candidateListJobApplication = (CandidateListJobApplication) o;
		// rating is compared through Float.equals, so two NaN ratings are equal while 0.0f and
		// -0.0f are not. The timestamps are compared by value, so two distinct Long objects
		// holding 1000 match.
		return Objects.equals(this.id, candidateListJobApplication.id)
				&& Objects.equals(this.uuid, candidateListJobApplication.uuid)
				&& Objects.equals(this.hiringState, candidateListJobApplication.hiringState)
				&& Objects.equals(this.hiringStep, candidateListJobApplication.hiringStep)
				&& Objects.equals(this.pendingRejection, candidateListJobApplication.pendingRejection)
				&& Objects.equals(this.multiapplied, candidateListJobApplication.multiapplied)
				&& Objects.equals(this.rating, candidateListJobApplication.rating)
				&& Objects.equals(this.applyTimestamp, candidateListJobApplication.applyTimestamp)
				&& Objects.equals(this.modifyTimestamp, candidateListJobApplication.modifyTimestamp)
				&& Objects.equals(this.job, candidateListJobApplication.job);
	}

	/**
	 * Get applyTimestamp
	 * 
	 * @return applyTimestamp
	 **/
	@ApiModelProperty("")
	public Long getApplyTimestamp() {
		return applyTimestamp;
	}

	/**
	 * Get hiringState
	 * 
	 * @return hiringState
	 **/
	@ApiModelProperty("")
	public String getHiringState() {
		return hiringState;
	}

	/**
	 * Get hiringStep
	 * 
	 * @return hiringStep
	 **/
	@ApiModelProperty("")
	public String getHiringStep() {
		return hiringStep;
	}

	/**
	 * Get id
	 * 
	 * @return id
	 **/
	@ApiModelProperty("")
	public String getId() {
		return id;
	}

	/**
	 * Get job
	 * 
	 * @return job
	 **/
	@ApiModelProperty("")
	public JobShortInfo getJob() {
		return job;
	}

	/**
	 * Get modifyTimestamp
	 * 
	 * @return modifyTimestamp
	 **/
	@ApiModelProperty("")
	public Long getModifyTimestamp() {
		return modifyTimestamp;
	}

	/**
	 * indicates if candidate applied to this job more then once
	 * 
	 * @return multiapplied
	 **/
	@ApiModelProperty("")
	public Boolean getMultiapplied() {
		return multiapplied;
	}

	/**
	 * Get pendingRejection
	 * 
	 * @return pendingRejection
	 **/
	@ApiModelProperty("")
	public Boolean getPendingRejection() {
		return pendingRejection;
	}

	/**
	 * Get rating
	 * 
	 * @return rating
	 **/
	@ApiModelProperty("")
	public Float getRating() {
		return rating;
	}

	/**
	 * Uuid of the application
	 * 
	 * @return uuid
	 **/
	@ApiModelProperty("")
	public String getUuid() {
		return uuid;
	}

	@Override
	public int hashCode() {
		// Objects.hash combines the ten fields in order. Float.hashCode is built from the same
		// bits that Float.equals compares, so the NaN and signed-zero cases stay consistent with
		// equals.
		return Objects.hash(id, uuid, hiringState, hiringStep, pendingRejection, multiapplied, rating, applyTimestamp,
				modifyTimestamp, job);
	}

	public CandidateListJobApplication hiringState(String hiringState) {
		this.hiringState = hiringState;
		return this;
	}

	public CandidateListJobApplication hiringStep(String hiringStep) {
		this.hiringStep = hiringStep;
		return this;
	}

	public CandidateListJobApplication id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Stores the given JobShortInfo reference. Changes made through that reference later are seen
	 * here.
	 */
	public CandidateListJobApplication job(JobShortInfo job) {
		this.job = job;
		return this;
	}

	public CandidateListJobApplication modifyTimestamp(Long modifyTimestamp) {
		this.modifyTimestamp = modifyTimestamp;
		return this;
	}

	public CandidateListJobApplication multiapplied(Boolean multiapplied) {
		this.multiapplied = multiapplied;
		return this;
	}

	public CandidateListJobApplication pendingRejection(Boolean pendingRejection) {
		this.pendingRejection = pendingRejection;
		return this;
	}

	/**
	 * Stores the value unchanged, whether it is null, negative or NaN.
	 */
	public CandidateListJobApplication rating(Float rating) {
		this.rating = rating;
		return this;
	}

	/**
	 * Set applyTimestamp
	 * 
	 * @param applyTimestamp
	 *            applyTimestamp
	 **/
	public void setApplyTimestamp(Long applyTimestamp) {
		// Does not check the value against modifyTimestamp. The two timestamps can be set in any
		// order and to any values.
		this.applyTimestamp = applyTimestamp;
	}

	/**
	 * Set hiringState
	 * 
	 * @param hiringState
	 *            hiringState
	 **/
	public void setHiringState(String hiringState) {
		this.hiringState = hiringState;
	}

	/**
	 * Set hiringStep
	 * 
	 * @param hiringStep
	 *            hiringStep
	 **/
	public void setHiringStep(String hiringStep) {
		this.hiringStep = hiringStep;
	}

	/**
	 * Set id
	 * 
	 * @param id
	 *            id
	 **/
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Set job
	 * 
	 * @param job
	 *            job
	 **/
	public void setJob(JobShortInfo job) {
		this.job = job;
	}

	/**
	 * Set modifyTimestamp
	 * 
	 * @param modifyTimestamp
	 *            modifyTimestamp
	 **/
	public void setModifyTimestamp(Long modifyTimestamp) {
		this.modifyTimestamp = modifyTimestamp;
	}

	/**
	 * indicates if candidate applied to this job more then once
	 * 
	 * @param multiapplied
	 *            multiapplied
	 **/
	public void setMultiapplied(Boolean multiapplied) {
		this.multiapplied = multiapplied;
	}

	/**
	 * Set pendingRejection
	 * 
	 * @param pendingRejection
	 *            pendingRejection
	 **/
	public void setPendingRejection(Boolean pendingRejection) {
		this.pendingRejection = pendingRejection;
	}

	/**
	 * Set rating
	 * 
	 * @param rating
	 *            rating
	 **/
	public void setRating(Float rating) {
		this.rating = rating;
	}

	/**
	 * Uuid of the application
	 * 
	 * @param uuid
	 *            uuid
	 **/
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, so the nested job's multi-line
		// toString sits under its label.
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CandidateListJobApplication {\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("    hiringState: ").append(toIndentedString(hiringState)).append("\n");
		sb.append("    hiringStep: ").append(toIndentedString(hiringStep)).append("\n");
		sb.append("    pendingRejection: ").append(toIndentedString(pendingRejection)).append("\n");
		sb.append("    multiapplied: ").append(toIndentedString(multiapplied)).append("\n");
		// Prints the value through Float.toString, so 4.5f prints as "4.5" and NaN prints as
		// "NaN".
		sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
		// Timestamps print as plain decimal numbers with no date formatting.
		sb.append("    applyTimestamp: ").append(toIndentedString(applyTimestamp)).append("\n");
		sb.append("    modifyTimestamp: ").append(toIndentedString(modifyTimestamp)).append("\n");
		sb.append("    job: ").append(toIndentedString(job)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Assigns the same field as setUuid but returns this for chaining.
	 */
	public CandidateListJobApplication uuid(String uuid) {
		this.uuid = uuid;
		return this;
	}
}
