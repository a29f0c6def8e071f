// Stand-in for the consent-management (CMP) SDK's CmpManager, an outside piece that no registry
// serves. The real SDK loads its consent layer from the CMP server; this one shows a plain dialog
// with "accept all" and "reject all" and keeps the answer in the app's preferences. It has only
// the members the app calls.
package net.norrorel.sdk

import android.app.AlertDialog
import android.content.Context
import net.norrorel.sdk.common.callbacks.OnButtonClickedCallback
import net.norrorel.sdk.consentlayer.model.CMPConfig
import net.norrorel.sdk.consentlayer.model.valueObjects.CmpButtonEvent

class CmpManager private constructor(context: Context) {

    private val prefs = context.getSharedPreferences("cmp_stand_in", Context.MODE_PRIVATE)
    private var onOpen: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onButtonClicked: OnButtonClickedCallback? = null

    fun setCallbacks(
        openListener: (() -> Unit)?,
        closeListener: (() -> Unit)?,
        notOpenedListener: (() -> Unit)?,
        errorListener: ((String, String) -> Unit)?,
        buttonClickedCallback: OnButtonClickedCallback?,
    ) {
        onOpen = openListener
        onClose = closeListener
        onButtonClicked = buttonClickedCallback
    }

    fun openConsentLayer(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("Privacy settings")
            .setMessage("Allow the app to use analytics?")
            .setCancelable(false)
            .setPositiveButton("Accept all") { _, _ -> answer(true, CmpButtonEvent.AcceptAll) }
            .setNegativeButton("Reject all") { _, _ -> answer(false, CmpButtonEvent.RejectAll) }
            .show()
        onOpen?.invoke()
    }

    fun rejectAll(onFinish: () -> Unit) {
        prefs.edit().putBoolean(KEY_ACCEPTED, false).apply()
        onFinish()
    }

    fun hasPurposeConsent(purposeId: String): Boolean = prefs.getBoolean(KEY_ACCEPTED, false)

    private fun answer(accepted: Boolean, event: CmpButtonEvent) {
        prefs.edit().putBoolean(KEY_ACCEPTED, accepted).apply()
        onButtonClicked?.onButtonClicked(event)
        onClose?.invoke()
    }

    companion object {
        private const val KEY_ACCEPTED = "accepted"

        fun createInstance(
            context: Context,
            config: CMPConfig,
            openListener: (() -> Unit)?,
            closeListener: (() -> Unit)?,
            notOpenedListener: (() -> Unit)?,
            errorListener: ((String, String) -> Unit)?,
            buttonClickedCallback: OnButtonClickedCallback?,
        ) = CmpManager(context.applicationContext).apply {
            setCallbacks(openListener, closeListener, notOpenedListener, errorListener, buttonClickedCallback)
        }
    }
}
