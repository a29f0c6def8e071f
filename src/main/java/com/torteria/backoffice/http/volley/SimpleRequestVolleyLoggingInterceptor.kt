/*
 * Writes a Volley request and its network response to the debug log as two messages, one for each
 * direction. logLevel sets how much is written: NONE writes nothing, BASIC writes only the start
 * lines, HEADERS adds headers and BODY adds bodies. Headers named in excludedHeaders are left out,
 * and isEncoded decides when a body is skipped. Both settings are volatile, so other threads may
 * change them between calls.
 */
package com.torteria.backoffice.http.volley

import com.android.volley.NetworkResponse
import com.android.volley.Request
import app.logging.Logger
import app.network2.PlainTextDetector
import app.network2.RetryCounter
import okio.Buffer
import java.nio.charset.StandardCharsets

object SimpleRequestVolleyLoggingInterceptor {

    private val logger: (String) -> Unit = Logger::d
    private val TAG = Logger.tagFor(SimpleRequestVolleyLoggingInterceptor::class.java)

    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY,
    }

    /**
     * log reads this once per call, so a change from another thread takes effect from the next
     * call and never partway through one.
     */
    @Volatile
    var logLevel: Level = Level.HEADERS
    /**
     * Header keys are matched by exact string, so each casing to hide is listed on its own.
     */
    @Volatile
    var excludedHeaders: Set<String> = setOf(
        "Authorization",
        "authorization",
        "Proxy-Authorization",
        "proxy-authorization",
        "Cookie",
        "cookie",
        "Set-Cookie",
        "set-cookie",
    )

    // Bodies with a content encoding other than identity or gzip are not logged.
    fun isEncoded(headers: Map<String, String>): Boolean {
        // A missing header counts as not encoded. For example, "br" gives true and the body is
        // omitted, while "GZIP" gives false because the comparison ignores case.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
            !contentEncoding.equals("gzip", ignoreCase = true)
    }

    fun log(request: Request<*>, response: NetworkResponse?) {
        Logger.d(TAG, "Intercepting SimpleRequest...")

        // Only requests that implement RetryCounter and have a response are logged. The debug line
        // above is written either way.
        if (request !is RetryCounter || response == null) {
            return
        }

        val level = logLevel
        if (level == Level.NONE) {
            return
        }

        val logBody = level == Level.BODY
        val logHeaders = logBody || level == Level.HEADERS
        val reqBody = request.body

        val requestStartMessage =
            buildString {
                append("--> ${request.method} ${request.url}")
                // Only at BASIC does the start line carry the body size, because no header line or
                // END line will show it.
                if (!logHeaders && reqBody != null) {
                    append(" (${reqBody.size}-byte body)")
                }
                appendLine()

                if (logHeaders) {
                    val headers = request.headers

                    // Volley reports the body content type apart from the headers map. So the
                    // content type and length are printed only when that map lacks them, and an
                    // empty body gets no Content-Length line.
                    if (reqBody != null) {
                        val contentType = request.bodyContentType
                        if (contentType != null) {
                            if (headers["Content-Type"] == null) {
                                appendLine("Content-Type: $contentType")
                            }
                        }
                        if (reqBody.isNotEmpty()) {
                            if (headers["Content-Length"] == null) {
                                appendLine("Content-Length: ${reqBody.size}")
                            }
                        }
                    }

                    headers
                        .filterNot { excludedHeaders.contains(it.key) }
                        .forEach { appendLine(it.format()) }

                    if (!logBody || reqBody == null) {
                        appendLine("--> END ${request.method}")
                    } else if (isEncoded(request.headers)) {
                        appendLine("--> END ${request.method} (encoded body omitted)")
                    } else {
                        // The body is copied into an okio Buffer so PlainTextDetector can inspect
                        // it. readString then consumes that copy and leaves reqBody as it was.
                        val buffer = Buffer()
                        buffer.write(reqBody)

                        appendLine("")
                        if (PlainTextDetector.isPlainText(buffer)) {
                            appendLine(buffer.readString(StandardCharsets.UTF_8))
                            appendLine("IS PROBABLY UTF-8")
                            appendLine("--> END ${request.method} (${reqBody.size}-byte body)")
                        } else {
                            appendLine("--> END ${request.method} (binary ${reqBody.size}-byte body omitted)")
                        }
                    }
                }
            }
        logger(requestStartMessage)

        val responseFinishMessage =
            buildString {
                val bodySize =
                    response.data.size.takeIf { it > 0 }?.let { "$it-byte" } ?: "unknown-length"
                append(
                    "<-- ${response.statusCode} ${request.url} " +
                        "(${response.networkTimeMs}ms" +
                        "${if (!logHeaders) ", $bodySize body" else ""})",
                )
                appendLine()

                if (logHeaders) {
                    val headers = response.headers.orEmpty()
                    headers
                        .filterNot { excludedHeaders.contains(it.key) }
                        .forEach { appendLine(it.format()) }

                    if (!logBody) {
                        appendLine("<-- END HTTP")
                    } else if (isEncoded(response.headers.orEmpty())) {
                        appendLine("<-- END HTTP (encoded body omitted)")
                    } else {
                        // The response body gets no plain-text check: any non-empty data is
                        // decoded as UTF-8.
                        if (response.data.isNotEmpty()) {
                            appendLine("")
                            appendLine(response.data.decodeToString())
                        }
                        appendLine("<-- END HTTP (${response.data.size}-byte body)")
                    }
                }
            }
        logger(responseFinishMessage)

    }

    private fun Map.Entry<String, String>.format(): String {
        return "$key: $value"
    }
}
