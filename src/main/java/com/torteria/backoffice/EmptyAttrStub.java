/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package com.torteria.backoffice;

public abstract class EmptyAttrStub {
}
