/*
 * Static setters that each assign one injected value to a MessageListFragment field: an AppInfo,
 * an SrSessionHandler and a SessionStore.
 */
package com.torteria.communicationUi.list;

import app.info.AppInfo;
import app.session.SrSessionHandler;
import app.session.SessionStore;

public abstract class MessageListFragmentMembersInjector {

    public static void injectAppInformation(MessageListFragment fragment, AppInfo appInformation)
    {
        fragment.appInformation = appInformation;
    }

    /**
     * Assigns the session handler to the srSessionHandler field; no factory object is involved.
     */
    public static void injectViewModelFactory(MessageListFragment fragment, SrSessionHandler sessionHandler)
    {
        fragment.srSessionHandler = sessionHandler;
    }

    public static void injectUserSession(MessageListFragment fragment, SessionStore userSession)
    {
        fragment.srUserSession = userSession;
    }

}
