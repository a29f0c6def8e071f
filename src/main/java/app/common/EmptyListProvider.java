/*
 * Supplies the shared immutable empty list from Collections through a static method.
 */
package app.common;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListProvider implements ListProvider {

  public static List<?> provideEmptyList() {
    return Collections.emptyList();
  }
}
