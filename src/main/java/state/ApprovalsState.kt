package state

/**
 * The error a screen shows for a failed call: no network, a server error (with or without the
 * HTTP code and message), or a session that is no longer valid.
 */
sealed class ApprovalsState {
    object NetworkError : ApprovalsState()
    object ServerError : ApprovalsState()
    object UnauthorizedError : ApprovalsState()
    data class GeneralServerError(val code: Int, val message: String?) : ApprovalsState()
}
