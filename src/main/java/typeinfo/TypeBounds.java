/*
 * Getters for a bound's type list, Classifier and reified flag.
 */
package typeinfo;

import java.util.List;

public interface TypeBounds {
    List getTypes();

    Classifier getType();

    boolean isReified();
}
