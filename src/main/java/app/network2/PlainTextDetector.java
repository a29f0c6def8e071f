package app.network2;

import okio.Buffer;

import java.io.EOFException;

/**
 * Heuristically decides whether an okio Buffer holds text by inspecting only its start. The source
 * buffer is copied, not read, so its contents stay untouched.
 */
public abstract class PlainTextDetector {

  public static final boolean isPlainText(Buffer buffer) {
    return isPlainTextBuffer(buffer);
  }

  // Inspects up to 16 code points of the first 64 bytes for non-whitespace control characters.
  public static final boolean isPlainTextBuffer(Buffer buffer) {
    try {
      Buffer prefix = new Buffer();
      // Caps the copy at the buffer size. For a 10-byte buffer, byteCount is 10.
      long byteCount = buffer.size() < 64 ? buffer.size() : 64;
      buffer.copyTo(prefix, 0, byteCount);
      for (int i = 0; i < 16; i++) {
        // A buffer shorter than 16 code points stops early and counts as text. An empty buffer
        // returns true.
        if (prefix.exhausted()) {
          break;
        }
        int codePoint = prefix.readUtf8CodePoint();
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
          return false;
        }
      }
      return true;
    } catch (EOFException e) {
      // A multi-byte character cut off by the 64-byte limit ends the read early, and the buffer is
      // then reported as not plain text.
      return false;
    }
  }

}
