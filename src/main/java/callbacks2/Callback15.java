/*
 * Two-argument function type whose invoke combines two Objects into one result.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback15 extends FunctionType {
    Object invoke(Object arg1, Object arg2);
}
