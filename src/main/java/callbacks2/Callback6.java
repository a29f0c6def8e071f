/*
 * Empty FunctionType subinterface, so implementing it requires no extra methods.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback6 extends FunctionType {
}
