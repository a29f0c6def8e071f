/*
 * Single-method interface taking a nested chain type, whose methods return an a0_2 for a request
 * and expose an e_2 and an i_2.
 */
package okhttp3;

public interface u_2 {
  a0_2 intercept(a_2 chain);

  interface a_2 {
    a0_2 a(y_2 request);

    i_2 b();

    e_2 call();

    y_2 h();
  }
}
