/*
 * A candidate's profile as parsed by Gson: name, contact details, social handles and links,
 * avatar, shared attachments, and employment and education histories. The histories are lists of
 * EmploymentItem and EducationItem, whose begin and end dates are FDate objects with separate
 * year, month and day. The class has getters only. Any absent key, including a list key, leaves
 * null.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CandidateV2 (a JSON object of the service).
 */
public class CandidateV2 {
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("twitter_handle")
    private String twitterHandle;
    @SerializedName("facebook_url")
    private String facebookUrl;
    @SerializedName("linkedin_url")
    private String linkedinUrl;
    @SerializedName("skype_handle")
    private String skypeHandle;
    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * Same element type as the attachments list of ApplicationV2.
     */
    @SerializedName("shared_attachments")
    private List<AttachmentV2> sharedAttachments;
    /**
     * Kept in the order of the JSON array. Nothing here sorts by date.
     */
    @SerializedName("employment_history")
    private List<EmploymentItem> employmentHistory;
    @SerializedName("education_history")
    private List<EducationItem> educationHistory;
    /**
     * This is boxed, so a missing key yields null. Test it with Boolean.TRUE.equals rather than by
     * unboxing.
     */
    @SerializedName("has_any_internal_application")
    private Boolean hasAnyInternalApplication;

    public String getUuid() {
        return uuid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public String getSkypeHandle() {
        return skypeHandle;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<AttachmentV2> getSharedAttachments() {
        return sharedAttachments;
    }

    public List<EmploymentItem> getEmploymentHistory() {
        return employmentHistory;
    }

    public List<EducationItem> getEducationHistory() {
        return educationHistory;
    }

    public Boolean getHasAnyInternalApplication() {
        return hasAnyInternalApplication;
    }
}
