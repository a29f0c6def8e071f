/*
 * Callback contract for HTTP/2 stream events, keyed by stream id: incoming request headers,
 * response headers, stream resets and data frames. NO_OP is a shared default implementation for
 * cases where no handling is needed.
 */
package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface Http2Listener {

    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean
    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean
    fun onReset(streamId: Int, errorCode: ErrorCode)
    /**
     * The data bytes are read from source, and the byteCount given here is the number of bytes for
     * this frame.
     */
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean

    companion object {
        // Accepts everything and discards any incoming data.
        @JvmField
        val NO_OP: Http2Listener = object : Http2Listener {
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean = true
            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean = true
            override fun onReset(streamId: Int, errorCode: ErrorCode) {}
            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                // The bytes are skipped rather than ignored, so the source ends up positioned past
                // this frame.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
