/*
 * Names the two message kinds, EMPLOYEE_MSG and CANDIDATE_MSG; the enum has no fields or methods.
 */
package com.torteria.backoffice.messages.element;

public enum MessageType {
    EMPLOYEE_MSG, CANDIDATE_MSG
}
