/*
 * Enumerates the kinds of rows an approvals list can show.
 */
package com.torteria.backoffice.approvals.ui.list.element;

public enum ApprovalsListElementType {
    HEADER,
    EMPTY_STATE,
    APPROVAL,
    ARCHIVES,
    LONG_SEPARATOR,
    SHORT_SEPARATOR
}
