package result

/**
 * The outcome of one backend call: the data, or the way it failed.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>() {
        val value: T get() = data
    }

    sealed class Failure : ApiResult<Nothing>() {
        object Unauthorized : Failure()
        object NetworkError : Failure()
        object UnknownError : Failure()
        data class HttpError(val code: Int = -1, val message: String? = null) : Failure()
    }
}
