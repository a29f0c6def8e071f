package errors

import com.torteria.backoffice.data.DataAccessError
import result.ApiResult

/**
 * The older callback APIs' errors as the app's ApiResult failures: a 403 stays an HTTP error, a
 * missing connection is a network error, the rest are unknown.
 */
object ErrorMapper {

    fun <T> toApiResult(error: DataAccessError): ApiResult<T> = when (error) {
        DataAccessError.ACCESS_FORBIDDEN -> ApiResult.Failure.HttpError(403)
        DataAccessError.NO_INTERNET -> ApiResult.Failure.NetworkError
        else -> ApiResult.Failure.UnknownError
    }
}
