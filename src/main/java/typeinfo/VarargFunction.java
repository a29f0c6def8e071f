/*
 * Contract for a labelled function taking any number of arguments via invoke2.
 */
package typeinfo;

public interface VarargFunction {
    Object invoke2(Object...event);

    String getLabel();
}
