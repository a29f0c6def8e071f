/*
 * Supplies a session id from a coroutine; the result is never null.
 */
package analytics

interface SessionIdProvider {
    suspend fun provideId(): String
}
