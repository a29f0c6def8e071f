/*
 * FunctionType extension whose body is empty, so it adds no methods.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback22 extends FunctionType {
}
