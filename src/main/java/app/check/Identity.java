/*
 * Holds one static helper that returns its argument unchanged, null included.
 */
package app.check;

public abstract class Identity {

  public static Object identity(Object value) {
    return value;
  }
}
