/*
 * Holds one scorecard criterion: name, description, questions and a job criteria id. It has no
 * table; instances live only inside the serialized criteria list of a Scorecard. It must therefore
 * stay Serializable and keep its fixed serialVersionUID for saved scorecards to load.
 */
package com.torteria.backoffice.interviews.model;

import java.io.Serializable;
import java.util.List;

public class ScorecardCriterion implements Serializable {
    private static final long serialVersionUID = 4418800066807111206L;
    private String name;
    private String description;
    private List<String> questions;
    private String jobCriteriaId;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public List<String> getQuestions() {
        return questions;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setJobCriteriaId(String jobCriteriaId) {
        this.jobCriteriaId = jobCriteriaId;
    }

    public void setQuestions(List<String> questions) {
        this.questions = questions;
    }
}
