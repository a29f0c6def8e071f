/*
 * Serializable value object for one education entry, with begin and end dates as
 * YearMonthDayEntity plus text for degree, major, institution, location and description. Instances
 * live in an EducationHistory array that is stored on Candidate.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

/**
 * Serialized inside EducationHistory. YearMonthDayEntity must also be Serializable, or writing the
 * candidate fails.
 */
public class Education implements Serializable {

    /**
     * Fixed so that stored EducationHistory blobs keep deserializing after recompiles, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 4683411105327888125L;

    private String uid;
    private YearMonthDayEntity begin;
    private YearMonthDayEntity end;
    private boolean current;
    private String degree;
    private String major;
    private String institution;
    private String location;
    private String description;

    public YearMonthDayEntity getBegin() {
        return begin;
    }

    public String getDegree() {
        return degree;
    }

    public String getDescription() {
        return description;
    }

    public YearMonthDayEntity getEnd() {
        return end;
    }

    public String getInstitution() {
        return institution;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setBegin(YearMonthDayEntity begin) {
        this.begin = begin;
    }

    public void setDegree(String degree) { this.degree = degree; }

    public void setEnd(YearMonthDayEntity end) {
        this.end = end;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setMajor(String major) {
        this.major = major;
    }

}
