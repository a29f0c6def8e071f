/*
 * Cloneable interface with cancel and other methods, plus a nested interface that returns an e_2
 * for a y_2 request.
 */
package okhttp3;

public interface e_2 extends Cloneable {
  void P(f_2 responseCallback);

  void cancel();

  y_2 h();

  boolean k();

  a0_2 m();

  interface a_2 {
    e_2 b(y_2 request);
  }
}
