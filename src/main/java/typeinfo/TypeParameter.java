/*
 * Classifier describing a type parameter: name, upper bounds and Kotlin KVariance.
 */
package typeinfo;

import java.util.List;

import kotlin.reflect.KVariance;

public interface TypeParameter extends
        typeinfo.Classifier {

    String getName();

    List getUpperBounds();

    KVariance getVariance();
}
