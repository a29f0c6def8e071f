/*
 * Holds a candidate's name, application id, application UUID and candidate UUID, and marks each
 * absent value with its own sentinel string instead of null. The has methods count a field as
 * present only when it is non-null and differs from its sentinel, ignoring case. The nested
 * Builder collects values through chainable setters and hands them to build, which copies over
 * only the values that are not sentinels.
 */
package com.torteria.backoffice.candidates.model;

import java.io.Serializable;

public class CandidateInfo implements Serializable {
	private static final long serialVersionUID = 2690866484936119561L;

    /**
     * Each field starts at its sentinel, so every has method on a new instance returns false until
     * a real value is stored.
     */
    private String name = "INVALID_CANDIDATE_NAME";
    private String applicationId = "INVALID_APPLICATION_ID";
    private String applicationUUID = "INVALID_APPLICATION_UUID";
    private String candidateUUID = "INVALID_CANDIDATE_UUID";
    
    public String getApplicationId() {
    	return applicationId;
    }
    
    public String getApplicationUUID() {
        return applicationUUID;
    }

    public String getCandidateUUID() {
    	return candidateUUID;
    }
    
    public String getName() {
        return name;
    }

    public boolean hasApplicationId() {
    	return applicationId != null && !applicationId.equalsIgnoreCase("INVALID_APPLICATION_ID");
    }

    public boolean hasApplicationUUID() {
        return applicationUUID != null && !applicationUUID.equalsIgnoreCase("INVALID_APPLICATION_UUID");
    }

    public boolean hasCandidateUUID() {
    	return candidateUUID != null && !candidateUUID.equalsIgnoreCase("INVALID_CANDIDATE_UUID");
    }
    
    public boolean hasName() {
        // The comparison ignores case, so a name of "invalid_candidate_name" also counts as
        // absent.
        return name != null && !name.equalsIgnoreCase("INVALID_CANDIDATE_NAME");
    }

    public void setApplicationId(String anApplicationId) {
    	applicationId = anApplicationId;
    }

    public void setApplicationUUID(String anApplicationUUID) {
        applicationUUID = anApplicationUUID;
    }

    public void setCandidateUUID(String candidateUUID) {
    	this.candidateUUID = candidateUUID;
    }

    /**
     * Unlike the Builder setters, these setters store null as given; the getter then returns null
     * and the matching has method returns false.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fields start at the same sentinels as CandidateInfo, so any field never set leaves the built
     * object's default in place.
     */
    public static class Builder {
        public String name = "INVALID_CANDIDATE_NAME";
        public String applicationId = "INVALID_APPLICATION_ID";
        public String applicationUUID = "INVALID_APPLICATION_UUID";
        public String candidateUUID = "INVALID_CANDIDATE_UUID";

        /**
         * build requires every field to be non-null, which the setters ensure by mapping null to
         * the sentinel. For example, setName("Ana") with nothing else set yields an object where
         * only hasName is true.
         */
        public CandidateInfo build() {
            CandidateInfo info = new CandidateInfo();
            if (!name.equalsIgnoreCase("INVALID_CANDIDATE_NAME")) info.setName(name);
            if (!applicationId.equalsIgnoreCase("INVALID_APPLICATION_ID")) info.setApplicationId(applicationId);
            if (!applicationUUID.equalsIgnoreCase("INVALID_APPLICATION_UUID")) info.setApplicationUUID(applicationUUID);
            if (!candidateUUID.equalsIgnoreCase("INVALID_CANDIDATE_UUID")) info.setCandidateUUID(candidateUUID);

            return info;
        }

        public Builder setApplicationId(String anApplicationId) {
            applicationId = anApplicationId == null ? "INVALID_APPLICATION_ID" : anApplicationId;
            return this;
        }

        public Builder setApplicationUUID(String anApplicationUUID) {
            applicationUUID = anApplicationUUID == null ? "INVALID_APPLICATION_UUID" : anApplicationUUID;
            return this;
        }

        public Builder setCandidateUUID(String aCandidateUUID) {
            candidateUUID = aCandidateUUID == null ? "INVALID_CANDIDATE_UUID" : aCandidateUUID;
            return this;
        }

        public Builder setName(String name) {
            // Null becomes the sentinel, so a null name is skipped by build rather than copied.
            this.name = name == null ? "INVALID_CANDIDATE_NAME" : name;
            return this;
        }
    }
}
