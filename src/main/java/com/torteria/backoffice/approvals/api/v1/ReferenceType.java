/*
 * Enum of the two reference kinds, JOB and OFFER, each carrying a matching string from
 * getReferenceType; allValues returns a new array of both in declaration order.
 */
package com.torteria.backoffice.approvals.api.v1;

public enum ReferenceType {
  JOB("JOB"),
  OFFER("OFFER");

  private final String referenceType;

  private ReferenceType(String referenceType) {
    this.referenceType = referenceType;
  }

  public final String getReferenceType() {
    return referenceType;
  }

  public static final ReferenceType[] allValues() {
    return new ReferenceType[]{
        JOB,
        OFFER
    };
  }
}
