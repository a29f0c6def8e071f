/*
 * Marker joining VarargFunction with mn.f_2; it declares no members.
 */
package typeinfo;

public interface ExtendedVarargFunction extends
        typeinfo.VarargFunction,
        mn.f_2 {

}
