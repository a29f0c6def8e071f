/*
 * Models a timeline of events as plain serializable data: the outer object holds one list of
 * Event, and each Event nests its entities, rating criteria, publisher with recipients, comments
 * and agrees as static inner types. Constructors and setters keep the references they are given,
 * so lists and arrays stay shared with the caller and nothing is copied or validated. Events can
 * be sorted newest first with EventsComparator, and recipients can be sorted by label with
 * RecipientComparator. Agree alone maps JSON keys through Gson annotations that accept both
 * camelCase and snake_case spellings.
 */
package com.torteria.backoffice.dravotia.domain;

import androidx.annotation.Keep;

import com.torteria.mobster.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class DravotiaRecent implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it, or any nested class's value, makes
     * previously serialized instances fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = -2972640634261122803L;
    /**
     * Type names exposed as constants. Entity keeps its type as a plain String, so nothing here
     * ties an entity to one of these values, and matching against them is left to the code that
     * uses them.
     */
    public static final String TYPE_USER = "user";
    public static final String TYPE_HIRING_TEAM = "hiringTeam";
    public static final String TYPE_MENTIONED_USER = "mentionedUser";
    public static final String TYPE_CANDIDATE = "candidate";
    public static final String TYPE_APPLICATION = "application";
    public static final String TYPE_RATING = "rating";
    public static final String TYPE_JOB = "job";
    /**
     * Null until setTimeline or deserialization fills it; getTimeline returns this same list, so
     * changes made through it alter this object.
     */
    private ArrayList<Event> timeline;

    public ArrayList<Event> getTimeline() {
        return timeline;
    }

    public void setTimeline(ArrayList<Event> timeline) {
        this.timeline = timeline;
    }

    /**
     * One timeline entry. Only some fields have setters: createDate, eventType, the author fields,
     * ratingCriteria, canComment, publisher and comments cannot be reassigned through this class's
     * methods after construction.
     */
    @Keep
    public static class Event implements Serializable {

        private static final long serialVersionUID = -3718378031492532797L;
        private String id;
        private String text;
        private Entity[] entities;
        /**
         * Boxed, so it can be null; sorting with EventsComparator needs it set on every event in
         * the list.
         */
        private Long createDate;
        private Long lastUpdateDate;
        private String eventType;
        private List<RatingCriteria> ratingCriteria;
        private boolean canComment;
        private String comment;
        private String authorExternalId;
        private String authorId;
        private String authorFullName;
        private String avatarPic;
        private Publisher publisher;
        private ArrayList<Comment> comments;
        private ArrayList<Agree> agrees;
        private String tenantId;
        // Newest events first
        public static Comparator<Event> EventsComparator = new Comparator<Event>() {
            public int compare(Event ev1, Event ev2) {
                // The arguments are swapped so the larger createDate sorts first: with ev1 at 100
                // and ev2 at 200, 200 compared to 100 is positive, so ev1 goes after ev2. A null
                // createDate on either event throws NullPointerException here.
                return ev2.getCreateDate().compareTo(ev1.getCreateDate());
            }
        };

        /**
         * Stores every argument as given, without copying or null checks; passing null for
         * ratingCriteria makes hasRatingCriteria throw later.
         */
        public Event(String id, String text, Entity[] entities, Long createDate, Long lastUpdateDate, String eventType,
                List<RatingCriteria> ratingCriteria, boolean canComment, String comment, String authorExternalId,
                String authorId, String authorFullName, String avatarPic, Publisher publisher,
                ArrayList<Comment> comments, ArrayList<Agree> agrees, String tenantId) {
            this.id = id;
            this.text = text;
            this.entities = entities;
            this.createDate = createDate;
            this.lastUpdateDate = lastUpdateDate;
            this.eventType = eventType;
            this.ratingCriteria = ratingCriteria;
            this.canComment = canComment;
            this.comment = comment;
            this.authorExternalId = authorExternalId;
            this.authorId = authorId;
            this.authorFullName = authorFullName;
            this.avatarPic = avatarPic;
            this.publisher = publisher;
            this.comments = comments;
            this.agrees = agrees;
            this.tenantId = tenantId;
        }

        public boolean canComment() {
            return canComment;
        }

        public ArrayList<Agree> getAgrees() {
            return agrees;
        }

        public String getAuthorExternalId() {
            return authorExternalId;
        }

        public String getAuthorFullName() {
            return authorFullName;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getAvatarPic() {
            return avatarPic;
        }

        public String getComment() {
            return comment;
        }

        public ArrayList<Comment> getComments() {
            return comments;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public Entity[] getEntities() {
            return entities;
        }

        public String getEventType() {
            return eventType;
        }

        public String getId() {
            return id;
        }

        public Long getLastUpdateDate() {
            return lastUpdateDate;
        }

        public Publisher getPublisher() {
            return publisher;
        }

        public List<RatingCriteria> getRatingCriteria() {
            return ratingCriteria;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getText() {
            return text;
        }

        public void setAgrees(ArrayList<Agree> agrees) {
            this.agrees = agrees;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setEntities(Entity[] entities) {
            this.entities = entities;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastUpdateDate(Long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setText(String text) {
            this.text = text;
        }


        public boolean hasRatingCriteria() {
            // Needs a non-null ratingCriteria list: an empty list gives false, a list with one
            // entry gives true, and null throws NullPointerException.
            return getRatingCriteria().size() > 0;
        }

        /**
         * Typed item attached to an event; type is the only field that can be changed after
         * construction.
         */
        @Keep
        public static class Entity implements Serializable {

            private static final long serialVersionUID = 8847525448911439690L;
            private String type;
            private String label;
            private String hash;
            /**
             * Stored and returned as the same array, so writes to the result of getRange change
             * this entity; its length and contents are not checked here.
             */
            private int[] range;
            private String mongoid;

            public String getHash() {
                return hash;
            }

            public String getLabel() {
                return label;
            }

            public String getMongoId() {
                return mongoid;
            }

            public int[] getRange() {
                return range;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * The shorter constructors delegate to the five-argument one and set each omitted
             * label, hash or mongoid to an empty string instead of leaving it null. For example,
             * this two-argument form makes getLabel, getHash and getMongoId all return non-null
             * values.
             */
            public Entity(String type, int[] range) {
                this(type, "", "", range, "");
            }

            public Entity(String type, String label, String hash, int[] range) {
                this(type, label, hash, range, "");
            }

            public Entity(String type, String label, String hash, int[] range, String mongoid) {
                this.type = type;
                this.range = range;
                this.label = label;
                this.hash = hash;
                this.mongoid = mongoid;
            }

        }

        /**
         * Holds message and correlation ids, a recipient list and a visibility value from
         * Message.VisibilityEnum; only messageId can be changed after construction.
         */
        @Keep
        public static class Publisher implements Serializable {

            private static final long serialVersionUID = -6232061312341451171L;
            private String messageId;
            private String correlationId;
            /**
             * Kept as the caller's list, so sorting it with RecipientComparator reorders the list
             * this Publisher holds.
             */
            private List<Recipient> recipients;
            private Message.VisibilityEnum visibility;

            public Publisher(String messageId, String correlationId, List<Recipient> recipients,
                    Message.VisibilityEnum visibility) {
                this.messageId = messageId;
                this.correlationId = correlationId;
                this.recipients = recipients;
                this.visibility = visibility;
            }

            public String getCorrelationId() {
                return correlationId;
            }

            public String getMessageId() {
                return messageId;
            }

            public List<Recipient> getRecipients() {
                return recipients;
            }

            public Message.VisibilityEnum getVisibility() {
                return visibility;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }


            @Keep
            public static class Recipient implements Serializable {

                private static final long serialVersionUID = -2424104855291323666L;
                private String identifier;
                private String label;
                private String avatarUrl;
                // Sorts recipients by label
                public static Comparator<Recipient> RecipientComparator = new Comparator<Recipient>() {
                    public int compare(Recipient rec1, Recipient rec2) {
                        // Uses natural String order, which is case-sensitive: a label of Zed sorts
                        // before amy because uppercase letters have lower char values. A null
                        // label on either recipient throws NullPointerException.
                        return rec1.getLabel().compareTo(rec2.getLabel());
                    }
                };

                public Recipient(String identifier, String label, String avatarUrl) {
                    this.identifier = identifier;
                    this.label = label;
                    this.avatarUrl = avatarUrl;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public String getIdentifier() {
                    return identifier;
                }

                public String getLabel() {
                    return label;
                }

            }

        }

        /**
         * A named score with a comment. Value is a primitive int, so it can never be null, and a
         * missing value shows up as 0.
         */
        @Keep
        public static class RatingCriteria implements Serializable {

            private static final long serialVersionUID = -8977845330313133643L;
            private String name;
            private int value;
            private String comment;

            public RatingCriteria(String name, int value, String comment) {
                this.name = name;
                this.value = value;
                this.comment = comment;
            }

            public String getComment() {
                return comment;
            }

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

        }

        /**
         * Entry type for the agrees lists of both Event and Comment.
         */
        @Keep
        public static class Agree implements Serializable {

            private static final long serialVersionUID = 7653141174471907157L;

            /**
             * Gson writes externalId and reads either externalId or external_id. The same pattern
             * applies to createDate and mugshotUrl below.
             */
            @SerializedName(value = "externalId", alternate = {"external_id"})
            private String externalId;
            /**
             * Primitive long, unlike Event's boxed createDate, so it is never null and a missing
             * key leaves it at 0.
             */
            @SerializedName(value = "createDate", alternate = {"create_date"})
            private long createDate;
            @SerializedName("name")
            private String name;
            @SerializedName(value = "mugshotUrl", alternate = {"mugshot_url"})
            private String mugshotUrl;
            private String tenantId;

            public Agree(String name, String externalId, String mugshotUrl, long createDate, String tenantId) {
                this.name = name;
                this.externalId = externalId;
                this.mugshotUrl = mugshotUrl;
                this.createDate = createDate;
                this.tenantId = tenantId;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getExternalId() {
                return externalId;
            }

            public String getMugshotUrl() {
                return mugshotUrl;
            }

            public String getName() {
                return name;
            }

            public String getTenantId() {
                return tenantId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

        }

        /**
         * Entry type for Event's comments list, with its own agrees list. Unlike Event, every
         * field here has a setter.
         */
        @Keep
        public static class Comment implements Serializable {

            private static final long serialVersionUID = 5230623169622877012L;

            private long createDate;
            private String comment;
            private String id;
            private String authorFullName;
            private String mugshotUrl;
            private String authorType;
            private ArrayList<Agree> agrees;
            private String tenantId;

            /**
             * No-argument constructor for building a Comment field by field through the setters.
             * Until they are set, createDate is 0 and every other field is null.
             */
            public Comment() {}

            public Comment(String id, String authorType, String authorFullName, String comment, long createDate,
                    String mugshotUrl, ArrayList<Agree> agrees, String tenantId) {
                this.id = id;
                this.authorType = authorType;
                this.authorFullName = authorFullName;
                this.comment = comment;
                this.createDate = createDate;
                this.mugshotUrl = mugshotUrl;
                this.agrees = agrees;
                this.tenantId = tenantId;
            }

            public ArrayList<Agree> getAgrees() {
                return agrees;
            }

            public String getAuthorFullName() {
                return authorFullName;
            }

            public String getAuthorType() {
                return authorType;
            }

            public String getComment() {
                return comment;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getId() {
                return id;
            }

            public String getMushoturl() {
                return mugshotUrl;
            }

            public String getTenantId() {
                return tenantId;
            }

            public void setAgrees(ArrayList<Agree> agrees) {
                this.agrees = agrees;
            }

            public void setAuthorFullName(String authorFullName) {
                this.authorFullName = authorFullName;
            }

            public void setAuthorType(String authorType) {
                this.authorType = authorType;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMushoturl(String mugshotUrl) {
                this.mugshotUrl = mugshotUrl;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

        }

    }

}
