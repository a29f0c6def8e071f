package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A candidate with one of their applications and the list of all of them.
 */
public class Person {
    @SerializedName("candidate")
    private CandidateV2 candidate;
    @SerializedName("application")
    private ApplicationV2 application;
    @SerializedName("all_applications")
    private List<CandidateApplicationListEntry> allApplications;

    public CandidateV2 getCandidate() {
        return candidate;
    }

    public ApplicationV2 getApplication() {
        return application;
    }

    public List<CandidateApplicationListEntry> getAllApplications() {
        return allApplications;
    }
}
