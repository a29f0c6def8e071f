/*
 * Holds one candidate profile within an application as a mutable bean that Gson reads from and
 * writes to JSON. Each field is bound to the key held in the SERIALIZED_NAME constant just above
 * it. Values go in through plain setters, through fluent methods that set one field and return
 * this for chaining, or through add*Item methods that append to one of the three lists. Getters
 * return the stored references, so a caller that edits a returned list edits the profile. equals,
 * hashCode and toString all cover the same seventeen fields, and toString indents nested values
 * through one private helper.
 */
package com.torteria.mobster.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApplicationCandidateProfile implements Serializable {

	/**
	 * Pinned to 1 so Java serialization does not compute an id from the class shape, which would
	 * otherwise differ after any field change and make older streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field below it, both when
	 * reading and when writing. Changing a constant renames the key on the wire while the Java
	 * name stays the same.
	 */
	public static final String SERIALIZED_NAME_MONGOID = "mongoid";
	@SerializedName(SERIALIZED_NAME_MONGOID)
	private String mongoid;

	public static final String SERIALIZED_NAME_PROFILE_ID = "profileId";
	@SerializedName(SERIALIZED_NAME_PROFILE_ID)
	private String profileId;

	/**
	 * profileUUID is an Integer while hashCodeUUID further down is a String, so the JSON under
	 * this key must hold a number that fits in an int or the parse fails.
	 */
	public static final String SERIALIZED_NAME_PROFILE_U_U_I_D = "profileUUID";
	@SerializedName(SERIALIZED_NAME_PROFILE_U_U_I_D)
	private Integer profileUUID;

	public static final String SERIALIZED_NAME_MODIFY_DATE = "modifyDate";
	@SerializedName(SERIALIZED_NAME_MODIFY_DATE)
	private Boolean modifyDate;

	public static final String SERIALIZED_NAME_ORIGIN = "origin";
	@SerializedName(SERIALIZED_NAME_ORIGIN)
	private String origin;

	/**
	 * Starts null, unlike the three lists, so getCompany returns null on a fresh instance until
	 * company or setCompany is called.
	 */
	public static final String SERIALIZED_NAME_COMPANY = "company";
	@SerializedName(SERIALIZED_NAME_COMPANY)
	private ApplicationCompany company = null;

	/**
	 * Starts as an empty ArrayList, so getAttachments on a fresh instance returns an empty list
	 * rather than null. When the key is present in the JSON, Gson replaces this list with the one
	 * it parsed.
	 */
	public static final String SERIALIZED_NAME_ATTACHMENTS = "attachments";
	@SerializedName(SERIALIZED_NAME_ATTACHMENTS)
	private List<Attachment> attachments = new ArrayList<>();

	/**
	 * The JSON key begins with an underscore while the Java field does not, and toString prints
	 * the label without it.
	 */
	public static final String SERIALIZED_NAME_PERMISSIONS = "_permissions";
	@SerializedName(SERIALIZED_NAME_PERMISSIONS)
	private List<String> permissions = new ArrayList<>();

	public static final String SERIALIZED_NAME_VACANCY_NAME = "vacancyName";
	@SerializedName(SERIALIZED_NAME_VACANCY_NAME)
	private String vacancyName;

	public static final String SERIALIZED_NAME_HIRING_STATE = "hiringState";
	@SerializedName(SERIALIZED_NAME_HIRING_STATE)
	private String hiringState;

	public static final String SERIALIZED_NAME_HIRING_STEP = "hiringStep";
	@SerializedName(SERIALIZED_NAME_HIRING_STEP)
	private String hiringStep;

	public static final String SERIALIZED_NAME_HASH_CODE_U_U_I_D = "hashCodeUUID";
	@SerializedName(SERIALIZED_NAME_HASH_CODE_U_U_I_D)
	private String hashCodeUUID;

	public static final String SERIALIZED_NAME_EXTERNAL_ID = "externalId";
	@SerializedName(SERIALIZED_NAME_EXTERNAL_ID)
	private String externalId;

	public static final String SERIALIZED_NAME_PENDING_REJECTION_MSG = "pendingRejectionMsg";
	@SerializedName(SERIALIZED_NAME_PENDING_REJECTION_MSG)
	private Boolean pendingRejectionMsg;

	/**
	 * Stored apart from screeningAnswers. No method recomputes it from the list, so after
	 * addScreeningAnswersItem or screeningAnswers(...) the count still holds its earlier value.
	 */
	public static final String SERIALIZED_NAME_SCREENING_ANSWERS_COUNT = "screeningAnswersCount";
	@SerializedName(SERIALIZED_NAME_SCREENING_ANSWERS_COUNT)
	private Integer screeningAnswersCount;

	public static final String SERIALIZED_NAME_SCREENING_ANSWERS = "screeningAnswers";
	@SerializedName(SERIALIZED_NAME_SCREENING_ANSWERS)
	private List<String> screeningAnswers = new ArrayList<>();

	/**
	 * Starts null like company, so getMessages returns null until a value is set.
	 */
	public static final String SERIALIZED_NAME_MESSAGES = "messages";
	@SerializedName(SERIALIZED_NAME_MESSAGES)
	private ApplicationMessages messages = null;

	/**
	 * The null check covers a list that was cleared to null through setAttachments, the fluent
	 * attachments method or a JSON null. In that case it installs a new empty list before
	 * appending, so the list is never null after this call. Otherwise it appends to whatever list
	 * is stored, including one a caller handed in. A list that does not support add, such as one
	 * from List.of, throws UnsupportedOperationException here.
	 */
	public ApplicationCandidateProfile addAttachmentsItem(final Attachment attachmentsItem) {
		if (this.attachments == null) {
			this.attachments = new ArrayList<>();
		}

		this.attachments.add(attachmentsItem);
		return this;
	}

	/**
	 * Same lazy creation as addAttachmentsItem. A null item is appended as given, since ArrayList
	 * accepts null elements.
	 */
	public ApplicationCandidateProfile addPermissionsItem(final String permissionsItem) {
		if (this.permissions == null) {
			this.permissions = new ArrayList<>();
		}

		this.permissions.add(permissionsItem);
		return this;
	}

	/**
	 * Only appends. screeningAnswersCount is left as it was.
	 */
	public ApplicationCandidateProfile addScreeningAnswersItem(final String screeningAnswersItem) {
		if (this.screeningAnswers == null) {
			this.screeningAnswers = new ArrayList<>();
		}

		this.screeningAnswers.add(screeningAnswersItem);
		return this;
	}

	/**
	 * Stores the given reference without copying and accepts null. A later addAttachmentsItem
	 * writes into this same list object.
	 */
	public ApplicationCandidateProfile attachments(final List<Attachment> attachments) {

		this.attachments = attachments;
		return this;
	}

	public ApplicationCandidateProfile company(final ApplicationCompany company) {

		this.company = company;
		return this;
	}

	/**
	 * The getClass test means an instance of a subclass never equals an instance of this class.
	 * Objects.equals treats two nulls as equal. Lists match only when they hold equal elements in
	 * the same order, so [a, b] and [b, a] differ.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final ApplicationCandidateProfile applicationCandidateProfile = (ApplicationCandidateProfile) o;
		return Objects.equals(this.mongoid, applicationCandidateProfile.mongoid)
				&& Objects.equals(this.profileId, applicationCandidateProfile.profileId)
				&& Objects.equals(this.profileUUID, applicationCandidateProfile.profileUUID)
				&& Objects.equals(this.modifyDate, applicationCandidateProfile.modifyDate)
				&& Objects.equals(this.origin, applicationCandidateProfile.origin)
				&& Objects.equals(this.company, applicationCandidateProfile.company)
				&& Objects.equals(this.attachments, applicationCandidateProfile.attachments)
				&& Objects.equals(this.permissions, applicationCandidateProfile.permissions)
				&& Objects.equals(this.vacancyName, applicationCandidateProfile.vacancyName)
				&& Objects.equals(this.hiringState, applicationCandidateProfile.hiringState)
				&& Objects.equals(this.hiringStep, applicationCandidateProfile.hiringStep)
				&& Objects.equals(this.hashCodeUUID, applicationCandidateProfile.hashCodeUUID)
				&& Objects.equals(this.externalId, applicationCandidateProfile.externalId)
				&& Objects.equals(this.pendingRejectionMsg, applicationCandidateProfile.pendingRejectionMsg)
				&& Objects.equals(this.screeningAnswersCount, applicationCandidateProfile.screeningAnswersCount)
				&& Objects.equals(this.screeningAnswers, applicationCandidateProfile.screeningAnswers)
				&& Objects.equals(this.messages, applicationCandidateProfile.messages);
	}

	public ApplicationCandidateProfile externalId(final String externalId) {

		this.externalId = externalId;
		return this;
	}

	/**
	 * The empty ApiModelProperty string lists this getter as a Swagger model property with no
	 * description. The list returned is the stored one, not a copy.
	 */
	@ApiModelProperty("")
	public List<Attachment> getAttachments() {
		return this.attachments;
	}

	@ApiModelProperty("")
	public ApplicationCompany getCompany() {
		return this.company;
	}

	@ApiModelProperty("")
	public String getExternalId() {
		return this.externalId;
	}

	@ApiModelProperty("")
	public String getHashCodeUUID() {
		return this.hashCodeUUID;
	}

	@ApiModelProperty("")
	public String getHiringState() {
		return this.hiringState;
	}

	@ApiModelProperty("")
	public String getHiringStep() {
		return this.hiringStep;
	}

	@ApiModelProperty("")
	public ApplicationMessages getMessages() {
		return this.messages;
	}

	@ApiModelProperty("")
	public Boolean getModifyDate() {
		return this.modifyDate;
	}

	@ApiModelProperty("")
	public String getMongoid() {
		return this.mongoid;
	}

	@ApiModelProperty("")
	public String getOrigin() {
		return this.origin;
	}

	@ApiModelProperty("")
	public Boolean getPendingRejectionMsg() {
		return this.pendingRejectionMsg;
	}

	@ApiModelProperty("")
	public List<String> getPermissions() {
		return this.permissions;
	}

	@ApiModelProperty("")
	public String getProfileId() {
		return this.profileId;
	}

	@ApiModelProperty("")
	public Integer getProfileUUID() {
		return this.profileUUID;
	}

	@ApiModelProperty("")
	public List<String> getScreeningAnswers() {
		return this.screeningAnswers;
	}
	@ApiModelProperty("")
	public Integer getScreeningAnswersCount() {
		return this.screeningAnswersCount;
	}
	@ApiModelProperty("")
	public String getVacancyName() {
		return this.vacancyName;
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal profiles get equal hashes. The
	 * value is recomputed from the current fields on each call, so a profile changed while it is a
	 * HashMap key or HashSet member is no longer found there.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(this.mongoid, this.profileId, this.profileUUID, this.modifyDate,
				this.origin, this.company, this.attachments, this.permissions,
				this.vacancyName, this.hiringState, this.hiringStep,
				this.hashCodeUUID, this.externalId, this.pendingRejectionMsg,
				this.screeningAnswersCount, this.screeningAnswers,
				this.messages);
	}

	public ApplicationCandidateProfile hashCodeUUID(final String hashCodeUUID) {
		this.hashCodeUUID = hashCodeUUID;
		return this;
	}

	public ApplicationCandidateProfile hiringState(final String hiringState) {
		this.hiringState = hiringState;
		return this;
	}

	public ApplicationCandidateProfile hiringStep(final String hiringStep) {
		this.hiringStep = hiringStep;
		return this;
	}

	public ApplicationCandidateProfile messages(final ApplicationMessages messages) {
		this.messages = messages;
		return this;
	}

	public ApplicationCandidateProfile modifyDate(final Boolean modifyDate) {
		this.modifyDate = modifyDate;
		return this;
	}

	public ApplicationCandidateProfile mongoid(final String mongoid) {
		this.mongoid = mongoid;
		return this;
	}

	public ApplicationCandidateProfile origin(final String origin) {
		this.origin = origin;
		return this;
	}

	public ApplicationCandidateProfile pendingRejectionMsg(final Boolean pendingRejectionMsg) {
		this.pendingRejectionMsg = pendingRejectionMsg;
		return this;
	}

	public ApplicationCandidateProfile permissions(final List<String> permissions) {
		this.permissions = permissions;
		return this;
	}

	public ApplicationCandidateProfile profileId(final String profileId) {
		this.profileId = profileId;
		return this;
	}

	public ApplicationCandidateProfile profileUUID(final Integer profileUUID) {
		this.profileUUID = profileUUID;
		return this;
	}

	public ApplicationCandidateProfile screeningAnswers(final List<String> screeningAnswers) {
		this.screeningAnswers = screeningAnswers;
		return this;
	}

	public ApplicationCandidateProfile screeningAnswersCount(final Integer screeningAnswersCount) {
		this.screeningAnswersCount = screeningAnswersCount;
		return this;
	}

	/**
	 * Stores the argument as given, null included. The setters mirror the fluent methods but
	 * return nothing, which is the JavaBeans form.
	 */
	public void setAttachments(final List<Attachment> attachments) {
		this.attachments = attachments;
	}

	public void setCompany(final ApplicationCompany company) {
		this.company = company;
	}

	public void setExternalId(final String externalId) {
		this.externalId = externalId;
	}

	public void setHashCodeUUID(final String hashCodeUUID) {
		this.hashCodeUUID = hashCodeUUID;
	}

	public void setHiringState(final String hiringState) {
		this.hiringState = hiringState;
	}

	public void setHiringStep(final String hiringStep) {
		this.hiringStep = hiringStep;
	}

	public void setMessages(final ApplicationMessages messages) {
		this.messages = messages;
	}

	public void setModifyDate(final Boolean modifyDate) {
		this.modifyDate = modifyDate;
	}

	public void setMongoid(final String mongoid) {
		this.mongoid = mongoid;
	}

	public void setOrigin(final String origin) {
		this.origin = origin;
	}

	public void setPendingRejectionMsg(final Boolean pendingRejectionMsg) {
		this.pendingRejectionMsg = pendingRejectionMsg;
	}

	public void setPermissions(final List<String> permissions) {
		this.permissions = permissions;
	}

	public void setProfileId(final String profileId) {
		this.profileId = profileId;
	}

	public void setProfileUUID(final Integer profileUUID) {
		this.profileUUID = profileUUID;
	}

	public void setScreeningAnswers(final List<String> screeningAnswers) {
		this.screeningAnswers = screeningAnswers;
	}

	public void setScreeningAnswersCount(final Integer screeningAnswersCount) {
		this.screeningAnswersCount = screeningAnswersCount;
	}

	public void setVacancyName(final String vacancyName) {
		this.vacancyName = vacancyName;
	}

	/**
	 * Builds one labelled line per field. A nested company whose own text is "class
	 * ApplicationCompany {\n    xid: a\n}" comes out with its inner lines pushed four more spaces
	 * right, so it nests under "company:".
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class ApplicationCandidateProfile {\n");

		sb.append("    mongoid: ").append(this.toIndentedString(this.mongoid)).append("\n");
		sb.append("    profileId: ").append(this.toIndentedString(this.profileId)).append("\n");
		sb.append("    profileUUID: ").append(this.toIndentedString(this.profileUUID)).append("\n");
		sb.append("    modifyDate: ").append(this.toIndentedString(this.modifyDate)).append("\n");
		sb.append("    origin: ").append(this.toIndentedString(this.origin)).append("\n");
		sb.append("    company: ").append(this.toIndentedString(this.company)).append("\n");
		sb.append("    attachments: ").append(this.toIndentedString(this.attachments)).append("\n");
		sb.append("    permissions: ").append(this.toIndentedString(this.permissions)).append("\n");
		sb.append("    vacancyName: ").append(this.toIndentedString(this.vacancyName)).append("\n");
		sb.append("    hiringState: ").append(this.toIndentedString(this.hiringState)).append("\n");
		sb.append("    hiringStep: ").append(this.toIndentedString(this.hiringStep)).append("\n");
		sb.append("    hashCodeUUID: ").append(this.toIndentedString(this.hashCodeUUID)).append("\n");
		sb.append("    externalId: ").append(this.toIndentedString(this.externalId)).append("\n");
		sb.append("    pendingRejectionMsg: ").append(this.toIndentedString(this.pendingRejectionMsg)).append("\n");
		sb.append("    screeningAnswersCount: ").append(this.toIndentedString(this.screeningAnswersCount)).append("\n");
		sb.append("    screeningAnswers: ").append(this.toIndentedString(this.screeningAnswers)).append("\n");
		sb.append("    messages: ").append(this.toIndentedString(this.messages)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	public ApplicationCandidateProfile vacancyName(final String vacancyName) {
		this.vacancyName = vacancyName;
		return this;
	}

	/**
	 * Returns the text "null" for a null field, so toString never calls toString on null.
	 * Otherwise it puts four spaces after each newline. For example "x\ny" becomes "x\n    y", and
	 * text with no newline is returned unchanged.
	 */
	private String toIndentedString(final Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
