package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The screening questions of an application with their answers.
 */
public class AllAnswers {
    @SerializedName("all_answers")
    private List<ScreeningAnswer> allAnswers;

    public List<ScreeningAnswer> getAllAnswers() {
        return allAnswers;
    }
}
