/*
 * Scoped container that also acts as a ValueGetter, with getScope narrowed to
 * ExtendedContainerScope.
 */
package typeinfo;

import kotlin.jvm.functions.Function2;

public interface ExtendedScopedContainer extends
        ScopedContainer,
        ValueGetter {

    ExtendedContainerScope getScope();


    interface ExtendedContainerScope extends
            ContainerScope,
            Function2 {

    }
}
