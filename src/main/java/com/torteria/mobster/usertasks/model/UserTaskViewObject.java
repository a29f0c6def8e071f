/*
 * Holds one task as fields with getters only, so deserialization is the only thing that sets them.
 * The task's own data sits at the top level. A nested Context names the job application, job and
 * profile the task concerns, and two nested Person values stand for its creator and its assignee.
 * Every field is a boxed type or a reference, so anything absent from the input reads back as
 * null, not as zero or false.
 */
package com.torteria.mobster.usertasks.model;

/**
 * UserTaskViewObject (a JSON object of the user tasks service): one task, with its context (the
 * candidate and job it is about) and its creator and assignee.
 */
public class UserTaskViewObject {
    private String id;
    /**
     * The dates are boxed Long values, so a date that is not set is null and must be checked
     * before it is unboxed or compared.
     */
    private Long dueDate;
    private Long creationDate;
    private Long completionDate;
    private Long archivingDate;
    private Status status;
    private Priority priority;
    private TasksType type;
    /**
     * A boxed Boolean: unboxing it without a null check throws when the input left it out.
     */
    private Boolean canArchive;
    private Context context;
    private Person creator;
    private Person assignee;

    public String getId() { return id; }

    public Long getDueDate() { return dueDate; }

    public Long getCreationDate() { return creationDate; }

    public Long getCompletionDate() { return completionDate; }

    public Long getArchivingDate() { return archivingDate; }

    public Status getStatus() { return status; }

    public Priority getPriority() { return priority; }

    public TasksType getType() { return type; }

    public Boolean getCanArchive() { return canArchive; }

    public Context getContext() { return context; }

    public Person getCreator() { return creator; }

    public Person getAssignee() { return assignee; }

    /**
     * The job and profile fields are separate strings with no link between them here, so any of
     * them may be null independently of the others.
     */
    public static class Context {
        private String details;
        private String jobApplicationId;
        private String jobName;
        private String jobIdentifier;
        private String jobHashcode;
        private String profileAvatar;
        private String profileId;
        private String profileFirstName;
        private String profileLastName;

        public String getDetails() { return details; }

        public String getJobApplicationId() { return jobApplicationId; }

        public String getJobName() { return jobName; }

        public String getJobIdentifier() { return jobIdentifier; }

        public String getJobHashcode() { return jobHashcode; }

        public String getProfileAvatar() { return profileAvatar; }

        public String getProfileId() { return profileId; }

        public String getProfileFirstName() { return profileFirstName; }

        public String getProfileLastName() { return profileLastName; }
    }

    /**
     * The avatar, avatarColor and avatarInitials fields are stored as given; nothing here derives
     * them from firstName or lastName.
     */
    public static class Person {
        private String id;
        private String firstName;
        private String lastName;
        private String avatar;
        private String avatarColor;
        private String avatarInitials;

        public String getId() { return id; }

        public String getFirstName() { return firstName; }

        public String getLastName() { return lastName; }

        public String getAvatar() { return avatar; }

        public String getAvatarColor() { return avatarColor; }

        public String getAvatarInitials() { return avatarInitials; }
    }
}
