/*
 * Carries no methods and only inherits whatever FunctionType itself declares.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback3 extends FunctionType {
}
