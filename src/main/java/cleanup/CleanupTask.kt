package cleanup

/**
 * Work run when the hiring database is first created.
 */
interface CleanupTask {
    suspend fun cleanup()
}
