/*
 * Type-info holder with one-input get, its descriptor narrowed to ValueGetterScope.
 */
package typeinfo;

public interface ValueGetter extends
        TypeInfoHolder,
        vn.l_2 {


    ValueGetterScope getDescriptor();

    Object get(Object in);

    interface ValueGetterScope extends
            ExtendedHolderScope,
            vn.l_2 {

    }
}
