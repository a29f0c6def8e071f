/*
 * An empty abstract class with no members, no state and no supertype beyond Object.
 */
package com.torteria.backoffice;

public abstract class BackOfficeMarker {

}
