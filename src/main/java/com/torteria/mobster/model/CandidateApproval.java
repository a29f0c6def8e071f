package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Value object. Two instances are equal exactly when all four string fields match, with null
 * matching null. The fluent setters return this so that calls can chain.
 */
public class CandidateApproval implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_CANDIDATE_NAME = "candidateName";
	/**
	 * The SerializedName value repeats the SERIALIZED_NAME literal above instead of referring to it, so
	 * renaming a field means changing both.
	 */
	@SerializedName("candidateName")
	private String candidateName;

	public static final String SERIALIZED_NAME_CANDIDATE_HASH_CODE = "candidateHashCode";
	@SerializedName("candidateHashCode")
	private String candidateHashCode;

	public static final String SERIALIZED_NAME_AVATAR_URL = "avatarUrl";
	@SerializedName("avatarUrl")
	private String avatarUrl;

	public static final String SERIALIZED_NAME_APPLICATION_ID = "applicationId";
	@SerializedName("applicationId")
	private String applicationId;

	/**
	 * This is the fluent form of setApplicationId and returns this, e.g. new
	 * CandidateApproval().candidateName(n).applicationId(id).
	 */
	public CandidateApproval applicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public CandidateApproval avatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		return this;
	}

	/**
	 * Get applicationId
	 * 
	 * @return applicationId
	 **/
	@ApiModelProperty("")
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * Get avatarUrl
	 * 
	 * @return avatarUrl
	 **/
	@ApiModelProperty("")
	public String getAvatarUrl() {
		return avatarUrl;
	}

	/**
	 * Get candidateHashCode
	 * 
	 * @return candidateHashCode
	 **/
	@ApiModelProperty("")
	public String getCandidateHashCode() {
		return candidateHashCode;
	}

	/**
	 * Get candidateName
	 * 
	 * @return candidateName
	 **/
	@ApiModelProperty("")
	public String getCandidateName() {
		return candidateName;
	}

	/**
	 * Return true if this CandidateApproval object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// This uses getClass rather than instanceof, so an instance of a subclass never equals a
		// plain CandidateApproval, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CandidateApproval candidateApproval = (CandidateApproval) o;
		return Objects.equals(this.candidateName, candidateApproval.candidateName)
				&& Objects.equals(this.candidateHashCode, candidateApproval.candidateHashCode)
				&& Objects.equals(this.avatarUrl, candidateApproval.avatarUrl)
				&& Objects.equals(this.applicationId, candidateApproval.applicationId);
	}

	@Override
	public int hashCode() {
		// This must use the same four fields as equals, so a field added to one must be added to
		// the other. The fields are mutable: changing one after the object is placed in a hash set
		// or used as a map key makes it unfindable there.
		return Objects.hash(candidateName, candidateHashCode, avatarUrl, applicationId);
	}

	/**
	 * Set applicationId
	 * 
	 * @param applicationId
	 *            applicationId
	 **/
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Set avatarUrl
	 * 
	 * @param avatarUrl
	 *            avatarUrl
	 **/
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	/**
	 * Set candidateHashCode
	 * 
	 * @param candidateHashCode
	 *            candidateHashCode
	 **/
	public void setCandidateHashCode(String candidateHashCode) {
		this.candidateHashCode = candidateHashCode;
	}

	/**
	 * Set candidateName
	 * 
	 * @param candidateName
	 *            candidateName
	 **/
	public void setCandidateName(String candidateName) {
		this.candidateName = candidateName;
	}

	public CandidateApproval candidateHashCode(String candidateHashCode) {
		this.candidateHashCode = candidateHashCode;
		return this;
	}

	public CandidateApproval candidateName(String candidateName) {
		this.candidateName = candidateName;
		return this;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Continuation lines of a value are pushed four spaces right so they sit under their
		// label, e.g. "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CandidateApproval {\n");
		sb.append("    candidateName: ").append(toIndentedString(candidateName)).append("\n");
		sb.append("    candidateHashCode: ").append(toIndentedString(candidateHashCode)).append("\n");
		sb.append("    avatarUrl: ").append(toIndentedString(avatarUrl)).append("\n");
		sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
