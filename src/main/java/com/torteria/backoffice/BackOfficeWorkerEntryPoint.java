/*
 * Declares nothing of its own; a concrete subclass must satisfy ViewModelComponent,
 * HiltViewModelFactory.ViewModelFactoriesEntryPoint and GeneratedComponent together.
 */
package com.torteria.backoffice;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BackOfficeWorkerEntryPoint implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
