package app.session

/**
 * Ends the signed-in session: the screens hold it to clear the session's data.
 */
interface SrSessionHandler {
    fun clearSession()
}
