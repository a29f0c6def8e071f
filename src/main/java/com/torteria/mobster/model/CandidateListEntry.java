/*
 * Describes one candidate in a candidate list as a Gson-mapped model. It holds identity and
 * contact strings, an application count, an EmploymentInfo current position, avatar settings, a
 * list of CandidateListJobApplication records and an internal-application flag. Each field has a
 * public constant holding its JSON key and a SerializedName annotation with the same literal.
 * Values reach the fields through fluent methods that return this or through void setters, and the
 * getters return the stored values unchanged. equals, hashCode and toString each cover all eleven
 * fields in the same order, so adding a field means updating all three.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * CandidateListEntry
 */

public class CandidateListEntry implements Serializable {

	/**
	 * Fixed at 1 for Java serialization. Because the value stays the same, serialized bytes
	 * written before a field was added still load, and the new field takes its default value.
	 */
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_UUID = "uuid";
	/**
	 * Serialized names here use snake_case, unlike the camelCase names in CandidateApproval. Each
	 * constant must equal its SerializedName value.
	 */
	@SerializedName("uuid")
	private String uuid;

	public static final String SERIALIZED_NAME_FIRST_NAME = "first_name";
	@SerializedName("first_name")
	private String firstName;

	public static final String SERIALIZED_NAME_LAST_NAME = "last_name";
	@SerializedName("last_name")
	private String lastName;

	public static final String SERIALIZED_NAME_EMAIL_ADDRESS = "email_address";
	@SerializedName("email_address")
	private String emailAddress;

	/**
	 * applicationsCount is stored separately from the applications list. Nothing here derives it
	 * from the list size or checks it against that size, so the two can differ.
	 */
	public static final String SERIALIZED_NAME_APPLICATIONS_COUNT = "applications_count";
	@SerializedName("applications_count")
	private Integer applicationsCount;

	/**
	 * Set explicitly to null, which is also the default. It stays null until currentPosition or
	 * setCurrentPosition assigns a value.
	 */
	public static final String SERIALIZED_NAME_CURRENT_POSITION = "current_position";
	@SerializedName("current_position")
	private EmploymentInfo currentPosition = null;

	/**
	 * The flag is a Boolean wrapper, as is hasAnyInternalApplication, so each has three states.
	 * null means not set and prints as "null" in toString, and unboxing a null into a boolean
	 * throws NullPointerException.
	 */
	public static final String SERIALIZED_NAME_AVATAR_GENERATED = "avatar_generated";
	@SerializedName("avatar_generated")
	private Boolean avatarGenerated;

	/**
	 * No range check is made here. Any Integer, including a negative value or null, is stored as
	 * given.
	 */
	public static final String SERIALIZED_NAME_AVATAR_COLOR_INDEX = "avatar_color_index";
	@SerializedName("avatar_color_index")
	private Integer avatarColorIndex;

	public static final String SERIALIZED_NAME_AVATAR_URL = "avatar_url";
	@SerializedName("avatar_url")
	private String avatarUrl;

	/**
	 * Starts as an empty ArrayList, so getApplications on a new entry returns an empty list and
	 * not null.
	 */
	public static final String SERIALIZED_NAME_APPLICATIONS = "applications";
	@SerializedName("applications")
	private List<CandidateListJobApplication> applications = new ArrayList<CandidateListJobApplication>();

	public static final String SERIALIZED_NAME_HAS_ANY_INTERNAL_APPLICATION = "has_any_internal_application";
	@SerializedName("has_any_internal_application")
	private Boolean hasAnyInternalApplication;

	/**
	 * Appends to the current applications list, first creating an ArrayList if the field was set
	 * to null. Duplicates and null items are kept, and the method returns this so calls can chain.
	 */
	public CandidateListEntry addApplicationsItem(CandidateListJobApplication applicationsItem) {
		if (this.applications == null) {
			this.applications = new ArrayList<CandidateListJobApplication>();
		}
		this.applications.add(applicationsItem);
		return this;
	}

	/**
	 * Replaces the whole list reference. Passing null leaves the field null until
	 * addApplicationsItem creates a fresh ArrayList.
	 */
	public CandidateListEntry applications(List<CandidateListJobApplication> applications) {
		this.applications = applications;
		return this;
	}

	/**
	 * Sets only the count. It does not read or change the applications list.
	 */
	public CandidateListEntry applicationsCount(Integer applicationsCount) {
		this.applicationsCount = applicationsCount;
		return this;
	}

	public CandidateListEntry avatarColorIndex(Integer avatarColorIndex) {
		this.avatarColorIndex = avatarColorIndex;
		return this;
	}

	public CandidateListEntry avatarGenerated(Boolean avatarGenerated) {
		this.avatarGenerated = avatarGenerated;
		return this;
	}

	public CandidateListEntry avatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		return this;
	}

	public CandidateListEntry currentPosition(EmploymentInfo currentPosition) {
		this.currentPosition = currentPosition;
		return this;
	}

	public CandidateListEntry emailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
		return this;
	}

	/**
	 * Return true if this CandidateListEntry object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CandidateListEntry candidateListEntry = (CandidateListEntry) o;
		// Compares all eleven fields with Objects.equals, so null matches null. currentPosition
		// and each application are compared through their own equals, and applications must match
		// in order. Two entries with the same uuid but a different avatarColorIndex are therefore
		// unequal; equality is not based on uuid alone.
		return Objects.equals(this.uuid, candidateListEntry.uuid)
				&& Objects.equals(this.firstName, candidateListEntry.firstName)
				&& Objects.equals(this.lastName, candidateListEntry.lastName)
				&& Objects.equals(this.emailAddress, candidateListEntry.emailAddress)
				&& Objects.equals(this.applicationsCount, candidateListEntry.applicationsCount)
				&& Objects.equals(this.currentPosition, candidateListEntry.currentPosition)
				&& Objects.equals(this.avatarGenerated, candidateListEntry.avatarGenerated)
				&& Objects.equals(this.avatarColorIndex, candidateListEntry.avatarColorIndex)
				&& Objects.equals(this.avatarUrl, candidateListEntry.avatarUrl)
				&& Objects.equals(this.applications, candidateListEntry.applications)
				&& Objects.equals(this.hasAnyInternalApplication, candidateListEntry.hasAnyInternalApplication);
	}

	public CandidateListEntry firstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	/**
	 * Get applications
	 * 
	 * @return applications
	 **/
	@ApiModelProperty("")
	public List<CandidateListJobApplication> getApplications() {
		// Returns the stored list itself. Adding to or removing from it changes this entry and
		// therefore changes its hashCode.
		return applications;
	}

	/**
	 * Get applicationsCount
	 * 
	 * @return applicationsCount
	 **/
	@ApiModelProperty("")
	public Integer getApplicationsCount() {
		return applicationsCount;
	}

	/**
	 * Get avatarColorIndex
	 * 
	 * @return avatarColorIndex
	 **/
	@ApiModelProperty("")
	public Integer getAvatarColorIndex() {
		return avatarColorIndex;
	}

	/**
	 * Get avatarGenerated
	 * 
	 * @return avatarGenerated
	 **/
	@ApiModelProperty("")
	public Boolean getAvatarGenerated() {
		return avatarGenerated;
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
	 * Get currentPosition
	 * 
	 * @return currentPosition
	 **/
	@ApiModelProperty("")
	public EmploymentInfo getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * Get emailAddress
	 * 
	 * @return emailAddress
	 **/
	@ApiModelProperty("")
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Get firstName
	 * 
	 * @return firstName
	 **/
	@ApiModelProperty("")
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Get hasAnyInternalApplication
	 * 
	 * @return hasAnyInternalApplication
	 **/
	@ApiModelProperty("")
	public Boolean getHasAnyInternalApplication() {
		return hasAnyInternalApplication;
	}

	/**
	 * Get lastName
	 * 
	 * @return lastName
	 **/
	@ApiModelProperty("")
	public String getLastName() {
		return lastName;
	}

	/**
	 * Get uuid
	 * 
	 * @return uuid
	 **/
	@ApiModelProperty("")
	public String getUuid() {
		return uuid;
	}

	public CandidateListEntry hasAnyInternalApplication(Boolean hasAnyInternalApplication) {
		this.hasAnyInternalApplication = hasAnyInternalApplication;
		return this;
	}

	@Override
	public int hashCode() {
		// Covers the same fields as equals, including the mutable applications list. An entry
		// changed after it was placed in a HashSet or used as a HashMap key may no longer be found
		// there.
		return Objects.hash(uuid, firstName, lastName, emailAddress, applicationsCount, currentPosition, avatarGenerated,
				avatarColorIndex, avatarUrl, applications, hasAnyInternalApplication);
	}

	public CandidateListEntry lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * Set applications
	 * 
	 * @param applications
	 *            applications
	 **/
	public void setApplications(List<CandidateListJobApplication> applications) {
		// Stores the caller's list reference as given. Later changes to that list are seen by
		// getApplications, equals and hashCode.
		this.applications = applications;
	}

	/**
	 * Set applicationsCount
	 * 
	 * @param applicationsCount
	 *            applicationsCount
	 **/
	public void setApplicationsCount(Integer applicationsCount) {
		this.applicationsCount = applicationsCount;
	}

	/**
	 * Set avatarColorIndex
	 * 
	 * @param avatarColorIndex
	 *            avatarColorIndex
	 **/
	public void setAvatarColorIndex(Integer avatarColorIndex) {
		this.avatarColorIndex = avatarColorIndex;
	}

	/**
	 * Set avatarGenerated
	 * 
	 * @param avatarGenerated
	 *            avatarGenerated
	 **/
	public void setAvatarGenerated(Boolean avatarGenerated) {
		this.avatarGenerated = avatarGenerated;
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
	 * Set currentPosition
	 * 
	 * @param currentPosition
	 *            currentPosition
	 **/
	public void setCurrentPosition(EmploymentInfo currentPosition) {
		// Stores the given EmploymentInfo reference. Changes made through that reference later are
		// seen here.
		this.currentPosition = currentPosition;
	}

	/**
	 * Set emailAddress
	 * 
	 * @param emailAddress
	 *            emailAddress
	 **/
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * Set firstName
	 * 
	 * @param firstName
	 *            firstName
	 **/
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Set hasAnyInternalApplication
	 * 
	 * @param hasAnyInternalApplication
	 *            hasAnyInternalApplication
	 **/
	public void setHasAnyInternalApplication(Boolean hasAnyInternalApplication) {
		this.hasAnyInternalApplication = hasAnyInternalApplication;
	}

	/**
	 * Set lastName
	 * 
	 * @param lastName
	 *            lastName
	 **/
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Set uuid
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
		// Indents every line after the first by four spaces. Nested values with multi-line
		// toString output, such as currentPosition or the applications list, then line up under
		// their labels.
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CandidateListEntry {\n");
		sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
		sb.append("    emailAddress: ").append(toIndentedString(emailAddress)).append("\n");
		sb.append("    applicationsCount: ").append(toIndentedString(applicationsCount)).append("\n");
		sb.append("    currentPosition: ").append(toIndentedString(currentPosition)).append("\n");
		sb.append("    avatarGenerated: ").append(toIndentedString(avatarGenerated)).append("\n");
		sb.append("    avatarColorIndex: ").append(toIndentedString(avatarColorIndex)).append("\n");
		sb.append("    avatarUrl: ").append(toIndentedString(avatarUrl)).append("\n");
		// The list's toString writes its elements in brackets, and each element's own multi-line
		// text is indented again by toIndentedString.
		sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
		sb.append("    hasAnyInternalApplication: ").append(toIndentedString(hasAnyInternalApplication)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Assigns the same field as setUuid but returns this for chaining, as in new
	 * CandidateListEntry().uuid(u).firstName(f).
	 */
	public CandidateListEntry uuid(String uuid) {
		this.uuid = uuid;
		return this;
	}
}
