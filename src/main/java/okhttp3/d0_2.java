/*
 * Interface of three boolean methods, taking bytes, text, or a code with a reason, plus a nested
 * interface that returns a d0_2 from a request and a listener.
 */
package okhttp3;

import okio.ByteString;

public interface d0_2 {
  boolean a(ByteString bytes);

  boolean b(String text);

  boolean f(int code, String reason);

  interface a_2 {
    d0_2 c(y_2 request, e0_2 listener);
  }
}
