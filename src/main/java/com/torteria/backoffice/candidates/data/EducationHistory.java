/*
 * Wraps Education entries in an array that is stored whole in Candidate's education column; the
 * array is kept and returned without copying.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

public class EducationHistory implements Serializable {

    private static final long serialVersionUID = -3584253704719027592L;

    private Education[] history;

    public EducationHistory(Education[] history) {
        this.history = history;
    }

    public Education[] getHistory() {
        return history;
    }
}
