/*
 * Abstract ListProvider base whose static helper returns Java's shared, immutable empty list.
 */
package backoffice.empty;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListBase implements ListProvider {

  public static <T> List<T> emptyList() {
    return Collections.emptyList();
  }
}
