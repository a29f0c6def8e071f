/*
 * Supplies the app set id from Google Play services as the device id, but only while analytics
 * consent is granted. If consent is missing or the lookup throws a RuntimeException, it returns
 * null.
 */
package com.torteria.hiring.analytics.data

import analyticsdomain.DeviceUniqueIdProvider
import android.content.Context
import com.google.android.gms.appset.AppSet
import app.logging.Logger
import com.torteria.consent.consentDomain.model.ConsentAttribute
import consentmanager.ConsentManager
import kotlinx.coroutines.tasks.await

internal class AppSetDeviceUniqueId(
    private val context: Context,
    private val consentManager: ConsentManager
) : DeviceUniqueIdProvider {

    override suspend fun provideId(): String? {
        val consentAccepted = consentManager.isGranted(ConsentAttribute.ANALYTICS)
        var id: String? = null
        if (consentAccepted) {
            val client = AppSet.getClient(context)
            try {
                // Suspends until the app set id task finishes.
                val appSetId = client.appSetIdInfo.await()
                id = appSetId.id
            } catch (e: RuntimeException) {
                Logger.error(e.message)
            }
        }
        return id
    }
}
