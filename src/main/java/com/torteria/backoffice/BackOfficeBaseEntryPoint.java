/*
 * An empty abstract class: it declares nothing and cannot be instantiated directly.
 */
package com.torteria.backoffice;

public abstract class BackOfficeBaseEntryPoint {
}
