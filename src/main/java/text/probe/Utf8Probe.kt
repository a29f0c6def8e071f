/*
 * Guesses whether a buffer holds text. A copy of at most the first 64 bytes is decoded, and the
 * buffer is rejected on the first control character that is not whitespace.
 */
package text.probe

import buffers.Buffer
import util.BufferUtil
import java.io.EOFException

fun Buffer.isProbablyUtf8() : Boolean {
    return try {
        val BUFFER_SIZE = 64
        // Despite its name, this value counts decoded code points: at most 16 are checked.
        val bytesNeeded = 4 * 4
        val prefixBuffer = Buffer()

        copyTo(prefixBuffer, 0, BufferUtil.coerceAtMost(size(), BUFFER_SIZE.toLong()))

        var bytesChecked = 0
        while (bytesChecked< bytesNeeded && !prefixBuffer.exhausted()) {
            val codePoint = prefixBuffer.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
            bytesChecked++
        }

        return true
    } catch (e: EOFException) {
        false
    }
}
