/*
 * Domain-level permission kinds, such as messaging, reviewing, notes and hiring.
 */
package com.torteria.backoffice.candidates.domain.model

enum class PermissionsEnumDomainModel {
    MESSAGE,
    VIEW_MESSAGE,
    PHONE_CALL,
    REJECT,
    WITHDRAW,
    REVIEW,
    VIEW_RATING,
    WRITE_NOTE,
    VIEW_NOTES,
    HIRE,
    CONVERT,
    CHANGE_STATE
}
