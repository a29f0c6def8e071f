/*
 * Zero-argument function type: get produces an Object without taking any input.
 */
package callbacks2;

import functions.FunctionType;

public interface Supplier extends FunctionType {

    Object get();
}
