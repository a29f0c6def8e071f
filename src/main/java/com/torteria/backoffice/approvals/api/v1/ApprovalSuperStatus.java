/*
 * A single-constant enum whose constant AWAITING maps to the status string returned by getStatus;
 * allValues returns a fresh array holding it.
 */
package com.torteria.backoffice.approvals.api.v1;

public enum ApprovalSuperStatus {
  AWAITING("PENDING");

  private final String status;

  private ApprovalSuperStatus(String status) {
    this.status = status;
  }

  public final String getStatus() {
    return status;
  }

  public static final ApprovalSuperStatus[] allValues() {
    return new ApprovalSuperStatus[]{
        AWAITING
    };
  }
}
