/*
 * Random UUID generated once per instance and returned unchanged on every call.
 */
package com.torteria.analytics_data

import analytics.SessionIdProvider
import java.util.UUID
import javax.inject.Inject

class UuidDeviceUniqueId @Inject constructor() : SessionIdProvider {
    private val deviceId = UUID.randomUUID().toString()

    override suspend fun provideId(): String = deviceId
}
