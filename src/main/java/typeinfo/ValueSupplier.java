/*
 * Type-info holder with no-argument get, descriptor narrowed to ValueSupplierScope.
 */
package typeinfo;

public interface ValueSupplier extends
        TypeInfoHolder,
        vn.a_2 {

    ValueSupplierScope getDescriptor();


    Object get();

    interface ValueSupplierScope extends ExtendedHolderScope,
            vn.a_2 {

    }
}
