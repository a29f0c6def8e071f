/*
 * Maps a consent attribute to the purpose id string passed to hasPurposeConsent.
 */
package com.torteria.consent.consentData.manager

import com.torteria.consent.consentDomain.model.ConsentAttribute

fun ConsentAttribute.toPurposeId(): String =
        when (this) {
            ConsentAttribute.ANALYTICS -> "c54"
        }
