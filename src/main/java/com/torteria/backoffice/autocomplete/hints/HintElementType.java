/*
 * Lists hint categories, each tied to a drawable resource id; hint classes report a constant's
 * ordinal as their type.
 */
package com.torteria.backoffice.autocomplete.hints;

import com.torteria.backoffice.R;

public enum HintElementType {

    /**
     * EMPLOYEE and CANDIDATE share the same blank avatar drawable.
     */
    EMPLOYEE(R.drawable._avatar_blank),
    JOB(R.drawable.ic_job_approval_avatar),
    CANDIDATE(R.drawable._avatar_blank);

    private int resId;

    HintElementType(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
