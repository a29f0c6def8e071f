/*
 * One-argument function type: apply maps a single Object to an Object.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback11 extends FunctionType {
    Object apply(Object arg);
}
