package app.consent

import com.torteria.consent.consentDomain.model.ConsentAttribute

/**
 * The user's consent as the app keeps it. Each operation is a Kotlin suspend function.
 */
interface ConsentRepository {
    suspend fun hasValidConsent(consentAttribute: ConsentAttribute): Boolean

    suspend fun hasValidConsentForAllAttributes(): Boolean

    suspend fun clearConsentSdkData()

    suspend fun recordConsentInformationGiven()
}
