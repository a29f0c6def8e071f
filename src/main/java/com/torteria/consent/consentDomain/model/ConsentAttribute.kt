/*
 * Enumerates the consent attributes; ANALYTICS is the only constant.
 */
package com.torteria.consent.consentDomain.model

enum class ConsentAttribute {
    ANALYTICS;
}
