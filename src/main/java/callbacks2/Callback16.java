/*
 * Three-argument function type; apply takes three Objects and returns an Object.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback16 extends FunctionType {
    Object apply(Object arg1, Object arg2, Object arg3);
}
