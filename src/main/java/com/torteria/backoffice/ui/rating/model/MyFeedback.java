/*
 * Serializable holder for one feedback record: MyFeedback wraps a single Feedback, which carries
 * an overall score, a free-text comment, two rating totals and a list of Criterion entries, each
 * with its own value, comment and descriptive text. Only the score and the comment at each level
 * have setters, and every other field has no setter.
 */
package com.torteria.backoffice.ui.rating.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import l8.a_2;

public class MyFeedback implements Serializable {

    /**
     * Fixed stream version id; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8989376638917604744L;

    @a_2
    @Keep
    private Feedback feedback;

    /**
     * Leaves feedback null, so getFeedback returns null until the field is filled in by other
     * means.
     */
    public MyFeedback() {
    }

    public Feedback getFeedback() {
        return feedback;
    }

    public static class Feedback implements Serializable {
        private static final long serialVersionUID = 7890487808556169156L;

        @a_2
        @Keep
        private List<Criterion> criteria;
        @a_2
        @Keep
        private String comment;
        @a_2
        @Keep
        private int overall;
        @a_2
        @Keep
        private int allRatingsCount;
        @a_2
        @Keep
        private int allRatingsSum;

        public Feedback() {

        }

        public String getComment() {
            return comment;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that edits it changes this
         * Feedback; it is null when never set.
         */
        public List<Criterion> getCriteria() {
            return criteria;
        }

        public int getOverall() {
            return overall;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public static class Criterion implements Serializable {
            private static final long serialVersionUID = 6876710572771214741L;

            @a_2
            @Keep
            private int value;
            @a_2
            @Keep
            private String comment;
            @a_2
            @Keep
            private String criterionId;
            @Keep private String name;
            @Keep private List<String> questions;

            @Keep
            private String description;

            public Criterion() {
            }

            public String getComment() {
                return comment;
            }

            public String getDescription() {
                return description;
            }

            public String getName() {
                return name;
            }

            public List<String> getQuestions() {
                return questions;
            }
            public int getValue() {
                return value;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }


    }
}
