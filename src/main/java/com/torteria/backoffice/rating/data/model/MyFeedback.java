/*
 * Holds one user's own feedback as a Gson- and Java-serializable model: a MyFeedback wraps one
 * Feedback, which holds an overall score, a free-text comment and a list of Criterion entries.
 * Only @Expose fields take part when Gson is built to honour that annotation. In that case a
 * Criterion's id, comment and value are written and read, while its name, description and
 * questions are not. Each class pins its serialVersionUID, and Criterion equality and hashing
 * cover every one of its fields.
 */
package com.torteria.backoffice.rating.data.model;

import androidx.annotation.Keep;

import java.util.Objects;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;

public class MyFeedback implements Serializable {
    /**
     * A pinned id means Java serialization does not derive it from the class shape, so a
     * compatible change to the fields does not by itself make earlier streams unreadable.
     */
    private static final long serialVersionUID = 8989376638917604744L;

    @Expose
    @Keep
    private Feedback feedback;

    public MyFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    public static class Feedback implements Serializable {
        private static final long serialVersionUID = 7890487808556169156L;

        @Expose
        @Keep
        private int overall;

        @Expose
        @Keep
        private String comment;

        @Expose
        @Keep
        private List<Criterion> criteria;

        @Expose
        @Keep
        private int allRatingsCount;

        @Expose
        @Keep
        private int allRatingsSum;

        public Feedback(int overall, String comment, List<Criterion> criteria) {
            this.overall = overall;
            this.comment = comment;
            this.criteria = criteria;

            // The two aggregate counters start at zero, and nothing in this class changes them, so
            // only deserialization can give them other values.
            this.allRatingsCount = 0;
            this.allRatingsSum = 0;
        }

        public String getComment() {
            return comment;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        public int getOverall() {
            return overall;
        }

        public static class Criterion implements Serializable {
            private static final long serialVersionUID = 6876710572771214741L;

            @Expose
            @Keep
            private String criterionId;

            @Keep
            private String name;

            @Keep
            private String description;

            @Expose
            @Keep
            private String comment;

            @Expose
            @Keep
            private int value;

            /**
             * Like name and description, the questions are carried only through the constructor or
             * Java serialization, not through expose-only JSON.
             */
            @Keep
            private List<String> questions;


            public Criterion(String criterionId, String name, String description, String comment, int value,
                             List<String> questions) {
                this.criterionId = criterionId;
                this.name = name;
                this.description = description;
                this.comment = comment;
                this.value = value;
                this.questions = questions;
            }

            public String getComment() {
                return comment;
            }

            public String getCriterionId() {
                return criterionId;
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

            /**
             * Equality compares all six fields, including ones left out of JSON. Two criteria with
             * the same id and value but different names are therefore unequal, and hashCode hashes
             * the same six fields so the contract holds.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Criterion criterion = (Criterion) o;
                return value == criterion.value && Objects.equals(criterionId, criterion.criterionId) && Objects.equals(name, criterion.name) && Objects.equals(description, criterion.description) && Objects.equals(comment, criterion.comment) && Objects.equals(questions, criterion.questions);
            }

            public int getValue() {
                return value;
            }

            @Override
            public int hashCode() {
                return Objects.hash(criterionId, name, description, comment, value, questions);
            }
        }
    }
}
