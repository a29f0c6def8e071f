package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user still owes feedback on an application.
 */
public class PendingFeedback {
    @SerializedName("pending_feedback")
    private Boolean pendingFeedback;

    public Boolean getPendingFeedback() {
        return pendingFeedback;
    }
}
