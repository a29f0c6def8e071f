/*
 * Opens the consent SDK's prompt only when the USER_CONSENT_SDK feature flag is on; otherwise it
 * clears stored consent data instead. Before the layer opens, callbacks are registered.
 * Accept-all, reject-all and save then record that consent information was given, and SDK errors
 * call onError. When previous state is not retained, every consent is rejected first, and the
 * prompt opens from the rejection's callback.
 */
package com.torteria.consent.consentUi

import android.content.Context
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import app.consent.ConsentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.norrorel.sdk.CmpManager
import net.norrorel.sdk.common.callbacks.OnButtonClickedCallback
import net.norrorel.sdk.consentlayer.model.valueObjects.CmpButtonEvent

class ConsentManagerUi @Inject constructor(
    private val consentTool: CmpManager,
    private val consentManager: ConsentRepository,
    private val appFeatureFlag: AppFeatureFlag
) {

    /**
     * A null result means the flag was off and consent data was cleared; otherwise the prompt was
     * requested.
     */
    suspend fun openConsentPrompt(
        activityContext: Context,
        retainPreviousState: Boolean,
        onError: () -> Unit = {}
    ): Unit? = proceedOrClearDataIfFeatureNotEnabled {
        if (retainPreviousState) {
            openPrompt(
                activityContext,
                onError
            )
        } else {
            // The prompt opens only inside rejectAll's callback, so it opens after the rejection
            // and not alongside it.
            consentTool.rejectAll { openPrompt(activityContext, onError) }
        }
    }

    private fun openPrompt(context: Context, onError: () -> Unit) {
        val callback = OnButtonClickedCallback { event ->
            when (event) {
                CmpButtonEvent.AcceptAll,
                CmpButtonEvent.RejectAll,
                CmpButtonEvent.Save -> CoroutineScope(Dispatchers.Main).launch { consentManager.recordConsentInformationGiven() }

                CmpButtonEvent.Unknown -> {
                    //no-op
                }

                CmpButtonEvent.Close -> {
                    //no-op
                }
            }
        }
        // Registered before openConsentLayer so this layer's events reach these handlers; the
        // error handler ignores both of its arguments.
        consentTool.setCallbacks(
            null,
            null,
            null,
            { _, _ -> onError() },
            callback
        )
        consentTool.openConsentLayer(context)
    }

    // Runs the block only when the consent SDK feature is enabled, otherwise clears stored consent data.
    private suspend fun <T> proceedOrClearDataIfFeatureNotEnabled(proceed: suspend () -> T): T? {
        // Only the flag's first emission is read, and a null value counts as disabled because of
        // the comparison with true.
        return if (appFeatureFlag.isFeatureAvailable(AppFeature.USER_CONSENT_SDK).first() != true) {
            consentManager.clearConsentSdkData()
            null
        } else {
            proceed()
        }
    }
}
