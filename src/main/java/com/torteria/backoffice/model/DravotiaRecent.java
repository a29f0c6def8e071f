/*
 * Serializable, @Keep-annotated model of a timeline: a list of Event objects, each holding text
 * with Entity markers, rating criteria, comments, agrees and an optional Publisher with its
 * recipients. Each class has a fixed serialVersionUID, so Java serialization stays compatible as
 * long as fields stay compatible. Agree carries Gson annotations that accept both camelCase and
 * snake_case keys; the other classes rely on field names. Two static comparators give sort orders:
 * EventsComparator puts events newest first, and RecipientComparator orders recipients by label.
 */
package com.torteria.backoffice.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torteria.mobster.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@Keep
public class DravotiaRecent implements Serializable {
    /**
     * Plain string constants; Entity keeps its type as a free string, so nothing in these classes
     * checks a type against them.
     */
    public static final String TYPE_APPLICATION = "application";
    public static final String TYPE_CANDIDATE = "candidate";
    public static final String TYPE_HIRING_TEAM = "hiringTeam";
    public static final String TYPE_JOB = "job";
    public static final String TYPE_MENTIONED_USER = "mentionedUser";
    public static final String TYPE_RATING = "rating";
    public static final String TYPE_URL = "url";
    public static final String TYPE_USER = "user";
    /**
     * Changing this value makes previously serialized DravotiaRecent data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2972640634261122803L;
    /**
     * Null until it is set or deserialized; getTimeline and setTimeline pass the list itself, so
     * callers that edit it change this object.
     */
    private ArrayList<Event> timeline;

    @Keep
    public static class Event implements Serializable {
        private static final long serialVersionUID = -3718378031492532797L;
        /**
         * Sorts newest first by comparing rhs to lhs: for createDate 100 and 200, compare(e100,
         * e200) is 200.compareTo(100) > 0, so e200 comes first. A null createDate on either side
         * throws NullPointerException.
         */
        public static Comparator<Event> EventsComparator = new Comparator<Event>() {
            public int compare(Event lhs, Event rhs) {
                return rhs.getCreateDate().compareTo(lhs.getCreateDate());
            }
        };
        private ArrayList<Agree> agrees;
        private String authorExternalId;
        private String authorFullName;
        private String authorId;
        private String avatarPic;
        private boolean canComment;
        private String comment;
        private ArrayList<Comment> comments;
        /**
         * Boxed Long, so the value can be null when absent, unlike the primitive createDate in
         * Agree and Comment, which defaults to 0.
         */
        private Long createDate;
        private Entity[] entities;
        private String eventType;
        private String id;
        private Long lastUpdateDate;
        private Publisher publisher;
        private List<RatingCriteria> ratingCriteria;
        private String tenantId;
        private String text;

        @Keep
        public static class Agree implements Serializable {
            private static final long serialVersionUID = 7653141174471907157L;
            /**
             * With Gson, value is the key written on output and alternate keys are also accepted
             * on input, so both "external_id" and "externalId" fill externalId.
             */
            @SerializedName("name")
            private String name;
            @SerializedName(alternate = {"external_id"}, value = "externalId")
            private String externalId;
            @SerializedName(alternate = {"mugshot_url"}, value = "mugshotUrl")
            private String mugshotUrl;
            /**
             * Primitive long: a JSON object without either key leaves it at 0 instead of null.
             */
            @SerializedName(alternate = {"create_date"}, value = "createDate")
            private long createDate;
            /**
             * No annotation, so only the key "tenantId" maps here.
             */
            private String tenantId;

            /**
             * Stores arguments as given; there is no no-argument constructor, so Gson must
             * allocate Agree without running any constructor.
             */
            public Agree(String name, String externalId, String mugshotUrl, long createDate, String tenantId) {
                this.name = name;
                this.externalId = externalId;
                this.mugshotUrl = mugshotUrl;
                this.createDate = createDate;
                this.tenantId = tenantId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return this.name;
            }

            public long getCreateDate() {
                return this.createDate;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public String getTenantId() {
                return this.tenantId;
            }

            public String getExternalId() {
                return this.externalId;
            }

            public String getMugshotUrl() {
                return this.mugshotUrl;
            }
        }

        @Keep
        public static class Comment implements Serializable {
            private static final long serialVersionUID = 5230623169622877012L;
            /**
             * May be null; getAgrees returns this list itself, not a copy.
             */
            private ArrayList<Agree> agrees;
            private String authorFullName;
            private String authorType;
            private String comment;
            private long createDate;
            private String id;
            private String mugshotUrl;
            private String tenantId;

            public Comment() {}

            public Comment(String id, String authorType, String authorFullName, String comment, long createDate, String mugshotUrl, ArrayList<Agree> agrees, String tenantId) {
                this.id = id;
                this.authorType = authorType;
                this.authorFullName = authorFullName;
                this.comment = comment;
                this.createDate = createDate;
                this.mugshotUrl = mugshotUrl;
                this.agrees = agrees;
                this.tenantId = tenantId;
            }

            public String getTenantId() {
                return this.tenantId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public String getId() {
                return this.id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAuthorType() {
                return this.authorType;
            }

            public void setAuthorType(String authorType) {
                this.authorType = authorType;
            }

            public String getAuthorFullName() {
                return this.authorFullName;
            }

            public void setAuthorFullName(String authorFullName) {
                this.authorFullName = authorFullName;
            }

            public String getComment() {
                return this.comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public long getCreateDate() {
                return this.createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            /**
             * getMushoturl and setMushoturl read and write mugshotUrl despite their spelling.
             */
            public String getMushoturl() {
                return this.mugshotUrl;
            }

            public void setMushoturl(String mugshotUrl) {
                this.mugshotUrl = mugshotUrl;
            }

            public ArrayList<Agree> getAgrees() {
                return this.agrees;
            }

            public void setAgrees(ArrayList<Agree> agrees) {
                this.agrees = agrees;
            }
        }

        @Keep
        public static class Entity implements Serializable {
            private static final long serialVersionUID = 8847525448911439690L;
            private String hash;
            private String label;
            private String mongoid;
            private int[] range;
            private String type;

            /**
             * Both short constructors chain to the five-argument one, filling the missing label,
             * hash and mongoid with "" rather than null.
             */
            public Entity(String type, int[] range) {
                this(type, "", "", range, "");
            }

            public Entity(String type, String label, String hash, int[] range) {
                this(type, label, hash, range, "");
            }

            /**
             * range is stored by reference and getRange returns the same array, so edits through
             * either reach this Entity.
             */
            public Entity(String type, String label, String hash, int[] range, String mongoID) {
                this.type = type;
                this.range = range;
                this.label = label;
                this.hash = hash;
                this.mongoid = mongoID;
            }

            public String getType() {
                return this.type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int[] getRange() {
                return this.range;
            }

            public String getLabel() {
                return this.label;
            }

            public String getMongoId() {
                return this.mongoid;
            }

            public String getHash() {
                return this.hash;
            }
        }

        @Keep
        public static class Publisher implements Serializable {
            private static final long serialVersionUID = -6232061312341451171L;
            private String correlationId;
            private String messageId;
            private List<Recipient> recipients;
            /**
             * Uses Message.VisibilityEnum from com.torteria.mobster.model.
             */
            private Message.VisibilityEnum visibility;

            @Keep
            public static class Recipient implements Serializable {
                private static final long serialVersionUID = -2424104855291323666L;
                private String avatarUrl;
                private String identifier;
                private String label;
                /**
                 * Ascending, case-sensitive order by String.compareTo on label: "Zoe" sorts before
                 * "adam" because uppercase letters have lower code points. A null label on either
                 * side throws NullPointerException.
                 */
                public static Comparator<Recipient> RecipientComparator = new Comparator<Recipient>() {
                    public int compare(Recipient lhs, Recipient rhs) {
                        return lhs.getLabel().compareTo(rhs.getLabel());
                    }
                };

                public Recipient(String identifier, String label, String avatarUrl) {
                    this.identifier = identifier;
                    this.label = label;
                    this.avatarUrl = avatarUrl;
                }

                public String getIdentifier() {
                    return this.identifier;
                }

                public String getLabel() {
                    return this.label;
                }

                public String getAvatarUrl() {
                    return this.avatarUrl;
                }
            }

            /**
             * Keeps the recipients list by reference; getRecipients returns that same list.
             */
            public Publisher(String messageId, String correlationId, List<Recipient> recipients, Message.VisibilityEnum visibility) {
                this.messageId = messageId;
                this.correlationId = correlationId;
                this.recipients = recipients;
                this.visibility = visibility;
            }

            public String getCorrelationId() {
                return this.correlationId;
            }

            public List<Recipient> getRecipients() {
                return this.recipients;
            }

            public Message.VisibilityEnum getVisibility() {
                return this.visibility;
            }

            public String getMessageId() {
                return this.messageId;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }
        }

        @Keep
        public static class RatingCriteria implements Serializable {
            private static final long serialVersionUID = -8977845330313133643L;
            private String comment;
            private String name;
            /**
             * No range is checked; the int is stored and returned as given.
             */
            private int value;

            public RatingCriteria(String name, int value, String comment) {
                this.name = name;
                this.value = value;
                this.comment = comment;
            }

            public String getName() {
                return this.name;
            }

            public int getValue() {
                return this.value;
            }

            public String getComment() {
                return this.comment;
            }
        }

        /**
         * All seventeen arguments are stored as given, with lists and the entities array kept by
         * reference; nulls are accepted for every object argument.
         */
        public Event(String id, String text, Entity[] entities, Long createDate, Long lastUpdateDate, String eventType, List<RatingCriteria> ratingCriteria, boolean canComment, String comment, String authorExternalId, String authorId, String authorFullName, String avatarPic, Publisher publisher, ArrayList<Comment> comments, ArrayList<Agree> agrees, String tenantId) {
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

        public String getTenantId() {
            return this.tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Entity[] getEntities() {
            return this.entities;
        }

        public void setEntities(Entity[] entities) {
            this.entities = entities;
        }

        public Long getCreateDate() {
            return this.createDate;
        }

        public Long getLastUpdateDate() {
            return this.lastUpdateDate;
        }

        public void setLastUpdateDate(Long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public String getEventType() {
            return this.eventType;
        }

        public List<RatingCriteria> getRatingCriteria() {
            return this.ratingCriteria;
        }

        /**
         * Returns the flag set at construction; nothing in Event changes it afterwards.
         */
        public boolean canComment() {
            return this.canComment;
        }

        public String getComment() {
            return this.comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAuthorId() {
            return this.authorId;
        }

        public String getAuthorExternalId() {
            return this.authorExternalId;
        }

        public String getAuthorFullName() {
            return this.authorFullName;
        }

        public String getAvatarPic() {
            return this.avatarPic;
        }

        public Publisher getPublisher() {
            return this.publisher;
        }

        /**
         * True when the list has at least one entry; it calls size() directly, so ratingCriteria
         * must be non-null or NullPointerException is thrown.
         */
        public boolean hasRatingCriteria() {
            return getRatingCriteria().size() > 0;
        }

        public ArrayList<Comment> getComments() {
            return this.comments;
        }

        public ArrayList<Agree> getAgrees() {
            return this.agrees;
        }

        public void setAgrees(ArrayList<Agree> agrees) {
            this.agrees = agrees;
        }
    }

    /**
     * Returns the internal list, which is null when nothing has set it.
     */
    public ArrayList<Event> getTimeline() {
        return this.timeline;
    }

    public void setTimeline(ArrayList<Event> timeline) {
        this.timeline = timeline;
    }
}
