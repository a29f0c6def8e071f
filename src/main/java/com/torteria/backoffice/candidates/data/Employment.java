/*
 * Serializable value object for one job a candidate held, with begin and end dates, a current
 * flag, employer, position and description. Instances sit in an EmploymentHistory array that is
 * stored on Candidate.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

/**
 * Serialized inside EmploymentHistory. YearMonthDayEntity must be Serializable too, or saving fails.
 */
public class Employment implements Serializable {

    /**
     * Fixed so that stored EmploymentHistory blobs still load after recompiles; changing it breaks
     * existing rows.
     */
    private static final long serialVersionUID = 8211357828000113438L;

    private String uid;
    private YearMonthDayEntity begin;
    private YearMonthDayEntity end;
    /**
     * Primitive, so false until setCurrent(true) is called. An entry with current set can still
     * carry an end date, because nothing here ties the two together.
     */
    private boolean current;
    private String employer;
    private String position;
    private String description;

    public YearMonthDayEntity getBegin() {
        return begin;
    }

    public String getDescription() {
        return description;
    }

    public String getEmployer() {
        return employer;
    }

    public YearMonthDayEntity getEnd() {
        return end;
    }

    public String getPosition() {
        return position;
    }

    public boolean isCurrent() { return current; }

    public void setBegin(YearMonthDayEntity begin) {
        this.begin = begin;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public void setEnd(YearMonthDayEntity end) {
        this.end = end;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
