/*
 * Marker function type extending FunctionType, declaring no method of its own.
 */
package callbacks2;

import functions.FunctionType;

public interface Callback1 extends FunctionType {
}
