package com.torteria.backoffice;

import com.torteria.analyticsUi.AnalyticsComponent;
import com.torteria.backoffice.initializers.AppInitializer;
import com.torteria.backoffice.notifications.DismissedReceiverInjector;
import com.torteria.hiring.firebase.RemoteFirebaseMessagingService;

import contexts.ContextUtils;
import app.check.ComponentInterface;

/**
 * Empty abstract type, so a concrete subclass must satisfy every listed interface at once. A
 * method clash between any two of them breaks compilation here.
 */
public abstract class BackOfficeAppEntryPoint implements AnalyticsComponent, BackOfficeInjector, AppInitializer, DismissedReceiverInjector, RemoteFirebaseMessagingService.DataHandlerProvider, ContextUtils.Provider, dagger.hilt.android.internal.managers.b_2.b_3, ComponentInterface {
}
