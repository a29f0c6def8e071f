/*
 * Wraps Employment entries in an array that is stored whole in Candidate's employment column; the
 * array is kept and returned without copying.
 */
package com.torteria.backoffice.candidates.data;

import java.io.Serializable;

public class EmploymentHistory implements Serializable {
    private static final long serialVersionUID = -3584253704719027592L;

    private Employment[] history;

    public EmploymentHistory(Employment[] history) {
        this.history = history;
    }

    public Employment[] getHistory() {
        return history;
    }
}
