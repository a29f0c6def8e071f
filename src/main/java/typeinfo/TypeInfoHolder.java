/*
 * VarargFunction exposing a descriptor scope; HolderScope.getHolder leads from a scope back to its
 * holder.
 */
package typeinfo;

public interface TypeInfoHolder extends VarargFunction {

    ExtendedHolderScope getDescriptor();

    interface ExtendedHolderScope extends HolderScope, ExtendedVarargFunction {
    }

    interface HolderScope {

        TypeInfoHolder getHolder();
    }
}
