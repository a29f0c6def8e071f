/*
 * Turns successful 204 No Content and 205 Reset Content responses into 200 OK responses with an
 * empty text/plain body and the original message. Every other response passes through unchanged.
 */
package app.http.interceptors

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class EmptyResponseInterceptor : Interceptor {
    private val noContentCodes = arrayOf(HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_RESET)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        if (!originalResponse.isSuccessful) {
            return originalResponse
        }

        if (!noContentCodes.contains(originalResponse.code)) {
            return originalResponse
        }

        // With code 200 and an empty body, downstream body handling sees an ordinary success with
        // zero bytes instead of a no-content status.
        return originalResponse
            .newBuilder()
            .code(HttpURLConnection.HTTP_OK)
            .body("".toResponseBody("text/plain".toMediaTypeOrNull()))
            .message(originalResponse.message)
            .build()
    }
}
