/*
 * Decoded by Gson from the counters response. It has no setters, so its fields are filled only by
 * reflection.
 */
package com.torteria.mobster.approvals.model;

/**
 * The approvals waiting for the user's decision, counted by kind.
 */
public class ApprovalCounters {
    private PendingUserDecision pendingUserDecision;

    public PendingUserDecision getPendingUserDecision() {
        return pendingUserDecision;
    }

    public static class PendingUserDecision {
        /**
         * Boxed, so a count absent from the JSON stays null rather than becoming 0.
         */
        private Integer jobApprovalsCounter;
        private Integer offerApprovalsCounter;

        public Integer getJobApprovalsCounter() {
            return jobApprovalsCounter;
        }

        public Integer getOfferApprovalsCounter() {
            return offerApprovalsCounter;
        }
    }
}
