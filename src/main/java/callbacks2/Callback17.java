/*
 * Four-argument function type: apply receives four Objects and returns one Object.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback17 extends FunctionType {
    Object apply(Object arg1, Object arg2, Object arg3, Object arg4);
}
