/*
 * Minimal supplier contract whose single method yields a value of any type.
 */
package app.check;

public interface ValueSource {

  Object getValue();
}
