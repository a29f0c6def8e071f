/*
 * One application of a candidate as parsed by Gson. It nests the job applied to, the ratings and
 * the attachments, plus lists of attributes and of permissions that tell what the user may do with
 * the application. Every field is a boxed type or a list, so any key missing from the JSON leaves
 * null rather than 0, false or an empty list. The class has getters only, so nothing changes after
 * parsing.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One application of a candidate, with what the user may do with it.
 */
public class ApplicationV2 {
    @SerializedName("id")
    private String id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("hiring_state")
    private String hiringState;
    @SerializedName("hiring_step")
    private String hiringStep;
    @SerializedName("ratings")
    private List<ApplicationRatingInfo> ratings;
    @SerializedName("origin")
    private String origin;
    @SerializedName("pending_rejection_msg")
    private Boolean pendingRejectionMsg;
    @SerializedName("multiapplied")
    private Boolean multiapplied;
    @SerializedName("job")
    private Job job;
    @SerializedName("messages_count")
    private Integer messagesCount;
    @SerializedName("attributes")
    private List<AttributesEnum> attributes;
    @SerializedName("screening_answers_count")
    private Integer screeningAnswersCount;
    @SerializedName("attachments")
    private List<AttachmentV2> attachments;
    @SerializedName("notes_count")
    private Integer notesCount;
    /**
     * Gson maps each string in the JSON array to the PermissionsEnum constant of the same name. A
     * string with no matching constant becomes a null element, so the list can hold nulls.
     */
    @SerializedName("permissions")
    private List<PermissionsEnum> permissions;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getHiringState() {
        return hiringState;
    }

    public String getHiringStep() {
        return hiringStep;
    }

    public List<ApplicationRatingInfo> getRatings() {
        return ratings;
    }

    public String getOrigin() {
        return origin;
    }

    public Boolean getPendingRejectionMsg() {
        return pendingRejectionMsg;
    }

    public Boolean getMultiapplied() {
        return multiapplied;
    }

    public Job getJob() {
        return job;
    }

    public Integer getMessagesCount() {
        return messagesCount;
    }

    public List<AttributesEnum> getAttributes() {
        return attributes;
    }

    public Integer getScreeningAnswersCount() {
        return screeningAnswersCount;
    }

    public List<AttachmentV2> getAttachments() {
        return attachments;
    }

    public Integer getNotesCount() {
        return notesCount;
    }

    public List<PermissionsEnum> getPermissions() {
        return permissions;
    }

    /**
     * Only one attribute is known. As with permissions, an attribute string with no matching
     * constant parses to a null list entry.
     */
    public enum AttributesEnum {
        INDEPENDENT_REVIEWS_ENABLED
    }

    public enum PermissionsEnum {
        MESSAGE, VIEW_MESSAGE, PHONE_CALL, REJECT, WITHDRAW, REVIEW, VIEW_RATING, WRITE_NOTE, VIEW_NOTES, HIRE, CONVERT, CHANGE_STATE
    }

    /**
     * The job applied to.
     */
    public static class Job {
        /**
         * Job has no SerializedName annotations, so its JSON keys follow Gson's field naming in
         * use. By default these are the names id, name and location as written.
         */
        private String id;
        private String name;
        private String location;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }
    }
}
