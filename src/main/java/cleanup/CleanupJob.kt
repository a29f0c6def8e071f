package cleanup

/**
 * Work run after the hiring database was wiped by a destructive migration.
 */
interface CleanupJob {
    suspend fun cleanup()
}
