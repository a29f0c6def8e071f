/*
 * Returns the JDK's shared immutable empty list, typed to the caller's element type.
 */
package collections;

import java.util.Collections;
import java.util.List;

public abstract class EmptyLists implements ListSource {
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
