/*
 * One public static int value, new_message, named for the communication menu.
 */
package com.torteria.communicationUi;

public abstract class CommunicationMenuIds {
    public static int new_message = 2131623956;
}
