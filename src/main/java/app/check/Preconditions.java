/*
 * Static guard helpers that throw unchecked exceptions when an argument, reference or state check
 * fails.
 */
package app.check;

import java.util.Objects;

public abstract class Preconditions {

  /**
   * The template is formatted only on failure, so checkArgument(n > 0, "n was %d", -2) throws
   * IllegalArgumentException with message "n was -2".
   */
  public static void checkArgument(
      boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
    if (!expression) {
      throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
    }
  }

  public static <T> T requireObject(T obj) {
    return Objects.requireNonNull(obj);
  }

  /**
   * Unlike requireObject, the NullPointerException thrown here carries the caller's message.
   */
  public static <T> T checkNotNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  public static void checkState(
      boolean condition, String errorMessageTemplate, Object... errorMessageArgs) {
    if (!condition) {
      throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }
  }
}
