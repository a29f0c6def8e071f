/*
 * Keeps consent in a CmpRepository over PrefsStorage and reports problems and changes through
 * CmpCallbackManager. Saving writes descriptions, persists the consent, then notifies listeners. A
 * failed persist or unparsable JSON raises an error callback and a full reset. The companion
 * functions reach storage without an instance.
 */
package consent

import android.content.Context
import java.util.Date
import net.norrorel.sdk.common.CmpError
import net.norrorel.sdk.common.callbacks.CmpCallbackManager
import net.norrorel.sdk.common.utils.UseCase
import net.norrorel.sdk.consentlayer.model.CmpConsent
import net.norrorel.sdk.consentlayer.model.valueObjects.RegulationStatus
import net.norrorel.sdk.consentlayer.model.valueObjects.a
import net.norrorel.sdk.consentlayer.repository.CmpRepository
import storage.PrefsStorage

// Loads, persists and resets the locally stored consent
internal class ConsentManager(
    val context: Context
) {

    val repository = CmpRepository(PrefsStorage(context))


    internal companion object {
        fun removeConsent(context: Context) =
            CmpRepository(PrefsStorage(context)).removeCmpConsentDTO()

        private fun removeMetadata(context: Context) = CmpRepository(PrefsStorage(context)).removeMetadata()

        // Clears the consent, then the metadata, then calls reset on the repository; each step
        // uses its own repository over a new PrefsStorage for the context.
        fun reset(context: Context) = CmpRepository(PrefsStorage(context)).let {
            removeConsent(context)
            removeMetadata(context)
            it.reset()
        }
    }

    /**
     * The empty consent returned here is not written back to storage.
     */
    fun loadConsent(): CmpConsent {
        return repository.cmpConsentDTO ?: run {
            CmpCallbackManager.triggerErrorCallback(
                CmpError.a,
                "Error while parsing Consent. Consent will be reset"
            )
            CmpConsent.emptyConsent()
        }
    }

    /**
     * Prefers the Base64 string of the loaded consent and reads the V1 string only when that one
     * is empty.
     */
    fun getConsentString(): String {
        return loadConsent().cmpStringBase64Encoded.let {
            if (it.isEmpty()) {
                repository.getV1ConsentString()
            } else {
                it
            }
        }
    }

    fun getLastRequested(): Date {
        return repository.getLastRequested()
    }

    fun getRegulationStatus(): RegulationStatus {
        // The non-null assertion throws NullPointerException when RegulationStatus.a returns null.
        return RegulationStatus.a(loadConsent().regulation)!!
    }

    fun notifyCallbacks(consent: CmpConsent) {
        CmpCallbackManager.triggerButtonClickedCallback(consent.lastButtonEvent.a())

        consent.consentMode?.let {
            CmpCallbackManager.triggerConsentModeUpdate(it)
        }
    }

    internal fun getCheckApiLastUpdate(): Date? = repository.getLastCheckApiUpdate(context)

    internal fun saveCheckApiResponse(isUsed: Boolean) {
        // The answer and its update time are written together, so getCheckApiLastUpdate follows
        // each save.
        repository.setCheckApiResponse(context, isUsed)
        repository.setCheckApiLastUpdate(context)
    }

    fun saveConsent(consent: CmpConsent, useCase: UseCase) {
        saveDescriptions(consent.metadata)
        // On success the request time is set to now and the check-API flag is cleared; on failure
        // all stored values are reset.
        repository.persistConsent(consent).also {
            if (it) {
                repository.setLastRequested(Date())
                repository.setCheckApiResponse(context, false)
            } else {
                CmpCallbackManager.triggerErrorCallback(CmpError.a, "Error while persisting Consent. Clear all values")
                reset(context)
            }
        }
        // Callbacks fire after a failed persist as well; only the DRY use case skips them.
        if (useCase != UseCase.DRY) {
            notifyCallbacks(consent)
        }
    }

    fun saveConsentJson(consentJson: String, useCase: UseCase): Boolean {
        // Only IllegalArgumentException is caught, and true is returned once saveConsent finishes,
        // whatever persistConsent reported.
        return try {
            val consent = CmpConsent.fromJson(consentJson)
            net.norrorel.sdk.common.utils.a.a("Saving Consent: $consentJson")
            saveConsent(consent, useCase)
            true
        } catch (e: IllegalArgumentException) {
            CmpCallbackManager.triggerErrorCallback(CmpError.a, e.message ?: "Error while parsing JSON")
            reset(context)
            false
        }
    }

    private fun saveDescriptions(metadata: List<CmpPurpose>?) {
        repository.run {
            saveConsentDescriptionKeys(metadata)
            saveDescriptionFields(metadata)
        }
    }
}
