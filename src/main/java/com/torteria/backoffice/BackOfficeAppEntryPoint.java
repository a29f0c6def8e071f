/*
 * Declares no members of its own, so a concrete subclass must implement every abstract method of
 * all nine listed interfaces at once, from the package's own injector types to the Hilt entry
 * points. Adding a method to any one of them forces every concrete subclass to change, and two
 * interfaces declaring the same signature with clashing return types would stop this class
 * compiling.
 */
package com.torteria.backoffice;

import com.torteria.analyticsUi.AnalyticsComponent;
import com.torteria.backoffice.initializers.InitializerComponent;
import com.torteria.backoffice.notifications.DismissedReceiverInjector;
import com.torteria.backoffice.utils.TokenStore;
import com.torteria.hiring.firebase.RemoteFirebaseMessagingService;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BackOfficeAppEntryPoint implements AnalyticsComponent, BackOfficeInjector, InitializerComponent, DismissedReceiverInjector, RemoteFirebaseMessagingService.DataHandlerProvider, TokenStore.SessionAccess, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
