/*
 * One public static int value named for the communication navigation flow.
 */
package com.torteria.communicationUi;

public abstract class CommunicationNavigationIds {
    public static int hiring_app_communication_flow_nav = 2131755019;
}
