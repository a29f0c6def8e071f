/*
 * Holds one compile-time constant, NONE, equal to zero.
 */
package com.torteria.communicationUi;

public abstract class CommunicationConstants {
    public static final int NONE = 0;
}
