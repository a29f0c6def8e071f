/*
 * Declares nothing itself; concrete subclasses must implement every method that
 * DravoTiaAgreeViewComponentInjector and the two Hilt interfaces require.
 */
package com.torteria.backoffice;

import dagger.hilt.android.components.ViewComponent;
import dravotia.DravoTiaAgreeViewComponentInjector;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BackOfficeViewEntryPoint implements DravoTiaAgreeViewComponentInjector, ViewComponent, GeneratedComponent {
}
