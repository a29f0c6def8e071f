/*
 * Type-info holder exposing a ContainerScope that combines HolderScope with
 * ExtendedVarargFunction.
 */
package typeinfo;

public interface ScopedContainer extends TypeInfoHolder {

    ContainerScope getScope();

    interface ContainerScope extends
            HolderScope,
            ExtendedVarargFunction {

    }
}
