/*
 * Two-argument type-info holder: combine takes left and right inputs, and getDescriptor narrows to
 * BinaryCombinerScope.
 */
package typeinfo;

import kotlin.jvm.functions.Function2;

public interface BinaryCombiner extends
        TypeInfoHolder,
        Function2 {

    BinaryCombinerScope getDescriptor();

    Object combine(Object l, Object r);

    interface BinaryCombinerScope extends ExtendedHolderScope,
            Function2 {

    }
}
