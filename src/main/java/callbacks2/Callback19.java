/*
 * Six-argument function type; apply turns six Object arguments into one Object.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback19 extends FunctionType {
    Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
