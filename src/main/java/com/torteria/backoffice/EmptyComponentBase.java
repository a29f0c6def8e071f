/*
 * Empty abstract class that declares no fields, methods or behavior.
 */
package com.torteria.backoffice;

public abstract class EmptyComponentBase {
}
