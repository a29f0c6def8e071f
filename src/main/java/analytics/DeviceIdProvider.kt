/*
 * Supplies a device id from a coroutine; the id may be null.
 */
package analytics

interface DeviceIdProvider {
    suspend fun provideId(): String?
}
