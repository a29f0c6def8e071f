/*
 * Supplies the Google Play services App Set ID as a device id, but only while analytics consent is
 * valid.
 */
package com.torteria.analytics_data

import android.content.Context
import analytics.DeviceIdProvider
import app.consent.ConsentRepository
import com.google.android.gms.appset.AppSet
import com.torteria.consent.consentDomain.model.ConsentAttribute
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import logging.AppLogger

class AppSetDeviceUniqueId @Inject constructor(
    @ApplicationContext private val context: Context,
    private val consentManager: ConsentRepository,
) : DeviceIdProvider {
    override suspend fun provideId(): String? {
        if (!consentManager.hasValidConsent(ConsentAttribute.ANALYTICS)) {
            return null
        }

        val client = AppSet.getClient(context)
        // Any failure from the App Set client is logged and turned into null, so callers must
        // handle a missing id.
        return try {
            client.appSetIdInfo.await().id
        } catch (e: Exception) {
            AppLogger.log(e.message)
            return null
        }
    }
}
