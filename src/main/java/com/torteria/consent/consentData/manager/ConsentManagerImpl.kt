/*
 * Answers consent queries by combining three things: a feature flag, a stored timestamp of when
 * consent was last given or revoked, and the SDK's per-purpose consent. Each query first checks
 * the USER_CONSENT_SDK flag. When the flag is off, the SDK data is rejected, the timestamp is
 * cleared and a fixed default is returned. recordConsentInformationGiven must run before any
 * consent can count, because a missing timestamp reads as expired.
 */
package com.torteria.consent.consentData.manager

import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.consent.consentDomain.model.ConsentAttribute
import app.consent.ConsentRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLogger
import net.norrorel.sdk.CmpManager
import net.norrorel.sdk.common.callbacks.OnButtonClickedCallback
import org.joda.time.Duration
import org.joda.time.Instant
import app.prefs.PreferenceStore

class ConsentManagerImpl @Inject constructor(
    private val consentTool: CmpManager,
    private val preferences: PreferenceStore,
    private val appFeatureFlag: AppFeatureFlag
) : ConsentRepository {

    override suspend fun hasValidConsent(consentAttribute: ConsentAttribute): Boolean =
            proceedOrClearDataIfFeatureNotEnabled {
                withContext(Dispatchers.IO) {
                    if (isConsentExpired()) {
                        false
                    } else {
                        val purposeId = consentAttribute.toPurposeId()
                        consentTool.hasPurposeConsent(purposeId)
                    }
                }
            } ?: false

    override suspend fun hasValidConsentForAllAttributes(): Boolean =
            proceedOrClearDataIfFeatureNotEnabled {
                withContext(Dispatchers.IO) {
                    !isConsentExpired()
                }
            } ?: true

    override suspend fun clearConsentSdkData() {
        withContext(Dispatchers.IO) {
            setupCmpCallbacks()
            // Because rejection happens only when a timestamp exists, repeat calls with the
            // feature off do nothing beyond resetting the callbacks.
            if (preferences.getLong(KEY_TIME_CONSENT_GIVEN_OR_REVOKED) != null) {
                withContext(Dispatchers.Main) {
                    consentTool.rejectAll { AppLogger.log("Consent data cleared") }
                }
                // Removing the timestamp makes isConsentExpired return true until consent is
                // recorded again.
                preferences.remove(KEY_TIME_CONSENT_GIVEN_OR_REVOKED)
            }
        }
    }

    override suspend fun recordConsentInformationGiven() {
        withContext(Dispatchers.IO) {
            preferences.putLong(KEY_TIME_CONSENT_GIVEN_OR_REVOKED, Instant.now().millis)
        }
    }

    // All SDK callbacks are intentionally left empty.
    private fun setupCmpCallbacks() {
        consentTool.setCallbacks(
            null,
            {},
            {},
            { _, _ -> },
            OnButtonClickedCallback { }
        )
    }

    // Consent is treated as expired 182 days after it was last given or revoked.
    private fun isConsentExpired() =
            preferences.getLong(KEY_TIME_CONSENT_GIVEN_OR_REVOKED)?.let {
                val consentDateTime = Instant.ofEpochMilli(it)
                // For example, a timestamp from day 0 stays valid until day 182, after which
                // isBeforeNow is true.
                consentDateTime.plus(Duration.standardDays(182L)).isBeforeNow
            } ?: true

    private suspend fun <T> proceedOrClearDataIfFeatureNotEnabled(block: suspend () -> T?): T? =
            if (appFeatureFlag.isFeatureAvailable(AppFeature.USER_CONSENT_SDK).first() == true) {
                block()
            } else {
                clearConsentSdkData()
                null
            }

    companion object {
        private const val KEY_TIME_CONSENT_GIVEN_OR_REVOKED = "key_time_consent_given_or_revoked"
    }
}
