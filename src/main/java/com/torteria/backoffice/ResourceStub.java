/*
 * Declares an abstract class with no members, holding no state.
 */
package com.torteria.backoffice;

public abstract class ResourceStub {

}
