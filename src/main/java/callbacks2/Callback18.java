/*
 * Five-argument function type whose apply returns an Object from five inputs.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback18 extends FunctionType {
    Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
